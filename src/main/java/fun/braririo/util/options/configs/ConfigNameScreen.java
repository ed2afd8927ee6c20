/*
 * Runs a modal dialog that collects a file name and, for configs, an encryption switch and an
 * optional comma-separated UID list, then hands them to the ConfigScreen that opened it and
 * switches back to that screen. The constructor records the parent, the mode flag and the base
 * name of the file selected in the parent list. method_25426 builds the name field, two switch
 * buttons, the UID field and the Save button. method_25393 keeps the UID field and Save button
 * enabled in step with the private switch and the name's validity. isValid and getName apply the
 * same character filter, so the name that is checked is the name that is saved.
 */
package fun.braririo.util.options.configs;

import fun.braririo.Client;
import fun.braririo.util.gui.BetterButtonWidget;
import fun.braririo.util.gui.BetterScreen;
import fun.braririo.util.gui.BetterTextField;
import fun.braririo.util.gui.SwitchButtonWidget;

import java.awt.Color;
import java.nio.file.Path;

import meme.optifine.RenderUtil;
import meme.optifine.ServerConnector2;
import meme.optifine.ColorTheme;

import net.minecraft.class_2561;
import net.minecraft.class_2585;
import net.minecraft.class_4587;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL11;

public class ConfigNameScreen extends BetterScreen {

    ConfigScreen prevScreen;
    /**
     * Picks what Save does: true creates a config through newConfig, false creates a bind profile
     * through newBinds.
     */
    boolean config;

    BetterTextField field;
    SwitchButtonWidget shouldEncrypt;
    SwitchButtonWidget privateConfig;
    BetterTextField allowedUIDS;

    BetterButtonWidget saveButton;

    /**
     * Base name of the file selected in the parent list, or empty; a non-empty value takes
     * priority over the server-derived default.
     */
    String selectedName = "";
    /**
     * The backdrop in method_25394 fades in over the first 200 ms counted from this value.
     */
    long initTime = System.currentTimeMillis();

    public ConfigNameScreen(ConfigScreen prev, Path selected, boolean config) {
        super(new class_2585(""));
        prevScreen = prev;
        this.config = config;
        if (selected != null) {
            // Keeps only the text before the first dot, so "pvp.v2.json" becomes "pvp"; a name
            // that starts with a dot gives an empty string, which falls back to the server
            // default.
            selectedName = selected.toFile().getName().split("\\.")[0];
        }

    }
    @Override
    public void method_25426() {
        String setName = "";
        // The default comes from the current server address with any port cut off, so "host:25565"
        // gives "host". It applies only when field_1687 and the server info are both non-null.
        if (field_22787.field_1687 != null && ServerConnector2.getServerInfo() != null) {
            setName = ServerConnector2.getServerInfo().field_3761.split(":")[0];
        }
        if (selectedName.length() != 0) {
            setName = selectedName;
        }
        field = new BetterTextField(Client.fontManager.primary(), field_22789/2-100, field_22790/2-60, 200, 20, class_2561.method_30163(""));
        method_25411(field);
        // Toggling the private switch enables or disables the UID field at once. method_25393
        // repeats this and also sets editability, so the two stay in sync.
        privateConfig =  this.method_25411(new SwitchButtonWidget(field_22789/2-100, field_22790/2-33, 200, 20, class_2561.method_30163("Private Config"), button -> {
            allowedUIDS.field_22763  = privateConfig.isPressed();
        }) {
            @Override
            public void method_25359(class_4587 matrices, int mouseX, int mouseY, float delta) {
                // The switch draws its own label, greyed while inactive, and a square at its right
                // edge whose side is 0.7 of the widget height. It is a gradient sampled from
                // ColorTheme.colorAt at three times its top and bottom y when pressed, and a flat
                // background fill otherwise.
                Client.fontManager.primary().drawString(method_25369().getString(), this.field_22760, this.field_22761, field_22763 ? ColorTheme.PaletteColors.getText().getRGB() : ColorTheme.PaletteColors.getTextInactive().getRGB());
                if (this.isPressed())
                    RenderUtil.drawGradientRoundedRect(field_22760+field_22758-5-field_22759*0.7, field_22761, field_22760+field_22758-5,field_22761+field_22759*0.7, 2, 90, ColorTheme.colorAt(field_22761*3), ColorTheme.colorAt((field_22761+field_22759)*3));
                else
                    RenderUtil.drawRoundedRect(field_22760+field_22758-5-field_22759*0.7, field_22761, field_22760+field_22758-5,field_22761+field_22759*0.7, 2, ColorTheme.PaletteColors.getBackground().getRGB());

            }
        });
        // The callback is empty; the switch state is only read through isPressed when Save is
        // clicked.
        shouldEncrypt = this.method_25411(new SwitchButtonWidget(field_22789/2-100, field_22790/2-15, 200, 20, class_2561.method_30163("Should Encrypt"), button -> {
        }) {
            @Override
            public void method_25359(class_4587 matrices, int mouseX, int mouseY, float delta) {
                Client.fontManager.primary().drawString(method_25369().getString(), this.field_22760, this.field_22761, (field_22763) ? ColorTheme.PaletteColors.getText().getRGB() : ColorTheme.PaletteColors.getTextInactive().getRGB());
                if (this.isPressed())
                    RenderUtil.drawGradientRoundedRect(field_22760+field_22758-5-field_22759*0.7, field_22761, field_22760+field_22758-5,field_22761+field_22759*0.7, 2, 90, ColorTheme.colorAt(field_22761*3), ColorTheme.colorAt((field_22761+field_22759)*3));
                else
                    RenderUtil.drawRoundedRect(field_22760+field_22758-5-field_22759*0.7, field_22761, field_22760+field_22758-5,field_22761+field_22759*0.7, 2, ColorTheme.PaletteColors.getBackground().getRGB());

            }
        });
        /**
         *
         * UID
         *
         */
        allowedUIDS = new BetterTextField(Client.fontManager.primary(), field_22789/2-100, field_22790/2+20, 200, 20, class_2561.method_30163(""));
        method_25411(allowedUIDS);
        // Starts disabled and prefilled with Client.defaultUIDs; it becomes usable only while
        // privateConfig is pressed.
        allowedUIDS.field_22763 = false;
        allowedUIDS.setMaxLength(60);
        allowedUIDS.setText(Client.defaultUIDs);

        // Raw input is capped at 60 characters, but isValid needs the filtered name to be under
        // 60, so 60 allowed characters are rejected and 59 is the usable maximum.
        this.field.setMaxLength(60);
        this.field.setText(setName);
        // The name field starts selected so typing goes into it straight away.
        this.field.setSelected(true);
        method_20085(field);
        field_22786.add(field);


        /**
         *
         * Save button
         *
         */
        saveButton = method_25411(
                new BetterButtonWidget(field_22789/2-100, field_22790/2 + 48, 200, 20, class_2561.method_30163("Save"), button -> {
                    // Nothing happens unless the name is valid, so an invalid name leaves the
                    // dialog open.
                    if (isValid()) {
                        if (config) {
                            if (privateConfig.isPressed()) {
                                // All spaces are stripped before splitting on commas, so "a, b ,c"
                                // becomes a, b and c. A non-private config gets an empty array
                                // instead, whatever the UID field holds.
                                prevScreen.newConfig(getName(), allowedUIDS.getText().replace(" ", "").split(","),shouldEncrypt.isPressed());
                            } else {
                                prevScreen.newConfig(getName(), new String[0], shouldEncrypt.isPressed());
                            }
                        }
                        else {
                            // Bind mode ignores both switches and the UID list.
                            prevScreen.newBinds(getName());
                        }
                        // The parent is shown again only after the save call returns; a failed
                        // save escapes as the RuntimeException thrown by newConfig or newBinds.
                        field_22787.method_1507(prevScreen);

                    }
                }));
    }

