package fun.braririo.util.options.binds;

import fun.braririo.Client;
import fun.braririo.util.gui.BetterButtonWidget;
import fun.braririo.util.gui.BetterScreen;
import fun.braririo.util.gui.BetterTextField;
import fun.braririo.util.options.configs.ConfigScreen;

import java.awt.Color;
import java.nio.file.Path;

import meme.optifine.ColorTheme;
import meme.optifine.RenderUtil;
import meme.optifine.ServerConnector2;

import net.minecraft.class_2561;
import net.minecraft.class_2585;
import net.minecraft.class_4587;

import static org.lwjgl.glfw.GLFW.GLFW_KEY_ESCAPE;

/**
 * Prompts for a name for a new config or bind profile. The config flag chooses whether
 * ConfigScreen.newConfig or newBinds receives it.
 */
public class BindNameScreen extends BetterScreen {

    ConfigScreen prevScreen;
    boolean config;
    BetterTextField field;
    BetterButtonWidget saveButton;
    String selectedName = "";

    public BindNameScreen(ConfigScreen prevScreen, Path path, boolean config) {
        super(new class_2585(""));
        this.prevScreen = prevScreen;
        this.config = config;
        if (path != null) {
            // Keeps the file name up to its first dot: "pvp.cfg.json" gives "pvp".
            selectedName = path.toFile().getName().split("\\.")[0];
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void method_25426() {
        // default to the current server's host name when connected
        String defaultName = "";
        // While field_1687 is set and server info exists, the host part of the address is the
        // default: "host:25565" gives "host".
        if (field_22787.field_1687 != null && ServerConnector2.getServerInfo() != null) {
            defaultName = ServerConnector2.getServerInfo().field_3761.split(":")[0];
        }

        // A name taken from an existing file takes precedence over the server name.
        if (selectedName.length() != 0)
            defaultName = selectedName;

        field = new BetterTextField(Client.fontManager.primary(), this.field_22789 / 2 - 100, this.field_22790 / 2 - 10, 200, 20, class_2561.method_30163(""));
        field.setMaxLength(60);
        field.setText(defaultName);
        // Pre-selected and focused so typing goes straight into the field.
        field.setSelected(true);
        this.method_20085(field);
        this.field_22786.add(field);

        this.method_25411(saveButton = new BetterButtonWidget(this.field_22789 / 2 - 100, this.field_22790 / 2 + 18, 200, 20, class_2561.method_30163("Save"), (button) -> {
            // Checked again on click, because the button's active flag only updates on each tick.
            if (isValid()) {
                if (config) {
                    prevScreen.newConfig(getName());
                } else {
                    prevScreen.newBinds(getName());
                }
                field_22787.method_1507(prevScreen);
            }
        }));
    }

    @Override
    public boolean method_25422() {
        return false;
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float partialTicks) {
        prevScreen.method_25394(matrices, -1000, -1000, partialTicks);

        RenderUtil.drawRoundedRect(0, 0, field_22789, field_22790, 0, new Color(17, 17, 17, 255).getRGB());
        super.method_25394(matrices, mouseX, mouseY, partialTicks);
        Client.fontManager.primary().drawCenteredString("Bind profile name:", this.field_22789 / 2F, this.field_22790 / 2F - 24, ColorTheme.PaletteColors.getText().getRGB());


        this.field.method_25394(matrices, mouseX, mouseY, partialTicks);
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (keyCode == GLFW_KEY_ESCAPE) {
            this.field_22787.method_1507(prevScreen);
        }
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    private boolean isValid() {
        // Only letters, digits, dots and hyphens count toward validity. "my profile!" passes as
        // "myprofile", and that filtered name is what gets passed on.
        String name = this.field.getText().replaceAll("[^a-zA-Z0-9.\\-]", "");
        return !name.isEmpty() && name.length() < 60;
    }

    private String getName() {
        return this.field.getText().replaceAll("[^a-zA-Z0-9.\\-]", "");
    }

    @Override
    public final void method_25393() {
        field.tick();
        // Keeps Save disabled while the name is empty or too long.
        saveButton.field_22763 = isValid();
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        this.field.method_25402(mouseX, mouseY, button);
        return super.method_25402(mouseX, mouseY, button);
    }
}
