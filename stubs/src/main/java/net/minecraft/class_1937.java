// Stand-in for Minecraft's world.World: an empty world of air with a clock.
package net.minecraft;

public abstract class class_1937 implements class_1936, AutoCloseable {
    public final boolean field_9236;
    protected final class_5217 properties;
    private final class_2874 dimension = new class_2874();

    protected class_1937(class_5217 properties, boolean isClient) {
        this.properties = properties;
        this.field_9236 = isClient;
    }

    public float method_8430(float delta) {
        return 0.0F;
    }

    public class_5217 method_8401() {
        return properties;
    }

    public class_2874 method_8597() {
        return dimension;
    }

    public long method_8532() {
        return properties.method_217();
    }

    public long method_30271() {
        return method_8532();
    }

    public class_2680 method_8320(class_2338 pos) {
        return class_2246.field_10124.method_9564();
    }

    public class_3965 method_17742(class_3959 context) {
        return class_3965.method_17778(context.method_17747(), class_2350.field_11036, new class_2338(context.method_17747().field_1352, context.method_17747().field_1351, context.method_17747().field_1350));
    }

    public boolean method_22352(class_2338 pos, boolean drop) {
        return false;
    }

    public abstract class_1297 method_8469(int id);

    public void method_8525() {
    }

    public void close() {
    }
}
