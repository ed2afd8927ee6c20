package meme.optifine;

import java.util.concurrent.ThreadLocalRandom;

import fun.braririo.util.gui.Translatable;

// ShulkerBoxScreenMixin shift-clicks the box's slots while this is on, waiting randomDelay() ms before each.
public class ChestStealer extends Module {
    private final NumberSetting minDelay = new NumberSetting("", 50.0, 0.0, 500.0, 10.0, NumberSetting.CooldownUnit.INTEGER);
    private final NumberSetting maxDelay = new NumberSetting("", 100.0, 0.0, 500.0, 10.0, NumberSetting.CooldownUnit.INTEGER);

    public ChestStealer() {
        super("", Translatable.CHESTSTEALER, Category.PLAYER);
        addSetting(minDelay);
        addSetting(maxDelay);
    }

    public long randomDelay() {
        double min = Math.min(minDelay.getValue(), maxDelay.getValue());
        double max = Math.max(minDelay.getValue(), maxDelay.getValue());
        return (long) (min + ThreadLocalRandom.current().nextDouble() * (max - min));
    }
}
