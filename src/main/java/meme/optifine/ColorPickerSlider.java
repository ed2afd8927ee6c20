/*
 * An HSB color picker node: a 70 by 70 saturation/brightness plane sits at the node's right side,
 * with a 5-wide hue bar to its left. A left click on either area starts a drag. On each render
 * call, while the GUI reports the mouse held and not blocked, the clamped cursor is mapped onto
 * saturation and brightness (plane) or hue (bar) and written straight into the setting. Releasing
 * the mouse ends the drag, and a right click resets the setting to fixed values.
 */
package meme.optifine;

import java.awt.Color;

import fun.braririo.Client;

import net.minecraft.class_4493;
import net.minecraft.class_4587;

import org.lwjgl.opengl.GL11;

public class ColorPickerSlider extends Node {
    /**
     * A float, so that i / gridSize divides in floating point; with 8 cells each quad spans 70 / 8
     * = 8.75 units and one eighth of the saturation or brightness range.
     */
    private static final float gridSize = 8;
    private static final int size = 70;
    private static final int offset = 5;
    private final HsbColorSetting slider;
    private final ClickGui gui = Client.getClickGui();

    private boolean dragging;
    /**
     * Set once at click time: true makes the drag edit saturation and brightness, false makes it
     * edit hue, even if the cursor later crosses into the other area.
     */
    private boolean inside;

    public ColorPickerSlider(final HsbColorSetting slider) {
        this.slider = slider;
        super.target = slider;

        setWidth(measureWidth());
        setHeight(measureHeight());
    }

    // Left edge of the saturation/brightness plane
    private double getPlaneX() {
        // Keeps the plane's right edge 4 units inside the node's right edge; with the width of 70
        // set in the constructor this works out to getX() - 4.
        return getX() + getWidth() - 70.0 - 4.0;
    }

    // Left edge of the hue bar, placed to the left of the plane
    private double getHandleX() {
        // The bar is 5 wide, so its right edge sits 6 units left of the plane.
        return getPlaneX() - 6.0 - 5.0;
    }

    @Override
    public double measureWidth() {
        return 70.0;
    }

    @Override
    public double measureHeight() {
        return 70.0;
    }

    @Override
    public void onClick(final double mouseX, final double mouseY, final int button) {
        // Clicks outside both the plane and the hue bar are ignored for every button.
        if (!isInsideBounds(mouseX, mouseY) && !isOverHandle(mouseX, mouseY)) {
            return;
        }

        switch (button) {
            case 0: {
                // Only arms the drag; the setting changes on the next render, through handleDrag.
                this.updateState(mouseX, mouseY);
                break;
            }
            case 1: {
                // A right click restores the fixed defaults without starting a drag.
                this.resetValue();
                break;
            }
            default:
                break;
        }
    }

    private void resetValue() {
        slider.setHue(0.6F);
        slider.setSaturation(0.6F);
        slider.setBrightness(1);
    }

    private boolean isInsideBounds(final double mouseX, final double mouseY) {
        final double leftX = getPlaneX();
        final double rightX = leftX + 70.0;
        final double topY = getY();
        return mouseX >= leftX && mouseX <= rightX && mouseY >= topY && mouseY <= topY + 70.0;
    }

    private boolean isOverHandle(final double mouseX, final double mouseY) {
        final double handleX = getHandleX();
        final double handleRight = handleX + 5.0;
        final double topY = getY();
        // Uses the node height, which the constructor sets to 70, while the plane test uses a
        // fixed 70.
        final double bottomY = topY + getHeight();
        return mouseX >= handleX && mouseX <= handleRight && mouseY >= topY && mouseY <= bottomY;
    }

    @Override
    public void render(final class_4587 stack, final double mouseX, final double mouseY, final float partialTicks) {
        // The drag update runs before any drawing, so this frame already shows the new values.
        this.handleDrag(mouseX, mouseY);
        Client.fontManager.primary().drawString(slider.getDisplayName(), getX() + offset, getY(), ColorTheme.PaletteColors.getText().getRGB());

        this.isInsideBounds(mouseX, mouseY);
        this.isOverHandle(mouseX, mouseY);

        this.drawColorGrid();
        this.drawPreview();
        this.drawGradientBar();
    }

    private void updateState(final double mouseX, final double mouseY) {
        dragging = true;
        this.inside = this.isInsideBounds(mouseX, mouseY);
    }

    private void handleDrag(final double mouseX, final double mouseY) {

        if (!dragging)
            return;

        // The drag continues only while the mouse is held and the GUI is not blocked; otherwise
        // control falls through to clear dragging.
        if (gui.isMouseDown() && !gui.blocked) {

            if (inside) {

                final double leftX = getPlaneX();
                final double rightX = leftX + 70.0;
                final double topY = getY();
                final double bottomY = topY + 70.0;
                double clampedX = mouseX;
                if (clampedX < leftX)
                    clampedX = leftX;
                if (clampedX > rightX)
                    clampedX = rightX;
                double clampedY = mouseY;
                if (clampedY < topY)
                    clampedY = topY;
                if (clampedY > bottomY)
                    clampedY = bottomY;
                final double relativeX = clampedX - leftX;
                final double relativeY = clampedY - topY;
                // Example: a cursor 35 units right of the plane's left edge and 14 below its top
                // gives saturation 0.5 and brightness 1 - 0.2 = 0.8. A cursor above the plane
                // clamps to brightness 1.
                this.slider.setSaturation((float) (relativeX / 70.0f));
                this.slider.setBrightness((float) (1.0 - relativeY / 70.0f));
            } else {
                final double topY = getY();
                final double bottomY = topY + 70.0;
                final double clampedY = mouseY < topY ? topY : (mouseY > bottomY ? bottomY : mouseY);
                // Hue grows downward, from 0 at the top to 1 at the bottom; a cursor 17.5 units
                // down gives 0.25.
                this.slider.setHue((float) ((clampedY - topY) / 70.0f));
            }
            return;
        }
        // Reached on release or when the GUI is blocked, so later frames leave the setting alone
        // until the next click.
        dragging = false;
    }

