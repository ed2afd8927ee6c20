package meme.optifine;

import java.awt.Color;

/**
 * The user's own theme colour (the CUSTOM theme).
 */
public final class ColorSettings extends Module {

    private final HsbColorSetting color = new HsbColorSetting("", 0.6F, 0.6F, 1);

    public ColorSettings() {
        super("", "", Category.HUD);
        addSetting(color);
    }

    public Color getColor() {
        return color.toColor();
    }
}
