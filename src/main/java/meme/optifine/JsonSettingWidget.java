package meme.optifine;

import fun.braririo.Client;
import net.minecraft.class_4587;

/** Click-GUI row of a valueless {@link JsonSetting}: its label only. */
public final class JsonSettingWidget extends Node {
    public JsonSettingWidget(JsonSetting setting) {
        target = setting;
        setWidth(measureWidth());
        setHeight(measureHeight());
    }

    @Override
    public double measureWidth() {
        return Client.fontManager.primary().getStringWidth(target.getDisplayName()) + 10;
    }

    @Override
    public double measureHeight() {
        return 11;
    }

    @Override
    public void render(class_4587 matrices, double mouseX, double mouseY, float delta) {
        Client.fontManager.primary().drawString(target.getDisplayName(), getX() + 5, getY(), ColorScheme.active.getText().getRGB());
    }
}
