package fun.braririo.mixin;

import fun.braririo.Client;
import fun.braririo.altmanager.screens.AltManagerScreen;
import fun.braririo.util.gui.BetterButtonWidget;
import fun.braririo.util.options.OptionsScreen;

import meme.optifine.MainMenuRenderer;

import net.minecraft.class_2561;
import net.minecraft.class_2585;
import net.minecraft.class_2588;
import net.minecraft.class_429;
import net.minecraft.class_437;
import net.minecraft.class_442;
import net.minecraft.class_4587;
import net.minecraft.class_500;
import net.minecraft.class_526;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_442.class)
public abstract class TitleScreenMixin extends class_437 {

    private TitleScreenMixin(class_2561 title) {
        super(title);
    }

    @Inject(at = @At("HEAD"), method = "init", cancellable = true)
    private void init(CallbackInfo info) {
        if (!Client.isActive()) {
            return;
        }
        if (!Client.isCustomMenu()) {
            return;
        }
        info.cancel();

        int width = 120;
        int height = 24;
        int spacing = 6;
        int rowSpacing = 6;

        int x1 = (int) (this.field_22789 / 2 - (width * 1.5 + spacing * 1.5));
        int x2 = x1 + width + spacing;
        int x3 = x2 + width + spacing;

        int y1 = this.field_22790 / 2 - 10;
        int y2 = y1 + height + rowSpacing;

        method_25411(new BetterButtonWidget(
                x1, y1,
                width, height,
                new class_2588("menu.singleplayer"),
                (button) -> {
                    this.field_22787.method_1507(new class_526(this));
                }
        ));

        method_25411(new BetterButtonWidget(
                x2, y1,
                width, height,
                new class_2588("menu.multiplayer"),
                (button) -> {
                    this.field_22787.method_1507(new class_500(this));
                }
        ));

        method_25411(new BetterButtonWidget(x3, y1,
                width, height,
                new class_2585("Alt Manager"),
                (button) -> {
                    this.field_22787.method_1507(new AltManagerScreen(this, Client.getAltManager()));
                }
        ));

        method_25411(new BetterButtonWidget(
                x1, y2,
                width, height,
                new class_2585("§kBraririo Options"),
                (button) -> {
                    this.field_22787.method_1507(new OptionsScreen(this));
                }
        ));

        method_25411(new BetterButtonWidget(
                x2, y2,
                width, height,
                new class_2588("menu.options"),
                (button) -> {
                    this.field_22787.method_1507(new class_429(this, this.field_22787.field_1690));
                }
        ));

        method_25411(new BetterButtonWidget(
                x3, y2,
                width, height,
                new class_2588("menu.quit"),
                (button) -> {
                    this.field_22787.method_1592();
                }
        ));

    }

    @Inject(at = @At("HEAD"), method = "render", cancellable = true)
    public void render(class_4587 matrices, int mouseX, int mouseY, float delta, CallbackInfo info) {
        if (!Client.isActive()) {
            return;
        }
        if (!Client.isCustomMenu()) {
            return;
        }
        MainMenuRenderer.render(matrices, mouseX, mouseY, delta, this.field_22787.method_22683());
        super.method_25394(matrices, mouseX, mouseY, delta);
        info.cancel();
    }
}
