// Stand-in for Minecraft's client.MinecraftClient: game state, the GLFW window and the game loop.
package net.minecraft;

import java.io.File;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.systems.RenderSystem;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.glfw.GLFWErrorCallback;
import org.lwjgl.opengl.GL;
import org.lwjgl.opengl.GL11;

public class class_310 implements Executor {
    private static class_310 field_1700;
    public final File field_1697;
    public final class_315 field_1690;
    public final class_309 field_1774;
    public final class_312 field_1729;
    private final class_320 field_1726;
    private final class_1144 field_1727;
    public final class_327 field_1772;
    public final class_329 field_1705;
    public final class_757 field_1773;
    private final class_317 field_1728;
    private final class_1041 field_1704;
    private final class_1060 field_1764 = new class_1060();
    private final class_3695 field_16240 = new class_3695() {
    };
    private final Queue<Runnable> field_17404 = new ConcurrentLinkedQueue<>();
    public class_638 field_1687;
    public class_746 field_1724;
    public class_636 field_1761;
    public class_437 field_1755;
    public class_1297 field_1692;
    public class_239 field_1765;
    private class_1297 field_1719;
    private class_642 field_1699;
    private int field_1752;
    private boolean field_1759;
    private volatile boolean field_1698 = true;

    public class_310() {
        field_1700 = this;
        this.field_1697 = new File(System.getProperty("braririo.runDir", "."));
        this.field_1704 = new class_1041(854, 480);
        this.field_1690 = new class_315(this, new File(field_1697, "options.txt"));
        this.field_1774 = new class_309(this);
        this.field_1729 = new class_312(this);
        String name = System.getProperty("braririo.username", "Player");
        this.field_1726 = new class_320(name, UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(java.nio.charset.StandardCharsets.UTF_8)).toString().replace("-", ""), "0", "legacy");
        this.field_1727 = new class_1144(field_1690);
        this.field_1772 = new class_327();
        this.field_1705 = new class_329(this);
        this.field_1773 = new class_757(this);
        this.field_1728 = new class_317(20.0F, System.currentTimeMillis());
        net.fabricmc.loader.launch.knot.KnotClient.runClientEntrypoints();
    }

    public static class_310 method_1551() {
        return field_1700;
    }

    public void execute(Runnable task) {
        field_17404.add(task);
    }

    public void createWindow(boolean visible) {
        GLFWErrorCallback.createPrint(System.err).set();
        if (!GLFW.glfwInit()) throw new IllegalStateException("GLFW init failed");
        GLFW.glfwDefaultWindowHints();
        GLFW.glfwWindowHint(GLFW.GLFW_VISIBLE, visible ? GLFW.GLFW_TRUE : GLFW.GLFW_FALSE);
        GLFW.glfwWindowHint(GLFW.GLFW_CONTEXT_VERSION_MAJOR, 2);
        GLFW.glfwWindowHint(GLFW.GLFW_CONTEXT_VERSION_MINOR, 1);
        long handle = GLFW.glfwCreateWindow(field_1704.method_4480(), field_1704.method_4507(), "Minecraft 1.16.5", 0, 0);
        if (handle == 0) throw new IllegalStateException("GLFW window creation failed");
        field_1704.setHandle(handle);
        GLFW.glfwMakeContextCurrent(handle);
        GL.createCapabilities();
        RenderSystem.initRenderer(0, false);
        GLFW.glfwSwapInterval(1);
        GLFW.glfwSetKeyCallback(handle, field_1774::method_1466);
        GLFW.glfwSetCharModsCallback(handle, field_1774::method_1457);
        GLFW.glfwSetMouseButtonCallback(handle, field_1729::method_1601);
        GLFW.glfwSetCursorPosCallback(handle, field_1729::method_1600);
        GLFW.glfwSetScrollCallback(handle, field_1729::method_1598);
        GLFW.glfwSetFramebufferSizeCallback(handle, (w, width, height) -> {
            field_1704.setSize(width, height);
            if (field_1755 != null) field_1755.method_25423(this, field_1704.method_4486(), field_1704.method_4502());
        });
        field_1727.start();
    }

    public void runTasks() {
        Runnable task;
        while ((task = field_17404.poll()) != null) task.run();
    }

    public void method_1514() {
        createWindow(true);
        method_1507(new class_442(true));
        while (field_1698 && !field_1704.method_22093()) {
            long frameStart = System.nanoTime();
            runTasks();
            int ticks = field_1728.method_1658(System.currentTimeMillis());
            for (int i = 0; i < Math.min(10, ticks); ++i) method_1574();
            render(field_1728.field_1970);
            long wait = 1_000_000_000L / 60 - (System.nanoTime() - frameStart);
            if (wait > 0) {
                try {
                    Thread.sleep(wait / 1_000_000L, (int) (wait % 1_000_000L));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        field_1727.close();
        GLFW.glfwDestroyWindow(field_1704.method_4490());
        GLFW.glfwTerminate();
        System.exit(0); // the game ends its process when it stops, whatever threads still wait on it
    }

    private void render(float tickDelta) {
        GL11.glViewport(0, 0, field_1704.method_4489(), field_1704.method_4506());
        GL11.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
        class_4587 matrices = new class_4587();
        if (field_1687 != null && field_1724 != null) field_1773.method_3188(tickDelta, 0L, matrices);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GL11.glOrtho(0, field_1704.method_4486(), field_1704.method_4502(), 0, 1000, 3000);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glTranslatef(0, 0, -2000);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_BLEND);
        if (field_1687 != null) field_1705.method_1753(matrices, tickDelta);
        if (field_1755 != null) {
            double s = field_1704.method_4495();
            field_1755.method_25394(new class_4587(), (int) (field_1729.method_1603() / s), (int) (field_1729.method_1604() / s), tickDelta);
        }
        field_1704.method_15998();
    }

    public void method_1574() {
        if (field_1752 > 0) --field_1752;
        if (field_1755 != null) field_1755.method_25393();
        if (field_1687 != null && field_1724 != null) {
            field_1705.method_1748();
            method_1508();
            field_1724.method_5773();
            field_1687.method_8441(() -> true);
        }
    }

    // F5 turns the perspective. The attack and use keys act on the crosshair target: a press attacks the entity under it,
    // holding it on a block breaks the block; the use key (again every 4 ticks while held) uses the held item on the block,
    // else in the air until it is let go.
    private void method_1508() {
        while (field_1690.field_1824.method_1436()) field_1690.method_31043(field_1690.method_31044().method_31036());
        while (field_1690.field_1886.method_1436()) method_1536();
        boolean pressed = false;
        while (field_1690.field_1904.method_1436()) pressed = true;
        if (field_1724.method_6115()) {
            if (!field_1690.field_1904.method_1434()) field_1761.method_2897(field_1724);
        } else if (pressed || field_1690.field_1904.method_1434() && field_1752 == 0) {
            method_1583();
        }
        method_1590(field_1755 == null && field_1690.field_1886.method_1434());
    }

    private void method_1536() {
        if (field_1765 instanceof class_3966) field_1761.method_2918(field_1724, ((class_3966) field_1765).method_17782());
        field_1724.method_6104(class_1268.field_5808);
    }

    private void method_1583() {
        this.field_1752 = 4;
        if (field_1765 instanceof class_3965 && field_1765.method_17783() == class_239.class_240.field_1332
                && field_1761.method_2896(field_1724, field_1687, class_1268.field_5808, (class_3965) field_1765) == class_1269.field_5812) {
            field_1724.method_6104(class_1268.field_5808);
            return;
        }
        field_1761.method_2919(field_1724, field_1687, class_1268.field_5808);
    }

    private void method_1590(boolean breaking) {
        if (!breaking || !(field_1765 instanceof class_3965) || field_1765.method_17783() != class_239.class_240.field_1332) {
            field_1761.method_2925();
            return;
        }
        class_3965 hit = (class_3965) field_1765;
        if (field_1761.method_2902(hit.method_17777(), hit.method_17780())) field_1724.method_6104(class_1268.field_5808);
    }

    public void method_1507(class_437 screen) {
        if (field_1755 != null) field_1755.method_25432();
        if (screen == null && field_1687 == null) screen = new class_442();
        this.field_1755 = screen;
        if (screen == null) field_1729.method_1612();
        else field_1729.method_1610();
        if (screen != null) screen.method_25423(this, field_1704.method_4486(), field_1704.method_4502());
    }

    public void method_29606(String worldName) {
        this.field_1759 = true;
        connect(new class_2535());
    }

    public void connect(class_2535 connection) {
        class_634 handler = new class_634(this, field_1755, connection, new GameProfile(UUID.randomUUID(), field_1726.method_1676()));
        connection.method_10763(handler);
        method_1481(new class_638(handler, new class_638.class_5271()));
        this.field_1724 = new class_746(this, field_1687, handler);
        field_1724.method_5808(0.0D, 64.0D, 0.0D, 0.0F, 0.0F);
        field_1687.method_2942(field_1724.method_5628(), field_1724);
        this.field_1761 = new class_636(this, handler);
        method_1507(null);
    }

    public void method_1584(class_642 entry) {
        this.field_1699 = entry;
    }

    public void method_1481(class_638 world) {
        this.field_1687 = world;
    }

    public void method_18096(class_437 screen) {
        class_634 handler = method_1562();
        if (handler != null) handler.method_2872().method_10747(new class_2588("multiplayer.disconnect.quitting"));
        this.field_1687 = null;
        this.field_1724 = null;
        this.field_1761 = null;
        this.field_1699 = null;
        this.field_1759 = false;
        method_1507(screen);
    }

    public void method_18099() {
        method_18096(new class_442());
    }

    public void method_1592() {
        this.field_1698 = false;
    }

    public boolean method_22108() { return field_1698; }
    public class_634 method_1562() { return field_1724 == null ? null : field_1724.field_3944; }
    public class_1041 method_22683() { return field_1704; }
    public class_320 method_1548() { return field_1726; }
    public class_1144 method_1483() { return field_1727; }
    public class_3695 method_16011() { return field_16240; }
    public float method_1534() { return field_1728.field_1969; }
    public boolean method_1496() { return field_1759; }
    public boolean method_1542() { return field_1759; }
    public class_1132 method_1576() { return field_1759 ? new class_1132() : null; }
    public class_642 method_1558() { return field_1699; }
    public class_1297 method_1560() { return field_1719 == null ? field_1724 : field_1719; }
    public void method_1504(class_1297 entity) { this.field_1719 = entity; }
    public class_3300 method_1478() { return null; }
    public class_1060 method_1531() { return field_1764; }
}
