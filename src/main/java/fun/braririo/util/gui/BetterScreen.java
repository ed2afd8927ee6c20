package fun.braririo.util.gui;

import meme.optifine.ColorTheme;
import meme.optifine.RenderUtil;

import net.minecraft.class_2561;
import net.minecraft.class_437;
import net.minecraft.class_4587;

public class BetterScreen extends class_437 {

    protected class_437 prevScreen;

    protected BetterScreen(class_2561 title) {
        super(title);
    }

    @Override
    public void method_25420(class_4587 matrices) {
        RenderUtil.drawRect(0, 0, field_22789, field_22790, ColorTheme.PaletteColors.getBackground());
    }
}
