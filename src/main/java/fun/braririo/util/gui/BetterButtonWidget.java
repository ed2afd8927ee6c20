package fun.braririo.util.gui;

import net.minecraft.class_2561;

public class BetterButtonWidget extends TransparentButtonWidget {

    public BetterButtonWidget(int x, int y, int width, int height, class_2561 text, class_4241 onPress) {
        super(x, y, width, height, text, onPress);
    }
}
