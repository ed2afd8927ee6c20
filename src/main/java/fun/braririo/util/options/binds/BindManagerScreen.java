package fun.braririo.util.options.binds;

import fun.braririo.Client;
import fun.braririo.util.gui.BetterButtonWidget;
import fun.braririo.util.gui.BetterScreen;

import java.awt.Color;

import meme.optifine.CaseInsensitivePair;
import meme.optifine.ColorTheme;
import meme.optifine.RenderUtil;

import net.minecraft.class_2585;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;

import static org.lwjgl.glfw.GLFW.GLFW_KEY_DELETE;
import static org.lwjgl.glfw.GLFW.GLFW_KEY_ENTER;
import static org.lwjgl.glfw.GLFW.GLFW_KEY_ESCAPE;

/**
 * Lists binds with Add, Edit, Remove and Back buttons. Edit and Remove act on the row selected in
 * bindList.
 */
public final class BindManagerScreen extends BetterScreen {
    private final class_437 prevScreen;
    private BindList bindList;
    private class_4185 addButton, editButton, removeButton, backButton;

    public BindManagerScreen(class_437 prevScreen) {
        super(new class_2585(""));
        this.prevScreen = prevScreen;
    }

    @Override
    public void method_25426() {
        // These bounds are only a starting point; method_25394 overwrites them every frame.
        this.bindList = new BindList(this.field_22787, this.field_22789, this.field_22790, 36, this.field_22790 - 56, 30);

        // Button layout at width 960: each button is 182 wide, with Add at 198, Edit at 388 and
        // Remove at 578, leaving 8 px gaps. Back sits under Edit.
        final int width = (this.field_22789 - 48) / 5;

        this.method_25411(this.addButton = new BetterButtonWidget(16 + (this.field_22789 - 48) / 5, this.field_22790 - 52, width, 20, new class_2585("Add"), b -> this.field_22787.method_1507(new BindEditorScreen(this))));

        this.method_25411(this.editButton = new BetterButtonWidget(24 + (this.field_22789 - 48) * 2 / 5, this.field_22790 - 52, width, 20, new class_2585("Edit"), b -> this.edit()));

        this.method_25411(this.removeButton = new BetterButtonWidget(32 + (this.field_22789 - 48) * 3 / 5, this.field_22790 - 52, width, 20, new class_2585("Remove"), b -> this.remove()));

        this.method_25411(this.backButton = new BetterButtonWidget(24 + (this.field_22789 - 48) * 2 / 5, this.field_22790 - 28, width, 20, new class_2585("Back"), b -> this.field_22787.method_1507(this.prevScreen)));
    }

    /**
     * Assumes bindList.selected is a valid index. It is only reached through the Edit button or
     * Enter, and both depend on the active flag set in method_25393.
     */
    private void edit() {
        CaseInsensitivePair entry = Client.getBindManager().getEntries().get(bindList.selected);
        this.field_22787.method_1507(new BindEditorScreen(this, entry.getKey(), entry.getValue()));
    }

    /**
     * The selection is not reset afterwards. It either moves to the entry that shifts into this
     * index, or falls out of range, and the buttons follow it at once, before the next tick.
     */
    private void remove() {
        CaseInsensitivePair entry = Client.getBindManager().getEntries().get(bindList.selected);
        Client.getBindManager().removeEntry(entry.getKey());
        this.method_25393();
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Buttons get the click first, then the list; the list's result is not part of the return
        // value.
        final boolean ret = super.method_25402(mouseX, mouseY, button);
        bindList.method_25402(mouseX, mouseY, button);
        return ret;
    }

    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        bindList.method_25403(mouseX, mouseY, button, deltaX, deltaY);
        return super.method_25403(mouseX, mouseY, button, deltaX, deltaY);
    }

    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        bindList.method_25406(mouseX, mouseY, button);
        return super.method_25406(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double amount) {
        bindList.method_25401(mouseX, mouseY, amount);
        return super.method_25401(mouseX, mouseY, amount);
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Enter edits when a valid row is selected, otherwise it adds. Delete only removes while
        // the Remove button is active.
        if (keyCode == GLFW_KEY_ENTER) {
            if (this.editButton.field_22763)
                this.editButton.method_25306();
            else
                this.addButton.method_25306();
        } else if (keyCode == GLFW_KEY_DELETE) {
            if (this.removeButton.field_22763)
                this.removeButton.method_25306();
        } else if (keyCode == GLFW_KEY_ESCAPE)
            this.backButton.method_25306();

        return super.method_25404(keyCode, scanCode, modifiers);
    }

    @Override
    public void method_25393() {
        // A selection counts only while it is within the current entry count, since entries can
        // shrink under it.
        final boolean focused = this.bindList.selected > -1 && this.bindList.selected < this.bindList.getItemCount();

        this.editButton.field_22763 = focused;
        this.removeButton.field_22763 = focused;
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float partialTicks) {
        this.method_25420(matrices);

        this.bindList.method_25394(matrices, mouseX, mouseY, partialTicks);

        Client.fontManager.primary().drawCenteredString("Binds", field_22789 / 2D, 8, ColorTheme.accent().getRGB());

        RenderUtil.drawRect(0.0, 0.0, this.field_22789, this.field_22790, ColorTheme.PaletteColors.getBackground());

        final Color color = ColorTheme.PaletteColors.getPanel();
        RenderUtil.drawRoundedRect(8.0, 48.0, this.field_22789 - 8, this.field_22790 - 68.0, 10, color.getRGB());

        // The list bounds are set each frame, so they follow window resizes.
        this.bindList.left = 4;
        this.bindList.right = this.field_22789 - 4;
        this.bindList.width = this.field_22789 - 8;
        this.bindList.top = 56;
        this.bindList.bottom = this.field_22790 - 70;
        this.bindList.method_25394(matrices, mouseX, mouseY, partialTicks);

        // The header and footer bars are drawn after the list so that rows scrolled past the list
        // bounds are hidden under them.
        RenderUtil.drawRect(0.0, 0.0, this.field_22789, 20.0, color);
        RenderUtil.drawRect(0.0, this.field_22790 - 30.0, this.field_22789, this.field_22790, color);
        RenderUtil.drawRoundedRect(0.0, 0.0, this.field_22789, 40.0, 10, color.getRGB());
        RenderUtil.drawRoundedRect(0.0, this.field_22790 - 60.0, this.field_22789, this.field_22790, 10, color.getRGB());

        RenderUtil.drawRect(0.0, 40.0, this.field_22789, 48.0, ColorTheme.PaletteColors.getBackground());
        RenderUtil.drawRect(0.0, this.field_22790 - 68.0, this.field_22789, this.field_22790 - 60.0, ColorTheme.PaletteColors.getBackground());

        Client.fontManager.primary().drawCenteredString("Binds", this.field_22789 / 2D, 20, ColorTheme.PaletteColors.getText().getRGB());
        super.method_25394(matrices, mouseX, mouseY, partialTicks);
    }

    @Override
    public boolean method_25422() {
        return false;
    }
}
