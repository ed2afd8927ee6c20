package meme.optifine.modules;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fun.braririo.Client;
import fun.braririo.host.TestHost;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import meme.optifine.AutoDisable;
import meme.optifine.BooleanSetting;
import meme.optifine.FastBreak;
import meme.optifine.FreeCam;
import meme.optifine.GammaModule;
import meme.optifine.GroundSpoofModule;
import meme.optifine.ItemUseCooldownTicker;
import meme.optifine.KeyBindPulse;
import meme.optifine.ListenerRegistry;
import meme.optifine.Module;
import meme.optifine.MotionStopper;
import meme.optifine.NoCobwebSlowdown;
import meme.optifine.NumberSetting;
import meme.optifine.PanicModule;
import meme.optifine.PlayerMovementAccess;
import meme.optifine.PositionPredictor;
import meme.optifine.ReachDisplay;
import meme.optifine.ReachListener;
import meme.optifine.Setting;
import meme.optifine.SpeedModule;
import meme.optifine.TickVisitor;
import meme.optifine.TimerModule;
import meme.optifine.WTap;
import com.mojang.authlib.GameProfile;
import java.util.Map;
import java.util.UUID;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_3965;
import net.minecraft.class_745;
import net.minecraft.class_1297;
import net.minecraft.class_243;
import net.minecraft.class_2535;
import net.minecraft.class_2596;
import net.minecraft.class_2708;
import net.minecraft.class_2828;
import net.minecraft.class_2848;
import net.minecraft.class_304;
import net.minecraft.class_4184;
import net.minecraft.class_636;
import net.minecraft.class_746;
import org.junit.jupiter.api.Test;

class ModulesBTest {
    @Test
    void tickModules() {
        TestHost.run(TickJobs.class);
    }

    @Test
    void timerModules() {
        TestHost.run(TimerJobs.class);
    }

    @Test
    void packetModules() {
        TestHost.run(PacketJobs.class);
    }

    @Test
    void otherPlayerModules() {
        TestHost.run(PlayerJobs.class);
    }

    @Test
    void freeCamMovesTheCamera() {
        TestHost.run(CameraJobs.class);
    }

    static Setting setting(Module module, int index) {
        return new ArrayList<>(module.getSettings().values()).get(index);
    }

    static void tick() {
        ListenerRegistry.post(new TickVisitor.Tick());
    }

