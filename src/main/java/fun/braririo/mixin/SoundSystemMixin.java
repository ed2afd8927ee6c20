package fun.braririo.mixin;

import meme.optifine.Startable;

import net.minecraft.class_1140;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_1140.class)
public class SoundSystemMixin implements Startable {
    @Shadow
    private boolean field_5563;

    @Override
    public boolean isStarted() {
        return field_5563;
    }
}
