// Stand-in for Fabric Loader's client launcher (Knot): boots Mixin, loads game and mod classes through a transforming
// class loader, runs the client entrypoints of fabric.mod.json and starts the stand-in MinecraftClient.
package net.fabricmc.loader.launch.knot;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import net.fabricmc.api.ClientModInitializer;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public final class KnotClient {
    private static final String[] TRANSFORMED = {"net.minecraft.", "com.mojang.", "fun.braririo.", "meme.optifine."};
    private static final Set<String> loaded = ConcurrentHashMap.newKeySet();
    private static Knot knot;
    private static JsonObject mod;
    private static Object client;
    private static Throwable failure;

    private KnotClient() {}

    public static void main(String[] args) throws Exception {
        Thread.currentThread().setContextClassLoader(boot());
        Class<?> mc = knot.loadClass("net.minecraft.class_310");
        client = mc.getConstructor().newInstance();
        mc.getMethod("method_1514").invoke(client);
    }

    /** Boots the loader, constructs the stand-in MinecraftClient with a hidden GL window on this thread; safe to call again. */
    public static synchronized ClassLoader bootHeadless() {
        boot();
        if (failure == null && client == null) {
            try {
                Class<?> mc = knot.loadClass("net.minecraft.class_310");
                client = mc.getConstructor().newInstance();
                mc.getMethod("createWindow", boolean.class).invoke(client, false);
                mc.getMethod("runTasks").invoke(client);
            } catch (Throwable e) {
                failure = e.getCause() != null ? e.getCause() : e;
            }
        }
        if (failure != null) throw new IllegalStateException("headless boot failed (tests need a display: xvfb-run)", failure);
        return knot;
    }

    static synchronized ClassLoader boot() {
        if (knot != null) return knot;
        mod = JsonParser.parseString(new String(resource("fabric.mod.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        MixinBootstrap.init();
        for (String config : values(mod.getAsJsonArray("mixins"), "config")) Mixins.addConfiguration(config);
        MixinServiceKnot.phases.accept(MixinEnvironment.Phase.INIT);
        MixinServiceKnot.phases.accept(MixinEnvironment.Phase.DEFAULT);
        return knot = new Knot(KnotClient.class.getClassLoader());
    }

    /** Called last by the MinecraftClient constructor. */
    public static void runClientEntrypoints() {
        for (String name : values(mod.getAsJsonObject("entrypoints").getAsJsonArray("client"), "value")) {
            try {
                ((ClientModInitializer) Class.forName(name, true, knot).getConstructor().newInstance()).onInitializeClient();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(name, e);
            }
        }
    }

    private static List<String> values(Iterable<JsonElement> array, String key) {
        List<String> out = new ArrayList<>();
        if (array != null) for (JsonElement e : array) out.add(e.isJsonObject() ? e.getAsJsonObject().get(key).getAsString() : e.getAsString());
        return out;
    }

    static ClassLoader loader() {
        return knot;
    }

    static boolean loaded(String name) {
        return loaded.contains(name.replace('/', '.'));
    }

    static byte[] bytes(String className) {
        return resource(className.replace('.', '/') + ".class");
    }

    private static byte[] resource(String path) {
        try (InputStream in = KnotClient.class.getClassLoader().getResourceAsStream(path)) {
            return in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            return null;
        }
    }

    private static final class Knot extends ClassLoader {
        Knot(ClassLoader parent) {
            super("knot", parent);
        }

        @Override
        protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
            boolean game = false;
            for (String p : TRANSFORMED) game |= name.startsWith(p);
            if (!game) return super.loadClass(name, resolve);
            synchronized (getClassLoadingLock(name)) {
                Class<?> c = findLoadedClass(name);
                if (c == null) {
                    byte[] b = bytes(name);
                    if (b == null) throw new ClassNotFoundException(name);
                    b = MixinServiceKnot.transformer.transformClassBytes(name, name, b);
                    c = defineClass(name, b, 0, b.length);
                    loaded.add(name);
                }
                if (resolve) resolveClass(c);
                return c;
            }
        }
    }
}
