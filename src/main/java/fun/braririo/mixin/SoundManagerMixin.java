package fun.braririo.mixin;

import meme.optifine.SoundSystemProvider;

import net.minecraft.class_1140;
import net.minecraft.class_1144;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

/**
 * Exposes the sound system held by the sound manager.
 */
@Mixin(class_1144.class)
public class SoundManagerMixin implements SoundSystemProvider {
    @Shadow
    private class_1140 field_5590;

    @Override
    public class_1140 getSoundSystem() {
        return field_5590;
    }
}
