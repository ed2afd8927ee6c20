package meme.optifine;

import fun.braririo.Client;

public final class RotationUtil {
    // Snaps a rotation delta to the steps the mouse can produce at the current sensitivity.
    public static float fixDelta(float delta) {
        float f = (float) Client.mc.field_1690.field_1843 * 0.6F + 0.2F;
        float step = f * f * f * 8.0F * 0.15F;
        return delta - delta % step;
    }
}
