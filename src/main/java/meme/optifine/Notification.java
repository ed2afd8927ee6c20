package meme.optifine;

import java.awt.Color;

import fun.braririo.Client;
import net.minecraft.class_1041;

/**
 * A single on-screen notification entry that moves smoothly toward a target
 * position and is drawn in one of several styles.
 */
public class Notification {

    /** Current X position (starts at the display's right edge) */
    double x;

    /** Current Y position (starts near the bottom of the display) */
    double y;

    /** Entry width in pixels (auto-calculated based on text) */
    double width = 140;

    /** Entry height in pixels (auto-calculated based on text in some styles) */
    double height = 30;

    double animOffset; // Drives the icon animation in the fallback style

    /** Entry title */
    String name;

    /** Entry message text */
    String description;
    private static int[] intTable;
    static char[] charKey;
    static int xorSeed = (0x3574E90D ^ 0x51D28BAE);

    private static void initConstants() {
        intTable = new int[6];
        intTable[xorMix(-349120588, -1885948649)] = (0xA7 ^ 0xB1);
        intTable[xorMix(1857436214, 168843412)] = (9 ^ 0x1E ^ (0x2B ^ 6)) & (0x23 ^ 2 ^ (0x41 ^ 0x5A) ^ -decryptString(888821058, -1862172014, "", 829050955, 1017243655).length());
        intTable[2] = 66 + 58 - 100 + 126;
        intTable[3] = 51 + 39 - -39 + 27 ^ 77 + 35 - 103 + 121;
        intTable[4] = -(-(~0x7DB4 & 0x7FB5) & (~0x910 & 0xE4EFF5));
        intTable[5] = 1;
    }

    public Notification(String name, String description, class_1041 display) {
        this.name = name;
        this.description = description;

        // Start off-screen to the right
        this.x = display.method_4486();

        // Place above the bottom of the display, with a smaller gap when the HUD module is enabled
        this.y = (display.method_4502() - (isNonZero(Client.getModules().hudModule.isEnabled() ? 1 : 0) ? intTable[xorMix(1488689720, 1008597147)] : intTable[xorMix(-2067344314, -530532636)]));

        // Calculate width based on text content
        if (isNonZero(Client.getModules().settingMode.measureBothLines() ? 1 : 0)) {
            this.width = Math.max(
                    Client.fontManager.primary().getStringWidth(name),
                    Client.fontManager.primary().getStringWidth(description)) + 6.0f;
        } else {
            this.width = Math.max(
                    Client.fontManager.secondary().getStringWidth(description),
                    140.0f) + 6.0f;
        }
        if (isSameObject(Client.getModules().settingMode.getStyle(), NotificationStyle.Style.COMPACT)) {
            this.width = Client.fontManager.secondary().getStringWidth(name + "" + description) + 10.0f;
            this.height = Math.max(
                    Client.fontManager.secondary().getStringHeight(name),
                    Client.fontManager.secondary().getStringHeight(description)) + 2.0f;
        }
        if (isSameObject(Client.getModules().settingMode.getStyle(), NotificationStyle.Style.DOUBLE_ACCENT)) {
            this.width = Math.max(
                    Client.fontManager.secondary().getStringWidth(description),
                    140.0f) + 22.0f;
        }
    }

    /**
     * Checks this overlay's x position against the display width.
     *
     * @param display The display for the overlay
     * @return the result of the check
     */
    public boolean isOffScreen(class_1041 display) {
        return ((isPositiveBitSet(compareDescending(this.x + 0.001, display.method_4486())) ? intTable[5] : intTable[xorMix(419264409, 2086343995)])
                & 1) != 0;
    }

    /**
     * Smoothly moves this overlay toward the target position with interpolation.
     *
     * <p>Moves a fraction of the remaining distance each call; the fraction
     * is capped at 1 so the entry never overshoots the target.
     *
     * @param targetX         Target X position (in pixels)
     * @param targetY         Target Y position (in pixels)
     * @param partialTicks    Interpolation factor for this frame
     */
    public void smoothMove(double targetX, double targetY, float partialTicks) {
        // Linear interpolation with the factor capped at 1.0
        this.x += (targetX - this.x) * Math.min(partialTicks, 1.0f);
        this.y += (targetY - this.y) * Math.min(partialTicks, 1.0f);
    }

