package fun.braririo.mixin;

import fun.braririo.Client;

import meme.optifine.TimerModule;

import net.minecraft.class_317;

import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_317.class)
public abstract class RenderTickCounterMixin {
    @Shadow
    private float field_1969;

    @Inject(method = "beginRenderTick(J)I",
            at = @At(value = "FIELD",
                    target = "Lnet/minecraft/client/render/RenderTickCounter;prevTimeMillis:J",
                    opcode = Opcodes.PUTFIELD,
                    ordinal = 0))
    public void onBeginRenderTick(long timeMillis, CallbackInfoReturnable<Integer> returnable) {
        if (!Client.isActive()) {
            return;
        }
        Client.config.update();
        if (Client.isReady()) {
            TimerModule speedModule = Client.getModules().speedModule;
            field_1969 *= speedModule.getMultiplier();
        }
    }
}
