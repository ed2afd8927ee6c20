/*
 * Draws a music player panel: a rounded background, a square block holding a shaded grey disc with
 * a centre hole, a thin gradient strip, and the current station's display name, plus four child
 * controls built in the constructor. The slider edits EntryRegistry.store, the middle button calls
 * EntryRegistry.reload(), and the side buttons step EntryRegistry.mode through RadioStation in
 * order with wraparound. Child positions are computed once from the constructor arguments, so
 * later changes to x, y, width or height move only what render draws, and render itself draws none
 * of the four controls.
 */
package fun.braririo.util.gui;

import fun.braririo.Client;

import java.util.Arrays;

import meme.optifine.ColorScheme;
import meme.optifine.ColorTheme;
import meme.optifine.EntryRegistry;
import meme.optifine.RadioStation;
import meme.optifine.RenderUtil;
import meme.optifine.TextureFontRenderer;

import net.minecraft.class_2561;
import net.minecraft.class_4587;

import org.lwjgl.opengl.GL11;

import static org.lwjgl.opengl.GL11.*;

public class MusicPlayerWidget {
    public BetterSlider volumeSlider;
    public BetterButtonWidget stopOrContinueButton, next, previous;

    /**
     * Side of the square disc block, fixed at construction as width / 3.45; for example width 345
     * gives 100. render reuses it for the disc, the strip height and the label row.
     */
    public double discBlockWH;

    public int x, y, width, height;

