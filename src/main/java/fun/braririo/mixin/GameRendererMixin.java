package fun.braririo.mixin;

import meme.optifine.ListenerRegistry;
import meme.optifine.WorldRenderListener;

import net.minecraft.class_4587;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_757.class)
public abstract class GameRendererMixin {
    @Inject(method = "renderWorld(FJLnet/minecraft/client/util/math/MatrixStack;)V",
            at = @At(value = "INVOKE_STRING", target = "Lnet/minecraft/util/profiler/Profiler;swap(Ljava/lang/String;)V", args = "ldc=hand"))
    private void onRenderWorld(float tickDelta, long limitTime, class_4587 matrices, CallbackInfo ci) {
        ListenerRegistry.post(new WorldRenderListener.WorldRender(tickDelta));
    }
}
