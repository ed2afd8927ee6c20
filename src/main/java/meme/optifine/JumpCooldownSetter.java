package meme.optifine;

public interface JumpCooldownSetter {
    void setJumpingCooldown(int jumpingCooldown);
}
