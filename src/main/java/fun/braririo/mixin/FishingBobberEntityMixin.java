package fun.braririo.mixin;

import meme.optifine.OpenWaterChecker;

import net.minecraft.class_1536;
import net.minecraft.class_2338;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_1536.class)
public abstract class FishingBobberEntityMixin implements OpenWaterChecker {

    @Override
    public boolean checkOpenWaterAround(class_2338 blockPos) {
        return method_26086(blockPos);
    }

    @Shadow
    private boolean method_26086(class_2338 blockPos) {
        return false;
    }
}
