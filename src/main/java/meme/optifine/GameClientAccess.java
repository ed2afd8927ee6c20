package meme.optifine;

import net.minecraft.class_1144;
import net.minecraft.class_320;

public interface GameClientAccess {
    void setItemUseCooldown(int itemUseCooldown);
    int getItemUseCooldown();
    PlayerMovementAccess getPlayer();
    class_1144 getSoundManager();
    InteractionManagerAccess getInteractionManager();
    void setSession(class_320 session);
}