    // Saturation/brightness plane for the current hue, drawn as a grid of shaded quads
    private void drawColorGrid() {
        final float hue = this.slider.getHue();
        final double leftX = getPlaneX();
        final double topY = getY();
        // i picks the column (saturation rising to the right) and j the row (brightness falling
        // downward); each corner gets its own HSB color for GL to blend across the quad.
        for (int i = 0; i < gridSize; i++) {
            for (int j = 0; j < gridSize; j++) {
                GL11.glDisable(GL11.GL_TEXTURE_2D);
                class_4493.method_22078();
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glBegin(GL11.GL_QUADS);
                Color topLeft = Color.getHSBColor(hue, i / gridSize, 1.0F - j / gridSize);
                GL11.glColor3f(topLeft.getRed() / 255.0F, topLeft.getGreen() / 255.0F, topLeft.getBlue() / 255.0F);
                GL11.glVertex2d(leftX + i / gridSize * 70.0F, topY + j / gridSize * 70.0F);
                float nextSaturation = (i + 1) / gridSize;
                Color topRight = Color.getHSBColor(hue, nextSaturation, 1.0F - j / gridSize);
                GL11.glColor3f(topRight.getRed() / 255.0F, topRight.getGreen() / 255.0F, topRight.getBlue() / 255.0F);
                GL11.glVertex2d(leftX + (i + 1) / gridSize * 70.0F, topY + j / gridSize * 70.0F);
                float rightSaturation = (i + 1) / gridSize;
                float bottomRow = (j + 1) / gridSize;
                Color bottomRight = Color.getHSBColor(hue, rightSaturation, 1.0F - bottomRow);
                GL11.glColor3f(bottomRight.getRed() / 255.0F, bottomRight.getGreen() / 255.0F, bottomRight.getBlue() / 255.0F);
                GL11.glVertex2d(leftX + (i + 1) / gridSize * 70.0F, topY + (j + 1) / gridSize * 70.0F);
                float nextRow = (j + 1) / gridSize;
                Color bottomLeft = Color.getHSBColor(hue, i / gridSize, 1.0F - nextRow);
                GL11.glColor3f(bottomLeft.getRed() / 255.0F, bottomLeft.getGreen() / 255.0F, bottomLeft.getBlue() / 255.0F);
                GL11.glVertex2d(leftX + i / gridSize * 70.0F, topY + (j + 1) / gridSize * 70.0F);
                GL11.glEnd();
            }
        }
    }

    // Marker at the current saturation/brightness
    private void drawPreview() {
        // The inverse of the drag mapping: saturation 0.5 and brightness 0.8 put the marker 35
        // right of and 14 below the plane's top-left corner.
        final double x = getPlaneX() + slider.getSaturation() * 70.0F;
        final double topY = getY();
        final float brightness = slider.getBrightness();
        final double y = topY + (1.0F - brightness) * 70.0F;
        final Color accent = ColorTheme.PaletteColors.getAccent();
        // An outer accent ring at alpha 170, then an inner disc filled with the currently chosen
        // color.
        RenderUtil.drawCircle(x, y, 3.0, new Color(accent.getRed(), accent.getGreen(), accent.getBlue(), 170));
        RenderUtil.drawCircle(x, y, 2.0, Color.getHSBColor(slider.getHue(), slider.getSaturation(), slider.getBrightness()));
    }

    // Vertical hue bar with a marker at the current hue
    private void drawGradientBar() {
        final double handleX = getHandleX();
        final double topY = getY();
        // Same scale as the hue drag, so hue 0.25 places the marker 17.5 units below the top.
        final double markerY = slider.getHue() * 70.0F + topY;
        RenderUtil.drawRoundedRect(handleX, markerY, handleX + 5.0 + 2.0, markerY + 2.0, 1.0, 0x55000000);
        // 35 segments, each 2 tall, fill the bar's 70 height; each blends from hue i/35 to
        // (i+1)/35, so hue runs from 0 to 1 top to bottom.
        for (int i = 0; i < 35; i++) {
            Color top = Color.getHSBColor(i / 35.0F, 1.0F, 1.0F);
            Color bottom = Color.getHSBColor((i + 1) / 35.0F, 1.0F, 1.0F);
            RenderUtil.drawGradientRect(handleX, topY + i * 2, handleX + 5.0, topY + i * 2 + 2.0, top, bottom);
        }
        // Drawn last so it stays above the gradient: a 2-tall text-colored band, 1 unit wider than
        // the bar on each side.
        RenderUtil.drawRoundedRect(handleX - 1.0, markerY - 1.0, handleX + 5.0 + 1.0, markerY + 1.0, 1.0, ColorTheme.PaletteColors.getText().getRGB());
    }
}
