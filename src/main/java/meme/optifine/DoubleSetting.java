/*
 * Holds a numeric setting as a double with bounds, a step size and a formatter. Every change from
 * the slider built by createSettingValue, from increment and decrement, or from JSON goes through
 * setValue, which snaps to the step, clamps into range and fires change notifications. toJson and
 * the decimal formatter both round to six decimal places.
 */
package meme.optifine;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import fun.braririo.Client;

public class DoubleSetting extends Option
{

    private final double step;
    private final double minValue;
    private final double maxValue;
    private final ValueFormatter formatter;
    private final double defaultValue;
    private double value;

    public DoubleSetting(String name, double value, double min, double max, ValueFormatter formatter)
    {
        // Uses a default step of 0.01.
        this(name, value, min, max, 0.01, formatter);
    }

    public DoubleSetting(String name, double value, double min, double max)
    {
        this(name, value, min, max, 0.01, ValueFormatter.DECIMAL_FORMATTER);
    }

    public DoubleSetting(String name, double value, double min, double max, double step, ValueFormatter formatter)
    {
        // Passes an empty key to the base class.
        this(name, "", value, min, max, step, formatter);
    }

    public DoubleSetting(String name, String key, double value, double min, double max, double step, ValueFormatter formatter)
    {
        super(name, key);
        // Assigned directly rather than through setValue, so the initial value is neither snapped
        // nor clamped, and no notifications fire.
        this.value = value;
        this.defaultValue = value;
        this.minValue = min;
        this.maxValue = max;
        this.step = step;
        this.formatter = formatter;
    }

    @Override
    public Transformable createSettingValue()
    {
        return new SliderComponent(this);
    }

    @Override
    public JsonElement toJson()
    {
        // Rounds to six decimals, so 0.30000000000000004 is saved as 0.3.
        return new JsonPrimitive(Double.valueOf(Math.round(value * 1E06) / 1E06));
    }

    @Override
    public void setFromJson(JsonElement element)
    {
        if (!JsonHelper.isNumber(element))
            return;

        double readed = element.getAsDouble();
        {
            // Out-of-range input is discarded rather than clamped, so the current value stays
            // unchanged.
            if (readed > this.maxValue || readed < this.minValue)
                return;
        }
        setValue(readed);
    }

    @Override
    public final String toString()
    {
        return formatter.getString(getValue());
    }

    public final void increment()
    {
        setValue(getValue() + step);
    }

    public final void decrement()
    {
        setValue(getValue() - step);
    }

    public final double getValue()
    {
        return value;
    }

    public final void setValue(double value)
    {
        // snap to the nearest step, then clamp into [min, max]
        value = (int) Math.round(value / step) * step;
        // Clamping comes after snapping, so the result is always within bounds even when min or
        // max is not a multiple of step.
        this.value = MathUtil.clampDouble(minValue, value, maxValue);
        // Both notifications fire on every call, even when the stored value did not change.
        onValueChanged();
        Client.onSettingChanged();
    }

    public final double getMaxValue()
    {
        return maxValue;
    }

    public final double getMinValue()
    {
        return minValue;
    }

    public final double getStep()
    {
        return step;
    }

    public final double getDefaultValue()
    {
        return defaultValue;
    }

    public interface ValueFormatter
    {

        ValueFormatter DECIMAL_FORMATTER = value -> "" + Math.round(value * 1E06) / 1E06;
        /**
         * Truncates toward zero, so 2.9 displays as "2".
         */
        ValueFormatter INTEGER_FORMATTER = value -> "" + (int) value;

        String getString(double value);
    }
}
