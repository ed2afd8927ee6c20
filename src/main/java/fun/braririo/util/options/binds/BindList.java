package fun.braririo.util.options.binds;

import fun.braririo.Client;
import fun.braririo.util.gui.ListWidget;

import meme.optifine.CaseInsensitivePair;
import meme.optifine.ColorTheme;
import meme.optifine.RenderUtil;

import net.minecraft.class_310;
import net.minecraft.class_4493;
import net.minecraft.class_4587;

import org.lwjgl.opengl.GL11;

/**
 * Scrolling list of the bind manager's entries. selected is an entry index, or -1 when nothing is
 * selected.
 */
public class BindList extends ListWidget {
    public int selected = -1;

    public BindList(class_310 client, int w, int h, int t, int b, int itemHeight) {
        super(client, w, h, t, b, itemHeight);
    }

    @Override
    protected boolean isSelectedItem(final int entryID) {
        return this.selected == entryID;
    }

    @Override
    protected int getItemCount() {
        // The count is read live, so after a removal selected can point past the end. Callers
        // check the bounds.
        return Client.getBindManager().getEntries().size();
    }

    @Override
    protected boolean selectItem(final int entryID, final int mouseEvent, final double mouseX, final double mouseY) {
        // Out-of-range ids leave the selection unchanged, but the method still returns true.
        if (entryID >= 0 && entryID < this.getItemCount())
            this.selected = entryID;

        return true;
    }

    @Override
    protected void renderBackground() {
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        this.updateScrollingState(mouseX, mouseY, button);
        if (this.isVisible()) {
            if (this.isMouseInList(mouseX, mouseY)) {
                int i = this.getItemAtPosition(mouseX, mouseY);
                if (i == -1 && button == 0) {
                    // A left click on no item is passed to the header with coordinates relative to
                    // the row's left edge and to the scrolled content top, minus 4.
                    this.clickedHeader((int) (mouseX - (double) (this.left + this.width / 2 - this.getRowWidth() / 2)), (int) (mouseY - (double) this.top) + (int) this.scrollAmount - 4);
                    return true;
                } else if (i != -1 && this.selectItem(i, button, mouseX, mouseY)) {
                    // The children list may be shorter than the item count, so it is checked
                    // before focusing child i.
                    if (this.method_25396().size() > i)
                        this.method_25395(this.method_25396().get(i));

                    this.method_25398(true);
                    return true;
                }
            } else {
                // clicking outside the list clears the selection
                this.selected = -1;
            }

            return false;
        } else {
            this.selected = -1;
            return false;
        }
    }

    @Override
    protected void renderList(final class_4587 matrices, final int x, final int y, final int mouseX, final int mouseY, final float partialTicks) {
        int itemCount = this.getItemCount();

        for (int entryID = 0; entryID < itemCount; ++entryID) {
            // Rows keep their full pitch, but each box is 4 px shorter to leave a gap. With an
            // itemHeight of 30, each box is 26 px tall.
            int entryTop = y + entryID * this.itemHeight + this.headerHeight;
            final int itemHeight = this.itemHeight - 4;

            if (entryTop > this.bottom || entryTop + itemHeight < this.top)
                this.updateItemPosition(entryID, x, entryTop, partialTicks);

            this.renderItem(matrices, entryID, x, entryTop, itemHeight, mouseX, mouseY, partialTicks);
        }
    }

    @Override
    protected void renderItem(final class_4587 matrices, final int entryID, final int boxRight, final int boxTop, final int itemHeight, final int mouseX, final int mouseY, final float partialTicks) {
        // Flat rectangles are drawn with texturing off and blending on. The text below needs
        // texturing back on, so the state is restored before it is drawn.
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        class_4493.method_22078();
        GL11.glEnable(GL11.GL_BLEND);
        // Boxes are centered on the list width, independent of the x passed in; only the text uses
        // that x.
        final int boxLeft = this.left + this.width / 2 - this.getRowWidth() / 2;
        final int boxRightNew = this.left + this.width / 2 + this.getRowWidth() / 2;
        // The side bars use the accent color for the selected row and the outline color otherwise.
        final int primaryColor = this.isSelectedItem(entryID) ? ColorTheme.accent().getRGB() : ColorTheme.PaletteColors.getOutline().getRGB();

        RenderUtil.drawRect(boxLeft + 1, boxTop, boxRightNew - 1, boxTop + itemHeight, ColorTheme.PaletteColors.getBackground());

        RenderUtil.drawRoundedRect(boxLeft, boxTop, boxLeft + 2, boxTop + itemHeight, 1, primaryColor);
        RenderUtil.drawRoundedRect(boxRightNew - 2, boxTop, boxRightNew, boxTop + itemHeight, 1, primaryColor);

        GL11.glEnable(GL11.GL_TEXTURE_2D);
        class_4493.method_22076();
        GL11.glDisable(GL11.GL_BLEND);

        final CaseInsensitivePair entry = Client.getBindManager().getEntries().get(entryID);

        String key = "Key: " + entry.getKey().replace("key.keyboard.", "").toUpperCase(),

                actions = "Actions: " + entry.getValue();

        Client.fontManager.primary().drawString(key, boxRight + 3, boxTop + 0.5, ColorTheme.PaletteColors.getText().getRGB());
        // The actions line is anchored to the bottom of the box using its measured height; the key
        // line sits at the top.
        Client.fontManager.primary().drawString(actions, boxRight + 3, boxTop + itemHeight - 0.5f - Client.fontManager.primary().getStringHeight(actions), ColorTheme.PaletteColors.getText().getRGB());
    }
}
