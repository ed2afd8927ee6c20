package fun.braririo.mixin;

import fun.braririo.Client;

import meme.optifine.FluidPushListener;
import meme.optifine.ListenerRegistry;
import meme.optifine.MovementInputListener;
import meme.optifine.PlayerMovementAccess;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3532;

import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1297.class)
public abstract class EntityMixin implements PlayerMovementAccess {
    @Shadow private int field_5986;
    @Shadow private class_238 field_6005;
    @Shadow protected class_243 field_17046;
    @Shadow public boolean field_5960;
    @Shadow protected boolean field_5957;

    @Override
    public void setMovementMultiplier(class_243 vec3d) {
        this.field_17046 = vec3d;
    }

    @Override
    public void setNoClip(boolean noClip) {
        this.field_5960 = noClip;
    }

    @Override
    public boolean isTouchingWaterBypass() {
        return this.field_5957;
    }

    @Inject(method = "Lnet/minecraft/entity/Entity;pushAwayFrom(Lnet/minecraft/entity/Entity;)V",
            at = @At("HEAD"), cancellable = true)
    public void pushAwayFrom(class_1297 entity, CallbackInfo ci) {
        if(Client.mc.field_1724 == null) return;

        if (Client.isActive()) {
            if ((field_5986 == Client.mc.field_1724.method_5628() || entity == Client.mc.field_1724)
                    && Client.getModules().noPush.isEnabled() & Client.getModules().noPush.entities.getValue())
                ci.cancel();
        }
    }

    @Inject(method = "Lnet/minecraft/entity/Entity;movementInputToVelocity(Lnet/minecraft/util/math/Vec3d;FF)Lnet/minecraft/util/math/Vec3d;",
            at = @At("HEAD"), cancellable = true)
    private static void movementInputToVelocity(class_243 movementInput, float f, float g, CallbackInfoReturnable<class_243> cir) {
        MovementInputListener.MovementInputEvent entry = new MovementInputListener.MovementInputEvent(movementInput, f, g);
        ListenerRegistry.post(entry);

        movementInput = entry.movementInput;
        f = entry.speed;
        g = entry.yaw;
        if (entry.isCancelled()) {
            cir.setReturnValue(class_243.field_1353);
            return;
        }
        double d = movementInput.method_1027();
        if (d < 1.0E-7D) {
            cir.setReturnValue(class_243.field_1353);
        } else {
            class_243 vec3d = (d > 1.0D ? movementInput.method_1029() : movementInput).method_1021(f);
            float h = class_3532.method_15374(g * 0.017453292F);
            float i = class_3532.method_15362(g * 0.017453292F);
            cir.setReturnValue(new class_243(vec3d.field_1352 * i - vec3d.field_1350 * h, vec3d.field_1351, vec3d.field_1350 * i + vec3d.field_1352 * h));
        }
    }

    @Redirect(
            method = "updateMovementInFluid(Lnet/minecraft/tag/Tag;D)Z",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/entity/Entity;setVelocity(Lnet/minecraft/util/math/Vec3d;)V",
                    opcode = Opcodes.INVOKEVIRTUAL,
                    ordinal = 0))
    private void setVelocityFromFluid(class_1297 entity, class_243 velo) {
        FluidPushListener.FluidPushEvent t = new FluidPushListener.FluidPushEvent();
        ListenerRegistry.post(t);

        if(t.isCancelled())
            return;

        entity.method_18799(velo);
    }

    // Enlarges the bounding box of living entities other than the local player
    @Redirect(
            method = "getBoundingBox",
            at = @At(
                    value = "FIELD",
                    target = "Lnet/minecraft/entity/Entity;entityBounds:Lnet/minecraft/util/math/Box;",
                    opcode = Opcodes.GETFIELD,
                    ordinal = 0))
    public class_238 getBoundingBox(class_1297 entity) {
        if (entity != Client.mc.field_1724 && (entity instanceof class_1309)) {
            return field_6005.method_1014(Client.getModules().hitboxes.getExpansion());
        }

        return field_6005;
    }
}
