package meme.optifine;

import java.awt.Color;

import fun.braririo.Client;


/**
 * The active colour theme (a ThemeColor chosen in the client settings) and the UI palette.
 */
public final class ColorTheme {

    private static final ThemeColor[] THEMES = {new ChromaColor(), new PulseColor(), new VividRainbowColor(), new PastelRainbowColor(), new AdaptiveContrastColor(),
            new FadeThemes.ThemeOne(), new FadeThemes.ThemeTwo(), new FadeThemes.ThemeThree(), new FadeThemes.ThemeFour(), new FadeThemes.ThemeFive(), new FadeThemes.ThemeSix(), new FadeThemes.ThemeSeven()};

    public static ThemeColor theme = THEMES[0];

    private ColorTheme() {
    }

    private static ClientSettings settings() {
        return Client.getModules() == null ? null : Client.getModules().clientSettings;
    }

    private static ThemeColor update() {
        ClientSettings settings = settings();
        if (settings != null) {
            theme = THEMES[settings.getTheme().ordinal()];
        }
        ColorScheme scheme = theme.getColorState();
        if (scheme == ColorScheme.DYNAMIC) {
            scheme = settings == null || settings.getScheme() == ColorScheme.DYNAMIC ? ColorScheme.DARK : settings.getScheme();
        }
        ColorScheme.active = scheme;
        return theme;
    }

    public static Color colorAt(double pos) {
        return update().getColorAt(pos);
    }

    public static Color colorAt() {
        return colorAt(0);
    }

    public static Color colorAt(double pos, float saturation) {
        return update().computeColorAt(pos, saturation);
    }

    public static Color accent() {
        return colorAt(0);
    }

    public static double getSpeed() {
        ClientSettings settings = settings();
        return settings == null ? 1 : settings.speed.getValue();
    }

    public static double getOffset() {
        ClientSettings settings = settings();
        return settings == null ? 1 : settings.offset.getValue();
    }

    public static float getIntensity() {
        ClientSettings settings = settings();
        return settings == null ? 1 : (float) settings.intensity.getValue();
    }

    public static void applyColor(float alpha) {
        update().applyColorFrom(alpha, 0.6F);
    }

    public static final class PaletteColors {

        private PaletteColors() {
        }

        private static ColorScheme scheme() {
            update();
            return ColorScheme.active;
        }

        public static Color getBackground() {
            return scheme().getBackground();
        }

        public static Color getPanel() {
            return scheme().getPanel();
        }

        public static Color getPrimary() {
            return scheme().getPrimary();
        }

        public static Color getSecondary() {
            return scheme().getSecondary();
        }

        public static Color getTertiary() {
            return scheme().getTertiary();
        }

        public static Color getOutline() {
            return scheme().getOutline();
        }

        public static Color getHighlight() {
            return scheme().getHighlight();
        }

        public static Color getShadow() {
            return scheme().getShadow();
        }

        public static Color getText() {
            return scheme().getText();
        }

        public static Color getTextInactive() {
            return scheme().getTextInactive();
        }

        public static Color getAccent() {
            return accent();
        }
    }
}
