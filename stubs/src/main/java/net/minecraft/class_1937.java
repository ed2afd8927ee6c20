// Stand-in for Minecraft's world.World: air over a plain stone floor below the spawn height, the blocks the server sets, a clock and the rain.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public abstract class class_1937 implements class_1936, AutoCloseable {
    public final boolean field_9236;
    protected final class_5217 properties;
    private final class_2874 dimension = new class_2874();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    protected float field_9235;

    protected class_1937(class_5217 properties, boolean isClient) {
        this.properties = properties;
        this.field_9236 = isClient;
    }

    public float method_8430(float delta) {
        return field_9235;
    }

    public void method_8519(float rainGradient) {
        this.field_9235 = rainGradient;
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
        class_2680 state = blocks.get(pos);
        return state != null ? state : (pos.method_10264() < 64 ? class_2246.field_10340 : class_2246.field_10124).method_9564();
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        blocks.put(pos, state);
        return true;
    }

    // Walks the segment in hundredths of a block to the first block that is neither air nor fluid; the face is the one it entered by.
    public class_3965 method_17742(class_3959 context) {
        class_243 from = context.method_17750(), to = context.method_17747();
        int steps = (int) Math.ceil(from.method_1022(to) * 100.0D);
        class_2338 last = new class_2338(from.field_1352, from.field_1351, from.field_1350);
        for (int i = 0; i <= steps; ++i) {
            class_243 at = from.method_1019(to.method_1020(from).method_1021(steps == 0 ? 0.0D : (double) i / steps));
            class_2338 pos = new class_2338(at.field_1352, at.field_1351, at.field_1350);
            class_2680 state = method_8320(pos);
            if (state.method_26204() != class_2246.field_10124 && state.method_26227().method_15772() == class_3612.field_15906) {
                class_2350 side = last.method_10264() > pos.method_10264() ? class_2350.field_11036 : last.method_10264() < pos.method_10264() ? class_2350.field_11033
                        : last.method_10263() > pos.method_10263() ? class_2350.field_11034 : last.method_10263() < pos.method_10263() ? class_2350.field_11039
                        : last.method_10260() > pos.method_10260() ? class_2350.field_11035 : last.method_10260() < pos.method_10260() ? class_2350.field_11043 : class_2350.field_11036;
                return new class_3965(at, side, pos, i == 0);
            }
            last = pos;
        }
        return class_3965.method_17778(to, class_2350.field_11036, new class_2338(to.field_1352, to.field_1351, to.field_1350));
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
