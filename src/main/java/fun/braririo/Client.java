package fun.braririo;

import fun.braririo.config.ConfigManager;

import java.io.File;
import java.nio.file.Path;

import meme.optifine.AltManager;
import meme.optifine.BindManager;
import meme.optifine.ChatSendListener;
import meme.optifine.ClickGui;
import meme.optifine.CommandDispatcher;
import meme.optifine.DiscordPresence;
import meme.optifine.FontManager;
import meme.optifine.FriendManager;
import meme.optifine.GameClientAccess;
import meme.optifine.HudRenderListener;
import meme.optifine.HudRenderer;
import meme.optifine.ListenerRegistry;
import meme.optifine.Module;
import meme.optifine.ModuleRegistry;
import meme.optifine.NotificationManager;
import meme.optifine.PollingWorker;
import meme.optifine.RotationManager;
import meme.optifine.SettingRegistry;
import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_310;

public class Client implements ClientModInitializer {
    public static final class_310 mc = class_310.method_1551();
    public static FontManager fontManager;
    public static ConfigManager config;
    public static long startTime;
    public static String defaultUIDs = "";
    private static ListenerRegistry eventBus;
    private static ModuleRegistry modules;
    private static SettingRegistry commands;
    private static BindManager bindManager;
    private static AltManager altManager;
    private static HudRenderer overlay;
    private static ClickGui clickGui;
    private static final RotationManager rotations = new RotationManager();
    private static final FriendManager friendManager = new FriendManager();
    private static boolean ready;
    private static boolean active = true;

    @Override
    public void onInitializeClient() {
        startTime = System.currentTimeMillis() / 1000;
        fontManager = new FontManager();
        eventBus = new ListenerRegistry();
        modules = new ModuleRegistry();
        commands = new SettingRegistry();
        eventBus.register(ChatSendListener.class, new CommandDispatcher(commands));
        bindManager = new BindManager(getDirectory());
        altManager = new AltManager(getDirectory());
        config = new ConfigManager(getDirectory());
        overlay = new HudRenderer();
        eventBus.register(HudRenderListener.class, overlay);
        clickGui = new ClickGui();
        new PollingWorker();
        mc.execute(fontManager::init);
        mc.execute(meme.optifine.EntryRegistry::refresh);
        ready = true;
    }

    public static ModuleRegistry getModules() {
        return modules;
    }

    public static SettingRegistry getCommands() {
        return commands;
    }

    public static ListenerRegistry getEventBus() {
        return eventBus;
    }

    public static GameClientAccess getGame() {
        return (GameClientAccess) mc;
    }

    public static BindManager getBindManager() {
        return bindManager;
    }

    public static AltManager getAltManager() {
        return altManager;
    }

    public static NotificationManager getNotifier() {
        return overlay == null ? null : overlay.getNotifier();
    }

    public static ClickGui getClickGui() {
        return clickGui;
    }

    public static RotationManager getRotations() {
        return rotations;
    }

    public static FriendManager getFriendManager() {
        return friendManager;
    }

    public static Path getDirectory() {
        String dir = System.getProperty("braririo.dir");
        return dir != null ? Path.of(dir) : new File(mc.field_1697, "braririo").toPath();
    }

    public static boolean isReady() {
        return ready;
    }

    public static boolean isActive() {
        return active;
    }

    public static boolean isCustomMenu() {
        return active && ready;
    }

    public static void selfDestruct() {
        active = false;
        if (modules != null) {
            for (Module module : modules.getValues()) module.setEnabled(false);
        }
        DiscordPresence.shutdown();
        meme.optifine.EntryRegistry.store.reset();
    }

    public static void onSettingChanged() {
        if (config != null) config.onSettingChanged();
    }

    public static void handleArgument(String argument) {
    }
}
