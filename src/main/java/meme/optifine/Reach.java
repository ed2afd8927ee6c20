package meme.optifine;

// ClientPlayerInteractionManagerMixin reports extended reach while this is on and posts the reach distance here.
public class Reach extends Module implements ReachListener {
    private final NumberSetting range = new NumberSetting("", 4.5, 3.0, 6.0, 0.1);

    public Reach() {
        super("", "", Category.COMBAT);
        addSetting(range);
    }

    @Override
    protected void onEnable() {
        eventBus.register(ReachListener.class, this);
    }

    @Override
    protected void onDisable() {
        eventBus.unregister(ReachListener.class, this);
    }

    @Override
    public void accept(ReachEvent weighted) {
        weighted.value = (float) range.getValue();
    }
}
