/*
 * A slider widget for a click GUI that reads and writes either a NumberSetting or a DoubleSetting,
 * whichever its constructor received. A left click arms dragging. Each render then first passes
 * the mouse to updateValue, which changes the setting while ClickGui reports the mouse down.
 * Render then works out hover state, moves two fade counters by the frame delta and draws the
 * track, fill and value text through drawTrack. smoothedValue, animatedPosition and velocity carry
 * animation state from one frame to the next, so they only advance while render is called.
 */
package meme.optifine;

import com.sun.javafx.geom.CubicCurve2D;

import java.awt.Color;

import fun.braririo.Client;
import net.minecraft.class_4587;

public final class SliderComponent
extends Node {
    // flag and color constants read by the drawing and input code
    private static int[] lookupTable;
    /**
     * Bezier from (0,0) to (1,1) with controls (1,0) and (0,1); callers map a counter in [-1.5,
     * 1.5] to t = counter/3 + 0.5 and use y as an alpha scale, e.g. counter 0 gives t 0.5, y
     * 3·0.5·0.25 + 0.125 = 0.5, alpha 127.
     */
    private final CubicCurve2D easingCurve = new CubicCurve2D(0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f);
    /**
     * Starts at the lower clamp bound, so the value text begins fully transparent and fades in.
     */
    private double animatedPosition = -1.5;
    private NumberSetting rangeSetting;
    private DoubleSetting valueSetting;
    /**
     * Screen x of the fill's right edge, eased toward the target position each frame in drawTrack.
     */
    private double smoothedValue;
    private boolean pressed;
    /**
     * Fade counter for the short stub drawn when the fill is too narrow, clamped to the same ±1.5
     * range as animatedPosition.
     */
    private double velocity = -1.5;
    /**
     * Mouse x from the previous render, used by updateValue for relative dragging.
     */
    private double lastMouseX = 0.0;
    private boolean active;
    private final ClickGui inputHandler = Client.getClickGui();
    static char[] keyChars;

    /**
     * The point must lie in the slider box and also in the container's visible band, from
     * -scrollOffset down to viewHeight - 25 - scrollOffset; e.g. offset 40 and view height 200
     * accept y in [-40, 135). The answer is bit 0 of a lookupTable entry.
     */
    private boolean isHovering(double mouseX, double mouseY, double sliderStart, double sliderEnd, double areaTop, double areaBottom) {
        ScrollContainer container = this.getOwner();
        double scrollOffset = container.isScrolling() ? container.getScrollOffset() : 0.0;
        if (mouseX >= sliderStart && mouseY >= areaTop && mouseX < sliderEnd && mouseY < areaBottom && mouseY >= -scrollOffset) {
            double viewHeight = container.getViewHeight();
            if (mouseY < viewHeight - 25.0 - scrollOffset) {
                return (lookupTable[0] & 1) != 0;
            }
        }
        return (lookupTable[1] & 1) != 0;
    }

    private void drawValueLabel(double x, double y) {
        String label = this.rangeSetting != null ? this.rangeSetting.getDisplayName() : this.valueSetting.getName();
        Client.fontManager.primary().drawStringWithShadow(label, x + 5.0, y, ColorScheme.active.getAccent().getRGB());
    }

    @Override
    public void onClick(double mouseX, double mouseY, int button) {
        // Clicks above the component's top edge are ignored, matching the tooltip check in render.
        if (mouseY < this.getY()) {
            return;
        }
        // Button 0 arms dragging, button 1 restores the default, and any other button does
        // nothing.
        switch (button) {
            case 0: {
                this.startDragging();
                break;
            }
            case 1: {
                this.resetToDefault();
            }
        }
    }

    @Override
    public double measureWidth() {
        TextureFontRenderer fontRenderer = Client.fontManager.primary();
        double labelWidth = this.rangeSetting != null ? (double)fontRenderer.getStringWidth(this.rangeSetting.getDisplayName()) : (double)fontRenderer.getStringWidth(this.valueSetting.getName());
        double valueWidth = this.rangeSetting != null ? (double)fontRenderer.getStringWidth(this.rangeSetting.getValueString()) : (double)fontRenderer.getStringWidth(this.valueSetting.toString());
        // Width is label text plus value text plus 6 px padding, both measured with the primary
        // font.
        return labelWidth + valueWidth + 6.0;
    }

    private void drawLabel(double x, double y) {
        String text = this.rangeSetting != null ? this.rangeSetting.getValueString() : this.valueSetting.toString();
        // Value-text alpha follows animatedPosition through the easing curve, so it fades with
        // hover or drag.
        int alpha = (int)(this.easingCurve.eval((float)(this.animatedPosition / 3.0 + 0.5)).y * 255.0f);
        Color baseColor = new Color(lookupTable[5]);
        if (Client.config.locked) {
            text = SliderComponent.decodeText(-801868719, -188424477, "", -1664728233, -107866698);
        }
        TextureFontRenderer fontRenderer = Client.fontManager.secondary();
        double textWidth = fontRenderer.getStringWidth(text);
        // Each channel is held between lookupTable[1] and lookupTable[3] by MathUtil.clampInt,
        // which takes (min, value, max) as clampDouble does in render.
        Color textColor = new Color(MathUtil.clampInt(lookupTable[1], baseColor.getRed(), lookupTable[3]), MathUtil.clampInt(lookupTable[1], baseColor.getGreen(), lookupTable[3]), MathUtil.clampInt(lookupTable[1], baseColor.getBlue(), lookupTable[3]), MathUtil.clampInt(lookupTable[1], alpha, lookupTable[3]));
        // Right-aligned: the text ends 3 px left of x and sits 3 px above y.
        fontRenderer.drawStringWithShadow(text, x - textWidth - 3.0, y - 3.0, textColor.getRGB());
    }

    private void resetToDefault() {
        if (this.rangeSetting != null) {
            // The NumberSetting default is read back from its JSON form as a double.
            this.rangeSetting.setValue(this.rangeSetting.defaultToJson().getAsDouble());
        } else {
            this.valueSetting.setValue(this.valueSetting.getDefaultValue());
        }
    }

    /**
     * Absolute mode maps the mouse linearly onto [min, max]: track 100 to 140, mouse at 110, range
     * 0 to 20 gives ratio 0.25 and value 5. The ratio is not clamped here, so a mouse past either
     * end yields a value outside the range before setValue receives it.
     */
    private void updateValue(double mouseX, double startX, double endX) {
        if (!this.pressed) return;
        // Releasing the mouse ends the drag without writing a value for this frame.
        if (!this.inputHandler.isMouseDown()) {
            this.pressed = lookupTable[1] != 0;
            return;
        }
        double range = endX - startX;
        double ratio = (mouseX - startX) / range;
        // While the key read through Client.mc.field_1690.field_1867 is held, the value moves
        // relative to its current value instead: mouse dx since the last frame times step, e.g. 4
        // px at step 0.5 adds 2.
        boolean drag = ((KeyPressState)Client.mc.field_1690.field_1867).isActuallyPressed();
        if (this.rangeSetting != null) {
            double value = this.rangeSetting.getMin() + (this.rangeSetting.getMax() - this.rangeSetting.getMin()) * ratio;
            if (drag) {
                value = this.rangeSetting.getValue() + (mouseX - this.lastMouseX) * this.rangeSetting.getStep();
            }
            this.rangeSetting.setValue(value);
        } else {
            double value = this.valueSetting.getMinValue() + (this.valueSetting.getMaxValue() - this.valueSetting.getMinValue()) * ratio;
            if (drag) {
                value = this.valueSetting.getValue() + (mouseX - this.lastMouseX) * this.valueSetting.getStep();
            }
            this.valueSetting.setValue(value);
        }
    }

    public SliderComponent(NumberSetting rangeSetting) {
        this.rangeSetting = rangeSetting;
        // Only this constructor sets the inherited target field.
        this.target = rangeSetting;
        // Size is fixed from the label and value text as they read at construction.
        this.setWidth(this.measureWidth());
        this.setHeight(this.measureHeight());
    }

    private void startDragging() {
        // Only arms the drag; the setting first changes on the next render's updateValue.
        this.pressed = lookupTable[0] != 0;
    }

    // XOR-decodes text with keyChars and the four key values
    private static String decodeText(int keyhash0, int keyhash1, String text, int keyhash2, int keyhash3) {
        StringBuilder decoded = new StringBuilder();
        int keyOffset = 0;
        char[] chars = text.toCharArray();
        for (char element : chars) {
            decoded.append((char)(element ^ keyChars[keyOffset % keyChars.length] ^ (keyhash0 ^ keyhash2 + keyOffset) ^ keyhash1 ^ keyhash3));
            ++keyOffset;
        }
        return decoded.toString();
    }

    @Override
    public double measureHeight() {
        return 11.0;
    }

    private void showTooltip() {
        // No tooltip while dragging.
        if (this.pressed) return;
        if (this.rangeSetting != null) {
            this.inputHandler.setTooltip(this.rangeSetting.getKey());
        } else {
            this.inputHandler.setTooltip(this.valueSetting.getKey());
        }
    }

    @Override
    public void render(class_4587 poseStack, double mouseX, double mouseY, float partialTicks) {
        double startX = this.getX();
        double drawWidth = startX + this.getWidth();
        // The slider takes the right third of the component with a 4 px right margin; x 10 and
        // width 90 give a track from 70 to 96.
        double sliderRegionStart = drawWidth - this.getWidth() / 3.0;
        double sliderRegionEnd = drawWidth - 4.0;
        double areaTop = this.getY();
        double areaBottom = areaTop + this.getHeight();
        // Runs before drawing so the track and text show this frame's drag.
        this.updateValue(mouseX, sliderRegionStart, sliderRegionEnd);
        // Hover also requires that ClickGui is not blocked.
        int hoverState = this.isHovering(mouseX, mouseY, sliderRegionStart, sliderRegionEnd, areaTop, areaBottom) && !this.inputHandler.blocked ? lookupTable[0] : lookupTable[1];
        this.active = (hoverState & 1) != 0;
        if (this.active && mouseY > this.getY()) {
            this.showTooltip();
        }
        double prevAnim = this.animatedPosition;
        // The counter climbs by the frame delta while hovered or dragging and falls otherwise;
        // clamped to ±1.5, a full fade spans 3 units of Client.mc.method_1534().
        double delta = !this.active && !this.pressed ? (double)(-Client.mc.method_1534()) : (double)Client.mc.method_1534();
        this.animatedPosition = prevAnim + delta;
        this.animatedPosition = MathUtil.clampDouble(-1.5, this.animatedPosition, 1.5);
        // Track is inset 3 px from the top and 4 px from the bottom, and drawTrack shifts both
        // edges down another 2 px.
        this.drawTrack(sliderRegionStart, sliderRegionEnd, areaTop + 3.0, areaBottom - 4.0);
        this.drawValueLabel(startX, areaTop);
        // Stored after updateValue so the next frame's relative drag measures movement since this
        // frame.
        this.lastMouseX = mouseX;
    }

    private void drawTrack(double sliderStart, double sliderEnd, double trackTop, double trackBottom) {
        double trackTopFull = trackTop + 2.0;
        double trackBottomFull = trackBottom + 2.0;
        double drawStart = sliderStart;
        double drawEnd = sliderEnd;
        double trackRange = drawEnd - drawStart;
        // Position of the value within its range, e.g. 5 in [0, 20] gives 0.25.
        double fillRatio = this.rangeSetting != null ? (this.rangeSetting.getValue() - this.rangeSetting.getMin()) / (this.rangeSetting.getMax() - this.rangeSetting.getMin()) : (this.valueSetting.getValue() - this.valueSetting.getMinValue()) / (this.valueSetting.getMaxValue() - this.valueSetting.getMinValue());
        Color primaryColor = ColorScheme.active.getPrimary();
        // Hovering brightens the track and fill by the lookupTable[2] offset.
        int gradientOffset = this.active ? lookupTable[2] : lookupTable[1];
        Color trackColor = new Color(MathUtil.clampInt(lookupTable[1], primaryColor.getRed() + gradientOffset, lookupTable[3]), MathUtil.clampInt(lookupTable[1], primaryColor.getGreen() + gradientOffset, lookupTable[3]), MathUtil.clampInt(lookupTable[1], primaryColor.getBlue() + gradientOffset, lookupTable[3]));
        // Full-width track in the primary colour, with its glow darkened by lookupTable[4] per
        // channel.
        RenderUtil.drawGlowRoundedRect((float)drawStart, trackTopFull, (float)drawEnd, trackBottomFull, 2.0, trackColor.getRGB(), 1.0, 1.0, 0.0, new Color(MathUtil.clampInt(lookupTable[1], primaryColor.getRed() - lookupTable[4], lookupTable[3]), MathUtil.clampInt(lookupTable[1], primaryColor.getGreen() - lookupTable[4], lookupTable[3]), MathUtil.clampInt(lookupTable[1], primaryColor.getBlue() - lookupTable[4], lookupTable[3])).getRGB());
        // Theme colour sampled at three times the track's y, so sliders at different heights get
        // different colours.
        Color handleColor = ColorTheme.colorAt(trackTopFull * 3.0);
        if (Client.config.locked) {
            // In locked mode the fill follows the clock instead of the value: the modulo gives [0,
            // 5000), scaled to [0, 0.8) and shifted to [0.1, 0.9); the y term offsets each
            // slider's phase.
            fillRatio = 0.1 + ((double)(System.currentTimeMillis() * 3L) + trackTopFull * 42781.0) % 5000.0 * 2.0 / 10000.0 * 0.8;
        }
        double handlePos = drawStart + trackRange * fillRatio;
        // Exponential easing with factor sqrt(delta/20): a delta of 5 gives 0.5, so the edge
        // closes half the remaining gap; a delta of 20 snaps to the target.
        this.smoothedValue = this.smoothedValue + (handlePos - this.smoothedValue) * Math.pow((double)Client.mc.method_1534() / 20.0, 0.5);
        // The fill is drawn only once its edge is at least 2 px beyond 2% of the track; otherwise
        // a 3%-wide stub is drawn.
        int fillVisible = this.smoothedValue - (drawStart + trackRange * 0.02) >= 2.0 ? lookupTable[0] : lookupTable[1];
        double movementStep = fillVisible != 0 ? (double)Client.mc.method_1534() : (double)(-Client.mc.method_1534());
        // velocity rises while the fill shows and falls while it is hidden, so the stub starts
        // opaque when the fill collapses and then fades out.
        this.velocity += movementStep;
        this.velocity = MathUtil.clampDouble(-1.5, this.velocity, 1.5);
        if (fillVisible != 0) {
            Color handleRenderColor = new Color(MathUtil.clampInt(lookupTable[1], handleColor.getRed() + gradientOffset, lookupTable[3]), MathUtil.clampInt(lookupTable[1], handleColor.getGreen() + gradientOffset, lookupTable[3]), MathUtil.clampInt(lookupTable[1], handleColor.getBlue() + gradientOffset, lookupTable[3]));
            // Glow alpha is 255 divided by three times the theme intensity.
            RenderUtil.drawGlowRoundedRect(drawStart, trackTopFull, this.smoothedValue, trackBottomFull, 2.0, handleRenderColor.getRGB(), 0.0, 0.0, 5.0, new Color(MathUtil.clampInt(lookupTable[1], handleColor.getRed() + gradientOffset, lookupTable[3]), MathUtil.clampInt(lookupTable[1], handleColor.getGreen() + gradientOffset, lookupTable[3]), MathUtil.clampInt(lookupTable[1], handleColor.getBlue() + gradientOffset, lookupTable[3]), (int)(255.0f / (ColorTheme.getIntensity() * 3.0f))).getRGB());
        } else {
            int alpha = (int)(this.easingCurve.eval((float)(this.velocity / 3.0 + 0.5)).y * 255.0f);
            Color moveColor = new Color(MathUtil.clampInt(lookupTable[1], handleColor.getRed() + gradientOffset, lookupTable[3]), MathUtil.clampInt(lookupTable[1], handleColor.getGreen() + gradientOffset, lookupTable[3]), MathUtil.clampInt(lookupTable[1], handleColor.getBlue() + gradientOffset, lookupTable[3]), MathUtil.clampInt(lookupTable[1], alpha, lookupTable[3]));
            RenderUtil.drawGlowRoundedRect(drawStart, trackTopFull, drawStart + trackRange * 0.03, trackBottomFull, 2.0, moveColor.getRGB(), 0.0, 0.0, 5.0, new Color(MathUtil.clampInt(lookupTable[1], handleColor.getRed() + gradientOffset, lookupTable[3]), MathUtil.clampInt(lookupTable[1], handleColor.getGreen() + gradientOffset, lookupTable[3]), MathUtil.clampInt(lookupTable[1], handleColor.getBlue() + gradientOffset, lookupTable[3]), MathUtil.clampInt(lookupTable[1], (int)(alpha / (ColorTheme.getIntensity() * 3.0f)), lookupTable[3])).getRGB());
        }
        // The value text is drawn only while dragging or hovered.
        if (this.pressed || this.active) {
            this.drawLabel(drawStart, trackTopFull);
        }
    }

    public SliderComponent(DoubleSetting valueSetting) {
        this.valueSetting = valueSetting;
        this.setWidth(this.measureWidth());
        this.setHeight(this.measureHeight());
        // Easing starts from the left end of the slider region at the current position and width,
        // so the first frames slide the fill in from there.
        this.smoothedValue = this.getX() + this.getWidth() - this.getWidth() / 3.0;
    }

    static {
        char[] chars = "".toCharArray();
        int length = chars.length;
        // the key for decodeText is stored XOR-masked with a 7-value cycle
        for (int index = 0; index < length; index++) {
            int mask;
            switch (index % 7) {
                case 0:
                    mask = 37;
                    break;
                case 1:
                    mask = 17;
                    break;
                case 2:
                    mask = 46;
                    break;
                case 3:
                    mask = 122;
                    break;
                case 4:
                    mask = 108;
                    break;
                case 5:
                    mask = 104;
                    break;
                default:
                    mask = 24;
                    break;
            }
            chars[index] = (char)(chars[index] ^ mask);
        }
        SliderComponent.keyChars = new String(chars).intern().toCharArray();
        // Besides bit tests, these entries serve as colour clamp bounds ([1] and [3]), the hover
        // brightening ([2]), the glow darkening ([4]) and the value-text base colour ([5]).
        lookupTable = new int[6];
        lookupTable[0] = 1;
        lookupTable[1] = (0x62 ^ 0x68) & ~(0x30 ^ 0x3A);
        // This entry depends on the length of a decodeText result, so it is fixed only once
        // keyChars is set above.
        lookupTable[2] = 0x8F ^ 0x87 ^ SliderComponent.decodeText(-1474330658, -2074827312, "", 168182437, -1601964717).length();
        lookupTable[3] = (0x11 ^ 0x7E) + (0x66 ^ 0x43) - (0xE ^ 0x62) + (60 + 108 - 105 + 152);
        lookupTable[4] = 143 + 177 - 231 + 111 ^ 128 + 76 - 133 + 128;
        lookupTable[5] = -(~0x40A0 & 0x54E6) & (~0x4000 & 0xAAFEEF);
    }
}
