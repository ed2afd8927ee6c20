package fun.braririo.mixin;

import meme.optifine.HudRenderListener;
import meme.optifine.ListenerRegistry;

import net.minecraft.class_329;
import net.minecraft.class_4587;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
public abstract class InGameHudMixin {
    @Inject(method = "render(Lnet/minecraft/client/util/math/MatrixStack;F)V", at = @At("TAIL"))
    private void onRender(class_4587 matrices, float tickDelta, CallbackInfo ci) {
        ListenerRegistry.post(new HudRenderListener.HudRender(matrices, tickDelta));
    }
}
