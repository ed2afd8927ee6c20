// Stand-in for Minecraft's util.math.noise.SimplexNoiseSampler (smooth value noise).
package net.minecraft;

import java.util.Random;

public class class_3541 {
    private final int[] perm = new int[512];

    public class_3541(Random random) {
        for (int i = 0; i < 256; ++i) perm[i] = i;
        for (int i = 0; i < 256; ++i) {
            int j = random.nextInt(256 - i) + i, t = perm[i];
            perm[i] = perm[j];
            perm[j] = t;
            perm[i + 256] = perm[i];
        }
    }

    private double at(int x, int y) {
        return perm[(perm[x & 255] + y) & 255] / 127.5D - 1.0D;
    }

    public double method_15433(double x, double y) {
        int x0 = (int) Math.floor(x), y0 = (int) Math.floor(y);
        double fx = x - x0, fy = y - y0;
        fx = fx * fx * (3 - 2 * fx);
        fy = fy * fy * (3 - 2 * fy);
        double a = at(x0, y0) + (at(x0 + 1, y0) - at(x0, y0)) * fx;
        double b = at(x0, y0 + 1) + (at(x0 + 1, y0 + 1) - at(x0, y0 + 1)) * fx;
        return a + (b - a) * fy;
    }
}
