package meme.optifine;

import java.awt.Color;

/**
 * UI palette. DYNAMIC means "the user's choice" and resolves to DARK or LIGHT in ColorTheme.
 */
public enum ColorScheme {
    DARK(0x141419, 0x1C1C23, 0x23232B, 0x2D2D37, 0x3A3A46, 0x46465A, 0x32323E, 0x000000, 0xF0F0F5, 0x8C8C96),
    LIGHT(0xEBEBF0, 0xF5F5FA, 0xDCDCE4, 0xCDCDD7, 0xBEBEC8, 0xAAAAB9, 0xD2D2DE, 0x3C3C46, 0x19191E, 0x6E6E78),
    DYNAMIC(0x141419, 0x1C1C23, 0x23232B, 0x2D2D37, 0x3A3A46, 0x46465A, 0x32323E, 0x000000, 0xF0F0F5, 0x8C8C96);

    public static ColorScheme active = DARK;

    private final Color background, panel, primary, secondary, tertiary, outline, highlight, shadow, text, textInactive;

    ColorScheme(int background, int panel, int primary, int secondary, int tertiary, int outline, int highlight, int shadow, int text, int textInactive) {
        this.background = new Color(background);
        this.panel = new Color(panel);
        this.primary = new Color(primary);
        this.secondary = new Color(secondary);
        this.tertiary = new Color(tertiary);
        this.outline = new Color(outline);
        this.highlight = new Color(highlight);
        this.shadow = new Color(shadow);
        this.text = new Color(text);
        this.textInactive = new Color(textInactive);
    }

    public Color getBackground() {
        return background;
    }

    public Color getPanel() {
        return panel;
    }

    public Color getPrimary() {
        return primary;
    }

    public Color getSecondary() {
        return secondary;
    }

    public Color getTertiary() {
        return tertiary;
    }

    public Color getOutline() {
        return outline;
    }

    public Color getHighlight() {
        return highlight;
    }

    public Color getShadow() {
        return shadow;
    }

    public Color getText() {
        return text;
    }

    public Color getTextInactive() {
        return textInactive;
    }

    public Color getAccent() {
        return ColorTheme.accent();
    }
}
