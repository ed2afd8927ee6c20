package fun.braririo.mixin;

import meme.optifine.ListenerRegistry;
import meme.optifine.PacketListener;
import meme.optifine.PacketSink;

import net.minecraft.class_2535;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_634;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

/**
 * Replaces method_2883 so every packet given to it passes two cancellable events before being
 * handed to the connection field_3689 through method_10743.
 */
@Mixin(class_634.class)
public abstract class ClientPlayNetworkHandlerMixin implements class_2602 {

    @Final @Shadow private class_2535 field_3689;

    @Overwrite
    public void method_2883(class_2596<?> packet) {
        // PacketDispatch is posted first and PacketEvent second, and either one being cancelled
        // means nothing is passed on.
        PacketSink.PacketDispatch packetDispatch = new PacketSink.PacketDispatch(packet);
        ListenerRegistry.post(packetDispatch);
        if (packetDispatch.isCancelled()) return;
        // Built from the packet the first event ended with, so a replacement made in the first
        // stage is what the second stage sees and what finally goes to field_3689.
        PacketListener.PacketEvent packetEvent = new PacketListener.PacketEvent(packetDispatch.getPacket());
        ListenerRegistry.post(packetEvent);
        if (packetEvent.isCancelled()) return;
        this.field_3689.method_10743(packetEvent.getPacket());
    }
}
