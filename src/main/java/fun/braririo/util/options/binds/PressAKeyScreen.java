/*
 * Waits for one key press, reports its name to the callback given at construction, then casts that
 * callback to class_437 and passes it to method_1507. The callback must therefore also be a
 * class_437, or the cast fails. Escape skips the report, but every key press leaves this screen.
 * The callback screen is drawn underneath with a 75% panel-colour tint and a "Press a key" prompt.
 */
package fun.braririo.util.options.binds;

import fun.braririo.Client;
import fun.braririo.util.gui.BetterScreen;

import java.awt.Color;

import meme.optifine.ColorTheme;
import meme.optifine.RenderUtil;

import net.minecraft.class_2585;
import net.minecraft.class_3675;
import net.minecraft.class_437;
import net.minecraft.class_4587;

import org.lwjgl.opengl.GL11;

import static org.lwjgl.glfw.GLFW.GLFW_KEY_ESCAPE;

public class PressAKeyScreen extends BetterScreen {

    private final PressAKeyCallback prevScreen;

    public PressAKeyScreen(PressAKeyCallback prevScreen) {
        super(new class_2585(""));
        this.prevScreen = prevScreen;
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // escape returns without changing the key
        if (keyCode != GLFW_KEY_ESCAPE)
            this.prevScreen.setKey(getKeyName(keyCode, scanCode));

        field_22787.method_1507((class_437) this.prevScreen);
        return false;
    }

    private String getKeyName(int keyCode, int scanCode) {
        // Kept exactly as method_1441 returns it; the bind screens strip a "key.keyboard." prefix
        // only when displaying.
        return class_3675.method_15985(keyCode, scanCode).method_1441();
    }

    @Override
    public boolean method_25422() {
        return false;
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float partialTicks) {
        ((class_437) prevScreen).method_25394(matrices, -1000, -1000, partialTicks);
        final Color color = ColorTheme.PaletteColors.getPanel();

        // The tint colour goes in through glColor4f, since drawRect gets no colour argument; 0.75
        // alpha lets some of the parent show through.
        GL11.glColor4f(color.getRed() / 255F, color.getGreen() / 255F, color.getBlue() / 255F, 0.75F);
        RenderUtil.drawRect(0, 0, field_22789, field_22790);

        super.method_25394(matrices, mouseX, mouseY, partialTicks);
        // Colour -1 has every bit set, which as ARGB is opaque white; the prompt sits 100 pixels
        // above centre.
        Client.fontManager.primary().drawCenteredString("Press a key", this.field_22789 / 2D, this.field_22790 / 2D - 100, -1);
    }
}