    /**
     * Renders this overlay.
     *
     * @param display The display for rendering
     * @param delta    Frame delta used to advance the icon animation
     */
    public void render(class_1041 display, float delta) {
        // Advance the icon animation once x is within the display width minus the height and a 10px margin
        double x = this.x;
        if (isNegativeBitSet(compareAscending(x - 0.001, display.method_4486() - this.height - 10.0))) {
            animOffset += (double) (delta / 20.0F);
        }
        // Get theme colors
        Color background = ColorScheme.active.getBackground();
        Color primaryColor = ColorTheme.colorAt(((double) y + this.height) * 3.0);

        // Calculate alpha-modified colors
        int bgWithAlpha = new Color(background.getRed(), background.getGreen(),
                background.getBlue(), intTable[2]).getRGB();
        int borderWithAlpha = new Color(primaryColor.getRed(), primaryColor.getGreen(),
                primaryColor.getBlue(), intTable[3]).getRGB();

        if (isSameObject(Client.getModules().settingMode.getStyle(), NotificationStyle.Style.ACCENT)) {
            RenderUtil.drawGlowRoundedRect(this.x - 1, this.y, this.x + this.width, (double) this.y + this.height - 2, 2, bgWithAlpha, 0, 0, 15, bgWithAlpha);

            // Left colored accent border
            RenderUtil.drawRoundedRect(this.x - 1, this.y, this.x + 1, (double) this.y + this.height - 2, 1,
                    primaryColor.getRGB());

            // Title and description text
            Client.fontManager.primary().drawString(name, this.x + 5.8, this.y + 2,
                    ColorTheme.PaletteColors.getText().getRGB());
            Client.fontManager.secondary().drawString(description,
                    this.x + 5, (double) this.y + this.height -
                            Client.fontManager.secondary().getStringHeight(this.description) + 2 - 6,
                    ColorTheme.PaletteColors.getText().getRGB());
        } else if (isSameObject(Client.getModules().settingMode.getStyle(), NotificationStyle.Style.DOUBLE_ACCENT)) {

            // Background with border
            RenderUtil.drawGlowRoundedRect(this.x - 1, this.y, this.x + this.width, (double) this.y + this.height - 2, 2, bgWithAlpha, 0, 0, 15, bgWithAlpha);

            RenderUtil.drawGlowRoundedRect(this.x - 1 + 9, (double) this.y + this.height - 7, this.x + 1 + 9, (double) this.y + this.height - 5,
                    1, primaryColor.getRGB(), 0, 0, 15,
                    borderWithAlpha);

            RenderUtil.drawGlowRoundedRect(this.x - 1 + 9, this.y + 3, this.x + 1 + 9, (double) this.y + this.height - 9,
                    1, primaryColor.getRGB(), 0, 0, 15,
                    borderWithAlpha);

            // Title and description text
            Client.fontManager.primary().drawString(name, this.x + 12.0 + 5.8, this.y + 2,
                    ColorTheme.PaletteColors.getText().getRGB());
            Client.fontManager.secondary().drawString(description,
                    this.x + 12.0 + 5, (double) this.y + this.height -
                            Client.fontManager.secondary().getStringHeight(this.description) + 2 - 6,
                    ColorTheme.PaletteColors.getText().getRGB());
        } else if (isSameObject(Client.getModules().settingMode.getStyle(), NotificationStyle.Style.FLAT)) {
            RenderUtil.drawRoundedRect(this.x, this.y, this.x + this.width, (double) this.y + this.height - 2, 2, intTable[4]);
            Client.fontManager.primary().drawString(name, this.x + 2, this.y + 1,
                    ColorScheme.active.getText().getRGB());

            Client.fontManager.secondary().drawString(description,
                    this.x + 2, (double) this.y + this.height -
                            Client.fontManager.secondary().getStringHeight(this.description) - 3,
                    ColorScheme.active.getText().getRGB());
        } else {
            Color icon = ColorTheme.colorAt(((double) y + this.height) * 3.0);

            // Background
            RenderUtil.drawGlowRoundedRect(this.x, this.y, this.x + this.width, (double) this.y + this.height, 2, bgWithAlpha, 0, 0, 15, bgWithAlpha);

            // Icon
            RenderUtil.drawArc((float) (this.x + 6), (float) ((double) this.y + this.height / 2), (float) (this.height / 5.5), icon, 1, 1, (float) (2 - animOffset));

            // Text
            Client.fontManager.secondary().drawString(name + "" + description,
                    this.x + 10, (double) this.y + 1.5,
                    ColorScheme.active.getText().getRGB());
        }

    }

    // Three-way comparison where NaN counts as less
    private static int compareDescending(double a, double b) {
        return a > b ? 1 : a == b ? 0 : -1;
    }

    // Three-way comparison where NaN counts as greater
    private static int compareAscending(double a, double b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static boolean isPositiveBitSet(int result) {
        return result >= 0
                ? (xorMix(1197544994, 600274048) & 1) != 0
                : (xorMix(-1183847141, -573993032) & 1) != 0;
    }

    private static boolean isNegativeBitSet(int result) {
        return result <= 0
                ? (xorMix(-1307300998, -692958760) & 1) != 0
                : (xorMix(2084740277, 417660438) & 1) != 0;
    }

    /**
     * Check whether two references point to the same object.
     *
     * @param left  first reference
     * @param right second reference
     * @return {@code true} if both references reference the same object
     */
    private static boolean isSameObject(Object left, Object right) {
        return left == right
                ? (xorMix(1499898409, 1036042379) & 1) != 0
                : (xorMix(-1432874140, -834768441) & 1) != 0;
    }

    /**
     * Evaluate whether a numeric flag is enabled.
     *
     * @param flag numeric flag
     * @return {@code true} if the flag is non-zero
     */
    private static boolean isNonZero(int flag) {
        return flag != 0
                ? (xorMix(-885848683, -1349163209) & 1) != 0
                : (xorMix(1386213554, 909742609) & 1) != 0;
    }

    static {
        char[] key = (new char[]{'b', 'd', 'b', '(', ']', 'v', '6'});
        char[] ciphertext = ("".toCharArray());

        for (int i = xorMix(1951817127, 284180228), n = ciphertext.length; i < n; ++i) {
            ciphertext[i] = (char) (ciphertext[i] ^ key[i % key.length]);
        }

        charKey = (new String(ciphertext).intern()).toCharArray();
        initConstants();
    }

    public static int xorMix(int left, int right) {

        return left ^ xorSeed ^ right;
    }

    private static String decryptString(int salt, int owner, String target, int modeVariant, int mask) {
        StringBuilder sb = new StringBuilder();
        int k = 0;
        for (int pos = 0, len = target.length(); pos < len; ++pos) {
            char c = target.charAt(pos);
            sb.append((char) (c ^ charKey[k % charKey.length]
                    ^ (salt ^ (modeVariant + k)) ^ owner ^ mask));
            k++;
        }
        return sb.toString();
    }
}
