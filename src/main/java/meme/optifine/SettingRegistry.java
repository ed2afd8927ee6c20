package meme.optifine;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.TreeMap;

public final class SettingRegistry {
    public final PageCommand eventBus;
    public final ValueCommand renderSettings;
    public final PlayerWatchCommand chatSettings;
    public final StringDecoderCommand fontSettings;
    public final GroundTeleportCommand worldSettings;
    public final TargetCommand miscSettings;
    public final CommandRunner moduleSettings;
    public final CaseCommand hudSettings;
    public final RawCommandSender configSettings;
    public final PositionSpoofCommand soundSettings;
    public final RelativeMoveCommand timerSettings;
    public final SettingCommand themeSettings;
    private final TreeMap<String, Command> settingsByName;
    public final VerticalTeleportCommand colorSettings;

    public Collection<Command> getSettings() {
        return settingsByName.values();
    }

    public SettingRegistry() {
        this.eventBus = new PageCommand();
        this.chatSettings = new PlayerWatchCommand();
        this.configSettings = new RawCommandSender();
        this.moduleSettings = new CommandRunner();
        this.colorSettings = new VerticalTeleportCommand();
        this.renderSettings = new ValueCommand();
        this.themeSettings = new SettingCommand();
        this.hudSettings = new CaseCommand();
        this.soundSettings = new PositionSpoofCommand();
        this.timerSettings = new RelativeMoveCommand();
        this.worldSettings = new GroundTeleportCommand();
        this.fontSettings = new StringDecoderCommand();
        this.miscSettings = new TargetCommand();
        this.settingsByName = new TreeMap<String, Command>(String::compareToIgnoreCase);
        try {
            // registers every field of this class that holds a Command
            for (Field field : SettingRegistry.class.getDeclaredFields()) {
                if (!(field.get(this) instanceof Command)) continue;
                Command option = (Command)field.get(this);
                this.settingsByName.put(field.getName(), option);
            }
        }
        catch (Exception e) {
            throw new RuntimeException();
        }
    }

    public Command getSetting(String name) {
        return this.settingsByName.get("" + name);
    }
}
