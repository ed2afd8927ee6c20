package meme.optifine;

import fun.braririo.Client;
import net.minecraft.class_746;

public class RotationManager {
    public float getYaw() {
        return Client.mc.field_1724 == null ? 0 : Client.mc.field_1724.field_6031;
    }

    public float getPitch() {
        return Client.mc.field_1724 == null ? 0 : Client.mc.field_1724.field_5965;
    }

    public void setRotation(float yaw, float pitch, boolean apply) {
        class_746 player = Client.mc.field_1724;
        if (apply && player != null) {
            player.field_6031 = yaw;
            player.field_5965 = pitch;
        }
    }
}
