package meme.optifine;

public class GammaModule extends Module implements TickVisitor {
    boolean restoreGamma;
    double savedGamma;
    private TickListener listener;

    public GammaModule() {
        super("", "", Category.RENDER);
    }

    @Override
    protected void onEnable() {
        restoreGamma = false;
        savedGamma = Double.NaN;
        listener = new TickListener(this);
        eventBus.register(TickVisitor.class, listener);
        eventBus.register(TickVisitor.class, this);
    }

    @Override
    public void tick() {
        if (restoreGamma || !Double.isNaN(savedGamma))
            mc.field_1690.field_1840 = 10.0;
    }

    @Override
    protected void onDisable() {
        eventBus.unregister(TickVisitor.class, listener);
        eventBus.unregister(TickVisitor.class, this);
        if (restoreGamma)
            mc.field_1690.field_1840 = 1.0;
        else if (!Double.isNaN(savedGamma))
            mc.field_1690.field_1840 = savedGamma;
    }
}
