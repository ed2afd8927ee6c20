package meme.optifine;

import fun.braririo.Client;

/**
 * Look of the HUD array list of enabled modules.
 */
public final class ArrayListSettings extends Module {

    public enum Mode { LINE, SIDE, OUTLINE }

    public enum Sorting { ALPHABETICAL, LENGTH }

    private final EnumSetting<Mode> mode = new EnumSetting<>("", Mode.values(), Mode.LINE);
    private final EnumSetting<Sorting> sorting = new EnumSetting<>("", Sorting.values(), Sorting.LENGTH);
    private final DoubleSliderSetting position = new DoubleSliderSetting("", 1, 0);
    private final BooleanSetting smallFont = new BooleanSetting("", false);
    private final NumberSetting spacing = new NumberSetting("", 1, 0, 5, 0.5);
    private final BooleanSetting line = new BooleanSetting("", true);
    private final NumberSetting lineWidth = new NumberSetting("", 1, 0.5, 4, 0.5);
    private final BooleanSetting compact = new BooleanSetting("", false);
    private final BooleanSetting background = new BooleanSetting("", true);
    public final BooleanSetting glow = new BooleanSetting("", false);
    private final NumberSetting backgroundBrightness = new NumberSetting("", 0.1, 0, 1, 0.05);
    private final NumberSetting backgroundAlpha = new NumberSetting("", 0.5, 0, 1, 0.05);
    private final BooleanSetting textShadow = new BooleanSetting("", true);
    private final BooleanSetting hideRender = new BooleanSetting("", false);

    public ArrayListSettings() {
        super("", "", Category.HUD);
        for (Setting s : new Setting[] {mode, sorting, position, smallFont, spacing, line, lineWidth, compact, background, glow, backgroundBrightness, backgroundAlpha, textShadow, hideRender}) {
            addSetting(s);
        }
        setEnabled(true);
    }

    public TextureFontRenderer getFontRenderer() {
        return Client.fontManager == null ? null : smallFont.getValue() ? Client.fontManager.secondary() : Client.fontManager.primary();
    }

    public Mode getMode() {
        return mode.getValue();
    }

    public Sorting getSorting() {
        return sorting.getValue();
    }

    public double getPosX() {
        return position.getX();
    }

    public double getPosY() {
        return position.getY();
    }

    public double getSpacing() {
        return spacing.getValue();
    }

    public boolean isLineEnabled() {
        return line.getValue();
    }

    public double getLineWidth() {
        return lineWidth.getValue();
    }

    public boolean isCompact() {
        return compact.getValue();
    }

    public boolean hasBackground() {
        return background.getValue();
    }

    public float getBackgroundBrightness() {
        return (float) backgroundBrightness.getValue();
    }

    public float getBackgroundAlpha() {
        return (float) backgroundAlpha.getValue();
    }

    public boolean isTextShadow() {
        return textShadow.getValue();
    }

    public boolean hideRenderModules() {
        return hideRender.getValue();
    }
}
