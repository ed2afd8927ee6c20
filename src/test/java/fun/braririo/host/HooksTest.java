package fun.braririo.host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fun.braririo.Client;
import com.mojang.authlib.GameProfile;
import fun.braririo.clickgui.screens.ClickGuiScreen;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;
import meme.optifine.ChatReceiveListener;
import meme.optifine.ChatSendListener;
import meme.optifine.HudRenderListener;
import meme.optifine.ListenerRegistry;
import meme.optifine.MouseButtonListener;
import meme.optifine.PacketListener;
import meme.optifine.TickVisitor;
import meme.optifine.WorldRenderListener;
import net.minecraft.class_2535;
import net.minecraft.class_2708;
import net.minecraft.class_2797;
import net.minecraft.class_4587;
import net.minecraft.class_5498;
import net.minecraft.class_745;
import net.minecraft.class_746;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class HooksTest {
    @Test
    void tickAndRenders() {
        TestHost.run(TickAndRenders.class);
    }

    @Test
    void packetsAndChat() {
        TestHost.run(PacketsAndChat.class);
    }

    @Test
    void input() {
        TestHost.run(Input.class);
    }

    @Test
    void playReachesCameraAndMovementHooks() {
        TestHost.run(PlayReaches.class);
    }

    /** Enters the plain world and runs body on a fresh event bus (only the test's listeners), then puts the real bus back. */
    static void onFreshBus(Consumer<ListenerRegistry> body) {
        try {
            Field field = Client.class.getDeclaredField("eventBus");
            field.setAccessible(true);
            Object bus = field.get(null);
            field.set(null, new ListenerRegistry());
            try {
                Client.mc.method_29606("world");
                body.accept(Client.getEventBus());
            } finally {
                field.set(null, bus);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static class TickAndRenders implements Runnable {
        @Override
        public void run() {
            onFreshBus(bus -> {
                List<String> got = new ArrayList<>();
                bus.register(TickVisitor.class, () -> got.add("tick"));
                bus.register(HudRenderListener.class, (m, d) -> got.add("hud " + d));
                bus.register(WorldRenderListener.class, d -> got.add("world1 " + d));
                bus.register(WorldRenderListener.class, d -> got.add("world2 " + d));
                Client.mc.method_1574();
                Client.mc.field_1705.method_1753(new class_4587(), 0.5F);
                Client.mc.field_1773.method_3188(0.25F, 0L, new class_4587());
                assertEquals(List.of("tick", "hud 0.5", "world1 0.25", "world2 0.25"), got);
            });
        }
    }

    public static class PacketsAndChat implements Runnable {
        @Override
        public void run() {
            onFreshBus(bus -> {
                class_2535 connection = Client.mc.method_1562().method_2872();
                List<Object> got = new ArrayList<>();
                bus.register(PacketListener.class, e -> {
                    got.add(e.getPacket());
                    if (got.size() == 1) e.cancel();
                });
                class_2708 teleport = new class_2708(5, 70, 5, 0, 0, 1);
                connection.receive(teleport);
                assertEquals(0.0, Client.mc.field_1724.method_23317());
                connection.receive(teleport);
                assertEquals(5.0, Client.mc.field_1724.method_23317());
                assertSame(teleport, got.get(0));

                bus.register(ChatSendListener.class, l -> {
                    got.add(l.getText());
                    if (l.getText().equals("drop")) l.cancel();
                });
                connection.sent.clear();
                Client.mc.field_1724.method_3142("drop");
                assertTrue(got.contains("drop"));
                assertTrue(connection.sent.isEmpty());
                Client.mc.field_1724.method_3142("keep");
                assertTrue(got.contains("keep"));
                assertTrue(connection.sent.get(0) instanceof class_2797);
            });
        }
    }

    public static class Input implements Runnable {
        @Override
        public void run() {
            onFreshBus(bus -> {
                int[] clicks = new int[1];
                bus.register(MouseButtonListener.class, (window, button, action, mods) -> clicks[0] += button + 1);
                Client.mc.field_1729.method_1601(0L, 1, 1, 0);
                assertEquals(2, clicks[0]);
                List<String> chat = new ArrayList<>();
                bus.register(ChatReceiveListener.class, t -> chat.add(t.getText().getString()));
                Client.getBindManager().addEntry("key.keyboard.r", "zz");
                Client.mc.field_1774.method_1466(0L, GLFW.GLFW_KEY_R, 0, 1, 0);
                Client.getBindManager().removeEntry("key.keyboard.r");
                assertFalse(chat.isEmpty(), "the bound line reached the command dispatcher, which reports to chat");
                Client.mc.field_1774.method_1466(0L, GLFW.GLFW_KEY_RIGHT_SHIFT, 0, 1, 0);
                assertTrue(Client.mc.field_1755 instanceof ClickGuiScreen);
                Client.mc.method_1507(null);
            });
        }
    }

    /** F5 and the frame pull the camera back through clipToSpace (NoClip lifts the floor's clip); a player standing in ours pushes through pushAwayFrom (NoPush stops it). */
    public static class PlayReaches implements Runnable {
        @Override
        public void run() {
            onFreshBus(bus -> {
                class_746 player = Client.mc.field_1724;
                player.method_5808(0.0, 64.0, 0.0, 0.0F, -60.0F);
                Client.mc.field_1774.method_1466(0L, GLFW.GLFW_KEY_F5, 0, GLFW.GLFW_PRESS, 0);
                Client.mc.field_1774.method_1466(0L, GLFW.GLFW_KEY_F5, 0, GLFW.GLFW_RELEASE, 0);
                Client.mc.method_1574();
                double[] distance = new double[2];
                for (int i = 0; i < 2; ++i) {
                    Client.getModules().noClip.setEnabled(i == 1);
                    Client.mc.field_1773.method_3188(1.0F, 0L, new class_4587());
                    distance[i] = Client.mc.field_1773.method_19418().method_19326().method_1022(player.method_5836(1.0F));
                }
                Client.getModules().noClip.setEnabled(false);
                Client.mc.field_1690.method_31043(class_5498.field_26664);
                assertTrue(distance[0] < 3.0, "the floor clips the camera: " + distance[0]);
                assertEquals(4.0, distance[1], 1e-6);

                class_745 other = new class_745(Client.mc.field_1687, new GameProfile(UUID.randomUUID(), "other"));
                other.method_5808(0.3, 64.0, 0.0, 0.0F, 0.0F);
                Client.mc.field_1687.method_2942(4242, other);
                Client.getModules().noPush.setEnabled(true);
                Client.mc.method_1574();
                Client.mc.method_1574();
                assertEquals(0.0, player.method_23317());
                Client.getModules().noPush.setEnabled(false);
                Client.mc.method_1574();
                Client.mc.method_1574();
                assertTrue(player.method_23317() < 0.0, "pushed away from the other player");
            });
        }
    }
}
