package meme.optifine;

import net.minecraft.class_1140;

public interface SoundSystemProvider {
    class_1140 getSoundSystem();

}