    @Override
    public boolean method_25422() {
        // Escape is handled in method_25404 instead, which switches back to prevScreen.
        return false;
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        // The parent is drawn first as a backdrop, with the mouse at -1000,-1000 so none of its
        // widgets react to hover.
        prevScreen.method_25394(matrices, -1000,-1000,delta);
        // Overlay alpha rises linearly over 200 ms: at 100 ms it is 255*100/200 = 127, and from
        // 200 ms on it stays at 255.
        RenderUtil.drawRoundedRect(0,0, field_22789, field_22790,0, new Color(17,17,17,(int)(255d*((double) Math.min(System.currentTimeMillis()-initTime, 200)/200d))).getRGB());
        GL11.glDisable(GL11.GL_ALPHA_TEST);

        RenderUtil.drawGlowRoundedRect(field_22789 / 2 - 120, field_22790 / 2 - 85, field_22789 / 2 + 120, field_22790 / 2 + 80, 4, -15724528, 0, 0, 15, -15724528);

        super.method_25394(matrices, mouseX, mouseY, delta);

        // The labels are drawn after super, so they sit on top of the panel and widgets.
        Client.fontManager.primary().drawString("Allowed UIDs:§8 (if config is private)",field_22789/2d-100, field_22790/2d + 1, ColorTheme.PaletteColors.getText().getRGB());
        Client.fontManager.primary().drawString("Config name:",field_22789/2d-100, field_22790/2d - 78, ColorTheme.PaletteColors.getText().getRGB());

        field.method_25394(matrices,mouseX,mouseY,delta);
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if(keyCode == GLFW.GLFW_KEY_ESCAPE){
            field_22787.method_1507(prevScreen);
        }
        // The key is still passed to the superclass after the screen switch.
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    private boolean isValid(){
        // Only ASCII letters, digits, '.' and '-' survive, so "my config!" becomes "myconfig", and
        // a name made only of other characters is invalid.
        String regex = "[^a-zA-Z0-9.\\-]";
        String name = field.getText().replaceAll(regex, "");
        return !name.isEmpty() && name.length() < 60;
    }

    /**
     * Uses the same filter as isValid; ConfigScreen appends ".json" when it is missing.
     */
    private String getName() {
        return field.getText().replaceAll("[^a-zA-Z0-9.\\-]", "");
    }
    @Override
    public final void method_25393() {
        field.tick();
        allowedUIDS.field_22763 = privateConfig.pressed;
        allowedUIDS.setEditable(privateConfig.pressed);
        // The Save button's enabled state follows isValid on every call, as well as the check
        // inside its callback.
        saveButton.field_22763 = isValid();
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        field.method_25402(mouseX,mouseY,button);
        return super.method_25402(mouseX, mouseY, button);
    }
}