    public MusicPlayerWidget(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        discBlockWH = (width / 3.45F);
        // Right edge of the disc block; the three buttons are placed at fractions of the space
        // between it and the panel's right edge.
        double discBlockRight = x + width / 20D + discBlockWH;

        // The label shows the stored value times 200, so a stored 0.5 reads "Volume: 100%"; the
        // slider fills the bottom 20 pixels of the panel.
        volumeSlider = new BetterSlider(x, y + height - 20, width, 20, net.minecraft.class_2561.method_30163("Volume: " + Math.round(EntryRegistry.store.getValue() * 200) + "%"), EntryRegistry.store.getValue()) {
            protected void method_25346() {
                method_25355(net.minecraft.class_2561.method_30163("Volume: " + Math.round(field_22753 * 200) + "%"));
            }
            @Override
            public void method_25359(class_4587 guiGraphics, int mouseX, int mouseY, float partialTicks) {
                TextureFontRenderer fontRenderer = Client.fontManager.secondary();
                // div is half the slider height, so the 1.5-pixel track centres at three quarters
                // of the height; for height 20 that is 15 pixels below the top.
                double div = field_22759/2D;
                RenderUtil.drawRoundedRect(field_22760 + 5, field_22761 + div - 0.75 + div/2D, (field_22760 + (field_22758 - 5)), field_22761 + div + 0.75 + div/2D, 0.25F, ColorTheme.PaletteColors.getSecondary().getRGB());
                // Below 0.03 no fill is drawn and the knob is pinned at the track start, because
                // for small values the fill end (width - 5) * value falls left of the 5-pixel
                // inset; with width 200 that happens below about 0.026.
                if(field_22753 > 0.03) {
                    RenderUtil.drawRoundedRect(field_22760 + 5, field_22761 + div - 0.75 + div/2D, field_22760 + (field_22758 - 5) * field_22753, field_22761 + div + 0.75 + div/2D, 0.25F, ColorTheme.colorAt((double) ((field_22761 + field_22759) * 3)).getRGB());
                }
                // The knob centre follows the fill end: with width 200 and value 0.5 it sits at x
                // + 97.5.
                double sliderQuery = field_22760 + (field_22758 - 5) * field_22753;
                if(field_22753 < 0.03) sliderQuery = field_22760 + 5;
                RenderUtil.drawCircle(sliderQuery, field_22761 +  div + div/2D, 2, ColorTheme.colorAt((double) ((field_22761 + field_22759) * 3)));
                fontRenderer.drawCenteredString(method_25369().getString(), field_22760 + field_22758 / 2.0F, field_22761 + fontRenderer.getStringHeight(method_25369().getString())/2f + 2, ColorTheme.PaletteColors.getText().getRGB());
            }

            // Stores the value rounded to two decimals, so 0.456 becomes 0.46, then reports the
            // change through Client.onSettingChanged.
            protected void method_25344() {
                EntryRegistry.store.setValue((double)(Math.round(field_22753 * 100))/100);
                Client.onSettingChanged();
            }
        };
        // Placed about 61 percent of the way across the space right of the disc (1 / 1.65) and at
        // 45 percent of the disc block's height; clicks call EntryRegistry.reload().
        stopOrContinueButton = new BetterButtonWidget((int) (discBlockRight + (x + width - discBlockRight) / 1.65), (int) (y + height / 17D + discBlockWH * 0.45), 20, 20, net.minecraft.class_2561.method_30163("AAAA"), (button) -> {
            EntryRegistry.reload();
        }) {
            @Override
            public void method_25359(class_4587 guiGraphics, int mouseX, int mouseY, float partialTicks) {
                // Translating by half the 20-pixel width shifts the origin so offsets around
                // field_22760 and field_22761 land in the button's middle; the push and pop keep
                // that shift local to this icon.
                double val2 = field_22758 / 2D;
                GL11.glPushMatrix();
                GL11.glTranslated(val2, val2, 0);
                // When EntryRegistry.active, two 3.5-pixel-wide vertical bars are drawn; otherwise
                // a right-pointing triangle is drawn with texturing off and blending and smoothing
                // on, and that state is restored afterwards.
                if (EntryRegistry.active) {
                    RenderUtil.drawRect(field_22760 - 5, field_22761 - 5, field_22760 - 1.5, field_22761 + 5, ColorScheme.active.getAccent().getRGB());
                    RenderUtil.drawRect(field_22760 + 5, field_22761 - 5, field_22760 + 1.5, field_22761 + 5, ColorScheme.active.getAccent().getRGB());

                } else {

                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glEnable(GL11.GL_LINE_SMOOTH);
                    GL11.glEnable(GL11.GL_POLYGON_SMOOTH);
                    GL11.glDisable(GL11.GL_TEXTURE_2D);
                    GL11.glBegin(GL11.GL_TRIANGLE_FAN);
                        GL11.glVertex2d(field_22760 - 5, field_22761 - 5);
                        GL11.glVertex2d(field_22760 + 4, field_22761);
                        GL11.glVertex2d(field_22760 - 5, field_22761 + 5);
                    GL11.glEnd();
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glDisable(GL11.GL_LINE_SMOOTH);
                    GL11.glDisable(GL11.GL_POLYGON_SMOOTH);
                    GL11.glEnable(GL11.GL_TEXTURE_2D);
                }
                GL11.glPopMatrix();
            }
        };
        // Arrays.binarySearch works here because enum values() is in ordinal order and enums
        // compare by ordinal; adding one modulo the length wraps the last station to the first, so
        // index 2 of 3 becomes 0.
        next = new BetterButtonWidget((int) (discBlockRight + (x + width - discBlockRight) / 1.2) - 10, (int) (y + height / 17D + discBlockWH * 0.625) - 10, 20, 20, net.minecraft.class_2561.method_30163("AAAA"), (button) -> {
            RadioStation[] values = RadioStation.values();
            EntryRegistry.setMode(values[(Arrays.binarySearch(values, EntryRegistry.mode) + 1) % values.length]);
        }) {
            @Override
            public void method_25359(class_4587 guiGraphics, int mouseX, int mouseY, float partialTicks) {
                double val2 = field_22758 / 2D;
                GL11.glPushMatrix();
                GL11.glTranslated(val2, val2, 0);
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glEnable(GL11.GL_LINE_SMOOTH);
                GL11.glEnable(GL11.GL_POLYGON_SMOOTH);
                GL11.glDisable(GL11.GL_TEXTURE_2D);
                GL11.glBegin(GL11.GL_TRIANGLE_FAN);
                GL11.glVertex2d(field_22760 - 3, field_22761 - 3);
                GL11.glVertex2d(field_22760 + 2, field_22761);
                GL11.glVertex2d(field_22760 - 3, field_22761 + 3);
                GL11.glEnd();
                GL11.glDisable(GL11.GL_BLEND);
                GL11.glDisable(GL11.GL_LINE_SMOOTH);
                GL11.glDisable(GL11.GL_POLYGON_SMOOTH);
                GL11.glEnable(GL11.GL_TEXTURE_2D);
                // A thin accent bar just right of the triangle's tip completes the icon.
                RenderUtil.drawRoundedRect(field_22760 + 3, field_22761 - 3, field_22760 + 1.5, field_22761 + 3, 0, ColorScheme.active.getAccent().getRGB());
                GL11.glPopMatrix();
            }
        };
        previous = new BetterButtonWidget((int) (discBlockRight + (x + width - discBlockRight) / 2.085) - 10, (int) (y + height / 17D + discBlockWH * 0.625) - 10, 20, 20, net.minecraft.class_2561.method_30163("AAAA"), (button) -> {
            RadioStation[] values = RadioStation.values();
            // Java's remainder keeps the sign, so from index 0 this yields -1, which the next line
            // maps to the last station, index 2 of 3.
            int index = (Arrays.binarySearch(values, EntryRegistry.mode) - 1) % values.length;
            if (index < 0) index = values.length - 1;
            EntryRegistry.setMode(values[index]);
        }) {
            @Override
            public void method_25359(class_4587 guiGraphics, int mouseX, int mouseY, float partialTicks) {
                double val2 = field_22758 / 2D;
                GL11.glPushMatrix();
                GL11.glTranslated(val2, val2, 0);
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glEnable(GL11.GL_LINE_SMOOTH);
                GL11.glEnable(GL11.GL_POLYGON_SMOOTH);
                GL11.glDisable(GL11.GL_TEXTURE_2D);
                // Mirror image of the next icon: the triangle points left and the bar sits on its
                // left.
                glBegin(GL_TRIANGLE_FAN);
                glVertex2d(field_22760 + 3, field_22761 - 3);
                glVertex2d(field_22760 - 2, field_22761);
                glVertex2d(field_22760 + 3, field_22761 + 3);
                glEnd();
                glDisable(GL11.GL_BLEND);
                glDisable(GL11.GL_LINE_SMOOTH);
                glDisable(GL11.GL_POLYGON_SMOOTH);
                glEnable(GL11.GL_TEXTURE_2D);
                RenderUtil.drawRoundedRect(field_22760 - 3, field_22761 - 3, field_22760 - 1.5, field_22761 + 3, 0, ColorScheme.active.getAccent().getRGB());
                GL11.glPopMatrix();
            }
        };
    }

