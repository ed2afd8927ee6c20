/*
 * Hosts a ClickGui inside a game screen: the constructor attaches the gui to this screen, and
 * every mouse, render and close callback is passed on to it. Click coordinates are cast to int
 * before forwarding, while release and the three-value mouse callback keep doubles.
 */
package fun.braririo.clickgui.screens;

import fun.braririo.util.gui.BetterScreen;

import meme.optifine.ClickGui;

import net.minecraft.class_2585;
import net.minecraft.class_4587;

public final class ClickGuiScreen extends BetterScreen {

    private final ClickGui gui;

    public ClickGuiScreen(ClickGui gui) {
        // The screen gets an empty text title.
        super(new class_2585(""));
        this.gui = gui;
        // Attaching inside the constructor means the gui already knows its screen before any input
        // or render callback reaches it.
        this.gui.attach(this);
    }

    @Override
    public boolean method_25421() {
        // Returns false whatever the gui's state.
        return false;
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        this.gui.onMouseClicked((int) mouseX, (int) mouseY, button);
        return super.method_25402(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        this.gui.onMouseReleased(mouseX, mouseY, button);
        return super.method_25406(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double amount) {
        this.gui.onMouseDragged(mouseX, mouseY, amount);
        return super.method_25401(mouseX, mouseY, amount);
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        // The base screen draws first, so the gui is painted over it.
        super.method_25394(matrices, mouseX, mouseY, delta);
        this.gui.onRender(matrices, mouseX, mouseY, delta);
    }

    @Override
    public void method_25419() {
        // The base implementation is not called, so closing runs only the gui's own close logic.
        this.gui.onClose();
    }

}
