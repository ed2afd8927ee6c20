/*
 * Draws a two-axis slider for a DoubleSliderSetting as a grid in the right third of its row, with
 * a crosshair marking the current pair of values. render runs each frame: while dragging it maps
 * the cursor to fractions of the grid, writing the horizontal one through setMinValue and the
 * vertical one through setMaxValue, then updates the hover flag and fade position and calls
 * drawValues. drawValues draws the grid, eases the crosshair toward its target and, on hover or
 * drag, calls drawCurve for the value labels. The static initializer must build keyChars before
 * initConstants, because decodeString reads keyChars and drawValues reads constants.
 */
package meme.optifine;

import com.sun.javafx.geom.CubicCurve2D;

import java.awt.Color;

import net.minecraft.class_2561;
import net.minecraft.class_4587;

import org.lwjgl.opengl.GL11;

import fun.braririo.Client;

public class CurveGraph extends Node {
    private final DoubleSliderSetting slider;
    private final ClickGui gui = Client.getClickGui();

    private double lastValue;
    private boolean dragging;
    /**
     * Cursor position from the previous frame, used by the fine-adjust branch in render to get
     * per-frame mouse movement.
     */
    private double lastMouseX, lastMouseY;

    /**
     * Fade timer kept in [-1.5, 2.0]; it starts at the minimum so the labels begin hidden.
     */
    private double position = -1.5;
    private final double minimum = -1.5;
    /**
     * Set each frame in render when the cursor is over the visible grid and the GUI is not
     * blocked.
     */
    private boolean reversed;
    /**
     * Bezier with control y values 0, 0, 1, 1, so y(t) = 3t² - 2t³: 0 at t=0, 0.5 at t=0.5, 1 at
     * t=1.
     */
    private final CubicCurve2D curve = new CubicCurve2D(0, 0, 1, 0, 0, 1, 1, 1);

    /**
     * Eased crosshair position; smoothY starts at 0 and slides in on the first frames.
     */
    private double smoothX, smoothY;

    /**
     * Width is the key text plus the "x max" value text plus 6 pixels of padding.
     */
    @Override
    public double measureWidth() {
        TextureFontRenderer font = Client.fontManager.primary();
        return (double) font.getStringWidth(slider.getKey()) + font.getStringWidth(slider.getX() + " " + slider.getMaxValue()
        ) + 6.0;
    }

    /**
     * Restores both axes from the setting's raw bounds; bound to the right mouse button in
     * onClick.
     */
    private void resetToDefault() {
        slider.setMinValue(slider.getRawMin());
        slider.setMaxValue(slider.getRawMax());
    }

    @Override
    public double measureHeight() {
        return 71;
    }

    @Override
    public void onClick(double mouseX, double mouseY, int button) {
        // Clicks above the top edge of this node are ignored.
        if (mouseY < getY()) {
            return;
        }

        switch (button) {
            case 0: {
                startDragging();
                break;
            }
            case 1: {
                resetToDefault();
                break;
            }
        }
    }


    /**
     * The tooltip is suppressed while dragging.
     */
    private void showTooltip() {
        if (!dragging) {
            gui.setTooltip(slider.getDisplayName() + "");
        }
    }
    public CurveGraph(final DoubleSliderSetting slider) {
        target = slider;
        this.slider = slider;
        setWidth(measureWidth());
        setHeight(measureHeight());
        // Starts the eased crosshair at the grid's left edge, the same value render computes as
        // left.
        this.smoothX = getX() + getWidth() - (getWidth() / 3.0);
    }

    private void startDragging() {
        dragging = true;
    }

    private void drawValueText(double bX, double bY) {
        Client.fontManager.primary().drawString(slider.getKey(), bX + 5.0, bY, ColorScheme.active.getText().getRGB());
    }

    /**
     * Clears dragging once the GUI reports the mouse released, matching the check in render.
     */
    private void updateDragState(double mouseX, double mouseY, double y) {
        if (!dragging) return;
        if (!gui.isMouseDown()) {
            dragging = false;
            return;
        }
        double value = (mouseX - mouseY) / (y - mouseY);
        Client.mc.field_1724.method_7353(class_2561.method_30163(decodeString(-730068114, -18361230, "", 1507602532, -70076026)), false);
    }
    private boolean isInsideBounds(double mouseX, double mouseY, double left, double right, double top, double bottom) {
        ScrollContainer filter = getOwner();
        double offset = filter.isScrolling() ? filter.getScrollOffset() : 0;
        // Besides the rectangle, the cursor must lie inside the owner's visible area, shifted by
        // the scroll offset while scrolling and excluding the bottom 25 pixels.
        return mouseX >= left && mouseY >= top && mouseX < right && mouseY < bottom && mouseY >= -offset && mouseY < filter.getViewHeight() - 25 - offset;
    }

