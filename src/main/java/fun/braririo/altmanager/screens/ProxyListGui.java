package fun.braririo.altmanager.screens;

import fun.braririo.Client;
import fun.braririo.util.gui.ListWidget;

import java.util.List;

import meme.optifine.AltManager;
import meme.optifine.ColorTheme;
import meme.optifine.EntryRegistry;
import meme.optifine.FeatureKey;
import meme.optifine.RenderUtil;
import meme.optifine.SortableEntry;

import net.minecraft.class_310;
import net.minecraft.class_4493;
import net.minecraft.class_4587;

import org.lwjgl.opengl.GL11;

public class ProxyListGui extends ListWidget {

    private final List<SortableEntry> list;
    private final AltManager altManager;
    protected int selected = -1;

    public ProxyListGui(class_310 client, AltManagerScreen altManagerScreen, AltManager altManager, List<SortableEntry> list) {
        super(client, altManagerScreen.field_22789, altManagerScreen.field_22790, 36, altManagerScreen.field_22790 - 56, 30);
        this.altManager = altManager;
        this.list = list;
    }

    @Override
    protected boolean isSelectedItem(int index) {
        return selected == index;
    }

    protected SortableEntry getSelectedProxy() {
        return this.selected >= 0 && this.selected < this.list.size() ? this.list.get(this.selected) : null;
    }

    @Override
    protected int getItemCount() {
        return list.size();
    }


    @Override
    protected boolean selectItem(int index, int button, double mouseX, double mouseY) {
        if (index >= 0 && index < this.list.size()) {
            this.selected = index;
        }
        return true;
    }

    @Override
    protected void renderBackground() {

    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        this.updateScrollingState(mouseX, mouseY, button);

        if (this.isVisible() && this.isMouseInList(mouseX, mouseY)) {
            int i = this.getItemAtPosition(mouseX, mouseY);

            if (i == -1 && button == 0) {
                this.clickedHeader((int) (mouseX - (this.left + this.width / 2 - this.getRowWidth() / 2)), (int) (mouseY - this.top) + (int) this.scrollAmount - 4);
                return true;
            } else if (i != -1) {
                // clicking the already selected entry activates that proxy
                if (this.selected == i) {
                    EntryRegistry.start(FeatureKey.LOGIN);
                    this.altManager.useProxy(this.getSelectedProxy().getName(), this.getSelectedProxy().getPriority(), this.getSelectedProxy().getEnabled());
                } else {
                    EntryRegistry.start(FeatureKey.SELECT);
                }

                if (this.selectItem(i, button, mouseX, mouseY)) {
                    if (this.method_25396().size() > i) {
                        this.method_25395(this.method_25396().get(i));
                    }

                    this.method_25398(true);
                    return true;
                }
            }
        } else {
            this.selected = -1;
        }

        return false;
    }

    @Override
    protected void renderList(class_4587 mStack, int x, int y, int mouseX, int mouseY, float partialTicks) {
        int itemsCount = getItemCount();

        if (itemsCount != 0) {
            for (int i = 0; i < itemsCount; ++i) {
                int itemY = y + i * itemHeight + this.headerHeight;
                int slotBuffer = itemHeight - 4;

                if (itemY > this.bottom || itemY + slotBuffer < this.top) {
                    this.updateItemPosition(i, x, itemY, partialTicks);
                } else {
                    this.renderItem(mStack, i, x, itemY, slotBuffer, mouseX, mouseY, partialTicks);
                }
            }
        }
    }

    @Override
    protected void renderItem(class_4587 mStack, int index, int x, int y, int height, int mouseX, int mouseY, float partialTicks) {
        SortableEntry proxy = this.list.get(index);

        GL11.glDisable(GL11.GL_TEXTURE_2D);
        class_4493.method_22078();
        GL11.glEnable(GL11.GL_BLEND);

        int left = this.left + this.width / 2 - this.getRowWidth() / 2;
        int right = this.left + this.width / 2 + this.getRowWidth() / 2;

        int col = 0;

        if (this.altManager.isUsingProxy() && this.altManager.getHost().equals(proxy.getName())) {
            col = ColorTheme.colorAt(1.0D, this.renderSelection && this.isSelectedItem(index) ? 0.35f : 0.7f).getRGB();
        } else if (this.renderSelection && this.isSelectedItem(index)) {
            col = ColorTheme.PaletteColors.getText().getRGB();
            GL11.glColor4f(ColorTheme.PaletteColors.getText().getRed() / 255f,
                    ColorTheme.PaletteColors.getText().getGreen() / 255f,
                    ColorTheme.PaletteColors.getText().getBlue() / 255f, 1.0f);
        } else {
            col = ColorTheme.PaletteColors.getTertiary().getRGB();
        }


        RenderUtil.drawRect(left + 1, y, right - 1, y + height, ColorTheme.PaletteColors.getBackground());

        RenderUtil.drawRoundedRect(left, y, left + 2, y + height, 1.0D, col);
        RenderUtil.drawRoundedRect(right - 2, y, right, y + height, 1.0D, col);

        GL11.glEnable(GL11.GL_TEXTURE_2D);
        class_4493.method_22076();
        GL11.glDisable(GL11.GL_BLEND);

        Client.fontManager.primary().drawString(proxy.getName(), x + 30, y + 2, ColorTheme.PaletteColors.getText().getRGB());

        String status = proxy.getEnabled() ? "§7(Socks5)" : "§7(Socks4)";
        status += proxy.getActive() ? " §6Favorite" : "";

        Client.fontManager.primary().drawString(status, x + 30, y + 14, 0xFF000000);
    }

}
