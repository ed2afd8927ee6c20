package meme.optifine;

// Read by EntityMixin.getBoundingBox, which grows other living entities' boxes by getExpansion().
public class Hitboxes extends Module {
    private final NumberSetting expansion = new NumberSetting("", 0.1, 0.0, 1.0, 0.01);

    public Hitboxes() {
        super("", "", Category.COMBAT);
        addSetting(expansion);
    }

    public double getExpansion() {
        return isEnabled() ? expansion.getValue() : 0.0;
    }
}
