package fun.braririo.mixin;

import meme.optifine.ListenerRegistry;
import meme.optifine.PacketListener;

import net.minecraft.class_2535;
import net.minecraft.class_2547;
import net.minecraft.class_2596;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2535.class)
public abstract class ClientConnectionMixin {
    @SuppressWarnings("unchecked")
    @Inject(method = "handlePacket(Lnet/minecraft/network/Packet;Lnet/minecraft/network/listener/PacketListener;)V", at = @At("HEAD"), cancellable = true)
    private static void onHandlePacket(class_2596<?> packet, class_2547 listener, CallbackInfo ci) {
        PacketListener.PacketEvent event = new PacketListener.PacketEvent(packet);
        ListenerRegistry.post(event);
        if (event.isCancelled()) {
            ci.cancel();
        } else if (event.getPacket() != packet) {
            ci.cancel();
            ((class_2596<class_2547>) event.getPacket()).method_11054(listener);
        }
    }
}
