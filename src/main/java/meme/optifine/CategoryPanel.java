package meme.optifine;

import fun.braririo.Client;

import net.minecraft.class_4587;

import org.lwjgl.opengl.GL11;

/**
 * A click-GUI panel: one Category and a SlotWidget per registered module of it.
 */
public final class CategoryPanel extends ScrollContainer {

    public static double halfRowWidth;

    public final Category category;

    public CategoryPanel(Category category) {
        super("");
        this.category = category;
        for (Module module : Client.getModules().getValues()) {
            if (module.getCategory() == category) {
                addChild(new SlotWidget(module));
            }
        }
        setTargetHeight(Client.mc.method_22683().method_4502() - 60);
        layout();
        setViewHeight(25 + Math.min(getContentHeight(), getTargetHeight()));
        updateScroll();
    }

    @Override
    public void render(class_4587 matrices, int mouseX, int mouseY, float delta) {
        updateScroll();
        setScrollOffset(getScrollOffset() + getPadding());
        setPadding(getPadding() / Math.pow(2, Client.mc.method_1534()));
        double x = getHeight(), y = getMargin();
        RenderUtil.drawGlowRoundedRect(x, y, x + getPosition(), y + getViewHeight(), 2, ColorTheme.PaletteColors.getBackground().getRGB(), 0, 0, 10, ColorTheme.PaletteColors.getShadow().getRGB());
        RenderUtil.drawRoundedRect(x + 6, y + 22, x + getPosition() - 6, y + 22.5, 0.25, ColorTheme.colorAt(y * 3).getRGB());
        TextureFontRenderer font = Client.fontManager.primary();
        font.drawString(getName(), x + 6, y + 12.5 - font.getStringHeight(getName()) / 2, ColorTheme.PaletteColors.getText().getRGB());
        double top = y + 25 + getScrollOffset();
        double scale = Client.mc.method_22683().method_4495();
        GL11.glScissor((int) (x * scale), (int) ((Client.mc.method_22683().method_4502() - y - getViewHeight()) * scale), (int) (getPosition() * scale), (int) ((getViewHeight() - 25) * scale));
        GL11.glEnable(GL11.GL_SCISSOR_TEST);
        GL11.glPushMatrix();
        GL11.glTranslated(x, top, 0);
        for (Transformable child : children) {
            child.render(matrices, mouseX - x, mouseY - top, delta);
        }
        GL11.glPopMatrix();
        GL11.glDisable(GL11.GL_SCISSOR_TEST);
    }
}
