package meme.optifine;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import fun.braririo.util.gui.Translatable;

public class JsonSetting
extends Setting {
    Translatable description;

    public JsonSetting(String name, Translatable description) {
        super(name, "");
        this.description = description;
    }

    @Override
    public final String getDisplayName() {
        return this.description != null ? this.description.getString() : this.displayName;
    }

    public JsonSetting(String name) {
        super(name, "");
    }

    @Override
    public final void fromJson(JsonElement value) {
    }

    @Override
    public final JsonElement valueToJson() {
        return new JsonPrimitive("");
    }

    @Override
    public final JsonElement defaultToJson() {
        return this.valueToJson();
    }

    @Override
    public final Node createComponent() {
        return new JsonSettingWidget(this);
    }

    public JsonSetting(String name, String description) {
        super(name, description);
    }
}
