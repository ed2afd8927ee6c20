/*
 * Draws a dropdown popup that lists every option of one setting except the selected one, and lets
 * a left click choose a new value. It wraps either an EnumSetting or a StringOption, and each
 * constructor sets only one of them. names(), current() and label() branch on whether enumValues
 * is null. Each render moves progress by Client.mc.method_1534() / 5, clamped to 0..1, and eases
 * it with a cubic curve. That eased value scales the stored full height, so the box grows or
 * shrinks, and the same progress sets the text alpha.
 */
package meme.optifine;

import com.sun.javafx.geom.CubicCurve2D;

import meme.optifine.ColorTheme.PaletteColors;
import fun.braririo.Client;
import net.minecraft.class_4587;

public final class EnumDropdown< T extends Enum< T > > extends Popup {
    
    private StringOption stringOptions;
    private EnumSetting< T > enumValues;
    /**
     * Shared constants filled by initConstants: 0 is the first row index, 1 is subtracted from the
     * name count, and 24 and 0xffffff build the text colour mask.
     */
    private static int[] gv;
    private final float maxWidth;
    
    /**
     * Animation position, kept in 0..1 by the clamp after each step in render.
     */
    public double progress = 0;
    /**
     * The control points give y = 3t² − 2t³, so eval(0.5).y is 0.5 and both ends flatten out.
     */
    private final CubicCurve2D easing = new CubicCurve2D(0, 0, 1, 0, 0, 1, 1, 1);
    
    @Override
    public void render(final class_4587 mStack, final double mouseX, final double mouseY) {
        // The full list height is recomputed every frame, stored through setOpacity and read back
        // with getOpacity below.
        setOpacity(measureHeight());

        // While visible, progress falls, and once it reaches 0 the popup calls setEnabled(false),
        // because gv[0] is 0.
        if (isVisible()) {
            progress -= Client.mc.method_1534() / 5f;
            
            if (progress <= 0) {
                setEnabled(gv[0] != 0);
            }
        } else {
            progress += Client.mc.method_1534() / 5f;
        }

        progress = MathUtil.clampDouble(0, progress, 1);
        
        double renderHeight = getOpacity() * easing.eval((float) progress).y;
        ScrollContainer owner = getParent().getOwner();
        // Right-aligns the popup 5 units inside the parent's right edge, shifted by the owner's
        // getHeight().
        setPivotX(owner.getHeight() + getParent().getX() + getParent().getWidth() - 5 - maxWidth);
        // Places the popup 3 units below the parent, adding the owner's margin plus 25, and the
        // scroll offset only while scrolling.
        setPivotY(owner.getMargin() + 25 + (owner.isScrolling() ? owner.getScrollOffset() : 0) + getParent().getY() + getParent().getHeight() + 3);
        double renderX = getPivotX();
        double castY = getPivotY();

        // The corner radius is 2 unless the box is shorter than 2, so a 1.5-tall box uses 0.75.
        final double ROUNDING = renderHeight < 2 ? renderHeight / 2 : 2;

        RenderUtil.drawGlowRoundedRect(renderX + 1, castY + 1, renderX + maxWidth + 1, castY + 1 + renderHeight, ROUNDING, PaletteColors.getShadow().getRGB(), 0, 0, 30, PaletteColors.getShadow().getRGB());
        RenderUtil.drawRoundedRect(renderX, castY, renderX + maxWidth, castY + renderHeight, ROUNDING, PaletteColors.getBackground().getRGB());
        
        int textY = gv[0];
        // Divides the height among the rows, which are all names but the selected one. With four
        // names, rows sit at 0, 1/3 and 2/3 of renderHeight.
        int maxIndex = this.names().length - gv[1];
        String currentValue = this.current();
        
        for (String t : names()) {
            // the selected value is not listed
            if (t.equals(currentValue)) {
                continue;
            }
            
            // At progress 0.5, the mask is 127 << 24 | 0xffffff. ANDing it with the text colour
            // keeps the RGB and limits the alpha bits to those of 127.
            Client.fontManager.primary()
                    .drawString(label(t), renderX, castY + textY * renderHeight / maxIndex,
                            PaletteColors.getText().getRGB() & (((int) (progress * 255)) << gv[2] | gv[3]));
            
            textY++;
        }
    }
    
    @Override
    public void onClick(int mouseX, int mouseY, int click) {
        // Only button 0 selects.
        if (click != 0) {
            return;
        }
        
        // The hit test walks rows down from the pivot, each as tall as its string's height, and
        // skips the selected value as render does.
        double y = getPivotY();
        
        if (enumValues != null) {
            T currentValue = this.enumValues.getValue();
            
            for (T s : enumValues.getValues()) {
                if (s == currentValue) {
                    continue;
                }
                
                double wid = y + Client.fontManager.primary().getStringHeight(s.toString());

                if (mouseY >= y && mouseY <= wid) {
                    enumValues.setValue(s);
                    refreshVisible();
                    break;
                }
                
                y = wid;
            }
            
            // Returning here keeps the string branch from running, since stringOptions is null in
            // the enum case.
            return;
        }
        
        final String currentValString = stringOptions.getValue();
        
        for (final String s : stringOptions.getOptions()) {
            // the selected value is not listed
            if (s.equals(currentValString)) {
                continue;
            }
            
            double wid = y + Client.fontManager.primary().getStringHeight(s);

            if (mouseY >= y && mouseY <= wid) {
                stringOptions.setValue(s);
                refreshVisible();
                break;
            }
            
            y = wid;
        }
    }

    @Override
    public double measureHeight() {
        double total = 0;
        String currentValue = this.current();
        
        // names() builds a new array on every call, including each pass of this loop.
        for (int i = 0; i < this.names().length; i++) {
            // the selected value takes no height
            if (this.names()[i].equals(currentValue)) {
                continue;
            }
            
            total += Client.fontManager.primary().getStringHeight(this.names()[i]);
        }
        
        return total;
    }

    @Override
    public double measureWidth() {
        return maxWidth;
    }
    
    private float computeMaxWidth() {
        float maxWidth = 0;

        for (final String t : names()) {
            maxWidth = Math.max(maxWidth, Client.fontManager.primary().getStringWidth(label(t)));
        }

        // Adds 7 units of padding. Enum labels are blank, so an enum dropdown is 7 wide.
        return maxWidth + 7;
    }

    public EnumDropdown(Transformable parent, EnumSetting< T > enumValue) {
        super(parent);
        // The setting is assigned before computeMaxWidth, because names() reads it.
        this.enumValues = enumValue;
        maxWidth = computeMaxWidth();
        setRotation(measureWidth());
        setOpacity(measureHeight());
    }

    public EnumDropdown(Transformable parent, StringOption stringSetting) {
        super(parent);
        this.stringOptions = stringSetting;
        maxWidth = computeMaxWidth();
        setRotation(measureWidth());
        setOpacity(measureHeight());
    }

    private String[] names() {
        return enumValues == null ? stringOptions.getOptions() : java.util.Arrays.stream(enumValues.getValues()).map(Object::toString).toArray(String[]::new);
    }

    // the enums of the settings are the project's own: their constant names are not shown (display names stay blank)
    private String label(String name) {
        return enumValues == null ? name : "";
    }

    private String current() {
        return enumValues == null ? stringOptions.getValue() : enumValues.getValue().toString();
    }
    
    static {
        initConstants();
    }

    private static void initConstants() {
    	// Runs from the static block, so gv exists before any instance renders.
    	gv = new int[4];
    	
    	gv[0] = 0;
    	gv[1] = 1;
    	gv[2] = 24;
    	gv[3] = 0xffffff;
	}
}
