package meme.optifine;

/**
 * Toggle notifications: on/off and their style.
 */
public final class SettingMode extends Module {

    public enum Style { ACCENT, DOUBLE_ACCENT, FLAT, COMPACT }

    private final EnumSetting<Style> style = new EnumSetting<>("", Style.values(), Style.ACCENT);
    private final BooleanSetting bothLines = new BooleanSetting("", false);

    public SettingMode() {
        super("", "", Category.HUD);
        addSetting(style);
        addSetting(bothLines);
    }

    public Style render() {
        return style.getValue();
    }

    public boolean measureBothLines() {
        return bothLines.getValue();
    }
}
