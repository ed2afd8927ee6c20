package meme.optifine;

import fun.braririo.Client;
import fun.braririo.util.gui.Translatable;

public abstract class Module extends SettingsHolder {
    private final String name;
    private final String description;
    private Translatable translatable;
    private Category category;
    private boolean enabled;
    protected boolean visible = true;

    public Module(String name) {
        this(name, "");
    }

    public Module(String name, String description) {
        this(name, description, Category.MISC);
    }

    public Module(String name, String description, Category category) {
        this.name = name;
        this.description = description;
        this.category = category;
    }

    public Module(String name, Translatable description, Category category) {
        this(name, "", category);
        this.translatable = description;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getDescription() {
        return translatable != null ? translatable.getString() : description;
    }

    @Override
    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        if (this.enabled == enabled) return;
        this.enabled = enabled;
        if (enabled) onEnable(); else onDisable();
        if (this.enabled != enabled) return;
        if (Client.getNotifier() != null) Client.getNotifier().showToggle(this, enabled);
        Client.onSettingChanged();
    }

    @Override
    public void toggle() {
        setEnabled(!enabled);
    }

    protected void onEnable() {
    }

    protected void onDisable() {
    }

    public String getSuffix() {
        return null;
    }
}
