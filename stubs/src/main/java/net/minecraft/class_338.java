// Stand-in for Minecraft's client.gui.hud.ChatHud: keeps messages; draws one plain bar per recent line.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;
import java.util.ArrayList;
import java.util.List;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class class_338 extends class_332 {
    private static final Logger field_2065 = LogManager.getLogger();
    private final class_310 field_2062;
    private final List<String> field_2063 = new ArrayList<>();
    private final List<class_303<class_2561>> field_2061 = new ArrayList<>();
    private final List<class_303<class_5481>> field_2064 = new ArrayList<>();

    public class_338(class_310 client) {
        this.field_2062 = client;
    }

    public void method_1805(class_4587 matrices, int ticks) {
        RenderSystem.translatef(2.0F, 8.0F, 0.0F);
        int h = field_2062.method_22683().method_4502();
        int n = 0;
        for (class_303<class_5481> line : field_2064) {
            if (n >= 10 || ticks - line.method_1414() >= 200) break;
            int y = h - 40 - n * 9;
            method_25294(matrices, 0, y, 320, y + 9, 0x60000000);
            field_2062.field_1772.method_1729(matrices, line.method_1412().text().getString(), 1, y, 0xFFFFFF);
            n++;
        }
        RenderSystem.translatef(-2.0F, -8.0F, 0.0F);
    }

    public void method_1812(class_2561 message) {
        method_1804(message, 0);
    }

    public void method_1804(class_2561 message, int id) {
        method_1815(message, id, field_2062.field_1705.method_1738(), false);
        field_2065.info("[CHAT] {}", message.getString());
    }

    private void method_1815(class_2561 message, int id, int ticks, boolean refresh) {
        if (id != 0) method_1807(id);
        field_2064.add(0, new class_303<>(ticks, () -> message, id));
        if (!refresh) field_2061.add(0, new class_303<>(ticks, message, id));
    }

    private void method_1807(int id) {
        field_2064.removeIf(l -> l.method_1413() == id);
        field_2061.removeIf(l -> l.method_1413() == id);
    }

    public List<String> method_1809() {
        return field_2063;
    }

    public void method_1803(String message) {
        if (field_2063.isEmpty() || !field_2063.get(field_2063.size() - 1).equals(message)) field_2063.add(message);
    }

    public class_2583 method_1816(double x, double y) {
        return null;
    }

    public boolean method_27146(double mouseX, double mouseY) {
        return false;
    }
}
