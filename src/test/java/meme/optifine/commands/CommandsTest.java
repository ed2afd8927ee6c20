package meme.optifine.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fun.braririo.Client;
import fun.braririo.host.TestHost;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import com.mojang.authlib.GameProfile;
import meme.optifine.CaseInsensitivePair;
import meme.optifine.Command;
import meme.optifine.ConsoleReportException;
import meme.optifine.FreeCam;
import meme.optifine.ListenerRegistry;
import meme.optifine.Module;
import meme.optifine.ModuleRegistry;
import meme.optifine.NumberSetting;
import meme.optifine.ReportableException;
import meme.optifine.Setting;
import meme.optifine.SettingRegistry;
import meme.optifine.TargetCommand;
import meme.optifine.WorldRenderListener;
import net.minecraft.class_243;
import net.minecraft.class_2596;
import net.minecraft.class_2797;
import net.minecraft.class_2828;
import net.minecraft.class_338;
import net.minecraft.class_490;
import net.minecraft.class_745;
import net.minecraft.class_746;
import org.junit.jupiter.api.Test;

class CommandsTest {
    @Test
    void commands() {
        TestHost.run(Body.class);
    }

    public static class Body implements Runnable {
        private final SettingRegistry registry = Client.getCommands();

        private static int chatLines() {
            try {
                Field f = class_338.class.getDeclaredField("field_2061");
                f.setAccessible(true);
                return ((List<?>) f.get(Client.mc.field_1705.method_1743())).size();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        /** Runs a command; returns the chat lines it printed (usage errors report theirs). */
        private int run(String command, String... args) {
            Command option = registry.getSetting(command);
            assertNotNull(option, command);
            int before = chatLines();
            try {
                option.execute(args);
            } catch (ReportableException e) {
                e.report(option);
            }
            return chatLines() - before;
        }

        private void usage(String command, String... args) {
            Command option = registry.getSetting(command);
            assertThrows(ConsoleReportException.class, () -> option.execute(args), command);
            assertEquals(option.getAliases().length, run(command, args), command + " prints its usage");
        }

        @Override
        public void run() {
            assertEquals(13, registry.getSettings().size());
            Client.mc.method_29606("test");
            class_746 player = Client.mc.field_1724;

            assertEquals(9, run("eventBus", "1"));
            assertEquals(1 + registry.getSettings().size() - 8, run("eventBus", "2"));
            assertEquals(1 + registry.getSetting("hudSettings").getAliases().length, run("eventBus", "hudSettings"));
            usage("eventBus", "1", "2");

            usage("moduleSettings");

            run("hudSettings", "k", "say");
            assertTrue(Client.getBindManager().getEntries().contains(new CaseInsensitivePair("key.keyboard.k", "")));
            assertEquals("say", Client.getBindManager().getEntries().stream().filter(e -> e.getKey().equals("key.keyboard.k")).findFirst().get().getValue());
            run("hudSettings", "k", "");
            assertFalse(Client.getBindManager().getEntries().contains(new CaseInsensitivePair("key.keyboard.k", "")));
            usage("hudSettings", "k");

            String moduleKey = null, settingKey = null;
            NumberSetting number = null;
            for (Field f : ModuleRegistry.class.getFields()) {
                Module module = Client.getModules().getModule(f.getName());
                if (module == null || number != null) continue;
                for (Map.Entry<String, Setting> e : module.getSettings().entrySet()) {
                    if (e.getValue() instanceof NumberSetting n && n.getValue() + n.getStep() <= n.getMax()) {
                        moduleKey = f.getName();
                        settingKey = e.getKey();
                        number = n;
                        break;
                    }
                }
            }
            assertNotNull(number, "a module with a number setting");
            number.setValue(number.getMin());
            double start = number.getValue();
            run("renderSettings", moduleKey, settingKey, String.valueOf(number.getStep()));
            assertEquals(start + number.getStep(), number.getValue(), 1e-9);
            run("themeSettings", moduleKey, settingKey, String.valueOf(number.getStep()));
            assertEquals(start, number.getValue(), 1e-9);
            usage("renderSettings", moduleKey, settingKey);
            usage("themeSettings", moduleKey);

            run("miscSettings", "Steve");
            assertEquals("Steve", TargetCommand.target);
            usage("miscSettings");

            Module freeCam = Client.getModules().freeCam;
            freeCam.setEnabled(true);
            FreeCam.position = new class_243(-3.7, 70.2, 5.2);
            run("worldSettings");
            freeCam.setEnabled(false);
            assertEquals(-3.5, player.method_23317(), 1e-9);
            assertEquals(69.0, player.method_23318(), 1e-9);
            assertEquals(5.5, player.method_23321(), 1e-9);

            run("colorSettings", "2");
            assertEquals(71.0, player.method_23318(), 1e-9);
            usage("colorSettings");
            run("timerSettings", "1", "-1", "0.5");
            assertEquals(-2.5, player.method_23317(), 1e-9);
            assertEquals(70.0, player.method_23318(), 1e-9);
            assertEquals(6.0, player.method_23321(), 1e-9);

            List<class_2596<?>> sent = Client.mc.field_1724.field_3944.method_2872().sent;
            int packets = sent.size();
            run("soundSettings", "1", "2", "3");
            assertTrue(sent.get(packets) instanceof class_2828.class_2829);
            run("configSettings", "hello");
            assertTrue(sent.get(sent.size() - 1) instanceof class_2797);
            usage("configSettings");

            class_745 other = new class_745(Client.mc.field_1687, new GameProfile(UUID.randomUUID(), "Alex"));
            Client.mc.field_1687.method_2942(4242, other);
            run("chatSettings", "alex");
            run("chatSettings", "alex");
            assertFalse(Client.mc.field_1755 instanceof class_490);
            int before = chatLines();
            ListenerRegistry.post(new WorldRenderListener.WorldRender(0));
            assertTrue(Client.mc.field_1755 instanceof class_490, "the inventory opens on the next frame");
            assertEquals(1, chatLines() - before, "run twice, it still looks once");
            usage("chatSettings");

            usage("fontSettings");
        }
    }
}
