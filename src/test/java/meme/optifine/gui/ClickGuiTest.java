package meme.optifine.gui;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import fun.braririo.Client;
import fun.braririo.clickgui.screens.ClickGuiScreen;
import fun.braririo.host.TestHost;
import fun.braririo.util.gui.BetterTextField;
import fun.braririo.util.gui.ListWidget;
import meme.optifine.*;
import meme.optifine.Module;
import net.minecraft.class_2585;
import net.minecraft.class_4587;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class ClickGuiTest {
    @Test
    void clickGui() {
        TestHost.run(Gui.class);
    }

    @Test
    void listAndTextField() {
        TestHost.run(Widgets.class);
    }

    static void click(Clipboard gui, ScrollContainer c, Transformable child, double dx, int button) {
        double top = c.getMargin() + 25 + (c.isScrolling() ? c.getScrollOffset() : 0);
        gui.onMouseClicked((int) (c.getHeight() + child.getX() + dx), (int) (top + child.getY() + 5), button);
    }

    public static class Gui implements Runnable {
        @Override
        public void run() {
            Clipboard gui = Client.getClipboard();
            new ClickGuiScreen(gui);
            List<Module> seen = new ArrayList<>();
            for (SliderPanel panel : gui.getPanels()) {
                List<Module> expected = new ArrayList<>();
                Client.getModules().getValues().stream().filter(m -> m.getCategory() == panel.parent).forEach(expected::add);
                List<SettingsHolder> shown = new ArrayList<>();
                panel.children.forEach(c -> shown.add(((SlotWidget) c).getElement()));
                assertEquals(expected, shown);
                seen.addAll(expected);
            }
            assertEquals(Client.getModules().getValues().size(), seen.size());

            SliderPanel hud = gui.getPanels().stream().filter(p -> p.parent == Category.HUD).findFirst().orElseThrow();
            Transformable row = hud.children.stream().filter(c -> ((SlotWidget) c).getElement() == Client.getModules().hudModule).findFirst().orElseThrow();
            boolean was = Client.getModules().hudModule.isEnabled();
            click(gui, hud, row, 4, 0);
            assertNotEquals(was, Client.getModules().hudModule.isEnabled());

            row = hud.children.stream().filter(c -> ((SlotWidget) c).getElement() == Client.getModules().renderMode).findFirst().orElseThrow();
            click(gui, hud, row, 4, 1);
            assertEquals(1, gui.getWindows().size());
            SettingsWindow window = gui.getWindows().get(0);
            window.updateScroll(); // as each frame does
            assertEquals(Client.getModules().renderMode.getSettings().size(), window.getChildCount());
            boolean on = Client.getModules().renderMode.isEnabled();
            click(gui, hud, row, 4, 0);
            assertNotEquals(on, Client.getModules().renderMode.isEnabled(), "panels beside an open window take clicks");

            SliderComponent slider = (SliderComponent) window.children.stream().filter(c -> c instanceof SliderComponent).findFirst().orElseThrow();
            NumberSetting number = (NumberSetting) slider.target;
            click(gui, window, slider, slider.getWidth() - 10, 0);
            drag(slider, 1000);
            assertEquals(number.getMax(), number.getValue(), 1e-9);
            drag(slider, -1000);
            assertEquals(number.getMin(), number.getValue(), 1e-9);
            gui.onMouseReleased(0, 0, 0);
            drag(slider, 1000);
            assertEquals(number.getMin(), number.getValue(), 1e-9);
        }

        static void drag(SliderComponent slider, double x) {
            // render() starts with this update; the rest of render needs a GL context
            try {
                java.lang.reflect.Method update = SliderComponent.class.getDeclaredMethod("updateValue", double.class, double.class, double.class);
                update.setAccessible(true);
                double end = slider.getX() + slider.getWidth();
                update.invoke(slider, x, end - slider.getWidth() / 3, end - 4);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static class Widgets implements Runnable {
        @Override
        public void run() {
            int[] selected = {-1};
            ListWidget list = new ListWidget(Client.mc, 300, 200, 20, 120, 30) {
                protected int getItemCount() { return 10; }
                protected boolean selectItem(int i, int b, double x, double y) { selected[0] = i; return true; }
                protected boolean isSelectedItem(int i) { return selected[0] == i; }
                protected void renderBackground() { }
                protected void renderItem(class_4587 m, int i, int x, int y, int h, int mx, int my, float d) { }
            };
            assertTrue(list.method_25402(150, 20 + 4 + 30 * 2 + 5, 0));
            assertEquals(2, selected[0]);
            assertEquals(-1, list.getItemAtPosition(5, 50));
            assertEquals(10 * 30 - (120 - 20 - 4), list.getMaxScroll());
            list.method_25401(150, 50, -100);
            assertEquals(6, list.getItemAtPosition(150, 29));
            list.method_25401(150, 50, 100);
            assertEquals(0, list.getItemAtPosition(150, 29));

            BetterTextField field = new BetterTextField(Client.fontManager.primary(), 0, 0, 100, 20, new class_2585(""));
            field.setMaxLength(5);
            assertFalse(field.method_25400('x', 0));
            field.setSelected(true);
            for (char c : "abcdefg".toCharArray()) field.method_25400(c, 0);
            assertEquals("abcde", field.getText());
            field.method_25404(GLFW.GLFW_KEY_BACKSPACE, 0, 0);
            field.method_25404(GLFW.GLFW_KEY_LEFT, 0, GLFW.GLFW_MOD_SHIFT);
            field.method_25400('z', 0);
            assertEquals("abcz", field.getText());
            field.method_25404(GLFW.GLFW_KEY_A, 0, GLFW.GLFW_MOD_CONTROL);
            field.method_25400('q', 0);
            assertEquals("q", field.getText());
            field.setEditable(false);
            field.method_25400('r', 0);
            assertEquals("q", field.getText());
        }
    }
}
