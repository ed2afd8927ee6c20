package fun.braririo.mixin;

import meme.optifine.VersionState;

import net.minecraft.class_2539;
import net.minecraft.class_2889;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2889.class)
public abstract class HandshakeC2SPacketMixin {
    @Shadow private int field_13158;

    @Inject(method = "<init>(Ljava/lang/String;ILnet/minecraft/network/NetworkState;)V", at = @At("RETURN"))
    private void setProtocolVersion(String address, int port, class_2539 intendedState, CallbackInfo ci) {
        this.field_13158 = VersionState.protocolVersion;
    }
}
