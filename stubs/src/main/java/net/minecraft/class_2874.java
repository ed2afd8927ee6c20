// Stand-in for Minecraft's world.dimension.DimensionType (the overworld's sky).
package net.minecraft;

public class class_2874 {
    public float method_28528(long time) {
        double d = time / 24000.0D - 0.25D;
        d -= Math.floor(d);
        double e = 0.5D - Math.cos(d * Math.PI) / 2.0D;
        return (float) (d * 2.0D + e) / 3.0F;
    }

    public int method_28531(long time) {
        return (int) (time / 24000L % 8L + 8L) % 8;
    }
}
