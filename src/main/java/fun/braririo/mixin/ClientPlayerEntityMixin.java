package fun.braririo.mixin;

import meme.optifine.ChatSendListener;
import meme.optifine.ListenerRegistry;
import meme.optifine.TickVisitor;

import net.minecraft.class_2797;
import net.minecraft.class_634;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_746.class)
public abstract class ClientPlayerEntityMixin {
    @Shadow @Final public class_634 field_3944;

    @Inject(method = "tick()V", at = @At("HEAD"))
    private void onTick(CallbackInfo ci) {
        ListenerRegistry.post(new TickVisitor.Tick());
    }

    @Inject(method = "sendChatMessage(Ljava/lang/String;)V", at = @At("HEAD"), cancellable = true)
    private void onSendChatMessage(String message, CallbackInfo ci) {
        ChatSendListener.ChatSendEvent label = new ChatSendListener.ChatSendEvent(message);
        ListenerRegistry.post(label);
        if (label.isCancelled()) {
            ci.cancel();
        } else if (!label.isUnchanged()) {
            ci.cancel();
            this.field_3944.method_2883(new class_2797(label.getText()));
        }
    }
}
