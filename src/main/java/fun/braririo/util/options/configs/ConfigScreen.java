/*
 * Manages saved configs in the left panel and bind profiles in the right, each a ConfigList over
 * the files reported by Client.config or the bind manager, with Save, Load and Delete buttons
 * below. Save opens a naming screen that calls back into newConfig or newBinds. Load reads the
 * selected file by name and returns to the previous screen, and Delete removes the file and
 * rebuilds that list. Mouse events are forwarded to both lists by hand, and method_25394
 * repositions the lists on every frame. A config load rejected with IllegalAccessError flashes a
 * red overlay driven by the invalid counter.
 */
package fun.braririo.util.options.configs;

import fun.braririo.Client;
import fun.braririo.util.gui.BetterButtonWidget;
import fun.braririo.util.gui.BetterScreen;
import fun.braririo.util.options.binds.BindNameScreen;

import java.awt.Color;
import java.io.IOException;
import java.nio.file.Path;

import meme.optifine.TextureFontRenderer;
import meme.optifine.DecodeException;
import meme.optifine.RenderUtil;
import meme.optifine.ColorTheme;

import net.minecraft.class_2561;
import net.minecraft.class_2585;
import net.minecraft.class_437;
import net.minecraft.class_4587;

import org.lwjgl.glfw.GLFW;

public class ConfigScreen extends BetterScreen {
    /**
     * Restored by Back, by Escape and after a successful load.
     */
    class_437 prevScreen;
    ConfigList configs;
    ConfigList binds;
    BetterButtonWidget saveButton;

    /**
     * Strength of the red flash: loadSelectedConfig sets it to 21, which gives an alpha of
     * 255*21/42 = 127, and method_25394 lowers it on each frame.
     */
    int invalid = 0;

    long initTime;

    public ConfigScreen(class_437 prevScreen) {
        super(new class_2585(""));
        this.prevScreen = prevScreen;
        this.initTime = System.currentTimeMillis();
    }

    @Override
    public void method_25426() {
        // Both lists are rebuilt on every call, so the file lists are read again here.
        configs = new ConfigList(field_22787, this, Client.config.getConfigFiles());
        this.binds = new ConfigList(this.field_22787, this, Client.getBindManager().getBindFiles());
        // The bottom bar splits the width minus 48 into five units. With a width of 528, btnWidth
        // is 96: config Save and Delete sit at x 8, the two Load buttons at 112 and 268 (148 wide
        // each), Back at 112 spanning 304, and bind Save and Delete at 424, ending at 520.
        int btnWidth = (this.field_22789 - 48) / 5;
        // Center
        method_25411(
                new BetterButtonWidget(
                        8 + (8 + btnWidth), this.field_22790 - 28,
                        (int) ((this.field_22789 - 48) / 5. * 3. + 8 + 8),
                        20,
                        class_2561.method_30163("Back"),
                        button -> this.field_22787.method_1507(prevScreen)
                )
        );

        method_25411(
                new BetterButtonWidget(
                        8 + (8 + btnWidth), this.field_22790 - 52,
                        (int) ((this.field_22789 - 48) / 5 * 1.5) + 4,
                        20,
                        class_2561.method_30163("Load"),
                        button -> loadSelectedConfig()

                )
        );

        this.method_25411(
                new BetterButtonWidget(
                        (int) (8 + 20 + (this.field_22789 - 48) * 2.5 / 5.), this.field_22790 - 52,
                        (int) ((this.field_22789 - 48) / 5 * 1.5) + 4,
                        20,
                        class_2561.method_30163("Load"),
                        button -> loadSelectedBinds()

                )
        );

        // Kept in a field so method_25394 can disable it while Client.config.locked is set.
        saveButton = method_25411(
                new BetterButtonWidget(
                        8,
                        this.field_22790 - 52,
                        btnWidth,
                        20,
                        class_2561.method_30163("Save"),
                        button -> {
                            Path selected = null;
                            // The index is range-checked, so with no selection (a negative index)
                            // or an out-of-range one the dialog opens with no preset name.
                            if (configs.selected >= 0 && configs.selected < configs.getItemCount()) {
                                selected = configs.list.get(configs.selected);
                            }
                            this.field_22787.method_1507(new ConfigNameScreen(this, selected, true));
                        }
                )
        );

        method_25411(
                new BetterButtonWidget(
                        8,
                        this.field_22790 - 28,
                        btnWidth,
                        20,
                        class_2561.method_30163("Delete"),
                        button -> deleteConfig()
                )
        );
        method_25411(
                new BetterButtonWidget(
                        8 + 32 + (this.field_22789 - 48) * 4 / 5,
                        this.field_22790 - 52,
                        btnWidth,
                        20,
                        class_2561.method_30163("Save"),
                        button -> {
                            Path selected = null;
                            if (binds.selected >= 0 && binds.selected < binds.getItemCount()) {
                                selected = binds.list.get(binds.selected);
                            }
                            this.field_22787.method_1507(new BindNameScreen(this, selected,false));
                        }
                )
        );
        method_25411(
                new BetterButtonWidget(
                        8 + 32 + (this.field_22789 - 48) * 4 / 5,
                        this.field_22790 - 28,
                        btnWidth,
                        20,
                        class_2561.method_30163("Delete"),
                        button -> deleteBinds()
                )
        );
    }