    @Override
    public void render(final class_4587 matrix, final double mouseX, final double mouseY, final float partialTicks) {

        double bX = getX();
        // bY is the right edge; the grid spans the last third minus 4 pixels, e.g. x=100,
        // width=150 gives left=200, right=246.
        double bY = bX + getWidth();
        double labelWidth = getWidth() / 3.0;

        double left = bY - labelWidth;
        double right = bY - 4;
        double top = getY();

        double bottom = top + getHeight();

        if (dragging) {
            if (!gui.isMouseDown()) dragging = false;
            else {
                boolean lCtrl = ((KeyPressState) Client.mc.field_1690.field_1867).isActuallyPressed();
                // Absolute mapping, not clamped here: with left=200 and right=246, mouseX=223
                // gives 0.5.
                double cursorValue = (mouseX - left) / (right - left);
                double cursorValue2 = (mouseY - top) / (bottom - top);
                // fine adjustment relative to the last cursor position
                if (lCtrl) {
                    // Fine adjust moves from the current value by 0.001 per pixel moved since last
                    // frame, so 10 pixels changes it by 0.01.
                    cursorValue = slider.getX() + (mouseX - lastMouseX) * 0.001;
                    cursorValue2 = slider.getMaxValue() + (mouseY - lastMouseY) * 0.001;
                }
                slider.setMinValue(cursorValue);
                slider.setMaxValue(cursorValue2);
            }
        }

        if (isInsideBounds(mouseX, mouseY, left, right, top, bottom) && !gui.blocked) {
            reversed = true;
        }else {
            reversed = false;
        }
        if (reversed && mouseY > getY()) showTooltip();

        // position grows by method_1534 each frame while hovered or dragging and shrinks
        // otherwise, so the labels fade in and out.
        if (reversed || dragging)
            position += Client.mc.method_1534();
        else
            position += -Client.mc.method_1534();

        position = MathUtil.clampDouble(-1.5, position, 2.0);

        drawValues(left, right, top + 3, bottom - 4);

        drawValueText(bX, top);

        // Stored last so the next frame's fine-adjust delta covers exactly one frame of movement.
        lastMouseX = mouseX;
        lastMouseY = mouseY;
    }

    static char[] keyChars;

    static {
        StringBuilder builder = new StringBuilder();
        String encrypted = "";
        for (int i = 0, length = encrypted.length(); i < length; i++) {
            // The mask repeats every 7 characters.
            int mask = switch (i % 7) {

                case 0 -> 123;
                case 1 -> 45;
                case 2 -> 'N';
                case 3 -> 0xAF ^ 0x87;
                case 4 -> 93;
                case 5 -> '?';
                default -> 'w';
            };

            char encryptedChar = (char) (encrypted.charAt(i) ^ mask);
            builder.append(encryptedChar);
        }

        keyChars = builder.toString().toCharArray();

        // Must follow keyChars, since initConstants calls decodeString.
        initConstants();
    }

    // XOR-decodes an embedded string with the class key and the given seeds
    private static String decodeString(int seedA, int seedB, String text, int seedC, int seedD) {
        StringBuilder builder = new StringBuilder();
        int keyIndex = 0;
        char[] chars = text.toCharArray();
        int length = chars.length;

        for (int pos = 0; pos < length; pos++) {
            char current = chars[pos];
            // The key cycles by index, and the seed term also changes with keyIndex, so equal
            // input characters decode differently by position.
            int keyChar = keyChars[keyIndex % keyChars.length];
            builder.append((char) (current ^ keyChar ^ (seedA ^ (seedC + keyIndex)) ^ seedB ^ seedD));
            keyIndex++;
        }

        return builder.toString();
    }

    private static int[] constants;

