package fun.braririo.mixin;

import fun.braririo.Client;

import meme.optifine.ListenerRegistry;
import meme.optifine.InteractionManagerAccess;
import meme.optifine.EntityDistanceHandler;
import meme.optifine.BlockBreakListener;
import meme.optifine.ReachListener;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_1934;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2846;
import net.minecraft.class_310;
import net.minecraft.class_3965;
import net.minecraft.class_636;
import net.minecraft.class_638;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import meme.optifine.ModuleRegistry;

@Mixin(class_636.class)
public abstract class ClientPlayerInteractionManagerMixin implements InteractionManagerAccess {
    @Shadow
    private class_310 field_3712;
    @Shadow
    private boolean field_3717;
    @Shadow
    private class_1934 field_3719;
    @Shadow
    private float field_3715;
    @Shadow
    private int field_3716;

    @Inject(
            method = "updateBlockBreakingProgress(Lnet/minecraft/util/math/BlockPos;Lnet/minecraft/util/math/Direction;)Z",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/client/network/ClientPlayerEntity;getEntityId()I",
                    ordinal = 0)
    )
    private void onPlayerDamageBlock(class_2338 blockPos_1, class_2350 direction_1, CallbackInfoReturnable<Boolean> info) {
        ListenerRegistry.post(new BlockBreakListener.BlockBreakEvent(blockPos_1, direction_1));
    }

    @Inject(method = "attackEntity(Lnet/minecraft/entity/player/PlayerEntity;Lnet/minecraft/entity/Entity;)V", at = @At("HEAD"), cancellable = true)
    public void attackEntity(class_1657 playerEntity_1, class_1297 entity_1, CallbackInfo ci) {
        ListenerRegistry.post(new EntityDistanceHandler.EntityDistanceCalculator(playerEntity_1, entity_1));
    }

    @Override
    public float getCurrentBreakingProgress() {
        return field_3715;
    }

    @Override
    public void setBreakingBlock(boolean breakingBlock) {
        this.field_3717 = breakingBlock;
    }

    @Override
    public class_1799 windowClick_PICKUP(int slot) {
        return method_2906(0, slot, 0, class_1713.field_7790, field_3712.field_1724);
    }
    @Override
    public class_1799 windowClick_QUICK_MOVE(int slot) {
        return method_2906(0, slot, 0, class_1713.field_7794, field_3712.field_1724);
    }

    @Override
    public class_1799 windowClick_THROW(int slot) {
        return method_2906(0, slot, 1, class_1713.field_7795, field_3712.field_1724);
    }


    @Override
    public void clickItem(class_1268 hand) {
        method_2919(field_3712.field_1724, field_3712.field_1687, hand);
    }

    @Override
    public void rightClickBlock(class_2338 blockPos, class_2350 direction, class_243 hitVec) {
        method_2896(field_3712.field_1724, field_3712.field_1687, class_1268.field_5808, new class_3965(hitVec, direction, blockPos, false));
        method_2919(field_3712.field_1724, field_3712.field_1687, class_1268.field_5808);
    }

    @Override
    public void sendPlayerActionC2SPacket(class_2846.class_2847 class_2847, class_2338 blockPos_1, class_2350 direction_1) {
        method_21706(class_2847,blockPos_1,direction_1);
    }

    @Override
    public void setBlockHitDelay(int blockHitDelay) {
        this.field_3716 = blockHitDelay;
    }

    @Inject(method = "getReachDistance()F", at = @At("HEAD"), cancellable = true)
    private void onGetReachDistance(CallbackInfoReturnable<Float> ci) {
        ReachListener.ReachEvent d = new ReachListener.ReachEvent(field_3719.method_8386() ? 5f : 4.5f);
        ListenerRegistry.post(d);

        ci.setReturnValue(d.value);
    }

    @Inject(method = "hasExtendedReach()Z", at = @At("HEAD"), cancellable = true)
    private void hasExtendedReach(CallbackInfoReturnable<Boolean> ci) {
        ModuleRegistry i = Client.getModules();
        if (i != null && i.reach.isEnabled()) {
            ci.setReturnValue(true);
        }
    }

    @Shadow
    private void method_21706(class_2846.class_2847 actionType, class_2338 blockPos, class_2350 direction) {
    }

    @Shadow
    public abstract class_1269 method_2896(class_746 player, class_638 world, class_1268 hand, class_3965 hitResult);

    @Shadow
    public abstract class_1269 method_2919(class_1657 player, class_1937 world, class_1268 class_1268);

    @Shadow
    public abstract class_1799 method_2906(int i, int i1, int i2, class_1713 class_1713_1, class_1657 playerEntity);
}
