/*
 * Edits one key bind: a text field holds the commands, and the key name is picked on a
 * PressAKeyScreen, which reports back by calling setKey on this screen. The three-argument
 * constructor sets oldKey to mark an edit, and save then removes that entry before adding the new
 * one. The one-argument constructor starts with key "NONE" and no old entry. method_25426 builds a
 * new commandField on each call, so typed text is parked in oldCommands before the key screen
 * opens and is restored afterwards.
 */
package fun.braririo.util.options.binds;

import fun.braririo.Client;
import fun.braririo.util.gui.BetterButtonWidget;
import fun.braririo.util.gui.BetterScreen;
import fun.braririo.util.gui.BetterTextField;

import java.awt.Color;

import meme.optifine.ColorTheme;
import meme.optifine.RenderUtil;
import meme.optifine.TextureFontRenderer;

import net.minecraft.class_2585;
import net.minecraft.class_437;
import net.minecraft.class_4587;

import org.lwjgl.opengl.GL11;

import static org.lwjgl.glfw.GLFW.GLFW_KEY_ESCAPE;

public final class BindEditorScreen extends BetterScreen implements PressAKeyCallback {
    /**
     * Passed to method_1507 on save, Cancel and escape, and drawn underneath this screen.
     */
    private final class_437 prevScreen;
    /**
     * Key the entry had when editing began, or null for a new bind; it stays fixed while key
     * changes.
     */
    private final String oldKey;
    /**
     * oldCommands holds the original commands (or null), later the text saved by "Set a key". key
     * is the name shown and saved, updated through setKey.
     */
    private String oldCommands, key;
    private BetterTextField commandField;

    public BindEditorScreen(class_437 prevScreen) {
        super(new class_2585(""));
        this.prevScreen = prevScreen;
        // Sentinel that save refuses to store; it is shown as "Key: NONE".
        this.key = "NONE";
        this.oldKey = null;
        this.oldCommands = null;
    }

    public BindEditorScreen(class_437 prevScreen, String key, String oldCommands) {
        super(new class_2585(""));
        this.prevScreen = prevScreen;
        this.key = key;
        this.oldKey = key;
        this.oldCommands = oldCommands;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void method_25426() {
        // Added to field_22786 by hand instead of through method_25411, which is why clicks, ticks
        // and drawing are forwarded to it explicitly below.
        this.commandField = new BetterTextField(Client.fontManager.primary(), this.field_22789 / 2 - 100, this.field_22790 / 2 - 52, 200, 20, new class_2585(""));

        this.method_25411(new BetterButtonWidget(this.field_22789 / 2 - 100, this.field_22790 / 2 - 24, 200, 20, new class_2585("Set a key"), b -> {
            // keep the typed commands while the key screen is open
            this.oldCommands = this.commandField.getText();
            this.field_22787.method_1507(new PressAKeyScreen(this));
        }));

        this.method_25411(new BetterButtonWidget(this.field_22789 / 2 - 100, this.field_22790 / 2 + 4, 200, 20, new class_2585("Save"), b -> this.save()));

        this.method_25411(new BetterButtonWidget(this.field_22789 / 2 - 100, this.field_22790 / 2 + 32, 200, 20, new class_2585("Cancel"), b -> this.field_22787.method_1507(this.prevScreen)));
        // A limit of 65536 characters lets long command lists fit.
        this.commandField.setMaxLength(65536);
        this.field_22786.add(this.commandField);

        // Null only for a new bind that has not visited the key screen yet; otherwise this
        // restores the original commands or the text typed before picking a key.
        if (this.oldCommands != null)
            this.commandField.setText(this.oldCommands);
    }

    /**
     * The old entry is removed before the new one is added, so changing the key moves the bind
     * instead of leaving a copy. Nothing is saved while the key is still "NONE".
     */
    private void save() {
        if ("NONE".equals(this.key))
            return;

        if (this.oldKey != null)
            Client.getBindManager().removeEntry(this.oldKey);

        // Only the key is checked; the command text goes to the bind manager as typed, even if
        // empty.
        Client.getBindManager().addEntry(this.key, this.commandField.getText());
        this.field_22787.method_1507(this.prevScreen);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // The field is not a method_25411 child, so it gets the click first; its result is ignored
        // and the superclass result is returned.
        this.commandField.method_25402(mouseX, mouseY, button);
        return super.method_25402(mouseX, mouseY, button);
    }

    public void method_25393() {
        this.commandField.tick();
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float partialTicks) {
        // The parent is drawn with the mouse at -1000,-1000, away from its widgets, then tinted by
        // a panel-colour rect at 65% alpha set through glColor4f.
        this.prevScreen.method_25394(matrices, -1000, -1000, partialTicks);

        final Color color = ColorTheme.PaletteColors.getPanel();
        GL11.glColor4f(color.getRed() / 255F, color.getGreen() / 255F, color.getBlue() / 255F, 0.65F);
        RenderUtil.drawRect(0, 0, field_22789, field_22790);

        final TextureFontRenderer font = Client.fontManager.primary();

        GL11.glDisable(GL11.GL_ALPHA_TEST);
        RenderUtil.drawGlowRoundedRect(this.field_22789 / 2 - 120, this.field_22790 / 2F - 90, this.field_22789 / 2 + 120, this.field_22790 / 2 + 62, 4, 0xFF101010, 0, 0, 15, 0xAA101010);

        // Title reads "Edit a bind" when oldKey exists and "Add a bind" otherwise.
        font.drawCenteredString((this.oldKey != null ? "Edit" : "Add") + " a bind", this.field_22789 / 2D, 20, ColorTheme.PaletteColors.getText().getRGB());
        // The "key.keyboard." prefix is dropped and the rest upper-cased, so "key.keyboard.r"
        // shows "Key: R".
        font.drawCenteredStringWithShadow("Key: " + this.key.replace("key.keyboard.", "").toUpperCase(), this.field_22789 / 2F, this.field_22790 / 2F - 72, ColorTheme.PaletteColors.getText().getRGB());

        this.commandField.method_25394(matrices, mouseX, mouseY, partialTicks);
        super.method_25394(matrices, mouseX, mouseY, partialTicks);
    }

    @Override
    public void setKey(String key) {
        // PressAKeyScreen calls this before passing this screen back to method_1507; only the key
        // changes, and the commands wait in oldCommands.
        this.key = key;
    }

    @Override
    public boolean method_25422() {
        return false;
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Escape passes prevScreen to method_1507 but, unlike OptionsScreen, still forwards the
        // key to the superclass.
        if (keyCode == GLFW_KEY_ESCAPE)
            this.field_22787.method_1507(this.prevScreen);

        return super.method_25404(keyCode, scanCode, modifiers);
    }
}
