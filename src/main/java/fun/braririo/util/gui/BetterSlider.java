package fun.braririo.util.gui;

import fun.braririo.Client;

import meme.optifine.ColorTheme;
import meme.optifine.RenderUtil;
import meme.optifine.TextureFontRenderer;

import net.minecraft.class_2561;
import net.minecraft.class_357;
import net.minecraft.class_4587;

public abstract class BetterSlider extends class_357 {

    public BetterSlider(int x, int y, int width, int height, class_2561 text, double value) {
        super(x, y, width, height, text, value);
    }

    @Override
    public void method_25359(class_4587 matrices, int mouseX, int mouseY, float delta) {
        TextureFontRenderer font = Client.fontManager.secondary();
        double mid = field_22761 + field_22759 * 0.75;
        double knob = field_22760 + 5 + (field_22758 - 10) * field_22753;
        RenderUtil.drawRoundedRect(field_22760 + 5, mid - 0.75, field_22760 + field_22758 - 5, mid + 0.75, 0.25, ColorTheme.PaletteColors.getSecondary().getRGB());
        RenderUtil.drawRoundedRect(field_22760 + 5, mid - 0.75, knob, mid + 0.75, 0.25, ColorTheme.colorAt(field_22761 * 3).getRGB());
        RenderUtil.drawCircle(knob, mid, 2, ColorTheme.colorAt(field_22761 * 3));
        font.drawCenteredString(method_25369().getString(), field_22760 + field_22758 / 2.0, field_22761 + field_22759 * 0.3, ColorTheme.PaletteColors.getText().getRGB());
    }
}
