/*
 * Takes over how chat lines are added. Each incoming message is posted as a ChatReceiveEvent that
 * carries the text and the visible message list. If a listener cancels the event, the message is
 * dropped. Otherwise the possibly replaced text is added and logged, and the original method body
 * is always cancelled. A redirect in render also lifts the chat 22 units while settingMode is
 * enabled.
 */
package fun.braririo.mixin;

import com.mojang.blaze3d.systems.RenderSystem;

import fun.braririo.Client;

import java.util.List;

import meme.optifine.ChatReceiveListener;
import meme.optifine.ListenerRegistry;

import net.minecraft.class_2561;
import net.minecraft.class_303;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_338;
import net.minecraft.class_5481;

import org.apache.logging.log4j.Logger;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_338.class)
public class ChatHudMixin extends class_332 {

    @Shadow private static Logger field_2065;

    @Shadow
    private void shadow$method_1815(class_2561 chatText, int id, int currentTick, boolean refresh) {}

    @Shadow private List<class_303<class_5481>> field_2064;

    @Shadow private class_310 field_2062;

    @Inject(method = "addMessage(Lnet/minecraft/text/Text;I)V",
            at = @At(value = "HEAD"),
            cancellable = true)
    private void onAddMessage(class_2561 text, final int id, CallbackInfo callbackInfo) {
        // field_2064 is handed to listeners, so they can see the messages already held.
        final ChatReceiveListener.ChatReceiveEvent event = new ChatReceiveListener.ChatReceiveEvent(text, field_2064);
        ListenerRegistry.post(event);
        if (event.isCancelled()) {
            callbackInfo.cancel();
            return;
        }

        final class_2561 message = event.getText();

        // The text is added with the current tick from field_2062.field_1705 and the refresh flag
        // false.
        shadow$method_1815(message, id, field_2062.field_1705.method_1738(), false);
        // Carriage returns and line feeds are written as literal \r and \n, so each message logs
        // on one line.
        field_2065.info("[CHAT] {}", message.getString().replaceAll("\r", "\\\\r").replaceAll("\n", "\\\\n"));
        // Cancelling keeps the original body from adding the message a second time.
        callbackInfo.cancel();
    }

    @Redirect(method = "render(Lnet/minecraft/client/util/math/MatrixStack;I)V",
            at = @At(value = "INVOKE",
                    target = "Lcom/mojang/blaze3d/systems/RenderSystem;translatef(FFF)V",
                    ordinal = 0))
    public void translateChat(float x, float y, float z) {
        // Only the first translatef call in render (ordinal 0) is redirected. A y of 100 becomes
        // 78 while settingMode is enabled.
        if (Client.getModules().settingMode.isEnabled()) RenderSystem.translatef(x, y - 22f, z);
        else RenderSystem.translatef(x, y, z);
    }

}
