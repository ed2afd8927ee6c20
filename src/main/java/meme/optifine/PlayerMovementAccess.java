package meme.optifine;

import net.minecraft.class_243;

public interface PlayerMovementAccess {
    void setMovementMultiplier(class_243 vec3d);

    void setNoClip(boolean noClip);

    boolean isTouchingWaterBypass();
}
