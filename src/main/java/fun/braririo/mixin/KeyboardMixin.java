package fun.braririo.mixin;

import fun.braririo.Client;
import fun.braririo.clickgui.screens.ClickGuiScreen;

import meme.optifine.CaseInsensitivePair;
import meme.optifine.CommandDispatcher;

import net.minecraft.class_309;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_309.class)
public abstract class KeyboardMixin {
    @Inject(method = "onKey(JIIII)V", at = @At("HEAD"))
    private void onKey(long window, int key, int scancode, int action, int modifiers, CallbackInfo ci) {
        if (action != GLFW.GLFW_PRESS || Client.mc.field_1755 != null || !Client.isReady() || !Client.isActive()) return;
        if (key == GLFW.GLFW_KEY_RIGHT_SHIFT) {
            Client.mc.method_1507(new ClickGuiScreen(Client.getClickGui()));
            return;
        }
        String id = class_3675.method_15985(key, scancode).method_1441();
        for (CaseInsensitivePair bind : Client.getBindManager().getEntries()) {
            if (bind.getKey().equalsIgnoreCase(id)) CommandDispatcher.run(bind.getValue());
        }
    }
}
