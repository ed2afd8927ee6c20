/*
 * Abstract base for named settings that carry a key. Subclasses convert themselves to and from
 * JSON and build a Transformable component for display.
 */
package meme.optifine;

import com.google.gson.JsonElement;

import java.util.Objects;

public abstract class Option
{

    private final String name;
    private final String key;

    public abstract JsonElement toJson();

    public abstract Transformable createSettingValue();

    public abstract void setFromJson(JsonElement jsonElement);

    public Option(String name, String key)
    {
        // Throws NullPointerException when name or key is null.
        this.name = Objects.requireNonNull(name);
        this.key = Objects.requireNonNull(key);
    }

    /**
     * Empty by default. DoubleSetting calls it after every setValue.
     */
    public void onValueChanged()
    {
    }

    public final String getName()
    {
        return name;
    }

    public final String getKey()
    {
        return key;
    }
}
