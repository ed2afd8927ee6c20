package meme.optifine;

// Read by EntityMixin.pushAwayFrom, which skips the push while this is on.
public class NoPush extends Module {
    public final BooleanSetting entities = new BooleanSetting("", true);

    public NoPush() {
        super("", "", Category.MOVEMENT);
        addSetting(entities);
    }
}
