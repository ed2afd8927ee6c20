package meme.optifine;

import fun.braririo.Client;
import net.minecraft.class_2828;
import net.minecraft.class_746;

// The look the server is told, apart from the player's own view.
public class RotationManager {
    private float yaw, pitch;

    public float getYaw() {
        return yaw;
    }

    public float getPitch() {
        return pitch;
    }

    public void setRotation(float yaw, float pitch, boolean apply) {
        class_746 player = Client.mc.field_1724;
        if (apply) {
            this.yaw = yaw;
            this.pitch = pitch;
            if (player != null) player.field_3944.method_2883(new class_2828.class_2831(yaw, pitch, player.method_24828()));
        }
    }
}
