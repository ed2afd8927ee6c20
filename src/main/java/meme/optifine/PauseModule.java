package meme.optifine;

// AutoPotionModule holds off while this is on and active.
public class PauseModule extends Module {
    public PauseModule() {
        super("", "", Category.COMBAT);
    }

    public boolean isActive() {
        return mc.field_1724 != null && mc.field_1724.method_6115();
    }
}