    /**
     * Despite the names, bX and bY are the grid's left and right edges as passed from render.
     */
    private void drawValues(double bX, double bY, double top, double bottom) {

        double startX = bX;
        double endX = bY - 1.0;

        Color postMul = ColorScheme.active.getBackground();
        // position/3 + 0.5 maps position -1.5 to t=0 and 1.5 to t=1, so add brightens the panel by
        // up to about 10 on hover.
        int add = (int) (curve.eval((float) (position / 3.0 + 0.5)).y * 10);

        // The first rect is one pixel larger and darker, showing as a border under the lighter
        // panel drawn next.
        RenderUtil.drawRoundedRect((float) startX, top, (float) endX + 1.0F,
                bottom + 1, 2.0, new Color(MathUtil.clampInt(0, postMul.getRed(), constants[2]),
                        MathUtil.clampInt(0, postMul.getGreen(), constants[2]),
                        MathUtil.clampInt(0, postMul.getBlue(), constants[2])).getRGB());
        RenderUtil.drawRoundedRect((float) startX, top, (float) endX,
                bottom, 2.0,
                new Color(MathUtil.clampInt(0, postMul.getRed() + constants[3] + add, constants[2]),
                        MathUtil.clampInt(0, postMul.getGreen() + constants[3] + add, constants[2]),
                        MathUtil.clampInt(0, postMul.getBlue() + constants[3] + add, constants[2])).getRGB());

        // Alpha 0, so every gradient below fades from its line colour to fully transparent at the
        // ends.
        Color outlineColor = new Color(MathUtil.clampInt(0, postMul.getRed() +
                constants[4], constants[2]),
                MathUtil.clampInt(0, postMul.getGreen() + constants[4], constants[2]),
                MathUtil.clampInt(0, postMul.getBlue() + constants[4], constants[2]), 0);

        // Horizontal grid lines at sixths of the height, each 2 pixels tall and drawn in three
        // pieces that fade out toward both sides.
        for (int i = constants[0]; i < constants[5]; i++) {
            double yPoint1 = (top + (bottom - top) / 6.0 * i) - 1;
            double yPoint2 = top + (bottom - top) / 6.0 * i + 1;

            // Alpha is 255 divided by the row's distance from the row index in constants[6];
            // distance zero uses constants[7]=1, so the divisor is never zero.
            int distance = Math.abs(constants[6] - i);
            Color color2 = new Color(MathUtil.clampInt(0, postMul.getRed() + constants[4], constants[2]),
                    MathUtil.clampInt(0, postMul.getGreen() + constants[4], constants[2]),
                    MathUtil.clampInt(0, postMul.getBlue() + constants[4], constants[2]),
                    constants[2] / (distance == 0 ? constants[7] : distance));


            RenderUtil.drawGradientRect(startX, yPoint1, startX +
                            (endX - startX) / 2.2, yPoint2,
                    color2, outlineColor, outlineColor, color2);

            RenderUtil.drawGradientRect(startX + (endX - startX) /
                            2.2, yPoint1, endX - (endX - startX) / 2.2,
                    yPoint2, color2, color2);

            RenderUtil.drawGradientRect(endX - (endX - startX) /
                            2.2, yPoint1, endX - 2, yPoint2,
                    outlineColor, color2, color2, outlineColor);

        }

        // Vertical grid lines at eighths of the width, fading out above and below the middle band.
        for (int i = constants[0]; i < constants[8]; i++) {
            double boxLeft = startX + (endX - startX) / 8.0 * i;
            double boxRight = boxLeft + 2;
            double boxTop = top + (bottom - top) / 2.2;
            double boxBottom = bottom - (bottom - top) / 2.2;

            // Distance from column 4 sets alpha: column 4 gets 255, column 2 gets 127, column 7
            // gets 85.
            int distance = Math.abs(constants[3] - i);
            Color color = new Color(MathUtil.clampInt(0, postMul.getRed() + constants[4], constants[2]),
                    MathUtil.clampInt(0, postMul.getGreen() + constants[4], constants[2]),
                    MathUtil.clampInt(0, postMul.getBlue() + constants[4], constants[2]),
                    constants[2] / (distance == 0 ? constants[7] : distance));

            RenderUtil.drawGradientRect(boxLeft,
                    top - 2, boxRight, boxTop, outlineColor, outlineColor, color, color);

            RenderUtil.drawGradientRect(boxLeft,
                    boxTop, boxRight, boxBottom, color, color);

            RenderUtil.drawGradientRect(boxLeft,
                    boxBottom, boxRight, bottom + 2, color, color, outlineColor, outlineColor);

        }

        double labelWidthY = endX - startX;
        // When locked, the crosshair sweeps over time instead of showing the value: the remainder
        // mod 5000 ms scaled to [0,1) then to [0.2, 0.8), e.g. remainder 2500 gives 0.5; adding
        // 23432*top puts graphs at different heights out of phase.
        double progressX = Client.config.locked
                ? ((System.currentTimeMillis() + 23432.0 * (double) top) % 5000.0 * 2.0 / 10000.0) * 0.6 + 0.2
                : slider.getX();
        double X = startX + labelWidthY * progressX;

        double yDiff = (bottom - top);
        double progressY = Client.config.locked
                ? ((System.currentTimeMillis() + 23432.0 * (double) top) % 5000.0 * 2.0 / 10000.0) * 0.6 + 0.2
                : slider.getMaxValue();
        double Y = top + yDiff * progressY;

        // Eases toward the target by sqrt(delta/20) of the gap each frame, e.g. method_1534
        // returning 5 moves halfway.
        smoothX += (X - smoothX) * Math.pow(Client.mc.method_1534() / 20.0, 0.5);
        smoothY += (Y - smoothY) * Math.pow(Client.mc.method_1534() / 20.0, 0.5);

        float scale = Client.mc.method_22683().method_4486() / 600.0f;

        // The texture state is saved so it is restored only if it was enabled before.
        boolean textured = GL11.glIsEnabled(constants[9]);
        GL11.glDisable(constants[9]);

        GL11.glEnable(constants[10]);

        // Line colour comes from the theme at a point tied to the grid's height; the glow uses it
        // at alpha 30.
        Color color7 = ColorTheme.colorAt(top * 3);
        int buffer = new Color(color7.getRed(), color7.getGreen(), color7.getBlue(), constants[11]).getRGB();

        ColorTheme.colorAt(smoothY * 3, 1f);
        RenderUtil.drawGlowRoundedRect(startX, smoothY - 0.75, endX, smoothY + 0.75, 0.0, color7.getRGB(), 0.0, 0.0, 15.0, buffer);
        RenderUtil.drawGlowRoundedRect(smoothX - 0.75, top, smoothX + 0.75, bottom, 0.0, color7.getRGB(), 0.0, 0.0, 15.0, buffer);

        GL11.glDisable(constants[10]);
        if (textured) {
            GL11.glEnable(constants[9]);
        }

        // Value labels are drawn only while hovered or dragging, and their alpha still follows the
        // fade.
        if (dragging || reversed) {
            drawCurve(startX, top);
        }

    }

