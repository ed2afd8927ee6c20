package meme.optifine;

import net.minecraft.class_2960;

public interface ShaderLoader {
    void loadBraririoShader(class_2960 resource);
}
