package meme.optifine;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import fun.braririo.Client;
import fun.braririo.host.TestHost;
import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.GL20;

class CoreTest {
    @Test
    void startBuildsServicesThenReady() {
        TestHost.run(Start.class);
    }

    @Test
    void everyModuleRegisteredOnce() {
        TestHost.run(Registry.class);
    }

    @Test
    void enableRegistersAndDisableUnregisters() {
        TestHost.run(Toggle.class);
    }

    @Test
    void settingsKeptAndCancelStops() {
        TestHost.run(SettingsAndCancel.class);
    }

    @Test
    void coloursAndShaders() {
        TestHost.run(ColoursAndShaders.class);
    }

    public static class Start implements Runnable {
        @Override
        public void run() {
            assertTrue(Client.isReady());
            assertTrue(Client.isActive());
            assertSame(Client.mc, net.minecraft.class_310.method_1551());
            // modules took the bus and the game built before them
            assertSame(Client.getEventBus(), SettingsHolder.eventBus);
            assertSame(Client.mc, SettingsHolder.serverHelper);
            assertNotNull(Client.getModules());
            assertNotNull(Client.getCommands());
            assertNotNull(Client.getBindManager());
            assertNotNull(Client.getAltManager());
            assertNotNull(Client.config);
            assertNotNull(Client.getNotifier());
            assertNotNull(Client.getClickGui());
            assertNotNull(Client.fontManager);
            assertTrue(java.nio.file.Files.isDirectory(Client.getDirectory()));
        }
    }

    public static class Registry implements Runnable {
        @Override
        public void run() {
            ModuleRegistry registry = Client.getModules();
            Set<Module> held = new HashSet<>();
            Set<Class<?>> types = new HashSet<>();
            try {
                for (Field field : ModuleRegistry.class.getDeclaredFields()) {
                    if (Module.class.isAssignableFrom(field.getType())) {
                        Module module = (Module) field.get(registry);
                        assertNotNull(module, field.getName());
                        assertTrue(held.add(module), field.getName());
                        assertTrue(types.add(module.getClass()), field.getName());
                        assertSame(module, registry.getModule(field.getName()));
                    }
                }
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
            assertEquals(held.size(), registry.getValues().size());
            assertTrue(held.containsAll(registry.getValues()));
            assertSame(registry.velocity, registry.getModule("VELOCITY"));
        }
    }

    static class Probe extends Module implements TickVisitor {
        final List<String> calls = new ArrayList<>();

        Probe() {
            super("", "", Category.MISC);
        }

        @Override
        protected void onEnable() {
            calls.add("enable");
            eventBus.register(TickVisitor.class, this);
        }

        @Override
        protected void onDisable() {
            calls.add("disable");
            eventBus.unregister(TickVisitor.class, this);
        }

        @Override
        public void tick() {
            calls.add("tick");
        }
    }

    public static class Toggle implements Runnable {
        @Override
        public void run() {
            Probe a = new Probe();
            Client.getModules().entityApproach.setEnabled(false);
            int toasts = Client.getNotifier().notifications.size();
            a.toggle();
            a.setEnabled(true);
            assertTrue(a.isEnabled());
            ListenerRegistry.post(new TickVisitor.Tick());
            a.toggle();
            ListenerRegistry.post(new TickVisitor.Tick());
            assertFalse(a.isEnabled());
            assertEquals(List.of("enable", "tick", "disable"), a.calls);
            assertEquals(toasts, Client.getNotifier().notifications.size(), "no toasts queued while notifications are off");
        }
    }

    public static class SettingsAndCancel implements Runnable {
        @Override
        public void run() {
            Probe probe = new Probe() {
                {
                    addSetting(new BooleanSetting("", true));
                    addSetting(new NumberSetting("", 1.0, 0.0, 2.0, 0.5));
                    addSetting(new BooleanSetting("", false));
                }
            };
            assertEquals(3, probe.getSettings().size());
            NumberSetting number = (NumberSetting) new ArrayList<>(probe.getSettings().values()).get(1);
            number.setValue(1.3);
            assertEquals(1.5, number.getValue());
            number.setValue(9);
            assertEquals(2.0, number.getValue());
            HsbColorSetting color = new HsbColorSetting("", 0.2F, 0.4F, 0.8F);
            color.fromJson(color.valueToJson());
            assertEquals(0.2F, color.getHue());
            assertEquals(0.4F, color.getSaturation());

            List<String> seen = new ArrayList<>();
            PacketListener first = e -> { seen.add("first"); e.cancel(); };
            PacketListener second = e -> seen.add("second");
            Client.getEventBus().register(PacketListener.class, first);
            Client.getEventBus().register(PacketListener.class, second);
            PacketListener.PacketEvent event = new PacketListener.PacketEvent(null);
            ListenerRegistry.post(event);
            Client.getEventBus().unregister(PacketListener.class, first);
            Client.getEventBus().unregister(PacketListener.class, second);
            assertTrue(event.isCancelled());
            assertEquals(List.of("first"), seen);
        }
    }

    public static class ColoursAndShaders implements Runnable {
        @Override
        public void run() {
            java.awt.Color red = new java.awt.Color(200, 10, 10);
            assertEquals(red, new ColorFade(red).computeColorAt(40, 0.6F), "a one-colour fade keeps its colour");
            ShaderProgram shader = new ShaderProgram("/meme/optifine/plain.vsh", "/meme/optifine/plain.fsh");
            assertEquals(GL20.GL_TRUE, GL20.glGetProgrami(shader.programId, GL20.GL_LINK_STATUS), "both sources read and linked");
            GL20.glUseProgram(0);
        }
    }
}
