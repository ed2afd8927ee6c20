package fun.braririo.mixin;

import fun.braririo.Client;

import meme.optifine.Ambience;

import net.minecraft.class_1936;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1937.class)
public abstract class WorldMixin implements AutoCloseable, class_1936 {
    @Inject(
            method = {"getRainGradient(F)F"},
            at = {@At("HEAD")},
            cancellable = true
    )
    private void onGetRainGradient(float delta, CallbackInfoReturnable<Float> info) {
        if (Client.getModules().cooldownTimer.hidesRain()) {
            info.setReturnValue(0.0F);
        }
    }

    @Override
    public float method_30274(float partialTicks) {
        Ambience ambience = Client.getModules().cooldownTimer;
        long time = ambience.overridesTime() ? ambience.getTime() : method_8401().method_217();
        return method_8597().method_28528(time);
    }

    @Override
    public int method_30273() {
        Ambience ambience = Client.getModules().cooldownTimer;
        if (ambience.overridesMoonPhase()) {
            // Use the configured value instead of the one derived from the world
            return ambience.getMoonPhase();
        }
        return method_8597().method_28531(method_30271());
    }
}
