package meme.optifine.gui;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import fun.braririo.Client;
import fun.braririo.clickgui.screens.ClickGuiScreen;
import fun.braririo.host.TestHost;
import meme.optifine.*;
import meme.optifine.Module;
import org.junit.jupiter.api.Test;

class ClickGuiTest {
    @Test
    void clickGui() {
        TestHost.run(Gui.class);
    }

    static void click(ClickGui gui, ScrollContainer c, Transformable child, double dx, int button) {
        double top = c.getMargin() + 25 + (c.isScrolling() ? c.getScrollOffset() : 0);
        gui.onMouseClicked((int) (c.getHeight() + child.getX() + dx), (int) (top + child.getY() + 5), button);
    }

    public static class Gui implements Runnable {
        @Override
        public void run() {
            ClickGui gui = Client.getClickGui();
            new ClickGuiScreen(gui);
            List<Module> seen = new ArrayList<>();
            for (CategoryPanel panel : gui.getPanels()) {
                List<Module> expected = new ArrayList<>();
                Client.getModules().getValues().stream().filter(m -> m.getCategory() == panel.category).forEach(expected::add);
                List<SettingsHolder> shown = new ArrayList<>();
                panel.children.forEach(c -> shown.add(((SlotWidget) c).getElement()));
                assertEquals(expected, shown);
                seen.addAll(expected);
            }
            assertEquals(Client.getModules().getValues().size(), seen.size());

            CategoryPanel hud = gui.getPanels().stream().filter(p -> p.category == Category.HUD).findFirst().orElseThrow();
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
}
