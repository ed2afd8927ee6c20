package fun.braririo.mixin;

import meme.optifine.KeyPressState;

import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_304.class)
public abstract class KeyBindingMixin implements KeyPressState {
    @Shadow private class_3675.class_306 field_1655;

    @Override
    public boolean isActuallyPressed() {
        return class_3675.method_15987(class_310.method_1551().method_22683().method_4490(), this.field_1655.method_1444());
    }
}
