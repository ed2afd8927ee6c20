package meme.optifine.modules;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import fun.braririo.Client;
import fun.braririo.host.TestHost;
import meme.optifine.Ambience;
import meme.optifine.AntiBot;
import meme.optifine.AutoChatModule;
import meme.optifine.AutoClicker;
import meme.optifine.AutoEquip;
import meme.optifine.AutoJump;
import meme.optifine.AutoPlace;
import meme.optifine.AutoPotion;
import meme.optifine.AutoPotionModule;
import meme.optifine.AutoRespawn;
import meme.optifine.AutoSprint;
import meme.optifine.AutoTotem3;
import meme.optifine.BooleanSetting;
import meme.optifine.BowExploit;
import meme.optifine.ChatReceiveListener;
import meme.optifine.EntityBoxOverlay;
import meme.optifine.EntityInteractFilter;
import meme.optifine.ListenerRegistry;
import meme.optifine.ModuleRegistry;
import meme.optifine.MouseButtonListener;
import meme.optifine.MovementInputListener;
import meme.optifine.NoSlow;
import meme.optifine.NumberSetting;
import meme.optifine.OptionFlags;
import meme.optifine.PacketListener;
import meme.optifine.PacketSink;
import meme.optifine.PotionRefill;
import meme.optifine.ReachListener;
import meme.optifine.Setting;
import meme.optifine.TickVisitor;
import meme.optifine.TimerModule;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class ModulesATest {
    @Test
    void packetModules() {
        TestHost.run(Packets.class);
    }

    @Test
    void tickModules() {
        TestHost.run(Ticks.class);
    }

    @Test
    void inventoryModules() {
        TestHost.run(Inventory.class);
    }

    @Test
    void modulesThroughTheirMixins() {
        TestHost.run(Reads.class);
    }

    static <T extends meme.optifine.Module> T module(Class<T> type) {
        for (meme.optifine.Module m : Client.getModules().getValues()) if (type.isInstance(m)) return type.cast(m);
        throw new AssertionError(type.getSimpleName());
    }

    static Setting setting(meme.optifine.Module m, int index) {
        return m.getSettings().values().toArray(new Setting[0])[index];
    }

    static class_746 player() {
        if (Client.mc.field_1724 == null) Client.mc.method_29606("");
        return Client.mc.field_1724;
    }

    static void allOff() {
        for (meme.optifine.Module m : Client.getModules().getValues()) m.setEnabled(false);
    }

    static List<class_2596<?>> sent() {
        return player().field_3944.method_2872().sent;
    }

    static class_2596<?> last(int back) {
        return sent().get(sent().size() - 1 - back);
    }

    static void tick() {
        ListenerRegistry.post(new TickVisitor.Tick());
    }

    static boolean cancelledIn(class_2596<?> packet) {
        PacketListener.PacketEvent e = new PacketListener.PacketEvent(packet);
        ListenerRegistry.post(e);
        return e.isCancelled();
    }

    static boolean cancelledOut(class_2596<?> packet) {
        PacketSink.PacketDispatch e = new PacketSink.PacketDispatch(packet);
        ListenerRegistry.post(e);
        return e.isCancelled();
    }

    static class_745 other() {
        return new class_745(Client.mc.field_1687, new GameProfile(UUID.randomUUID(), "other"));
    }

    static class_1799 potion(class_1291 effect) {
        return class_1844.method_8061(new class_1799(class_1802.field_8135), new class_1842(new class_1293(effect, 1, 0)));
    }

    static void clearInventory() {
        for (int i = 0; i < 41; i++) player().field_7514.method_5447(i, class_1799.field_8037);
        player().field_7514.field_7545 = 0;
    }

    public static class Packets implements Runnable {
        @Override
        public void run() {
            class_746 p = player();
            allOff();
            ModuleRegistry modules = Client.getModules();
            // Velocity drops knockback for the local player only
            class_2743 own = new class_2743(p.method_5628(), new class_243(0, 1, 0));
            assertFalse(cancelledIn(own));
            modules.velocity.setEnabled(true);
            assertTrue(cancelledIn(own));
            assertFalse(cancelledIn(new class_2743(p.method_5628() + 1, new class_243(0, 1, 0))));
            modules.velocity.setEnabled(false);
            assertFalse(cancelledIn(own));

            // AntiBot: spawned players are bots until their attributes arrive
            AntiBot antiBot = module(AntiBot.class);
            class_745 bot = other();
            antiBot.setEnabled(true);
            cancelledIn(new class_2613(bot));
            assertTrue(antiBot.isIgnored(bot));
            cancelledIn(new class_2781(bot.method_5628(), List.of(1)));
            assertFalse(antiBot.isIgnored(bot));
            cancelledIn(new class_2613(bot));
            antiBot.setEnabled(false);
            assertFalse(antiBot.isIgnored(bot));

            // EntityInteractFilter lets attacks on non-teammates through
            EntityInteractFilter teams = module(EntityInteractFilter.class);
            teams.setEnabled(true);
            assertFalse(cancelledOut(new class_2824(other(), false)));
            teams.setEnabled(false);

            // EntityBoxOverlay reports where a matching sound played
            EntityBoxOverlay sounds = module(EntityBoxOverlay.class);
            int[] lines = {0};
            ChatReceiveListener chat = text -> lines[0]++;
            Client.getEventBus().register(ChatReceiveListener.class, chat);
            class_2767 sound = new class_2767(new class_3414(new class_2960("x")), class_3419.field_15250, 1, 2, 3, 1, 1);
            sounds.setEnabled(true);
            cancelledIn(sound);
            assertEquals(1, lines[0]);
            sounds.setEnabled(false);
            cancelledIn(sound);
            assertEquals(1, lines[0]);
            Client.getEventBus().unregister(ChatReceiveListener.class, chat);
        }
    }

    public static class Ticks implements Runnable {
        @Override
        public void run() {
            class_746 p = player();
            allOff();
            clearInventory();
            int sent;

            AutoSprint sprint = module(AutoSprint.class);
            p.field_6250 = 1.0F;
            sprint.setEnabled(true);
            tick();
            assertTrue(p.method_5624());
            sprint.setEnabled(false);
            p.method_5728(false);
            tick();
            assertFalse(p.method_5624());

            AutoRespawn respawn = module(AutoRespawn.class);
            respawn.setEnabled(true);
            sent = sent().size();
            tick();
            assertEquals(sent, sent().size());
            p.method_6033(0.0F);
            tick();
            assertTrue(last(0) instanceof class_2799);
            respawn.setEnabled(false);
            p.method_6033(20.0F);

            // AutoJump: air tick n takes factor n, ground and disable reset it, gate jumps from the ground
            AutoJump jump = module(AutoJump.class);
            ((NumberSetting) setting(jump, 1)).setValue(1.5);
            ((BooleanSetting) setting(jump, 0)).setValue(true);
            jump.setEnabled(true);
            p.method_24830(false);
            tick();
            assertEquals(1.5F, TimerModule.multiplier, 1e-6);
            p.method_24830(true);
            p.method_18800(0, 0, 0);
            tick();
            assertEquals(1.0F, TimerModule.multiplier);
            assertTrue(p.method_18798().field_1351 > 0);
            p.method_24830(false);
            tick();
            jump.setEnabled(false);
            assertEquals(1.0F, TimerModule.multiplier);

            // BowExploit: while drawing a bow, a burst of position packets each tick
            BowExploit bow = module(BowExploit.class);
            p.field_7514.method_5447(0, new class_1799(new class_1753(new class_1792.class_1793())));
            p.method_6019(class_1268.field_5808);
            bow.setEnabled(true);
            sent().clear();
            sent = sent().size();
            tick();
            assertEquals(sent + 254, sent().size());
            assertTrue(last(0) instanceof class_2848);
            bow.setEnabled(false);
            tick();
            assertEquals(sent + 254, sent().size());
            p.method_6021();

            // AutoPlace: right-clicks the block under the crosshair with the held block
            AutoPlace place = module(AutoPlace.class);
            p.field_7514.method_5447(0, new class_1799(new class_1747(new class_2248(), new class_1792.class_1793())));
            Client.mc.field_1765 = new class_3965(new class_243(0.5, 63, 0.5), class_2350.field_11036, new class_2338(0, 62, 0), false);
            place.setEnabled(true);
            tick();
            assertTrue(last(1) instanceof class_2885);
            assertTrue(last(0) instanceof class_2886);
            place.setEnabled(false);
            sent = sent().size();
            tick();
            assertEquals(sent, sent().size());
            Client.mc.field_1765 = null;

            // AutoClicker: holding the left button attacks the entity under the crosshair
            AutoClicker clicker = Client.getModules().autoClicker;
            class_745 target = other();
            Client.mc.field_1692 = target;
            Client.mc.field_1765 = new class_239(new class_243(0, 64, 2)) {
                @Override
                public class_240 method_17783() {
                    return class_240.field_1331;
                }
            };
            clicker.setEnabled(true);
            ListenerRegistry.post(new MouseButtonListener.MouseButtonEvent(0L, 0, 1, 0));
            java.util.concurrent.locks.LockSupport.parkNanos(300_000_000L);
            tick();
            assertTrue(sent().stream().anyMatch(x -> x instanceof class_2824));
            module(AntiBot.class).setEnabled(true);
            cancelledIn(new class_2613(target));
            sent = sent().size();
            java.util.concurrent.locks.LockSupport.parkNanos(300_000_000L);
            tick();
            assertFalse(sent().subList(sent, sent().size()).stream().anyMatch(x -> x instanceof class_2824), "a bot that AntiBot tracks is not attacked");
            module(AntiBot.class).setEnabled(false);
            clicker.setEnabled(false);
            sent = sent().size();
            tick();
            assertEquals(sent, sent().size());
            Client.mc.field_1765 = null;
            Client.mc.field_1692 = null;

            // NoSlow scales movement while an item is in use
            NoSlow noSlow = module(NoSlow.class);
            ((NumberSetting) setting(noSlow, 0)).setValue(0.5);
            noSlow.setEnabled(true);
            p.method_6019(class_1268.field_5808);
            MovementInputListener.MovementInputEvent entry = new MovementInputListener.MovementInputEvent(new class_243(0, 0, 1), 1.0F, 0.0F);
            ListenerRegistry.post(entry);
            assertEquals(0.5F, entry.speed, 1e-6);
            noSlow.setEnabled(false);
            entry = new MovementInputListener.MovementInputEvent(new class_243(0, 0, 1), 1.0F, 0.0F);
            ListenerRegistry.post(entry);
            assertEquals(1.0F, entry.speed);
            p.method_6021();
            clearInventory();
        }
    }

    public static class Inventory implements Runnable {
        @Override
        public void run() {
            class_746 p = player();
            allOff();
            class_1661 inv = p.field_7514;
            clearInventory();

            // AutoPotion: nothing to drink switches itself off; else select, drink, switch back, off
            AutoPotion drink = module(AutoPotion.class);
            drink.setEnabled(true);
            assertFalse(drink.isEnabled());
            inv.method_5447(3, potion(class_1294.field_5915));
            drink.setEnabled(true);
            tick();
            assertEquals(3, inv.field_7545);
            assertEquals(class_1268.field_5808, ((class_2886) last(0)).method_12551());
            tick();
            assertEquals(0, inv.field_7545);
            assertFalse(drink.isEnabled());
            clearInventory();

            // PotionRefill: quick-moves a healing potion from the inventory to the hotbar
            PotionRefill refill = module(PotionRefill.class);
            inv.method_5447(10, potion(class_1294.field_5915));
            refill.setEnabled(true);
            assertTrue(refill.isEnabled());
            tick();
            tick();
            class_2813 click = (class_2813) last(0);
            assertEquals(10, click.method_12192());
            assertEquals(class_1713.field_7794, click.method_12195());
            refill.setEnabled(false);
            Client.mc.method_1507(null);
            clearInventory();

            // AutoEquip throws the weaker of two swords (hotbar slot 1 = container slot 37)
            AutoEquip cleaner = module(AutoEquip.class);
            class_1832 material = () -> 1.0F;
            inv.method_5447(0, new class_1799(new class_1829(material, 6, -2.4F, new class_1792.class_1793())));
            inv.method_5447(1, new class_1799(new class_1829(material, 3, -2.4F, new class_1792.class_1793())));
            cleaner.setEnabled(true);
            tick();
            click = (class_2813) last(0);
            assertEquals(37, click.method_12192());
            assertEquals(class_1713.field_7795, click.method_12195());
            cleaner.setEnabled(false);
            clearInventory();

            // AutoPotionModule: throws a missing buff potion from the hotbar
            AutoPotionModule buffs = module(AutoPotionModule.class);
            inv.method_5447(2, potion(class_1294.field_5918));
            int sent = sent().size();
            p.field_5965 = 10.0F;
            buffs.setEnabled(true);
            // PauseModule holds it off while an item is in use
            Client.getModules().pauseModule.setEnabled(true);
            p.method_6019(class_1268.field_5808);
            for (int i = 0; i < 30; i++) tick();
            assertEquals(sent, sent().size());
            p.method_6021();
            Client.getModules().pauseModule.setEnabled(false);
            for (int i = 0; i < 30; i++) tick();
            List<class_2596<?>> after = sent().subList(sent, sent().size());
            int thrown = after.indexOf(after.stream().filter(x -> x instanceof class_2886).findFirst().orElseThrow());
            class_2828 look = (class_2828) after.subList(0, thrown).stream().filter(x -> x instanceof class_2828).reduce((x, y) -> y).orElseThrow();
            assertEquals(90.0F, look.method_12270(0.0F), "the server is told to look down before the throw");
            assertEquals(10.0F, p.field_5965, "the view is back where it was");
            buffs.setEnabled(false);
            clearInventory();

            // AutoTotem3: with the two items in slots 0/1 it uses slot 0 silently and switches back
            AutoTotem3 macro = module(AutoTotem3.class);
            inv.method_5447(0, new class_1799(class_1802.field_8371));
            inv.method_5447(1, new class_1799(class_1802.field_8802));
            inv.field_7545 = 2;
            macro.setEnabled(true);
            tick();
            tick();
            tick();
            assertEquals(0, ((class_2868) last(2)).method_12442());
            assertTrue(last(1) instanceof class_2886);
            assertEquals(2, ((class_2868) last(0)).method_12442());
            macro.setEnabled(false);
            clearInventory();

            // AutoChatModule: its list file has a hidden name, so it switches itself off
            AutoChatModule chat = module(AutoChatModule.class);
            chat.setEnabled(true);
            assertFalse(chat.isEnabled());
        }
    }

    public static class Reads implements Runnable {
        @Override
        public void run() {
            class_746 p = player();
            allOff();
            ModuleRegistry modules = Client.getModules();

            // Hitboxes: EntityMixin grows other living entities' boxes, not the player's own
            class_745 other = other();
            double own = p.method_5829().field_1323;
            assertEquals(0.0, other.method_5829().field_1323);
            modules.hitboxes.setEnabled(true);
            assertTrue(other.method_5829().field_1323 < 0.0);
            assertEquals(own, p.method_5829().field_1323);
            modules.hitboxes.setEnabled(false);

            // Ambience: WorldMixin takes the sky's time and the moon phase from its settings
            Ambience ambience = modules.cooldownTimer;
            float sky = Client.mc.field_1687.method_30274(1.0F);
            ((BooleanSetting) setting(ambience, 3)).setValue(true);
            ((BooleanSetting) setting(ambience, 5)).setValue(true);
            ((NumberSetting) setting(ambience, 6)).setValue(3.0);
            ambience.setEnabled(true);
            assertEquals(Client.mc.field_1687.method_8597().method_28528(6000L), Client.mc.field_1687.method_30274(1.0F));
            assertNotEquals(sky, Client.mc.field_1687.method_30274(1.0F));
            assertEquals(3, Client.mc.field_1687.method_30273());
            ambience.setEnabled(false);
            assertEquals(sky, Client.mc.field_1687.method_30274(1.0F));

            // ChestStealer: ShulkerBoxScreenMixin quick-moves the box's items once the screen opens, on the game
            // thread, so it sees the contents that the server sends after opening the screen
            modules.chestStealer.setEnabled(true);
            sent().clear();
            p.field_3944.method_17587(new class_3944(1, class_3917.field_17341, new class_2585("")));
            java.util.concurrent.locks.LockSupport.parkNanos(50_000_000L);
            List<class_1799> contents = new java.util.ArrayList<>(java.util.Collections.nCopies(63, class_1799.field_8037));
            contents.set(4, new class_1799(class_1802.field_8371));
            p.field_3944.method_11153(new class_2649(1, contents));
            for (int i = 0; i < 200 && sent().isEmpty(); i++) {
                Client.mc.runTasks();
                java.util.concurrent.locks.LockSupport.parkNanos(10_000_000L);
            }
            class_2813 click = (class_2813) last(0);
            assertEquals(4, click.method_12192());
            assertEquals(class_1713.field_7794, click.method_12195());
            modules.chestStealer.setEnabled(false);
            Client.mc.method_1507(null);

            // OptionFlags: an option switched on turns its check off while the module is on
            OptionFlags flags = modules.component32;
            ((BooleanSetting) setting(flags, 0)).setValue(true);
            assertTrue(flags.isMipmapEnabled());
            flags.setEnabled(true);
            assertFalse(flags.isMipmapEnabled());
            flags.setEnabled(false);
        }
    }
}
