/*
 * Renders and handles one row of a settings panel where the user picks one of several named
 * values, backed either by an EnumSetting or by a StringOption panel. The constructor used decides
 * which of the two fields is non-null, and key(), names(), render and resetToDefault branch on
 * that. Each frame, render recomputes the option column width, draws the right-aligned value box
 * and the label, then draws a chevron or a progress arc that follows the state of the EnumDropdown
 * held in animation. A left click inside the row opens or refreshes that dropdown and registers it
 * with the click GUI; a right click restores the default value. While Client.config.locked is set,
 * the shown value cycles over time and no new dropdown is opened and no reset happens.
 */
package meme.optifine;

import java.awt.Color;

import fun.braririo.Client;

import net.minecraft.class_4587;

import org.lwjgl.opengl.GL11;

public final class EnumSettingElement<T extends Enum<T>> extends Node {
    /**
     * Set only by the StringOption constructor; null whenever setting is used.
     */
    private StringOption panel;
    /**
     * Widest option text plus 7 px of padding; measureWidth adds it to the key width, so it must
     * be set before setWidth is called.
     */
    private float labelWidth;
    /**
     * The open or closing dropdown for this row; null until the first left click, and replaced by
     * each new expansion.
     */
    private EnumDropdown<T> animation;
    private EnumSetting<T> setting;

    public EnumSettingElement(EnumSetting<T> setting) {
        this.setting = setting;
        target = setting;
        // labelWidth has to be filled before measureWidth runs, because the row width is key width
        // plus labelWidth.
        labelWidth = measureOptionsWidth();
        setWidth(measureWidth());
        setHeight(measureHeight());
    }

    public EnumSettingElement(StringOption panel) {
        this.panel = panel;
        labelWidth = measureOptionsWidth();
        setWidth(measureWidth());
        setHeight(measureHeight());
    }

    private String key() {
        // Chooses the backing source by setting != null, so exactly one constructor argument
        // drives every lookup.
        return setting != null ? setting.getKey() : panel.getKey();
    }

    private String[] names() {
        // For an EnumSetting this yields one empty string per enum value; for a panel it returns
        // the panel's option names.
        return setting != null ? java.util.Arrays.stream(setting.getValues()).map(v -> "").toArray(String[]::new) : panel.getOptions();
    }

    @Override
    public double measureWidth() {
        return Client.fontManager.primary().getStringWidth(key()) + labelWidth;
    }

    @Override
    public double measureHeight() {
        // Fixed row height; render centers the value text against the same 11 units.
        return 11.0;
    }

