package fun.braririo.mixin;

import fun.braririo.Client;
import fun.braririo.util.gui.TransparentButtonWidget;
import fun.braririo.util.options.OptionsScreen;

import net.minecraft.class_2561;
import net.minecraft.class_2585;
import net.minecraft.class_2588;
import net.minecraft.class_424;
import net.minecraft.class_429;
import net.minecraft.class_433;
import net.minecraft.class_436;
import net.minecraft.class_437;
import net.minecraft.class_442;
import net.minecraft.class_447;
import net.minecraft.class_457;
import net.minecraft.class_500;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_433.class)
public abstract class GameMenuScreenMixin extends class_437 {

    private GameMenuScreenMixin(class_2561 text) {
        super(text);
    }

    @Inject(method = "initWidgets()V", at = @At("HEAD"), cancellable = true)
    private void onInitWidgets(CallbackInfo ci) {
        if(!Client.isActive()) return;
        ci.cancel();

        int i = this.field_22789 / 4;
        int h = Math.max(i, 180);

        int buttonHeight = 20;
        int buttonSpace = 4;
        int lineSpace = 6;

        int ix = this.field_22789 / 2;
        int iy = this.field_22790 / 2 - (buttonHeight * 5 + lineSpace * 4) / 2;

        this.method_25411(new TransparentButtonWidget(ix - h / 2, iy, h, 20, new class_2588("menu.returnToGame"), (buttonWidget) -> {
            this.field_22787.method_1507(null);
            this.field_22787.field_1729.method_1612();
        }));

        this.method_25411(new TransparentButtonWidget(ix - h / 2, iy + buttonHeight + lineSpace, h / 2 - buttonSpace / 2, 20, new class_2588("gui.advancements"), (buttonWidget) -> {
            this.field_22787.method_1507(new class_457(this.field_22787.field_1724.field_3944.method_2869()));
        }));

        this.method_25411(new TransparentButtonWidget(ix + buttonSpace / 2, iy + buttonHeight + lineSpace, h / 2 - buttonSpace / 2, 20, new class_2588("gui.stats"), (buttonWidget) -> {
            this.field_22787.method_1507(new class_447(this, this.field_22787.field_1724.method_3143()));
        }));

        this.method_25411(new TransparentButtonWidget(ix - h / 2, iy + buttonHeight * 2 + lineSpace * 2, h, 20,new class_2585("Braririo"), (buttonWidget) -> {
            openBraririoOptions();
        }));

        this.method_25411(new TransparentButtonWidget(ix - h / 2, iy + buttonHeight * 3 + lineSpace * 3, h / 2 - buttonSpace / 2, 20, new class_2588("menu.options"), (buttonWidget) -> {
            this.field_22787.method_1507(new class_429(this, this.field_22787.field_1690));
        }));

        this.method_25411(new TransparentButtonWidget(ix + buttonSpace / 2, iy + buttonHeight * 3 + lineSpace * 3, h / 2 - buttonSpace / 2, 20, new class_2588("menu.shareToLan"), (buttonWidget) -> {
            this.field_22787.method_1507(new class_436(this));
        })).field_22763 = this.field_22787.method_1496() && !this.field_22787.method_1576().method_3860();

        TransparentButtonWidget buttonWidget = this.method_25411(new TransparentButtonWidget(ix - h / 2, iy + buttonHeight * 4 + lineSpace * 4, h, 20, new class_2588("menu.returnToMenu"), (buttonWidget2) -> {
            buttonWidget2.field_22763 = false;
            this.field_22787.field_1687.method_8525();
            if (this.field_22787.method_1542()) {
                this.field_22787.method_18096(new class_424(new class_2588("menu.savingLevel")));
                this.field_22787.method_1507(new class_442());
            } else {
                this.field_22787.method_18099();
                this.field_22787.method_1507(new class_500(new class_442()));
            }

        }));

        if (!this.field_22787.method_1542()) buttonWidget.method_25355(new class_2588("menu.disconnect"));
    }


    private void openBraririoOptions() {
        this.field_22787.method_1507(new OptionsScreen(this));
    }
}