    public void render(class_4587 guiGraphics, int mouseX, int mouseY, float partialTicks) {
        // Outer panel background first, then the disc block square inset by width/20 and
        // height/17, then a strip width/120 wide at x + 5 spanning the block's height, shaded
        // between two ColorTheme colours.
        RenderUtil.drawRoundedRect(x, y, x + width, y + height, 4, -15856114);
        RenderUtil.drawRoundedRect(x + width / 20D, y + height / 17D, x + width / 20D + discBlockWH, y + height / 17D + discBlockWH, 4, ColorScheme.active.getBackground().getRGB());
        RenderUtil.drawGradientRoundedRect(x + 5, y + height / 17D, (x + 5 + width / 120D), y + height / 17D + discBlockWH, 1, 90, ColorTheme.colorAt(), ColorTheme.colorAt(800.0));
        glEnable(GL_BLEND);
        glEnable(GL_LINE_SMOOTH);
        glEnable(GL_POINT_SMOOTH);
        glDisable(GL_TEXTURE_2D);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

        GL11.glEnable(GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glColor4f(0.055f, 0.055f, 0.055f, 1.0f);
        GL11.glBegin(GL11.GL_TRIANGLE_FAN);
        double circle_center_x = x + width / 20f + discBlockWH / 2d;
        double circle_center_y = y + height / 17f + discBlockWH / 2d;
        // The radius is a little under half the block, about 45.5 for a 100-pixel block, leaving a
        // margin inside the square.
        double circle_r = discBlockWH / 2.2f;
        // tick starts at 1 so the centre vertex is emitted after every second rim vertex: rim,
        // rim, centre, rim, rim, centre. GL_TRIANGLE_FAN makes the first rim vertex, at angle -225
        // degrees, the shared corner of every triangle.
        int tick = 1;
        // disc: shaded fan around the center, returning to the center every few vertices
        for (int i = 0; i < 360; i++) {
            // The grey falls from 0.11 at the first vertex toward 0.055 at the last, giving the
            // disc its shading.
            GL11.glColor3f(0.11f / (1f + (float) i / 360f), 0.11f / (1f + (float) i / 360f), 0.11f / (1f + (float) i / 360f));
            GL11.glVertex2d(circle_center_x + Math.sin(Math.toRadians(i - 225)) * circle_r, circle_center_y + Math.cos(Math.toRadians(i - 225)) * circle_r);
            tick++;
            if (tick % 3 == 0) {
                GL11.glVertex2d(circle_center_x, circle_center_y);
                tick = 1;
            }
        }
        GL11.glEnd();
        glDisable(GL_BLEND);
        glDisable(GL_LINE_SMOOTH);
        glEnable(GL_TEXTURE_2D);

        // A circle a third of the disc's radius, in the background colour, is painted over the
        // centre.
        RenderUtil.drawCircle(circle_center_x, circle_center_y, circle_r/3, ColorScheme.active.getBackground());

        double discBlockRight = x + width / 20D + discBlockWH;
        // The station name is centred in the space right of the disc, 30 percent down the disc
        // block, above the button rows at 45 and 62.5 percent.
        Client.fontManager.primary().drawCenteredString(EntryRegistry.mode.getDisplayName(), (int) (discBlockRight + (x + width - discBlockRight) / 2D), (int) (y + height / 17D + discBlockWH * 0.3), ColorTheme.PaletteColors.getText().getRGB());
    }
}
