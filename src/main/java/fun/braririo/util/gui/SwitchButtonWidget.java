package fun.braririo.util.gui;

import net.minecraft.class_2561;
import net.minecraft.class_4185;

/**
 * Button that keeps its own on/off state, flipped on each accepted click.
 */
public class SwitchButtonWidget extends class_4185 {

    public boolean pressed;

    public SwitchButtonWidget(int xIn, int yIn, int widthIn, int heightIn, class_2561 text, class_4241 onPressIn) {
        super(xIn, yIn, widthIn, heightIn, text, onPressIn);
        pressed = false;
    }

    public void method_25348(double mouseX, double mouseY) {
        // Toggles and fires onPress only when method_25367() and field_22763 both hold; any other
        // click leaves the state unchanged.
        if (this.method_25367() && this.field_22763) {
            pressed = !pressed;
            this.method_25306();
        }
    }

    public boolean isPressed() {
        return pressed;
    }

}
