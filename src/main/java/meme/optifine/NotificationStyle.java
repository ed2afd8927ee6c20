package meme.optifine;

/**
 * Style of the toggle notifications; while on, the chat sits higher to make room for them.
 */
public final class NotificationStyle extends Module {

    public enum Style { ACCENT, DOUBLE_ACCENT, FLAT, COMPACT }

    private final EnumSetting<Style> style = new EnumSetting<>("", Style.values(), Style.ACCENT);
    private final BooleanSetting bothLines = new BooleanSetting("", false);

    public NotificationStyle() {
        super("", "", Category.HUD);
        addSetting(style);
        addSetting(bothLines);
    }

    public Style getStyle() {
        return style.getValue();
    }

    public boolean measureBothLines() {
        return bothLines.getValue();
    }
}
