package meme.optifine;

import fun.braririo.Client;

import net.minecraft.class_4587;

/**
 * A settings-window row for a BooleanSetting: label and switch; left click flips, right click resets.
 */
public final class BooleanSettingNode extends Node {

    private final BooleanSetting setting;
    private double knob;

    public BooleanSettingNode(BooleanSetting setting) {
        this.setting = setting;
        target = setting;
        setWidth(measureWidth());
        setHeight(measureHeight());
    }

    @Override
    public double measureWidth() {
        return Client.fontManager.primary().getStringWidth(setting.getDisplayName()) + 30;
    }

    @Override
    public double measureHeight() {
        return 11;
    }

    @Override
    public void onClick(double mouseX, double mouseY, int button) {
        if (Client.config.locked) {
            return;
        }
        if (button == 0) {
            setting.setValue(!setting.getValue());
        } else if (button == 1) {
            setting.setValue(setting.getDefaultValue());
        }
    }

    @Override
    public void render(class_4587 matrices, double mouseX, double mouseY, float delta) {
        knob += ((setting.getValue() ? 1 : 0) - knob) * Math.min(1, Client.mc.method_1534() / 2);
        double right = getX() + getWidth() - 5, top = getY() + 2;
        Client.fontManager.primary().drawString(setting.getDisplayName(), getX() + 5, getY(), ColorScheme.active.getText().getRGB());
        RenderUtil.drawRoundedRect(right - 14, top, right, top + 7, 3.5, ColorScheme.active.getSecondary().getRGB());
        if (knob > 0.05) {
            RenderUtil.drawRoundedRect(right - 14, top, right - 14 + 7 + 7 * knob, top + 7, 3.5, ColorTheme.colorAt(getY() * 3).getRGB());
        }
        RenderUtil.drawCircle(right - 10.5 + 7 * knob, top + 3.5, 2.5, ColorScheme.active.getText());
    }
}
