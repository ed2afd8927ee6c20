package fun.braririo.host;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.authlib.GameProfile;
import fun.braririo.Client;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import meme.optifine.BooleanSetting;
import meme.optifine.FastBreak;
import meme.optifine.Module;
import meme.optifine.ModuleRegistry;
import meme.optifine.NumberSetting;
import meme.optifine.Setting;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2596;
import net.minecraft.class_2824;
import net.minecraft.class_4587;
import net.minecraft.class_745;
import org.junit.jupiter.api.Test;

class InteractionTest {
    @Test
    void clicksOnTheCrosshairTarget() {
        TestHost.run(Clicks.class);
    }

    public static class Clicks implements Runnable {
        static void frameAndTick() {
            Client.mc.field_1773.method_3188(1.0F, 0L, new class_4587());
            Client.mc.method_1574();
        }

        static boolean clickAttacks() {
            List<class_2596<?>> sent = Client.mc.method_1562().method_2872().sent;
            int before = sent.size();
            Client.mc.field_1729.method_1601(0L, 0, 1, 0);
            frameAndTick();
            Client.mc.field_1729.method_1601(0L, 0, 0, 0);
            return sent.subList(before, sent.size()).stream().anyMatch(p -> p instanceof class_2824);
        }

        static int ticksToBreak(class_2338 pos) {
            Client.mc.field_1729.method_1601(0L, 0, 1, 0);
            int ticks = 0;
            while (Client.mc.field_1687.method_8320(pos).method_26204() != class_2246.field_10124 && ticks < 40) {
                frameAndTick();
                ++ticks;
            }
            Client.mc.field_1729.method_1601(0L, 0, 0, 0);
            return ticks;
        }

        @Override
        public void run() {
            ModuleRegistry modules = Client.getModules();
            FastBreak fastBreak = modules.component01;
            for (Module module : List.of(modules.reach, modules.hitboxes, fastBreak, modules.autoClicker)) module.setEnabled(false);
            Client.mc.method_29606("world");
            class_745 other = new class_745(Client.mc.field_1687, new GameProfile(UUID.randomUUID(), "other"));
            Client.mc.field_1687.method_2942(4242, other);

            other.method_5808(0.0, 64.0, 4.0, 0.0F, 0.0F);
            assertFalse(clickAttacks(), "3.7 blocks ahead is out of reach");
            modules.reach.setEnabled(true);
            assertTrue(clickAttacks(), "Reach extends it");
            modules.reach.setEnabled(false);

            other.method_5808(0.35, 64.0, 2.0, 0.0F, 0.0F);
            assertFalse(clickAttacks(), "the crosshair passes beside the box");
            modules.hitboxes.setEnabled(true);
            assertTrue(clickAttacks(), "Hitboxes grows it under the crosshair");
            modules.hitboxes.setEnabled(false);
            Client.mc.field_1687.method_2945(4242);

            Client.mc.field_1724.method_5808(0.5, 64.0, 0.5, 0.0F, 90.0F);
            int plain = ticksToBreak(new class_2338(0, 63, 0));
            List<Setting> settings = new ArrayList<>(fastBreak.getSettings().values());
            ((BooleanSetting) settings.get(0)).setValue(true);
            ((NumberSetting) settings.get(1)).setValue(0.3);
            fastBreak.setEnabled(true);
            int fast = ticksToBreak(new class_2338(0, 62, 0));
            fastBreak.setEnabled(false);
            assertTrue(fast < plain && plain < 40, "FastBreak at 30%: " + fast + " ticks, plain: " + plain);
        }
    }
}
