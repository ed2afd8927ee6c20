package meme.optifine;

/**
 * The HUD tracker text and its position.
 */
public final class OverlayElement extends Module {

    public final DoubleSliderSetting position = new DoubleSliderSetting("", 0.5, 0.5);

    public OverlayElement() {
        super("", "", Category.HUD);
        addSetting(position);
    }

    public String getText() {
        return getDescription();
    }
}
