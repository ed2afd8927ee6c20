/*
 * Draws a button whose hover state animates. Each draw, hoverTime moves by half of
 * Client.mc.method_1534(), toward +1.5 while field_22763 and method_25367() both hold and toward
 * -1.5 otherwise. The clamped value is eased through a cubic curve into a location between 0 and
 * 1, which brightens the translucent background and widens a glowing underline from the center.
 * The label style depends on field_22763. method_25354 ignores its handler argument and calls
 * EntryRegistry.start with FeatureKey.DEFAULT.
 */
package fun.braririo.util.gui;

import com.sun.javafx.geom.CubicCurve2D;

import fun.braririo.Client;

import java.awt.Color;

import meme.optifine.ColorScheme;
import meme.optifine.ColorTheme;
import meme.optifine.EntryRegistry;
import meme.optifine.FeatureKey;
import meme.optifine.MathUtil;
import meme.optifine.RenderUtil;
import meme.optifine.TextureFontRenderer;

import net.minecraft.class_1144;
import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_4587;

public class TransparentButtonWidget extends class_4185 {

    /**
     * With these control points y is 0 at t 0, 0.5 at t 0.5 and 1 at t 1, easing in and out at the
     * ends.
     */
    private final CubicCurve2D curve = new CubicCurve2D(0,0,1,0,0,1,1,1);
    /**
     * Starts at the lower clamp, so the first frame shows no underline.
     */
    private double hoverTime = -1.5;

    public TransparentButtonWidget(int xIn, int yIn, int widthIn, int heightIn, class_2561 text, class_4241 onPressIn) {
        super(xIn, yIn, widthIn, heightIn, text, onPressIn);
    }

    public void method_25359(class_4587 guiGraphics, int mouseX, int mouseY, float partialTicks) {
        hoverTime += field_22763 && method_25367() ? Client.mc.method_1534()/2D : -Client.mc.method_1534()/2D;
        hoverTime = MathUtil.clampDouble(-1.5,hoverTime,1.5);
        // Maps -1.5..1.5 onto t 0..1, so hoverTime 0 gives t 0.5 and location 0.5.
        double location = curve.eval((float)(hoverTime/3.0+0.5)).y;


        // At full hover up to 10 is added to each background channel, clamped to 255.
        int cc = (int)(location * 10);

        // Both alphas reach their full values (255 and 70) at location 0.5 and stay there;
        // location 0.25 gives 127 and 35.
        int alpha = (int)(location > 0.5 ? 255 : location *2.0*255);
        int alpha2 = (int)(location > 0.5 ? 70 : location*2.0*70);
        TextureFontRenderer fontRenderer = Client.fontManager.primary();
        Color col = ColorScheme.active.getBackground();
        RenderUtil.drawRoundedRect(field_22760, field_22761, field_22760 + field_22758, field_22761 + field_22759, 2, new Color(MathUtil.clampInt(0,col.getRed() + cc, 255), MathUtil.clampInt(0,col.getGreen() + cc,255), MathUtil.clampInt(0,col.getBlue() + cc,255), 120).getRGB());
        // The underline's half-width is (field_22758 - 5) / 2 times location, so it grows from the
        // middle, and it is skipped at 0.001 or below.
        if(location > 0.001)RenderUtil.drawGlowRoundedRect(field_22760 + field_22758 / 2.0 - (field_22758 - 5) / 2.0 * location, field_22761 + field_22759 - 3, field_22760 + field_22758 / 2.0 + (field_22758 - 5) / 2.0 * location, field_22761 + field_22759 - 2, 2, new Color(ColorTheme.colorAt(field_22761 + field_22759).getRed(), ColorTheme.colorAt(field_22761 + field_22759).getGreen(), ColorTheme.colorAt(field_22761 + field_22759).getBlue(), alpha).getRGB(), 0, 0, 15, new Color(ColorTheme.colorAt(field_22761 + field_22759).getRed(), ColorTheme.colorAt(field_22761 + field_22759).getGreen(), ColorTheme.colorAt(field_22761 + field_22759).getBlue(), alpha2).getRGB());

        if(field_22763) {
            fontRenderer.drawCenteredString(method_25369().getString(), field_22760 + (float) field_22758 /2, field_22761 + (float) field_22759 /2, ColorTheme.PaletteColors.getText().getRGB());
        } else {
            fontRenderer.drawCenteredStringWithShadow(method_25369().getString(), field_22760 + (float) field_22758 /2, field_22761 + (float) field_22759 /2, ColorTheme.PaletteColors.getAccent().getRGB());
        }
    }

    public void method_25354(class_1144 handler) {
        EntryRegistry.start(FeatureKey.DEFAULT);
    }
}
