package fun.braririo.util.options;

import fun.braririo.Client;
import fun.braririo.util.gui.BetterButtonWidget;
import fun.braririo.util.gui.BetterScreen;
import fun.braririo.util.gui.BetterSlider;
import fun.braririo.util.gui.MusicPlayerWidget;
import fun.braririo.util.gui.VersionSlider;
import fun.braririo.util.options.binds.BindManagerScreen;
import fun.braririo.util.options.configs.ConfigScreen;

import meme.optifine.RenderUtil;

import net.minecraft.class_2561;
import net.minecraft.class_2585;
import net.minecraft.class_437;
import net.minecraft.class_4587;

import static org.lwjgl.glfw.GLFW.GLFW_KEY_ESCAPE;

/**
 * Main options menu holding the config and bind managers, a graphics-quality slider, music player
 * controls and a self-destruct button. Sub-screens get this screen as their parent so they can
 * return here.
 */
public class OptionsScreen extends BetterScreen {

    private final class_437 prevScreen;
    MusicPlayerWidget musicPlayerWidget;

    public OptionsScreen(class_437 prevScreen) {
        super(new class_2585(""));
        this.prevScreen = prevScreen;
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Escape returns to the screen this menu was opened from. Returning true stops the key
        // from being handled again by the base class.
        if (keyCode == GLFW_KEY_ESCAPE) {
            this.field_22787.method_1507(prevScreen);
            return true;
        } else {
            return super.method_25404(keyCode, scanCode, modifiers);
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void method_25426() {
        // Sizes scale with screen width. At width 960 the left column starts at 480 - 204.26 =
        // 275.74, cast to 275, and the button is 960/10 = 96 wide.
        this.method_25411(new BetterButtonWidget((int) (this.field_22789 / 2 - this.field_22789 / 4.7), this.field_22790 / 2 - 42, this.field_22789 / 10, 20, class_2561.method_30163("Configs"), (button) -> {
            this.field_22787.method_1507(new ConfigScreen(this));
        }));

        // At width 960 this is 480 + 4 - 204.26 + 100 = 379.74, cast to 379. That leaves an 8 px
        // gap after the 96 px Configs button (275 + 96 = 371).
        this.method_25411(new BetterButtonWidget((int) (this.field_22789 / 2 + this.field_22789 / 240 - this.field_22789 / 4.7 + this.field_22789 / 9.6), this.field_22790 / 2 - 42, this.field_22789 / 10, 20, class_2561.method_30163("Binds"), (button) -> {
            this.field_22787.method_1507(new BindManagerScreen(this));
        }));

        // Spans the full left column, which is w/4.8 wide (200 at width 960), the same as the
        // slider above it.
        this.method_25411(new BetterButtonWidget((int) (this.field_22789 / 2 - this.field_22789 / 4.7), this.field_22790 / 2 + 14, (int) (this.field_22789 / 4.8), 20, new class_2585("Back"), (button) -> {
            this.field_22787.method_1507(this.prevScreen);
        }));

        this.method_25411(new BetterSlider((int) (this.field_22789 / 2 - this.field_22789 / 4.7), this.field_22790 / 2 - 14, (int) (this.field_22789 / 4.8), 20, class_2561.method_30163("Graphics Quality: " + Math.round(RenderUtil.quality * 100) + "%"), RenderUtil.quality) {
            protected void method_25346() {
                method_25355(class_2561.method_30163("Quality: " + Math.round(field_22753 * 100) + "%"));
            }

            protected void method_25344() {
                // Stores the slider value rounded to two decimals, so 0.456 becomes 0.46.
                RenderUtil.quality = (double) Math.round(field_22753 * 100) / 100;
            }
        });

        // Centered horizontally (x = w/2 - half of w/4.8) and placed 25 px above the bottom edge.
        this.method_25411(new BetterButtonWidget((int) (this.field_22789 / 2 - this.field_22789 / 4.8 / 2), this.field_22790 - 25, (int) (this.field_22789 / 4.8), 20, class_2561.method_30163("Self Destruct"), (button) -> {
            Client.selfDestruct();
            this.field_22787.method_1507(this.prevScreen);
        }) {
            @Override
            public void method_25359(class_4587 matrices, int mouseX, int mouseY, float delta) {
                Client.fontManager.primary().drawCenteredString(this.method_25369().getString(), this.field_22760 + this.field_22758 / 2D, this.field_22761 + this.field_22759 / 2F, this.field_22762 ? 0x7EFFFFFF : 0x3CFFFFFF);
            }
        });

        this.method_25411(new VersionSlider((int) (this.field_22789 / 2 - this.field_22789 / 4.8 / 2), this.field_22790 - 50, (int) (this.field_22789 / 4.8), 20));

        // Fills the right column, at the same top as Configs. The widget is drawn manually in
        // method_25394, so its child controls must be registered here to receive input.
        musicPlayerWidget = new MusicPlayerWidget(this.field_22789 / 2 + this.field_22789 / 240, this.field_22790 / 2 - 42, (int) (this.field_22789 / 4.8), 76);

        method_25411(musicPlayerWidget.volumeSlider);
        method_25411(musicPlayerWidget.stopOrContinueButton);
        method_25411(musicPlayerWidget.next);
        method_25411(musicPlayerWidget.previous);
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float partialTicks) {
        // Layer order: background, full-screen dark fill, a rounded panel extending w/4.4 to each
        // side of center, then the music player, then super draws the registered widgets on top.
        method_25420(matrices);
        RenderUtil.drawRoundedRect(0, 0, this.field_22789, this.field_22790, 0, 0xFF0E0E0E);
        RenderUtil.drawRoundedRect(this.field_22789 / 2 - this.field_22789 / 4.4, this.field_22790 / 2 - 60, this.field_22789 / 2 + this.field_22789 / 4.4, this.field_22790 / 2 + 50, 4, 0xFF101010);

        musicPlayerWidget.render(matrices, mouseX, mouseY, partialTicks);
        super.method_25394(matrices, mouseX, mouseY, partialTicks);
    }
}
