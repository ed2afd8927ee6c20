package fun.braririo.mixin;

import fun.braririo.Client;

import net.minecraft.class_2797;
import net.minecraft.class_362;
import net.minecraft.class_4068;
import net.minecraft.class_437;
import net.minecraft.class_4893;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_437.class)
public abstract class ScreenMixin extends class_362 implements class_4068, class_4893 {
    @Inject(at = {@At(value = "INVOKE", target = "Lnet/minecraft/client/network/ClientPlayerEntity;sendChatMessage(Ljava/lang/String;)V", ordinal = 0)}, method = "sendMessage(Ljava/lang/String;Z)V", cancellable = true)
    private void onSendChatMessage(String message, boolean addToHistory, CallbackInfo info) {
        if (addToHistory) {
            return;
        }
        class_2797 packet = new class_2797(message);
        Client.mc.method_1562().method_2883(packet);
        info.cancel();
    }
}
