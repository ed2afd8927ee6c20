package meme.optifine;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2846;

public interface InteractionManagerAccess {
    float getCurrentBreakingProgress();

    void setBreakingBlock(boolean breakingBlock);

    class_1799 windowClick_PICKUP(int slot);

    class_1799 windowClick_QUICK_MOVE(int slot);

    class_1799 windowClick_THROW(int slot);

    void clickItem(class_1268 hand);

    void rightClickBlock(class_2338 blockPos, class_2350 direction, class_243 hitVec);

    void sendPlayerActionC2SPacket(class_2846.class_2847 action, class_2338 blockPos, class_2350 direction);

    void setBlockHitDelay(int blockHitDelay);
}
