package fun.braririo.util.gui;

import java.util.Collections;
import java.util.List;

import meme.optifine.ColorTheme;
import meme.optifine.RenderUtil;

import net.minecraft.class_310;
import net.minecraft.class_362;
import net.minecraft.class_364;
import net.minecraft.class_4068;
import net.minecraft.class_4587;

public abstract class ListWidget extends class_362 implements class_4068 {

    protected final class_310 client;
    protected final int itemHeight;
    public int width, height, top, bottom, left, right;
    protected int headerHeight;
    protected double scrollAmount;
    protected boolean renderSelection = true;
    protected boolean scrolling;
    protected boolean visible = true;

    public ListWidget(class_310 client, int width, int height, int top, int bottom, int itemHeight) {
        this.client = client;
        this.width = width;
        this.height = height;
        this.top = top;
        this.bottom = bottom;
        this.itemHeight = itemHeight;
        this.right = width;
    }

    protected abstract int getItemCount();

    protected abstract boolean selectItem(int index, int button, double mouseX, double mouseY);

    protected abstract boolean isSelectedItem(int index);

    protected abstract void renderBackground();

    protected abstract void renderItem(class_4587 matrices, int index, int x, int y, int height, int mouseX, int mouseY, float delta);

    protected void renderList(class_4587 matrices, int x, int y, int mouseX, int mouseY, float delta) {
        for (int i = 0; i < getItemCount(); ++i) {
            int itemY = y + i * itemHeight + headerHeight;
            if (itemY > bottom || itemY + itemHeight - 4 < top) {
                updateItemPosition(i, x, itemY, delta);
            } else {
                renderItem(matrices, i, x, itemY, itemHeight - 4, mouseX, mouseY, delta);
            }
        }
    }

    protected void updateItemPosition(int index, int x, int y, float delta) {
    }

    protected void clickedHeader(int x, int y) {
    }

    public boolean isVisible() {
        return visible;
    }

    public int getRowWidth() {
        return width - 20;
    }

    protected int getMaxPosition() {
        return getItemCount() * itemHeight + headerHeight;
    }

    public int getMaxScroll() {
        return Math.max(0, getMaxPosition() - (bottom - top - 4));
    }

    protected int getScrollbarPosition() {
        return left + width / 2 + getRowWidth() / 2 + 4;
    }

    public boolean isMouseInList(double mouseX, double mouseY) {
        return mouseY >= top && mouseY <= bottom && mouseX >= left && mouseX <= right;
    }

    public int getItemAtPosition(double mouseX, double mouseY) {
        int rowLeft = left + width / 2 - getRowWidth() / 2;
        int rowRight = left + width / 2 + getRowWidth() / 2;
        int y = (int) Math.floor(mouseY - top) - headerHeight + (int) scrollAmount - 4;
        int index = y / itemHeight;
        return mouseX < getScrollbarPosition() && mouseX >= rowLeft && mouseX <= rowRight && index >= 0 && y >= 0 && index < getItemCount() ? index : -1;
    }

    protected void updateScrollingState(double mouseX, double mouseY, int button) {
        scrolling = button == 0 && mouseX >= getScrollbarPosition() && mouseX < getScrollbarPosition() + 6;
    }

    protected void scroll(double amount) {
        scrollAmount = Math.max(0, Math.min(scrollAmount + amount, getMaxScroll()));
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        if (!visible) {
            return;
        }
        renderBackground();
        scroll(0);
        int x = left + width / 2 - getRowWidth() / 2 + 2;
        int y = top + 4 - (int) scrollAmount;
        renderList(matrices, x, y, mouseX, mouseY, delta);
        int max = getMaxScroll();
        if (max > 0) {
            int bar = getScrollbarPosition();
            int knob = Math.max(32, (bottom - top) * (bottom - top) / getMaxPosition());
            knob = Math.min(knob, bottom - top - 8);
            int knobY = (int) scrollAmount * (bottom - top - knob) / max + top;
            RenderUtil.drawRoundedRect(bar, top, bar + 3, bottom, 1.5, ColorTheme.PaletteColors.getSecondary().getRGB());
            RenderUtil.drawRoundedRect(bar, knobY, bar + 3, knobY + knob, 1.5, ColorTheme.PaletteColors.getAccent().getRGB());
        }
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        updateScrollingState(mouseX, mouseY, button);
        if (!isVisible() || !isMouseInList(mouseX, mouseY)) {
            return false;
        }
        int i = getItemAtPosition(mouseX, mouseY);
        if (i == -1 && button == 0) {
            clickedHeader((int) (mouseX - (left + width / 2 - getRowWidth() / 2)), (int) (mouseY - top) + (int) scrollAmount - 4);
            return true;
        }
        return i != -1 && selectItem(i, button, mouseX, mouseY) || scrolling;
    }

    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        scrolling = false;
        return false;
    }

    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        if (!visible || button != 0 || !scrolling) {
            return false;
        }
        int max = getMaxScroll();
        if (mouseY < top) {
            scrollAmount = 0;
        } else if (mouseY > bottom) {
            scrollAmount = max;
        } else if (max > 0) {
            int span = Math.max(1, bottom - top - Math.max(32, (bottom - top) * (bottom - top) / getMaxPosition()));
            scroll(deltaY * max / span);
        }
        return true;
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double amount) {
        scroll(-amount * itemHeight / 2.0);
        return true;
    }

    @Override
    public List<? extends class_364> method_25396() {
        return Collections.emptyList();
    }
}