    @Override
    public boolean method_25422() {
        return false;
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        // Config saving is disabled while Client.config.locked is set.
        saveButton.field_22763 = !Client.config.locked;
        RenderUtil.drawRect(0, 0, field_22789, field_22790, ColorTheme.PaletteColors.getBackground());

        Color panelBgColor = ColorTheme.PaletteColors.getPanel();

        // Configs
        RenderUtil.drawRoundedRect(8, 48, field_22789 / 2f - 4, field_22790 - 68,10,panelBgColor.getRGB());
        // Binds
        RenderUtil.drawRoundedRect(field_22789 / 2f + 4, 48, field_22789 - 8, field_22790 - 68,10,panelBgColor.getRGB());

        // Works out to half the width minus 4, for example 260 for a width of 528; both lists get
        // this width.
        float renderWidth = field_22789 - 8 - field_22789 / 2f + 4;

        // The bounds are set before each draw, so the lists follow the current window size.
        configs.left = 4;
        configs.right = field_22789 / 2 - 4;
        configs.width = (int) renderWidth;
        configs.top = 56;
        configs.bottom = field_22790 - 70;
        configs.method_25394(matrices, mouseX, mouseY, delta);

        binds.left = field_22789 / 2;
        binds.right = field_22789 - 8;
        binds.width = (int) renderWidth;
        binds.top = 56;
        binds.bottom = field_22790 - 70;
        binds.method_25394(matrices, mouseX, mouseY, delta);

        // These bars are painted after the lists, so the top 48 and bottom 68 pixels always show
        // the header and footer over any list content.
        RenderUtil.drawRect(0, 0, field_22789, 20, panelBgColor);
        RenderUtil.drawRect(0, field_22790 - 30, field_22789, field_22790, panelBgColor);

        RenderUtil.drawRoundedRect(0, 0, field_22789, 40,10,panelBgColor.getRGB());
        RenderUtil.drawRoundedRect(0, field_22790-60, field_22789, field_22790,10,panelBgColor.getRGB());
        RenderUtil.drawRect(0,40, field_22789, 48, ColorTheme.PaletteColors.getBackground());
        RenderUtil.drawRect(0,field_22790-68, field_22789, field_22790-60, ColorTheme.PaletteColors.getBackground());

        TextureFontRenderer font = Client.fontManager.primary();

        font.drawString("Configs",
                this.field_22789 / 4f - font.getStringWidth("Configs") / 2f + 8,
                20f - font.getStringHeight("Configs") + 8,
                ColorTheme.PaletteColors.getText().getRGB()
        );
        font.drawString("Bind profiles",
                this.field_22789 / 4f * 3 - font.getStringWidth("Binds") - 4,
                20f - font.getStringHeight("Binds") + 8,
                ColorTheme.PaletteColors.getText().getRGB()
        );

        // Buttons are drawn after the panels and lists, so they stay visible.
        super.method_25394(matrices, mouseX, mouseY, delta);

        // With invalid at 0 the alpha is 0 and the overlay is invisible.
        RenderUtil.drawRect(0, 0, this.field_22789, this.field_22790, new Color(255, 0, 0, (int) (255.0 * (this.invalid / 42.0))));
        if (invalid > 0) {
            // The compound assignment narrows back to int by truncation, so any positive step
            // lowers the counter by at least one: 21 - 0.3 gives 20.
            invalid -= Client.mc.method_1534() / 200_000f;
        }

    }