    @Override
    public void render(class_4587 matrices, double mouseX, double mouseY, float partialTicks) {
        // Refreshed every frame so the value box follows the current option texts; the row width
        // set in the constructor is not recomputed.
        labelWidth = measureOptionsWidth();

        // The value box ends 5 px inside the row's right edge and extends left by labelWidth.
        double rightEdge = getX() + getWidth() - 5.0;
        double controlLeft = rightEdge - labelWidth;

        // Shadow is the same rounded rectangle shifted by 1 px right and down, drawn first so the
        // background covers it.
        RenderUtil.drawRoundedRect(controlLeft + 1.0, getY() + 1.0, rightEdge + 1.0, getY() + getHeight() + 1.0, 2.0, ColorScheme.active.getShadow().getRGB());
        RenderUtil.drawRoundedRect(controlLeft, getY(), rightEdge, getY() + getHeight(), 2.0, ColorScheme.active.getBackground().getRGB());

		String currentValue = setting != null ? "" : panel.getValue();
		if(Client.config.locked) {
			String[] values = names();

			long timestamp = System.currentTimeMillis();

			// The sum taken modulo 5000 stays below 5000 for non-negative inputs, so ratio below
			// is in [0, 1); rows at different Y get different phases.
			double decayFactor = (getY() * 42781.0 + timestamp * 3L) % 5000.0;

			double ratio = decayFactor * 3.0 / 15000.0;

			// With 4 names and decayFactor 2500, ratio is 0.5 and index (int)(4 * 0.5) = 2 is
			// shown.
			currentValue = values[(int) (values.length * ratio)];
		}

		float labelHeight = Client.fontManager.secondary().getStringHeight(currentValue);
		// Vertically centers the value text in the 11-unit row, e.g. a text height of 7 gives an
		// offset of 2.
		Client.fontManager.secondary().drawString(currentValue, controlLeft, getY() + (11.0f - labelHeight) / 2.0f, ColorScheme.active.getText().getRGB());
		Client.fontManager.primary().drawString(key(), getX() + 5.0, getY(), ColorScheme.active.getText().getRGB());

        GL11.glLineWidth(2.0f);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glEnable(GL11.GL_BLEND);

        Color endColor = ColorTheme.colorAt(getY() * 3.0);
        Color startColor = ColorScheme.active.getAccent();

        // Same RGB as the theme color at this row, with alpha 60, used for the glow.
        Color midColor = new Color(endColor.getRed(), endColor.getGreen(), endColor.getBlue(), 60);

        double centerX = rightEdge - 1.0;
        double centerY = (getY() + getHeight());
        // When locked, the arrow uses the accent color and no glow is drawn.
        if(Client.config.locked) {
            GL11.glColor4f(startColor.getRed() / 255.0f, startColor.getGreen() / 255.0f, startColor.getBlue() / 255.0f, 1.0f);
        } else {
            GL11.glColor4f(endColor.getRed() / 255.0f, endColor.getGreen() / 255.0f, endColor.getBlue() / 255.0f, 1.0f);

            RenderUtil.drawGlowRoundedRect(centerX - 4.0, getY() + 5.0, centerX - 3.0, getY() + 7.0, 1.0, midColor.getRGB(), 1.0, 1.0,  15.0, midColor.getRGB());
        }
        // isExpanded() is checked first, and it is only true with a non-null animation, so
        // animation.progress is never read on null here; this branch needs progress exactly 1.0.
        if(isExpanded() && isZero(compareDescendingAlt(animation.progress, 1.0))) {
            // The primitive mode comes from the static table filled in initConstants.
            GL11.glBegin(intConstants[1]);
            GL11.glVertex2d(centerX - 6.0, getY() + 4.0);
            GL11.glVertex2d((centerX - 1.0 + (centerX - 6.0)) / 2.0, centerY - 4.0);
            GL11.glEnd();
            GL11.glBegin(intConstants[1]);
            GL11.glVertex2d(centerX - 1.0, getY() + 4.0);
            GL11.glVertex2d((centerX - 1.0 + (centerX - 6.0)) / 2.0, centerY - 4.0);
            GL11.glEnd();
        } else if(animation == null || isZero(compareDescendingAlt(animation.progress, 0.0))) {
            GL11.glBegin(intConstants[1]);
            GL11.glVertex2d(centerX - 4.0, getY() + 3.0);
            GL11.glVertex2d(centerX - 2.0, (getY() + centerY) / 2.0);
            GL11.glEnd();
            GL11.glBegin(intConstants[1]);
            GL11.glVertex2d(centerX - 2.0, (getY() + centerY) / 2.0);
            GL11.glVertex2d(centerX - 4.0, centerY - 3.0);
            GL11.glEnd();
        } else {
            // While progress is between 0 and 1; a visible dropdown at progress 0.25 draws an arc
            // of 0.75.
            double ratio =  animation.isVisible() ? 1.0 - animation.progress : animation.progress;

            RenderUtil.drawArc((float) (centerX + centerX) / 2.0F - 4.0F, (float) (getY() + centerY) / 2.0F, 2.0F, endColor, 0.5F, 1.0F, (float) ratio);
        }

        // Undoes the smoothing and line width set at the start of the arrow drawing.
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glLineWidth(1.0f);
    }

    private boolean isExpanded() {
        // the open state is additionally gated by a flag from the constant table
        return isNotNull2(animation) && isZero(animation.isVisible() ? 1 : 0) && (intConstants[1] & 1) != 0;
    }

    private float measureOptionsWidth() {
        float calculatedWidth = 0.0f;

		for (String o : names()) {
			final float labelWidth = Client.fontManager.secondary().getStringWidth(o);
			calculatedWidth = Math.max(calculatedWidth, labelWidth);
		}

        // An empty names() gives 7, the padding alone.
        return calculatedWidth + 7;
    }

    @Override
    public void onClick(double mouseX, double mouseY, int button) {
        // Accepts mouseX from getX()+5 to getX()+getWidth()-5 inclusive; with x 100 and width 80
        // that is 105 to 175. Other buttons are ignored.
        if(isNonNegative(compareAscending(mouseX, getX() + 5.0)) && !isPositive(compareDescending(mouseX, getX() + getWidth() - 5.0))) {
            switch (button) {
                case 0:
                    expandEntry();
                    break;
                case 1:
                    resetToDefault();
                    break;
            }
        }
    }

    private void resetToDefault() {
        // Skipped while expanded or locked, so a reset cannot change the value under an open
        // dropdown.
        if(isZero(isExpanded() ? 1 : 0) && !(Client.config.locked)) {
			if (setting != null) {
				Enum defaultVal = setting.getDefaultValue();
				((EnumSetting) setting).setValue(defaultVal);
			} else {
				panel.setValue(panel.getDefaultValue());
			}
        }
    }

