package fun.braririo.util.gui;

import java.util.function.BiFunction;

import meme.optifine.ColorTheme;
import meme.optifine.RenderUtil;
import meme.optifine.TextureFontRenderer;

import net.minecraft.class_2561;
import net.minecraft.class_339;
import net.minecraft.class_4587;

import org.lwjgl.glfw.GLFW;

public class BetterTextField extends class_339 {

    private final TextureFontRenderer font;
    private String text = "";
    private int maxLength = 32;
    private int cursor;
    private int selectionEnd;
    private int ticks;
    private boolean selected;
    private boolean editable = true;
    private BiFunction<String, Integer, String> renderTextProvider = (s, i) -> s;

    public BetterTextField(TextureFontRenderer font, int x, int y, int width, int height, class_2561 text) {
        super(x, y, width, height, text);
        this.font = font;
    }

    public void setRenderTextProvider(BiFunction<String, Integer, String> renderTextProvider) {
        this.renderTextProvider = renderTextProvider;
    }

    public void tick() {
        ++ticks;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
        cursor = selectionEnd = this.text.length();
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        if (text.length() > maxLength) {
            setText(text);
        }
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean method_25370() {
        return selected;
    }

    public String getSelectedText() {
        return text.substring(Math.min(cursor, selectionEnd), Math.max(cursor, selectionEnd));
    }

    public void write(String s) {
        int from = Math.min(cursor, selectionEnd);
        int to = Math.max(cursor, selectionEnd);
        StringBuilder clean = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c >= ' ' && c != 127 && c != '\u00a7') {
                clean.append(c);
            }
        }
        String ins = clean.substring(0, Math.min(clean.length(), maxLength - text.length() + to - from));
        text = text.substring(0, from) + ins + text.substring(to);
        cursor = selectionEnd = from + ins.length();
    }

    private void moveCursor(int to, boolean shift) {
        cursor = Math.max(0, Math.min(text.length(), to));
        if (!shift) {
            selectionEnd = cursor;
        }
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (!selected) {
            return false;
        }
        boolean shift = (modifiers & GLFW.GLFW_MOD_SHIFT) != 0;
        if ((modifiers & GLFW.GLFW_MOD_CONTROL) != 0) {
            switch (keyCode) {
                case GLFW.GLFW_KEY_A:
                    cursor = text.length();
                    selectionEnd = 0;
                    return true;
                case GLFW.GLFW_KEY_C:
                case GLFW.GLFW_KEY_X:
                    GLFW.glfwSetClipboardString(0L, getSelectedText());
                    if (keyCode == GLFW.GLFW_KEY_X && editable) {
                        write("");
                    }
                    return true;
                case GLFW.GLFW_KEY_V:
                    String pasted = GLFW.glfwGetClipboardString(0L);
                    if (editable && pasted != null) {
                        write(pasted);
                    }
                    return true;
            }
        }
        switch (keyCode) {
            case GLFW.GLFW_KEY_BACKSPACE:
            case GLFW.GLFW_KEY_DELETE:
                if (editable) {
                    if (cursor == selectionEnd) {
                        selectionEnd = Math.max(0, Math.min(text.length(), cursor + (keyCode == GLFW.GLFW_KEY_DELETE ? 1 : -1)));
                    }
                    write("");
                }
                return true;
            case GLFW.GLFW_KEY_LEFT:
                moveCursor(cursor - 1, shift);
                return true;
            case GLFW.GLFW_KEY_RIGHT:
                moveCursor(cursor + 1, shift);
                return true;
            case GLFW.GLFW_KEY_HOME:
                moveCursor(0, shift);
                return true;
            case GLFW.GLFW_KEY_END:
                moveCursor(text.length(), shift);
                return true;
        }
        return false;
    }

    @Override
    public boolean method_25400(char chr, int modifiers) {
        if (!selected || !editable) {
            return false;
        }
        write(Character.toString(chr));
        return true;
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        selected = mouseX >= field_22760 && mouseX < field_22760 + field_22758 && mouseY >= field_22761 && mouseY < field_22761 + field_22759;
        if (selected && button == 0) {
            int first = firstVisible();
            int i = first;
            while (i < text.length() && field_22760 + 4 + width(first, i + 1) <= mouseX) {
                ++i;
            }
            moveCursor(i, false);
        }
        return selected;
    }

    private float width(int from, int to) {
        return font.getStringWidth(renderTextProvider.apply(text.substring(from, to), from));
    }

    private int firstVisible() {
        int first = 0;
        while (first < cursor && width(first, cursor) > field_22758 - 8) {
            ++first;
        }
        return first;
    }

    @Override
    public void method_25359(class_4587 matrices, int mouseX, int mouseY, float delta) {
        RenderUtil.drawRoundedRect(field_22760, field_22761, field_22760 + field_22758, field_22761 + field_22759, 2, (selected ? ColorTheme.PaletteColors.getOutline() : ColorTheme.PaletteColors.getPanel()).getRGB());
        RenderUtil.drawRoundedRect(field_22760 + 1, field_22761 + 1, field_22760 + field_22758 - 1, field_22761 + field_22759 - 1, 2, ColorTheme.PaletteColors.getBackground().getRGB());
        int first = firstVisible();
        int last = first;
        while (last < text.length() && width(first, last + 1) <= field_22758 - 8) {
            ++last;
        }
        double x = field_22760 + 4;
        double y = field_22761 + field_22759 / 2.0;
        int color = (editable ? ColorTheme.PaletteColors.getText() : ColorTheme.PaletteColors.getTextInactive()).getRGB();
        if (text.isEmpty() && !selected) {
            font.drawString(method_25369().getString(), x, y - font.getStringHeight(method_25369().getString()) / 2, ColorTheme.PaletteColors.getTextInactive().getRGB());
        }
        int from = Math.max(first, Math.min(cursor, selectionEnd));
        int to = Math.min(last, Math.max(cursor, selectionEnd));
        if (from < to) {
            RenderUtil.drawRect(x + width(first, from), y - 5, x + width(first, to), y + 5, ColorTheme.PaletteColors.getHighlight());
        }
        String shown = renderTextProvider.apply(text.substring(first, last), first);
        font.drawString(shown, x, y - font.getStringHeight(shown) / 2, color);
        if (selected && ticks / 6 % 2 == 0) {
            double cx = x + width(first, Math.min(cursor, last));
            RenderUtil.drawRect(cx, y - 5, cx + 0.5, y + 5, ColorTheme.PaletteColors.getText());
        }
    }
}
