package meme.optifine;

import net.minecraft.class_1041;
import net.minecraft.class_4587;

public final class MainMenuRenderer {
    public static void render(class_4587 matrices, int mouseX, int mouseY, float delta, class_1041 window) {
        RenderUtil.drawRect(0, 0, window.method_4486(), window.method_4502(), ColorTheme.PaletteColors.getBackground());
    }
}
