package fun.braririo.mixin;

import meme.optifine.ListenerRegistry;
import meme.optifine.MouseButtonListener;

import net.minecraft.class_312;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_312.class)
public abstract class MouseMixin {
    @Inject(method = "onMouseButton(JIII)V", at = @At("HEAD"))
    private void onMouseButton(long window, int button, int action, int mods, CallbackInfo ci) {
        ListenerRegistry.post(new MouseButtonListener.MouseButtonEvent(window, button, action, mods));
    }
}