    static Object get(Object owner, Class<?> type, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static class_2596<?> lastSent() {
        List<class_2596<?>> sent = Client.mc.method_1562().method_2872().sent;
        return sent.get(sent.size() - 1);
    }

    public static class TickJobs implements Runnable {
        @Override
        public void run() {
            Client.mc.method_29606("world");
            class_746 player = Client.mc.field_1724;

            class_304 sneak = Client.mc.field_1690.field_1832;
            KeyBindPulse pulse = new KeyBindPulse();
            pulse.setEnabled(true);
            tick();
            assertFalse(sneak.method_1434());
            tick();
            assertTrue(sneak.method_1434());
            pulse.setEnabled(false);
            assertFalse(sneak.method_1434(), "sneak released on disable");
            tick();
            assertFalse(sneak.method_1434());

            MotionStopper stopper = new MotionStopper();
            player.field_5976 = true;
            player.method_18800(0.0, 0.5, 0.0);
            stopper.setEnabled(true);
            tick();
            assertEquals(0.0, player.method_18798().field_1351);
            player.method_18800(0.0, 0.5, 0.0);
            tick();
            assertEquals(0.5, player.method_18798().field_1351, "only every 4th tick");
            stopper.setEnabled(false);
            for (int i = 0; i < 4; i++)
                tick();
            assertEquals(0.5, player.method_18798().field_1351);
            player.field_5976 = false;

            NoCobwebSlowdown noWeb = new NoCobwebSlowdown();
            class_243 web = new class_243(0.25, 0.05, 0.25);
            ((PlayerMovementAccess) player).setMovementMultiplier(web);
            noWeb.setEnabled(true);
            tick();
            assertSame(class_243.field_1353, get(player, class_1297.class, "field_17046"));
            noWeb.setEnabled(false);
            ((PlayerMovementAccess) player).setMovementMultiplier(web);
            tick();
            assertSame(web, get(player, class_1297.class, "field_17046"));

            ItemUseCooldownTicker fastPlace = new ItemUseCooldownTicker();
            Client.getGame().setItemUseCooldown(4);
            fastPlace.setEnabled(true);
            tick();
            assertEquals(0, Client.getGame().getItemUseCooldown());
            fastPlace.setEnabled(false);
            Client.getGame().setItemUseCooldown(4);
            tick();
            assertEquals(4, Client.getGame().getItemUseCooldown());

            FastBreak fastBreak = new FastBreak();
            ((BooleanSetting) setting(fastBreak, 0)).setValue(true);
            Client.getGame().getInteractionManager().setBlockHitDelay(5);
            fastBreak.setEnabled(true);
            tick();
            assertEquals(0, get(Client.mc.field_1761, class_636.class, "field_3716"));
            fastBreak.setEnabled(false);
            Client.getGame().getInteractionManager().setBlockHitDelay(5);
            tick();
            assertEquals(5, get(Client.mc.field_1761, class_636.class, "field_3716"));

            GammaModule gamma = new GammaModule();
            Client.mc.field_1690.field_1840 = 0.5;
            gamma.setEnabled(true);
            tick();
            tick();
            assertTrue(Client.mc.field_1690.field_1840 > 1.0);
            gamma.setEnabled(false);
            assertEquals(0.5, Client.mc.field_1690.field_1840, "gamma restored");

            Module other = Client.getModules().noClip;
            PanicModule panic = new PanicModule();
            other.setEnabled(true);
            panic.setEnabled(true);
            tick();
            assertFalse(other.isEnabled());
            assertFalse(panic.isEnabled());
        }
    }

    public static class TimerJobs implements Runnable {
        @Override
        public void run() {
            Client.mc.method_29606("world");
            class_746 player = Client.mc.field_1724;

            SpeedModule speed = new SpeedModule();
            ((NumberSetting) setting(speed, 2)).setValue(1.5);
            ((BooleanSetting) setting(speed, 3)).setValue(true);
            ((BooleanSetting) setting(speed, 5)).setValue(true);
            assertEquals(13, speed.getSettings().size(), "details toggle kept");
            player.method_24830(true);
            player.method_18800(0.0, 0.3, 0.0);
            speed.setEnabled(true);
            tick();
            assertEquals(1.5F, TimerModule.multiplier);
            assertEquals(0.0, player.method_18798().field_1351);
            assertFalse(player.method_24828());
            speed.setEnabled(false);
            assertEquals(1.0F, TimerModule.multiplier);

            TimerModule timer = new TimerModule();
            timer.setEnabled(true);
            assertEquals(2.0F, timer.getMultiplier());
            for (int i = 0; i < 9; i++)
                tick();
            assertTrue(timer.isEnabled(), "runs for the boost limit");
            tick();
            assertFalse(timer.isEnabled());
            assertEquals(1.0F, timer.getMultiplier());
        }
    }

    public static class PacketJobs implements Runnable {
        @Override
        public void run() {
            Client.mc.method_29606("world");
            class_746 player = Client.mc.field_1724;
            class_2535 connection = Client.mc.method_1562().method_2872();

            Module moved = Client.getModules().component05;
            AutoDisable setback = new AutoDisable();
            ((BooleanSetting) setting(setback, 0)).setValue(false);
            setback.setEnabled(true);
            moved.setEnabled(true);
            connection.receive(new class_2708(5, 70, 5, 0, 0, 1));
            assertFalse(moved.isEnabled());
            setback.setEnabled(false);
            moved.setEnabled(true);
            connection.receive(new class_2708(5, 70, 5, 0, 0, 2));
            assertTrue(moved.isEnabled());
            moved.setEnabled(false);

            WTap wTap = new WTap();
            wTap.setEnabled(true);
            Client.mc.method_1562().method_2883(new class_2848(player, class_2848.class_2849.field_12981));
            assertEquals(class_2848.class_2849.field_12985, ((class_2848) lastSent()).method_12365());
            wTap.setEnabled(false);
            Client.mc.method_1562().method_2883(new class_2848(player, class_2848.class_2849.field_12981));
            assertEquals(class_2848.class_2849.field_12981, ((class_2848) lastSent()).method_12365());

            GroundSpoofModule spoof = new GroundSpoofModule();
            spoof.setEnabled(true);
            Client.mc.method_1562().method_2883(new class_2828.class_2829(1.0, 2.0, 3.0, false));
            class_2828 sent = (class_2828) lastSent();
            assertTrue(sent.method_12273());
            assertEquals(2.0, sent.method_12268(0.0));
            Client.mc.method_1562().method_2883(new class_2828.class_2831(10.0F, 20.0F, false));
            sent = (class_2828) lastSent();
            assertTrue(sent.method_12273());
            assertEquals(10.0F, sent.method_12271(0.0F));
            spoof.setEnabled(false);
            Client.mc.method_1562().method_2883(new class_2828.class_2829(1.0, 2.0, 3.0, false));
            assertFalse(((class_2828) lastSent()).method_12273());
        }
    }

    public static class PlayerJobs implements Runnable {
        @Override
        public void run() {
            Client.mc.method_29606("world");
            class_746 player = Client.mc.field_1724;
            class_745 other = new class_745(Client.mc.field_1687, new GameProfile(UUID.randomUUID(), "other"));
            other.method_23327(3.0, 64.0, 0.0);
            Client.mc.field_1687.method_2942(other.method_5628(), other);

            PositionPredictor predict = new PositionPredictor();
            predict.setEnabled(true);
            for (int i = 1; i <= 12; i++) {
                other.method_23327(3.0 + 0.1 * i, 64.0, 0.0);
                tick();
            }
            Map<?, ?> history = (Map<?, ?>) get(predict, PositionPredictor.class, "history");
            class_243 offset = ((class_243[][]) history.get(other.method_5628()))[1][0];
            assertEquals(0.1, offset.field_1352, 1e-9, "mean step of the other player");
            assertEquals(0.0, offset.field_1350, 1e-9);
            predict.setEnabled(false);
            assertTrue(history.isEmpty());

            ReachDisplay reach = new ReachDisplay();
            reach.setEnabled(true);
            ListenerRegistry.post(new ReachListener.ReachEvent(6.0F));
            Client.mc.field_1765 = new class_3965(player.method_5836(1.0F).method_1031(0.0, 0.0, 3.0), class_2350.field_11043, new class_2338(0, 64, 3), false);
            Client.mc.field_1761.method_2918(player, other);
            assertEquals("1.5", get(reach, ReachDisplay.class, "reachText"), "hit distance 3 over reach 6, scaled to 3");
            reach.setEnabled(false);
            ListenerRegistry.post(new ReachListener.ReachEvent(3.0F));
            Client.mc.field_1761.method_2918(player, other);
            assertEquals("1.5", get(reach, ReachDisplay.class, "reachText"));
            Client.mc.field_1765 = null;
        }
    }

    public static class CameraJobs implements Runnable {
        @Override
        public void run() {
            Client.mc.method_29606("world");
            class_746 player = Client.mc.field_1724;
            class_4184 camera = new class_4184();

            FreeCam freeCam = new FreeCam();
            freeCam.setEnabled(true);
            class_243 start = FreeCam.position;
            player.method_5808(10.0, 64.0, 10.0, 0.0F, 0.0F);
            camera.method_19321(Client.mc.field_1687, player, false, false, 1.0F);
            assertSame(start, camera.method_19326(), "camera stays where free cam put it");
            assertTrue(camera.method_19333(), "own body is drawn");
            tick();
            assertEquals(start.field_1352, FreeCam.position.field_1352, "no key held, no move");
            freeCam.setEnabled(false);
            assertEquals(10.0, camera.method_19326().field_1352);
            assertFalse(camera.method_19333());
        }
    }
}