    /**
     * Saves with no UIDs and no encryption. ".json" is appended when missing, so "pvp" and
     * "pvp.json" both save "pvp.json".
     */
    public void newConfig(String name) {
        if (!name.endsWith(".json")) {
            name += ".json";
        }
        try {
            Client.config.saveConfig(name, new String[0], false);
        } catch (IOException | DecodeException e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The full form called by ConfigNameScreen; the UID array and encryption flag go straight to
     * saveConfig.
     */
    public void newConfig(String name, String[] allowedUIDS, boolean shouldEncrypt) {
        if (!name.endsWith(".json")) {
            name += ".json";
        }
        try {
            Client.config.saveConfig(name, allowedUIDS, shouldEncrypt);
        } catch (IOException | DecodeException e) {
            // Checked failures are rethrown unchecked, so a failed save propagates out of the
            // dialog's Save callback.
            throw new RuntimeException(e);
        }
    }
    /**
     * Uses the same extension rule as newConfig; only the name reaches saveBinds.
     */
    public void newBinds(String name) {
        if (!name.endsWith(".json")) {
            name += ".json";
        }
        try {
            Client.getBindManager().saveBinds(name);
        } catch (IOException | DecodeException e) {
            throw new RuntimeException(e);
        }
    }

    private void deleteConfig() {
        if (configs.selected >= 0 && configs.selected < configs.list.size()) {
            try {
                // The result of delete and any exception are ignored; the list is rebuilt
                // afterwards whether or not the file went away.
                configs.list.get(configs.selected).toFile().delete();
            } catch (Exception e) { }
            this.configs = new ConfigList(this.field_22787, this, Client.config.getConfigFiles());
        }
    }

    private void deleteBinds() {
        if (binds.selected >= 0 && binds.selected < binds.list.size()) {
            try {
                binds.list.get(binds.selected).toFile().delete();
            } catch (Exception e) { }
            this.binds = new ConfigList(this.field_22787, this, Client.getBindManager().getBindFiles());
        }
    }

    private void loadSelectedConfig() {
        if (configs.selected >= 0 && configs.selected < configs.list.size()) {
            // Only the file name, not the full path, is handed to loadConfig; concatenating with
            // "" turns the Path into a String.
            String selectedConfig = configs.list.get(configs.selected).getFileName() + "";
            try {
                try {
                    Client.config.loadConfig(selectedConfig);
                    openPrevScreen();
                } catch (IllegalAccessError e) {
                    invalid = 21;
                }
            } catch (IOException | DecodeException e) {
                // I/O and decode failures are only printed, and the screen stays open.
                e.printStackTrace();
            }
        }
    }

    private void loadSelectedBinds() {
        if (binds.selected >= 0 && binds.selected < binds.list.size()) {
            String selectedConfig = binds.list.get(binds.selected).getFileName() + "";
            try {
                // Unlike config loading, no IllegalAccessError handling applies here.
                Client.getBindManager().loadBinds(selectedConfig);
                openPrevScreen();
            } catch (IOException | DecodeException e) {
                e.printStackTrace();
            }
        }
    }

    private void openPrevScreen() {
        field_22787.method_1507(prevScreen);
    }

    @Override
    public boolean method_25402(double x, double y, int button) {
        // Buttons get the click first; both lists then receive every click whatever its result,
        // and only the superclass result is returned.
        boolean b = super.method_25402(x, y, button);
        configs.method_25402(x, y , button);
        binds.method_25402(x, y , button);
        return b;
    }

    @Override
    public boolean method_25403(double x, double y, int button, double deltaX, double deltaY) {
        // Drags, releases and scrolls go to both lists before the superclass, and only the
        // superclass result is returned.
        configs.method_25403(x, y, button, deltaX, deltaY);
        binds.method_25403(x, y, button, deltaX, deltaY);
        return super.method_25403(x, y, button, deltaX, deltaY);
    }

    @Override
    public boolean method_25406(double x, double y, int button) {
        configs.method_25406(x, y, button);
        binds.method_25406(x, y, button);
        return super.method_25406(x, y, button);
    }

    @Override
    public boolean method_25401(double x, double y, double amount) {
        configs.method_25401(x, y, amount);
        binds.method_25401(x, y, amount);
        return super.method_25401(x, y, amount);
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // The key is still passed to the superclass after the switch back.
        if (keyCode == GLFW.GLFW_KEY_ESCAPE) {
            openPrevScreen();
        }
        return super.method_25404(keyCode, scanCode, modifiers);
    }


}
