package meme.optifine;

import net.minecraft.class_2338;

public interface OpenWaterChecker {
    boolean checkOpenWaterAround(class_2338 walkPosition);
}