    private void expandEntry() {
        // An expanded row only refreshes its existing dropdown and creates nothing new.
        if(isNonZero(isExpanded() ? 1 : 0)) {
            animation.refreshVisible();
        } else {
            if(!(Client.config.locked)) {
                // A dropdown whose progress is at or below 0 is dropped before a fresh one
                // replaces it.
                if (isNotNull2(animation) && isNonPositive(compareAscendingAlt(animation.progress, 0.0))) {
                    animation = null;
                }
                animation = setting != null ? new EnumDropdown<>(this, setting) : new EnumDropdown<>(this, panel);
                // The new dropdown is added to the click GUI so it is drawn and gets input outside
                // this row.
                Client.getClickGui().add(animation);
            }
        }
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    /**
     * Returns -1, 0 or 1; a NaN first argument matches neither test and yields 1.
     */
    private static int compareAscendingAlt(double a, double d) {
        if (a < d) {
            return -1;
        }

        if (a == d) {
            return 0;
        }

        return 1;
    }

    /**
     * Returns 1, 0 or -1; a NaN first argument yields -1.
     */
    private static int compareDescendingAlt(double a, double e) {
        if (a > e) {
            return 1;
        }

        if (a == e) {
            return 0;
        }

        return -1;
    }

    private static int compareAscending(double a, double e) {
        if (a < e) {
            return -1;
        }

        if (a == e) {
            return 0;
        }

        return 1;
    }

    /**
     * Same three-way result as compareDescendingAlt; in onClick a result of 1 means the mouse is
     * past the right margin.
     */
    private static int compareDescending(double a, double d) {
        if (a > d) {
            return 1;
        }

        if (a == d) {
            return 0;
        }

        return -1;
    }

    private static boolean isNotNull2(Object ref) {
        return ref != null;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean isNonNegative(int n) {
        return n >= 0;
    }

    /**
     * Loop bound test for the static key preparation.
     */
    private static boolean isLess(int a, int p) {
        return a < p;
    }

    private static boolean isNonPositive(int e) {
        return e <= 0;
    }

    static int xorSeed = 0x7de7ee7f ^ 0x1a1ef005;

    public static int xorWithSeed(int value, int key) {
        // XOR is associative, so this equals value ^ xorSeed ^ key in any grouping.
        return (value ^ (xorSeed ^ key));
    }

    /**
     * Six entries filled by initConstants from the static initializer; render and isExpanded read
     * entry 1.
     */
    private static int[] intConstants;

    private static void initConstants() {
        intConstants = new int[6];
        intConstants[xorWithSeed(-1663156566, -81321776)] = ((0xf ^ xorWithSeed(-1607516949, -942267760)) & ~(0x4c ^ 0x42));
        intConstants[xorWithSeed(1961766106, 320287393)] = 1;
        intConstants[2] = -(~0x734 & 0x673f) & (~0x1200 & 0x7feb);
        intConstants[3] = -(~0x422 & 0x342b) & (~0x481 & 0x3fa9);
        intConstants[4] = -(~0x3b40 & 0x3f4e) & (~0x6000 & 0x6fef);
        intConstants[5] = 0xa ^ 0x78 ^ (0x43 ^ 0xd);
    }

    static char[] xorKey4;

    static {
        char[] keyChars = ("" + "" + "" + "" + "" + "" + "").toCharArray();
        int loopIndex = keyChars.length;
        char[] xorKey = keyChars;
        // Each character is XORed with a value chosen by its position modulo 7, so the pattern
        // repeats every seven characters.
        for (int i = xorWithSeed(1332694097, 680940075); EnumSettingElement.isLess(i, loopIndex); i++) {
            char[] chars = xorKey;
            int index = i;
            chars[index] = (char) ((int) chars[index] ^ (((i % 7) == 0) ? 85 : (((i % 7) == 1) ? 65 : (((i % 7) == 2) ? 50 : (((i % 7) == 3) ? 121 : (((i % 7) == 4) ? 119 : (((i % 7) == 5) ? 58 : 19)))))));
        }
        String xorInitString_ = new String(xorKey).intern();
        xorKey4 = xorInitString_.toCharArray();
        // Runs after xorKey4 is built; intConstants must exist before any row is rendered or
        // clicked.
        initConstants();
    }

    // XOR-decodes a string with the static key and the given salts
    private static String decodeString(int key1, int key2, String string, int key3, int key4) {
        final StringBuilder cryptoBuilder = new StringBuilder();
        int cryptoIndex = xorWithSeed(-1769109976, -244017070);
        char[] loopString = string.toCharArray();
        char[] decodeLoop = loopString;
        int dataLoop = decodeLoop.length;
        int i = xorWithSeed(-962172545, -1587579131);
        while (i < dataLoop) {
            // Java evaluates key3 + cryptoIndex before the XOR, so the salt changes with every
            // character position.
            cryptoBuilder.append((char) (decodeLoop[i] ^ xorKey4[cryptoIndex % xorKey4.length] ^ (key1 ^ key3 + cryptoIndex) ^ key2 ^ key4));
            cryptoIndex++;
            i++;
        }
        return cryptoBuilder.toString();
    }
}
