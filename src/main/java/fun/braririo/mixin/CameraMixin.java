/*
 * Changes the game camera (class_4184) through Mixin hooks. Head injections return early from the
 * clip-distance and submerged-fluid lookups while the noClip or fluidFilter module is on. Return
 * injections wrap each returned position, pitch, yaw, rotation and third-person flag in a Visitor
 * node, post it to ListenerRegistry, and return whatever value listeners leave in the node. The
 * clip-distance method is replaced by a body that raycasts from eight points around the camera and
 * keeps the shortest hit distance.
 */
package fun.braririo.mixin;

import fun.braririo.Client;

import meme.optifine.ListenerRegistry;
import meme.optifine.Visitor;

import net.minecraft.class_1158;
import net.minecraft.class_1160;
import net.minecraft.class_1297;
import net.minecraft.class_1922;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3959;
import net.minecraft.class_4184;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_4184.class)
public abstract class CameraMixin {

    @Shadow @Final private class_1160 field_18716;

    /**
     * Queried by the replacement clip method to raycast against blocks.
     */
    @Shadow private class_1922 field_18710;

    @Shadow
    public abstract class_243 method_19326();

    /**
     * Direction vector that is scaled by the requested distance to find where each clip ray ends.
     */
    @Shadow @Final private class_1160 field_18714;

    /**
     * Passed into every raycast context built by the clip method.
     */
    @Shadow private class_1297 field_18711;

    @Inject(method = "clipToSpace(D)D",
            at = @At("HEAD"),
            cancellable = true)
    private void onClipToSpace(double desiredCameraDistance, CallbackInfoReturnable<Double> callbackInfo) {
        // Returning the requested distance unchanged skips all clipping, so the camera keeps its
        // full distance even through blocks.
        if (Client.getModules().noClip.isEnabled())
            callbackInfo.setReturnValue(desiredCameraDistance);
    }

    @Inject(method = "getSubmergedFluidState()Lnet/minecraft/fluid/FluidState;",
            at = @At("HEAD"),
            cancellable = true)
    private void getSubmergedFluidState(CallbackInfoReturnable<class_3610> callbackInfo) {
        // Uses isActive, not isEnabled, and answers with the state of class_3612.field_15906
        // instead of the fluid actually at the camera.
        if (Client.getModules().fluidFilter.isActive())
            callbackInfo.setReturnValue(class_3612.field_15906.method_15785());
    }

    @Inject(method = "getPos()Lnet/minecraft/util/math/Vec3d;", cancellable = true, at = @At("RETURN"))
    public void getPos(CallbackInfoReturnable<class_243> callbackInfoReturnable) {
        // The node starts with the value already computed, and a listener may replace its vector
        // before it is read back.
        Visitor.Vector3Node vector3Node = new Visitor.Vector3Node(callbackInfoReturnable.getReturnValue());
        ListenerRegistry.post(vector3Node);
        callbackInfoReturnable.setReturnValue(vector3Node.vector);
    }

    @Inject(method = "getPitch()F", cancellable = true, at = @At("RETURN"))
    public void getPitch(CallbackInfoReturnable<Float> callbackInfoReturnable) {
        Visitor.FloatNode floatNode = new Visitor.FloatNode(callbackInfoReturnable.getReturnValue());
        ListenerRegistry.post(floatNode);
        callbackInfoReturnable.setReturnValue(floatNode.value);
    }

    @Inject(method = "getYaw()F", cancellable = true, at = @At("RETURN"))
    public void getYaw(CallbackInfoReturnable<Float> callbackInfoReturnable) {
        // Unlike pitch, yaw goes through a RealNode and is read back from its scale field.
        Visitor.RealNode floatNode = new Visitor.RealNode(callbackInfoReturnable.getReturnValue());
        ListenerRegistry.post(floatNode);
        callbackInfoReturnable.setReturnValue(floatNode.scale);
    }

    @Inject(method = "getRotation()Lnet/minecraft/util/math/Quaternion;", cancellable = true, at = @At("RETURN"))
    public void getRotation(CallbackInfoReturnable<class_1158> callbackInfoReturnable) {
        Visitor.MatrixNode matrixNode = new Visitor.MatrixNode(callbackInfoReturnable.getReturnValue());
        ListenerRegistry.post(matrixNode);
        callbackInfoReturnable.setReturnValue(matrixNode.matrix);
    }

    @Inject(method = "isThirdPerson()Z", cancellable = true, at = @At("RETURN"))
    public void isThirdPerson(CallbackInfoReturnable<Boolean> callbackInfoReturnable) {
        Visitor.BooleanNode booleanNode = new Visitor.BooleanNode(callbackInfoReturnable.getReturnValue());
        ListenerRegistry.post(booleanNode);
        callbackInfoReturnable.setReturnValue(booleanNode.value);
    }

    @Overwrite(aliases = "Lnet/minecraft/client/render/Camera;clipToSpace(D)D")
    public double method_19318(double d) {
        // Bits 0, 1 and 2 of i choose a sign for each of f, g and h, giving eight combinations of
        // ±0.1. For example, i = 5 (binary 101) gives f = 0.1, g = -0.1, h = 0.1.
        for(int i = 0; i < 8; ++i) {
            float f = (float)((i & 1) * 2 - 1);
            float g = (float)((i >> 1 & 1) * 2 - 1);
            float h = (float)((i >> 2 & 1) * 2 - 1);
            f *= 0.1F;
            g *= 0.1F;
            h *= 0.1F;
            class_243 lv = this.method_19326().method_1031((double)f, (double)g, (double)h);
            // The ray ends d units back along field_18714 from the camera position, shifted by the
            // same small offsets.
            class_243 lv2 = new class_243(this.method_19326().field_1352 - (double)this.field_18714.method_4943() * d + (double)f + (double)h, this.method_19326().field_1351 - (double)this.field_18714.method_4945() * d + (double)g, this.method_19326().field_1350 - (double)this.field_18714.method_4947() * d + (double)h);
            class_239 lv3 = this.field_18710.method_17742(new class_3959(lv, lv2, class_3959.class_3960.field_23142, class_3959.class_242.field_1348, this.field_18711));
            // Only rays whose result type differs from field_1333 count as hits. The hit's
            // distance is measured from the unshifted camera position.
            if (lv3.method_17783() != class_239.class_240.field_1333) {
                double j = lv3.method_17784().method_1022(this.method_19326());
                // d can only shrink. If d = 4 and one corner ray hits at 2.5, the method returns
                // 2.5.
                if (j < d) {
                    d = j;
                }
            }
        }

        return d;
    }



}
