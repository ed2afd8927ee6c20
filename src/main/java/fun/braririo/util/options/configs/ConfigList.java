/*
 * Shows a scrollable list of file paths as centered file names and tracks at most one selected row
 * by index. The owning screen builds it from a path list, then reads `list` and `selected`
 * directly to act on the chosen file. A press inside the list selects the row under the pointer; a
 * press outside resets the selection. Rows outside top..bottom only have their position updated
 * and are not drawn.
 */
package fun.braririo.util.options.configs;

import fun.braririo.Client;
import fun.braririo.util.gui.ListWidget;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import meme.optifine.ColorTheme;
import meme.optifine.RenderUtil;
import meme.optifine.TextureFontRenderer;

import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.class_4493;
import net.minecraft.class_4587;

import org.lwjgl.opengl.GL11;

public class ConfigList extends ListWidget {
    /**
     * Held by reference, not copied, so rows and indices always match whatever the caller's list
     * holds.
     */
    public final List<Path> list;

    /**
     * -1 means nothing is selected. Only selectItem sets it, and only to an in-range index; a
     * press outside the list resets it.
     */
    public int selected = -1;

    public ConfigList(class_310 client, class_437 screen, ArrayList<Path> list) {
        // The layout values given here are temporary, because ConfigScreen overwrites left, right,
        // width, top and bottom on every draw.
        super(client, screen.field_22789, screen.field_22790, 32 + 4, screen.field_22790 - 64, 30);

        this.list = list;
    }

    @Override
    protected int getItemCount() {
        return this.list.size();
    }

    @Override
    protected boolean selectItem(int index, int button, double mouseX, double mouseY) {
        // An out-of-range index leaves the selection unchanged, yet the method still returns true,
        // so the caller counts the press as handled.
        if (index >= 0 && index < list.size()) {
            selected = index;
        }

        return true;
    }

    @Override
    protected boolean isSelectedItem(int index) {
        return index == selected;
    }

    @Override
    protected void renderBackground() {}

    @Override
    public boolean method_25402(double x, double y, int button) {
        // Runs on every press, before the hit test, even when the press lands outside the list.
        this.updateScrollingState(x, y, button);
        // Stays false; it is returned only when no branch below has already returned true.
        boolean any = false;
        if (this.isVisible() && this.isMouseInList(x, y)) {
            int i = this.getItemAtPosition(x, y);

            // A left press inside the list but on no row counts as a header click. The offsets are
            // taken from the row's left edge and from the content top plus the scroll amount,
            // minus 4.
            if (i == -1 && button == 0) {
                this.clickedHeader(
                        (int) (x - (this.left + this.width / 2 - this.getRowWidth() / 2)),
                        (int) (y - this.top) + (int) this.scrollAmount - 4
                );
                return true;
            } else if (i != -1) {
                if (this.selectItem(i, button, x, y)) {
                    // Guards against method_25396() holding fewer entries than there are rows,
                    // which would make get(i) throw.
                    if (this.method_25396().size() > i)
                        method_25395(this.method_25396().get(i));
                    this.method_25398(true);
                    return true;
                }
            }
        } else {
            // ConfigScreen forwards every press to both of its lists, so a press in one list
            // clears the selection in the other.
            this.selected = -1;
        }
        return any;
    }

    @Override
    protected void renderList(class_4587 matrices, int x, int y, int mouseX, int mouseY, float delta) {
        int itemCount = this.getItemCount();

        for(int itemIndex = 0; itemIndex < itemCount; ++itemIndex) {
            // Rows are spaced a whole itemHeight apart. For example, with y = 100, itemHeight = 30
            // and headerHeight = 0, row 2 starts at 100 + 60 = 160.
            int itemY = y + itemIndex * this.itemHeight + this.headerHeight;
            int itemHeightWithoutGap = this.itemHeight - 4;
            // Rows entirely above top or below bottom are only repositioned, which skips the
            // drawing cost.
            if (itemY > this.bottom || itemY + itemHeightWithoutGap < this.top) {
                this.updateItemPosition(itemIndex, x, itemY, delta);
            } else {
                this.renderItem(matrices, itemIndex, x, itemY, itemHeightWithoutGap, mouseX, mouseY, delta);
            }
        }
    }

    @Override
    protected void renderItem(class_4587 matrices, int index, int x, int y, int height, int mouseX, int mouseY, float delta) {
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        class_4493.method_22078();
        GL11.glEnable(GL11.GL_BLEND);
        int x0 = this.left + this.width / 2 - this.getRowWidth() / 2;
        int x1 = this.left + this.width / 2 + this.getRowWidth() / 2;
        // The selected row gets accent-coloured side bars and every other row gets
        // outline-coloured ones, so selection shows only at the two edges.
        int borderColor = this.isSelectedItem(index) ? ColorTheme.accent().getRGB() : ColorTheme.PaletteColors.getOutline().getRGB();
        RenderUtil.drawRect(x0 + 1, y, x1 - 1, y + height, ColorTheme.PaletteColors.getBackground());
        RenderUtil.drawRoundedRect(x0, y,
                x0 + 2, y + height,
                1, borderColor);

        RenderUtil.drawRoundedRect(x1 - 2, y,
                x1, y + height,
                1, borderColor);

        GL11.glEnable(GL11.GL_TEXTURE_2D);
        class_4493.method_22076();
        GL11.glDisable(GL11.GL_BLEND);
        Path path = list.get(index);
        TextureFontRenderer fr = (Client.fontManager.primary());
        // The file name is centered on the list's midpoint, 13 pixels below the row's top; the `+
        // ""` turns the Path into a String.
        fr.drawCenteredString(path.getFileName() + "", this.left + (this.width / 2f), y + 13, ColorTheme.PaletteColors.getText().getRGB());
    }
}