    private void drawCurve(double bX, double top) {

        // Truncates to three decimals: 0.12345 becomes 123 then 0.123.
        String minStr = "" + (int) (slider.getX() * 1000.0) / 1000.0;
        String maxStr = "" + (int) (slider.getMaxValue() * 1000.0) / 1000.0;
        // Same fade as in drawValues but scaled to 0..255 and clamped, used as label alpha.
        int add = (int) (curve.eval((float) (position / 3.0 + 0.5)).y * 255.0F);
        Color color8 = new Color(constants[12]);
        double minStrW = Client.fontManager.secondary().getStringWidth(minStr);
        double maxStrW = Client.fontManager.secondary().getStringWidth(maxStr);
        Client.fontManager.secondary().drawString(minStr,
                bX - minStrW - 3, smoothY, new Color(color8.getRed(), color8.getGreen(), color8.getBlue(), MathUtil.clampInt(0, add, constants[2])).getRGB());
        // The max label sits under the grid centred on the crosshair, but within its own width of
        // the right edge it shifts left by width minus 3 to stay inside.
        Client.fontManager.secondary().drawString(maxStr,
                smoothX - ((Math.abs(smoothX - (getX() + getWidth())) < maxStrW) ? maxStrW - 3 : maxStrW / 2.0), getY() + measureHeight() - 1.8, new Color(color8.getRed(), color8.getGreen(), color8.getBlue(), MathUtil.clampInt(0, add, constants[2])).getRGB());
    }

    private static void initConstants() {
        constants = new int[13];
        constants[0] = decodeString(61516788, -1000657485, "", -1066988987, 1204582645).length();
        constants[1] = (0x18 ^ 0x35) & ~(0x65 ^ 0x4a);
        // constants[2] is the 0..255 colour ceiling used by every clamp in drawValues and
        // drawCurve.
        constants[2] = 255;
        constants[3] = 4;
        constants[4] = 12;
        constants[5] = 6;
        constants[6] = decodeString(-406175011, 1140870997, "", -1963174038, -133628735).length();
        constants[7] = 1;
        constants[8] = 8;
        // GL_TEXTURE_2D
        constants[9] = -(~0x7c10 & 0x7e17) & (~0x1018 & 0x1fff);
        // GL_BLEND
        constants[10] = ~0x4009 & 0x4beb;
        constants[11] = 30;
        constants[12] = 0xAAAAAA;
    }
}
