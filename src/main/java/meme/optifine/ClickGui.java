package meme.optifine;

import java.util.ArrayList;
import java.util.List;

import fun.braririo.Client;
import fun.braririo.clickgui.screens.ClickGuiScreen;

import net.minecraft.class_4587;

/**
 * The click-GUI controller: category panels, open settings windows and pop-ups, pointer state.
 */
public final class ClickGui {

    public boolean blocked;
    private final List<CategoryPanel> panels = new ArrayList<>();
    private final List<SettingsWindow> windows = new ArrayList<>();
    private final List<Popup> popups = new ArrayList<>();
    private ClickGuiScreen screen;
    private boolean mouseDown;
    private String tooltip;

    public void attach(ClickGuiScreen screen) {
        this.screen = screen;
        if (panels.isEmpty()) {
            double x = 10;
            for (Category category : Category.values()) {
                CategoryPanel panel = new CategoryPanel(category);
                if (panel.getChildCount() > 0) {
                    panel.setHeight(x);
                    panel.setMargin(20);
                    panels.add(panel);
                    x += panel.getPosition() + 10;
                }
            }
            CategoryPanel.halfRowWidth = x / 2;
        }
    }

    public List<CategoryPanel> getPanels() {
        return panels;
    }

    public List<SettingsWindow> getWindows() {
        return windows;
    }

    public void showWindow(SettingsWindow window) {
        windows.add(window);
    }

    public void add(Popup popup) {
        popups.add(popup);
    }

    public void setTooltip(String tooltip) {
        this.tooltip = tooltip;
    }

    public boolean isMouseDown() {
        return mouseDown;
    }

    private static double top(ScrollContainer c) {
        return c.getMargin() + 25 + (c.isScrolling() ? c.getScrollOffset() : 0);
    }

    private static boolean inside(ScrollContainer c, double x, double y) {
        return x >= c.getHeight() && x < c.getHeight() + c.getPosition() && y >= c.getMargin() && y < c.getMargin() + c.getViewHeight();
    }

    private ScrollContainer containerAt(double x, double y) {
        for (int i = windows.size() - 1; i >= 0; --i) {
            if (!windows.get(i).isVisible() && inside(windows.get(i), x, y)) {
                return windows.get(i);
            }
        }
        for (CategoryPanel panel : panels) {
            if (inside(panel, x, y)) {
                return panel;
            }
        }
        return null;
    }

    public void onMouseClicked(int mouseX, int mouseY, int button) {
        mouseDown = button == 0;
        for (int i = popups.size() - 1; i >= 0; --i) {
            Popup popup = popups.get(i);
            if (popup.isVisible()) {
                continue;
            }
            if (mouseX >= popup.getPivotX() && mouseX <= popup.getPivotX() + popup.getRotation() && mouseY >= popup.getPivotY() && mouseY <= popup.getPivotY() + popup.getOpacity()) {
                popup.onClick(mouseX, mouseY, button);
                return;
            }
            popup.refreshVisible();
        }
        ScrollContainer container = containerAt(mouseX, mouseY);
        if (container == null || mouseY < container.getMargin() + 25) {
            return;
        }
        double x = mouseX - container.getHeight(), y = mouseY - top(container);
        for (Transformable child : new ArrayList<>(container.children)) {
            if (x >= child.getX() && x < child.getX() + child.getWidth() && y >= child.getY() && y < child.getY() + child.getHeight()) {
                child.onClick(x, y, button);
                return;
            }
        }
    }

    public void onMouseReleased(double mouseX, double mouseY, int button) {
        if (button == 0) {
            mouseDown = false;
        }
    }

    public void onMouseDragged(double mouseX, double mouseY, double amount) {
        ScrollContainer container = containerAt(mouseX, mouseY);
        if (container != null) {
            container.setPadding(container.getPadding() + amount * 10);
        }
    }

    public void onRender(class_4587 matrices, int mouseX, int mouseY, float delta) {
        tooltip = null;
        ScrollContainer hovered = containerAt(mouseX, mouseY);
        for (CategoryPanel panel : panels) {
            blocked = hovered != panel;
            panel.render(matrices, mouseX, mouseY, delta);
        }
        for (SettingsWindow window : new ArrayList<>(windows)) {
            blocked = hovered != window;
            window.render(matrices, mouseX, mouseY, delta);
            if (window.isScrollable()) {
                windows.remove(window);
            }
        }
        blocked = false;
        for (Popup popup : new ArrayList<>(popups)) {
            popup.render(matrices, mouseX, mouseY);
            if (popup.isActive()) {
                popups.remove(popup);
            }
        }
        if (tooltip != null && !tooltip.isEmpty()) {
            TextureFontRenderer font = Client.fontManager.secondary();
            double w = font.getStringWidth(tooltip), h = font.getStringHeight(tooltip);
            RenderUtil.drawRoundedRect(mouseX + 6, mouseY - h - 4, mouseX + 10 + w, mouseY, 2, ColorTheme.PaletteColors.getPanel().getRGB());
            font.drawString(tooltip, mouseX + 8, mouseY - h - 2, ColorTheme.PaletteColors.getText().getRGB());
        }
    }

    public void onClose() {
        for (SettingsWindow window : windows) {
            window.show();
        }
        mouseDown = false;
        Client.mc.method_1507(null);
    }
}
