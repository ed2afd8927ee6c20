// Stand-in for Minecraft's world.World: air over a plain stone floor below the spawn height, the blocks broken, placed or set by the server since, a clock and the rain.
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
        if (state != null) return state;
        return (pos.method_10264() < 64 ? class_2246.field_10340 : class_2246.field_10124).method_9564();
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        blocks.put(pos, state);
        return true;
    }

    // Walks the blocks the ray crosses from its start; every block but air and fluid is a full cube.
    public class_3965 method_17742(class_3959 context) {
        class_243 from = context.method_17750(), to = context.method_17747();
        double[] start = {from.field_1352, from.field_1351, from.field_1350}, d = {to.field_1352 - start[0], to.field_1351 - start[1], to.field_1350 - start[2]};
        int[] at = new int[3], step = new int[3];
        double[] next = new double[3], per = new double[3];
        for (int i = 0; i < 3; ++i) {
            at[i] = (int) Math.floor(start[i]);
            step[i] = d[i] > 0 ? 1 : -1;
            per[i] = d[i] == 0 ? Double.POSITIVE_INFINITY : Math.abs(1.0D / d[i]);
            next[i] = d[i] == 0 ? Double.POSITIVE_INFINITY : (d[i] > 0 ? at[i] + 1 - start[i] : start[i] - at[i]) * per[i];
        }
        class_2350[][] faces = {{class_2350.field_11034, class_2350.field_11039}, {class_2350.field_11036, class_2350.field_11033}, {class_2350.field_11035, class_2350.field_11043}};
        class_2350 side = null;
        double t = 0;
        while (t <= 1) {
            class_2338 pos = new class_2338(at[0], at[1], at[2]);
            class_2680 state = method_8320(pos);
            if (state.method_26204() != class_2246.field_10124 && state.method_26227().method_15772() == class_3612.field_15906)
                return new class_3965(from.method_1031(d[0] * t, d[1] * t, d[2] * t), side == null ? class_2350.field_11036 : side, pos, side == null);
            int i = next[0] <= next[1] && next[0] <= next[2] ? 0 : next[1] <= next[2] ? 1 : 2;
            t = next[i];
            next[i] += per[i];
            at[i] += step[i];
            side = faces[i][step[i] > 0 ? 1 : 0];
        }
        return class_3965.method_17778(to, class_2350.field_11036, new class_2338(to.field_1352, to.field_1351, to.field_1350));
    }

    public boolean method_22352(class_2338 pos, boolean drop) {
        if (method_8320(pos).method_26204() == class_2246.field_10124) return false;
        return method_8501(pos, class_2246.field_10124.method_9564());
    }

    public abstract class_1297 method_8469(int id);

    public void method_8525() {
    }

    public void close() {
    }
}
