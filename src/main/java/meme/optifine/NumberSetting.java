package meme.optifine;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import fun.braririo.Client;

public class NumberSetting extends Setting {
    private final double defaultValue;
    private final double min;
    private final double max;
    private final double step;
    private final CooldownUnit unit;
    private double value;

    public NumberSetting(String key, double value, double min, double max, double step) {
        this(key, value, min, max, step, CooldownUnit.DEFAULT);
    }

    public NumberSetting(String key, double value, double min, double max, double step, CooldownUnit unit) {
        this(key, "", value, min, max, step, unit);
    }

    public NumberSetting(String key, String displayName, double value, double min, double max, double step, CooldownUnit unit) {
        super(key, displayName);
        this.defaultValue = this.value = value;
        this.min = min;
        this.max = max;
        this.step = step;
        this.unit = unit;
    }

    public final double getValue() {
        return value;
    }

    public final int getIntValue() {
        return (int) value;
    }

    public final float getFloatValue() {
        return (float) value;
    }

    public final void setValue(double value) {
        value = Math.round(value / step) * step;
        this.value = MathUtil.clampDouble(value, min, max);
        Client.onSettingChanged();
    }

    public final double getMin() {
        return min;
    }

    public final double getMax() {
        return max;
    }

    public final double getStep() {
        return step;
    }

    public final String getValueString() {
        return unit.format(value);
    }

    @Override
    public Node createComponent() {
        return new SliderComponent(this);
    }

    @Override
    public JsonElement valueToJson() {
        return new JsonPrimitive(value);
    }

    @Override
    public JsonElement defaultToJson() {
        return new JsonPrimitive(defaultValue);
    }

    @Override
    public void fromJson(JsonElement element) {
        if (JsonHelper.isNumber(element)) {
            setValue(element.getAsDouble());
        }
    }

    public interface CooldownUnit {
        CooldownUnit DEFAULT = value -> "" + Math.round(value * 100) / 100.0;
        CooldownUnit DECIMAL = value -> "" + Math.round(value * 1E06) / 1E06;
        CooldownUnit INTEGER = value -> "" + (int) value;
        CooldownUnit TICKS = INTEGER;
        CooldownUnit PERCENTAGE = value -> Math.round(value * 100) + "%";

        String format(double value);
    }
}
