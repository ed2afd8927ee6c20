package meme.optifine;

public class RotationManager {
    private float yaw, pitch;

    public float getYaw() {
        return yaw;
    }

    public float getPitch() {
        return pitch;
    }

    public void setRotation(float yaw, float pitch, boolean apply) {
        if (apply) {
            this.yaw = yaw;
            this.pitch = pitch;
        }
    }
}
