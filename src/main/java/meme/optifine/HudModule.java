package meme.optifine;

/**
 * HUD bars; when on, toasts sit higher. shiftSetting moves the bars while sneaking.
 */
public final class HudModule extends Module {

    public final BooleanSetting shiftSetting = new BooleanSetting("", false);

    public HudModule() {
        super("", "", Category.HUD);
        addSetting(shiftSetting);
    }
}
