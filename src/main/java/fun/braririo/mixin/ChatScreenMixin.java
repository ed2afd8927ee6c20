package fun.braririo.mixin;

import fun.braririo.Client;

import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_338;
import net.minecraft.class_342;
import net.minecraft.class_408;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_4717;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

/**
 * Replaces the chat screen's click and render methods so that, while settingMode is enabled, the
 * screen is drawn 22 units higher and mouse y is raised by 22, which keeps hit tests aligned with
 * the moved drawing. Click handling tries several handlers in turn and stops at the first that
 * returns true.
 */
@Mixin(class_408.class)
public class ChatScreenMixin extends class_437 {

    @Shadow protected class_342 field_2382;

    @Shadow private class_4717 field_21616;

    protected ChatScreenMixin(class_2561 title) {
        super(title);
    }

    @Override
    @Overwrite(aliases = "Lnet/minecraft/client/gui/screen/ChatScreen;mouseClicked(DDI)Z")
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Adding 22 undoes the -22 shift used in render: something drawn for y=122 appears at
        // screen y=100, and a click at 100 is tested at 122.
        if (Client.getModules().settingMode.isEnabled()) mouseY += 22.0D;
        if (this.field_21616.method_23922((int) mouseX, (int) mouseY, button)) return true;
        // The chat hud and style checks apply only to button 0.
        if (button == 0) {
            class_338 lv = this.field_22787.field_1705.method_1743();
            if (lv.method_27146(mouseX, mouseY)) return true;
            class_2583 lv2 = lv.method_1816(mouseX, mouseY);
            if (lv2 != null && this.method_25430(lv2)) return true;
        }
        // Falls back to the text field field_2382, then to the superclass.
        return this.field_2382.method_25402(mouseX, mouseY, button) ? true : super.method_25402(mouseX, mouseY, button);
    }

    @Override
    @Overwrite(aliases = "Lnet/minecraft/client/gui/screen/ChatScreen;render(Lnet/minecraft/client/util/math/MatrixStack;IIF)V")
    public void method_25394(class_4587 stack, int mouseX, int mouseY, float delta) {
        if (Client.getModules().settingMode.isEnabled()) {
            // Translating the matrix stack moves everything drawn after it, including the
            // superclass render at the end.
            stack.method_22904(0.0, -22.0, 0.0);
            mouseY += 22;
        }

        method_25395(field_2382);
        this.field_2382.method_1876(true);
        // Background bar spans x from 2 to width-2 and y from height-14 to height-2, a strip 12
        // units tall.
        method_25294(stack, 2, this.field_22790 - 14, this.field_22789 - 2, this.field_22790 - 2,
                field_22787.field_1690.method_19344(Integer.MIN_VALUE));
        this.field_2382.method_25394(stack, mouseX, mouseY, delta);
        this.field_21616.method_23923(stack, mouseX, mouseY);
        // Uses the shifted mouseY so the hover lookup matches the moved chat; method_25418 runs
        // only when the style found has a non-null method_10969.
        class_2583 lv = this.field_22787.field_1705.method_1743().method_1816(mouseX, mouseY);
        if (lv != null && lv.method_10969() != null) {
            this.method_25418(stack, lv, mouseX, mouseY);
        }
        super.method_25394(stack, mouseX, mouseY, delta);
    }

}
