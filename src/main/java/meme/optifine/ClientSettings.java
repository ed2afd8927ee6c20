package meme.optifine;

import java.awt.Color;

/**
 * Client-wide look: language of messages, font style, colour theme and scheme, window details.
 */
public final class ClientSettings extends Module {

    public enum OutputMode { ENGLISH, RUSSIAN }

    public enum FontStyle { DEFAULT, SHADOW, SERIF, NORMAL, ITALIC, WIDE, DISPLAY, TITLE, BOLD }

    public enum Theme { CHROMA, PULSE, VIVID, PASTEL, CUSTOM, FADE_ONE, FADE_TWO, GRADIENT, FADE_FOUR, FADE_FIVE, FADE_SIX, FADE_SEVEN }

    private final EnumSetting<OutputMode> outputMode = new EnumSetting<>("", OutputMode.values(), OutputMode.ENGLISH);
    private final EnumSetting<FontStyle> fontStyle = new EnumSetting<>("", FontStyle.values(), FontStyle.DEFAULT);
    private final EnumSetting<Theme> theme = new EnumSetting<>("", Theme.values(), Theme.CHROMA);
    private final EnumSetting<ColorScheme> scheme = new EnumSetting<>("", ColorScheme.values(), ColorScheme.DARK);
    public final NumberSetting speed = new NumberSetting("", 1, 0.1, 5, 0.1);
    public final NumberSetting offset = new NumberSetting("", 1, 0.1, 10, 0.1);
    public final NumberSetting intensity = new NumberSetting("", 1, 0.5, 3, 0.1);
    private final HsbColorSetting startColor = new HsbColorSetting("", 0.55F, 0.7F, 1);
    private final HsbColorSetting endColor = new HsbColorSetting("", 0.8F, 0.7F, 1);
    public final BooleanSetting textStyle = new BooleanSetting("", false);
    private final BooleanSetting accent = new BooleanSetting("", true);
    private final BooleanSetting outline = new BooleanSetting("", false);
    private final BooleanSetting tracker = new BooleanSetting("", false);

    public ClientSettings() {
        super("", "", Category.MISC);
        for (Setting s : new Setting[] {outputMode, fontStyle, theme, scheme, speed, offset, intensity, startColor, endColor, textStyle, accent, outline, tracker}) {
            addSetting(s);
        }
    }

    public OutputMode getOutputMode() {
        return outputMode.getValue();
    }

    public FontStyle getFontStyle() {
        return fontStyle.getValue();
    }

    public Theme getTheme() {
        return theme.getValue();
    }

    public ColorScheme getScheme() {
        return scheme.getValue();
    }

    public Color getStartColor() {
        return startColor.toColor();
    }

    public Color getEndColor() {
        return endColor.toColor();
    }

    public boolean isAccentEnabled() {
        return accent.getValue();
    }

    public boolean isOutlineEnabled() {
        return outline.getValue();
    }

    public boolean isTrackerEnabled() {
        return tracker.getValue();
    }
}
