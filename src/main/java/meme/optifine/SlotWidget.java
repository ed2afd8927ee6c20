/*
 * Draws one clickable row for a SettingsHolder inside a scrolling panel of the click GUI: a text
 * label, an optional arrow, and a tooltip while hovered. The constructor sets the expanded flag
 * from a constants entry picked by whether the holder has settings, then sizes the row through
 * measureWidth and measureHeight. render tests the pointer with isHovering, draws the arrow
 * through drawArrow when expanded, then the label through drawLabel. onClick toggles the holder or
 * opens and closes a SettingsWindow kept in editor, which drawArrow also reads to pick and animate
 * its shape. Most branch tests go through static helpers whose answer is the low bit of an
 * xorWithKey4 result.
 */
package meme.optifine;

import java.awt.Color;
import java.util.Objects;

import fun.braririo.Client;

import net.minecraft.class_4587;

import org.lwjgl.opengl.GL11;

/**
 * A row widget owned by a ScrollContainer; openEditor casts that owner to CategoryPanel, so the
 * row must sit in a CategoryPanel before it can open its editor.
 */
public final class SlotWidget extends Transformable {
    /**
     * Fixed in the constructor as bit 0 of a constants entry; it decides whether clicks can open
     * the editor, whether the arrow is drawn and whether 13 extra pixels of width are reserved.
     */
    private final boolean expanded;
    /**
     * Null until openEditor first runs; isEditorOpen, dismissEditor and drawArrow all read it, and
     * dismissEditor would throw if it were called while this is still null.
     */
    private SettingsWindow editor;
    /**
     * Five ints filled by initStrings during class initialisation; entries 2 to 4 are passed
     * straight to glEnable and glDisable, the rest are picked through xorWithKey4 indices.
     */
    private static int[] constants;
    private final SettingsHolder element;
    private final ClickGui gui = Client.getClickGui();
    private boolean visible = true;

    static char[] xorTable;
    /**
     * Shared key that xorWithKey4 mixes into every pair it combines, so each index and boolean
     * those calls produce depends on this value.
     */
    static int xorKey23 = 0xe085fc61 ^ 0xf495149d;

    static {
        // Builds xorTable by XORing each character of the literal with a key character that
        // repeats every seven positions; initStrings must run afterwards because it calls
        // decodeString, which reads xorTable.
        final char[] charArray = ""
                .toCharArray();
        int n;
        final int n2 = (n = charArray.length);
        for (int c = xorWithKey4(-1736515877, -1938934233); n > c; ++c) {
            final char[] array2 = charArray;
            final int c2 = c;
            final char c3 = array2[c2];
            char c4 = '\0';
            // The key character depends only on the position mod 7, so positions 0, 7, 14 and so
            // on share one key.
            switch (c % 7) {
                case 0: {
                    c4 = '4';
                    break;
                }
                case 1: {
                    c4 = '\0';
                    break;
                }
                case 2: {
                    c4 = '1';
                    break;
                }
                case 3: {
                    c4 = 'V';
                    break;
                }
                case 4: {
                    c4 = 'x';
                    break;
                }
                case 5: {
                    c4 = '\u001C';
                    break;
                }
                default: {
                    c4 = 'P';
                    break;
                }
            }
            array2[c2] = (char)(c3 ^ c4);
        }
        final String s = new String(charArray).intern();
        n = n2;
        SlotWidget.xorTable = s.toCharArray();

        initStrings();
    }

    public SlotWidget(final SettingsHolder element) {
        // Objects.requireNonNull makes a null holder fail here rather than later in render or
        // onClick.
        this.element = Objects.requireNonNull(element);
        int i;
        // The constants entry used for expanded is chosen by whether the holder's settings list is
        // empty; only bit 0 of the chosen entry is kept.
        if (isZero(element.getSettings().isEmpty() ? 1 : 0)) {
            i = constants[xorWithKey4(1854937088, 2055270653)];
            decodeString(1553802327, -2137547512, "", -838177187, 524372541).length();
            if (1 <= 0) {
                throw null;
            }
        } else {
            i = constants[xorWithKey4(-2024230285, -1823974769)];
        }
        this.expanded = (i & 1) != 0;
        // Sizing runs last because measureWidth reads expanded, which must already be set.
        this.setWidth(measureWidth());
        this.setHeight(measureHeight());
    }

    public SettingsHolder getElement() {
        return this.element;
    }

    private void openEditor() {
        // Each call builds a fresh SettingsWindow and replaces the previous editor reference
        // before the GUI shows it.
        this.editor = new SettingsWindow(this.element, (CategoryPanel) this.getOwner());
        this.gui.showWindow(this.editor);
    }

    @Override
    public void onClick(double x, double y, final int button) {
        // Only an expanded row can open or close the editor, and only when the button equals a
        // constants entry or the settings list is empty; any other click falls through and toggles
        // the holder instead.
        if (isNonZero(this.expanded ? 1 : 0) && (!intsDiffer(button, constants[xorWithKey4(-976791686, -774389881)])
                || isNonZero(this.element.getSettings().isEmpty() ? 1 : 0))) {
            // isEditorOpen decides between dismissing the current window and building a new one,
            // so repeated clicks alternate between the two.
            if (isNonZero(this.isEditorOpen() ? 1 : 0)) {
                this.dismissEditor();
                decodeString(-1801887659, -658492900, "", -668695876, 113852460).length();
                if (decodeString(-1814535247, -1264869964, "", 244871665, 1130946152).length() <= 0) {
                    return;
                }
            } else {
                this.openEditor();
            }
            return;
        }
        // Reached for rows that are not expanded and for clicks that fail the button test above.
        this.element.toggle();
    }

    private void dismissEditor() {
        // Dismissing is done by calling show on the window already held in editor, with no new
        // window built.
        this.editor.show();
    }

    private boolean isEditorOpen() {
        int i;
        // The result comes from a constants entry chosen by whether an editor exists and by its
        // isVisible flag; with no editor the other entry is used.
        if (isNotNull3(this.editor) && isZero(this.editor.isVisible() ? 1 : 0)) {
            i = constants[xorWithKey4(934341416, 597689301)];
            decodeString(1654124441, -71167048, "", 1024612224, -278220450).length();
            if (((0x7c ^ 0x31 ^ (0x87 ^ 0x9f)) & (0x1d ^ 0x59 ^ (0x76 ^ 0x67)
                    ^ -decodeString(241643395, -1158821381, "", 624727330, 1311891808).length()))
                    != ((0x97 ^ 0xab ^ (0x78 ^ 0x1f)) & (0xcc ^ 0xa4 ^ (0x43 ^ 0x70)
                    ^ -decodeString(-1091755466, 1619635144, "", -783577491, -1444079758).length()))) {
                return ((0x31 ^ 0x1c ^ (0x90 ^ 0xa4)) & (0xb8 ^ 0xb2 ^ (0x13 ^ xorWithKey4(-346691828, -12251152))
                        ^ -decodeString(-991113134, 503610570, "", 759720033, 365112900).length()) & 1) != 0;
            }
        } else {
            i = constants[xorWithKey4(-1189301781, -1391699689)];
        }
        return (i & 1) != 0;
    }

    @Override
    public void render(final class_4587 matrixStack, final double top, final double left, final float alpha) {
        // The bounds are absolute: the stored x and y plus the measured width and height.
        final double minX = this.getX();
        final double maxX = minX + this.getWidth();
        final double minY = this.getY();
        final double maxY = minY + this.getHeight();
        int i;
        // Hovering needs both isHovering and top < maxX; compareDoubles returns 1 for NaN, so a
        // NaN position never counts.
        if (isNonZero(this.isHovering(top, left, minX, maxX, minY, maxY) ? 1 : 0)
                && isNegative(compareDoubles(top, maxX))) {
            i = constants[xorWithKey4(539581693, 876196864)];
            decodeString(535702021, 1627933089, "", -1453756274, -1755453940).length();
            if (decodeString(553306255, -1805770205, "", 354104636, 1630748332).length()
                    < decodeString(1150800310, -748375237, "", -1850627873, 2078342331).length()) {
                return;
            }
        } else {
            i = constants[xorWithKey4(2055820880, 1855569580)];
        }
        // Bit 0 of the chosen entry is not masked here; isNonZero tests the whole int.
        final int shouldCopy = i;
        if (isNonZero(shouldCopy)) {
            this.showDescription();
        }
        if (isNonZero(this.expanded ? 1 : 0)) {
            // x1 and y1 both receive maxX, so every arrow vertex is placed relative to the row's
            // right edge.
            this.drawArrow(maxX, maxX, minY, maxY);
        }
        // The label runs after the arrow because it re-enables constants[2], which drawArrow
        // disables.
        this.drawLabel(minX, minY);
    }

    private void drawArrow(final double x1, final double y1, final double x2, final double y2) {
        final Color arrowColor = ColorScheme.active.getAccent();
        // The accent colour's 0 to 255 channels are scaled to the 0.0 to 1.0 range glColor4f
        // takes, with alpha forced to 1.
        GL11.glColor4f(arrowColor.getRed() / 255.0F, arrowColor.getGreen() / 255.0F, arrowColor.getBlue() / 255.0F, 1.0F);
        GL11.glLineWidth(2.0F);

        GL11.glDisable(constants[2]);
        GL11.glEnable(constants[3]);
        GL11.glEnable(constants[4]);
        // compareSigned returns 0 only for an exact match, so this shape applies only when the
        // editor's animProgress is exactly 1.0.
        if (isNotNull3(this.editor) && isZero(compareSigned(this.editor.animProgress, 1.0))) {
            GL11.glBegin(constants[xorWithKey4(-1695038423, -1897452332)]);
            // Example with x1 = y1 = 100, x2 = 0, y2 = 11: segments run from (94, 4) to (96.5, 7)
            // and from (99, 4) to (96.5, 7), a V whose tip is the lower midpoint.
            GL11.glVertex2d(x1 - 6.0, x2 + 4.0);
            GL11.glVertex2d((y1 - 1.0 + (x1 - 6.0)) / 2.0, y2 - 4.0);
            GL11.glEnd();
            GL11.glBegin(constants[xorWithKey4(1632347856, 1968918061)]);
            GL11.glVertex2d(y1 - 1.0, x2 + 4.0);
            GL11.glVertex2d((y1 - 1.0 + (x1 - 6.0)) / 2.0, y2 - 4.0);
            GL11.glEnd();
            decodeString(1610682834, -406675024, "", -2040667148, -1477369339).length();
            if (((0x6a ^ 0x5e) & ~(0x3f ^ 0xb)) > 0) {
                return;
            }
        } else if (isNotNull3(this.editor) && !isNonZero(this.editor.isVisible() ? 1 : 0)) {
            // While the animation runs and the editor is not visible, an arc of radius 2 is drawn
            // instead; with the same example its centre is (96, 5.5) and animProgress is passed as
            // its last argument.
            RenderUtil.drawArc((float) (y1 + x1) / 2.0F - 4.0F, (float) (x2 + y2) / 2.0F, 2.0F,
                    ColorScheme.active.getAccent(), 0.5F, 1.0F, (float) this.editor.animProgress);
        } else {
            GL11.glBegin(constants[xorWithKey4(1201010633, 1401233204)]);
            // Without an editor, or with a visible one, a sideways chevron is drawn: for x1 = y1 =
            // 100, x2 = 0, y2 = 11 it runs (96, 3) to (98, 5.5) to (96, 8).
            GL11.glVertex2d(x1 - 4.0, x2 + 3.0);
            GL11.glVertex2d(y1 - 2.0, (x2 + y2) / 2.0);
            GL11.glEnd();
            GL11.glBegin(constants[xorWithKey4(-1184721392, -1385005331)]);
            GL11.glVertex2d(y1 - 2.0, (x2 + y2) / 2.0);
            GL11.glVertex2d(x1 - 4.0, y2 - 3.0);
            GL11.glEnd();
            decodeString(-252066310, 644499086, "", 1861823216, 804242674).length();
            if (1
                    <= decodeString(-691377202, 991403539, "", 1993044416, -592504278).length()) {
                return;
            }
        }

        // Only constants[3] is switched off here; constants[4] stays enabled, and constants[2]
        // stays disabled until drawLabel turns it back on.
        GL11.glDisable(constants[3]);

        // Line width goes back to 1 so later line drawing is not left at the width 2 set above.
        GL11.glLineWidth(1.0F);
    }

    private void drawLabel(final double widthOffset, final double heightOffset) {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        // constants[2] is enabled for text drawing and disabled again at the end of this method.
        GL11.glEnable(constants[2]);

        final TextureFontRenderer fontRenderer = Client.fontManager.primary();
        final String description = this.element.getName();
        // The client's textStyle setting chooses which decoded prefix string is drawn in each
        // branch.
        final int shadowEnabled = Client.getModules().clientSettings.textStyle.isEnabled() ? 1 : 0;
        // An enabled holder is drawn in the theme colour sampled at heightOffset * 3, so rows at
        // different heights get different colours; a disabled one uses the scheme's plain text
        // colour.
        if (isNonZero(this.element.isEnabled() ? 1 : 0)) {
            String enabledPrefix;
            if (isNonZero(shadowEnabled)) {
                if (isNonZero(this.element.isEnabled() ? 1 : 0)) {
                    enabledPrefix = decodeString(2019004553, -2021920993, "", 794915470, 1870436743);
                    decodeString(-189164500, -696108524, "", 2019391794, -1677483096).length();
                    if ((0x44 ^ 0x40) == 0) {
                        return;
                    }
                } else {
                    enabledPrefix = decodeString(476910852, -1485317267, "", 935938730, 618922417);
                    decodeString(-2141345651, -1617854922, "", 1038815575, -1728483526).length();
                    if (null != null) {
                        return;
                    }
                }
            } else {
                enabledPrefix = decodeString(-1159270772, 1577706244, "", 1397158031, 101982356);
            }

            // The prefix is drawn one pixel right of the row's x and the prefixed name at x + 3,
            // both two pixels above its y.
            fontRenderer.drawStringWithShadow(enabledPrefix, widthOffset + 1.0, heightOffset - 2.0,
                    ColorTheme.colorAt(heightOffset * 3.0).getRGB());
            if (isNonZero(shadowEnabled)) {
                enabledPrefix = decodeString(-1269447527, 864652416, "", 1127651268, 1771393126);
                decodeString(-53238073, 301557421, "", 193357949, 727897397).length();
                if (-1 >= 0) {
                    return;
                }
            } else {
                enabledPrefix = decodeString(763909992, 817174628, "", 271121489, -1839163796);
            }

            fontRenderer.drawStringWithShadow(enabledPrefix + description, widthOffset + 3.0, heightOffset - 2.0,
                    ColorTheme.colorAt(heightOffset * 3.0).getRGB());
            decodeString(1565764142, 2112634961, "", -598831404, -380390722).length();
            if (decodeString(1286263222, 596361711, "", -463135717, 1818692267).length()
                    != decodeString(325255907, -1240796218, "", -1463949975, -468462589).length()) {
                return;
            }
        } else {
            String disabledPrefix;
            if (isNonZero(shadowEnabled)) {
                if (isNonZero(this.element.isEnabled() ? 1 : 0)) {
                    disabledPrefix = decodeString(917926573, -1615234194, "", -1098919265, 1362069240);
                    decodeString(384772295, -1176232807, "", -1377616679, 333626749).length();
                    if ((84 + 91 - 59 + 24 ^ 80 + 17 - -6 + 33) < ((0x73 ^ 0x54 ^ (0x4a ^ 0x57)) & (84 + 48 - 86 + 94
                            ^ 64 + 121 - 69 + 66
                            ^ -1))) {
                        return;
                    }
                } else {
                    disabledPrefix = decodeString(-1330043538, 461036403, "", 1282439104, -768062168);
                    decodeString(-1571571973, 2092798963, "", 861765067, 288563680).length();
                    if (-(0x3b ^ 0x3f) > 0) {
                        return;
                    }
                }
            } else {
                disabledPrefix = decodeString(1049506063, -1267369485, "", 917477386, -954938462);
            }

            fontRenderer.drawStringWithShadow(disabledPrefix, widthOffset + 1.0, heightOffset - 2.0,
                    ColorScheme.active.getText().getRGB());

            if (isNonZero(shadowEnabled)) {
                disabledPrefix = decodeString(1411253853, 1872768940, "", 1909155782, -2113229941);
                decodeString(-126614754, -458244807, "", -1018921698, -231274161).length();
                if (-decodeString(1113305391, -636084849, "", -1303188670, 1948923620).length() > 0) {
                    return;
                }
            } else {
                disabledPrefix = decodeString(1374495028, 115406413, "", 1261991379, 1698110821);
            }

            fontRenderer.drawStringWithShadow(disabledPrefix + description, widthOffset + 3.0, heightOffset - 2.0,
                    ColorScheme.active.getText().getRGB());
        }

        GL11.glDisable(constants[2]);
        // Re-enables constants[4] after the label is drawn.
        GL11.glEnable(constants[4]);
    }

    private void showDescription() {
        this.gui.setTooltip(this.element.getDescription());
    }

    private boolean isHovering(final double mouseX, final double mouseY, final double xStart, final double xEnd, final double yStart, final double yEnd) {
        // The owner must be a ScrollContainer; its scroll state is read only while isScrolling
        // reports true, otherwise the offset is 0.
        final ScrollContainer owner = this.getOwner();
        double offset;
        if (isNonZero(owner.isScrolling() ? 1 : 0)) {
            offset = owner.getScrollOffset();
            decodeString(-1900222767, -680391693, "", -1307063092, -1300958887).length();
            if (-1 >= 0) {
                return ((0x17 ^ 6) & ~(0xd7 ^ 0xc6) & 1) != 0;
            }
        } else {
            offset = 0.0;
        }
        final double scrollOffset = offset;
        int i;
        // Start edges are inclusive and end edges exclusive; signOfDifference returns -1 and
        // compareValues 1 for NaN, so a NaN coordinate fails both kinds of test.
        if (isNonNegative(signOfDifference(mouseX, xStart)) && isNonNegative(signOfDifference(mouseY, yStart))
                && isNegative(compareValues(mouseX, xEnd)) && isNegative(compareValues(mouseY, yEnd))
                && isNonNegative(signOfDifference(mouseY, -scrollOffset))) {
            // Example: with view height 200 and offset 30, mouseY must stay below 200 - 25 - 30 =
            // 145 to count as hovering.
            final double height = owner.getViewHeight();
            // 25 pixels at the bottom of the container are not hoverable
            if (isNegative(compareValues(mouseY, height - 25.0 - scrollOffset))) {
                i = constants[xorWithKey4(-632023019, -834342680)];
                decodeString(230660356, -1690286880, "", 302865288, 115491967).length();
                if ((0x92 ^ 0x96) == 0) {
                    return ((0x92 ^ 0x9a) & ~(0x88 ^ 0x80) & 1) != 0;
                }
                return (i & 1) != 0;
            }
        }
        i = constants[xorWithKey4(2126294447, 1789674835)];
        return (i & 1) != 0;
    }

    @Override
    public double measureWidth() {
        final String s = this.element.getName();
        // The label's pixel width plus 4; for a 40-pixel name this gives 44, or 57 once 13 is
        // added for an expanded row's arrow.
        float width = Client.fontManager.primary().getStringWidth(s) + 4.0F;
        if (isNonZero(this.expanded ? 1 : 0)) {
            width += 13.0F;
        }
        return width;
    }

    @SuppressWarnings("DuplicatedCode")
    private static int compareSigned(double paramA, double paramB)
    {
        // NaN in either argument fails both tests and yields -1, unlike compareDoubles, which
        // returns 1 in that case.
        int b = (paramA > paramB) ? 1 : ((paramA == paramB) ? 0 : -1);
        return b;
    }

    @Override
    public double measureHeight() {
        // Fixed row height, independent of the font used in measureWidth.
        return 11.0;
    }

    public static int xorWithKey4(final int param1, final int param2) {
        // XOR is associative and commutative, so the result equals param1 ^ param2 ^ xorKey23
        // whatever order the two arguments are given in.
        return param1  ^  (xorKey23 ^ param2);
    }

    // Decodes an encoded string literal against the key table
    private static String decodeString(final int n, final int n2, final String encoded, final int n3, final int n4) {
        final StringBuilder sb = new StringBuilder();
        // The start index and the loop start come from xorWithKey4, and keyIndex rises by one per
        // character so it drives both the table lookup and the added offset.
        int keyIndex = xorWithKey4(969176565, 768908553);
        final char[] charArray = encoded.toCharArray();
        final int length = charArray.length;
        for (int i = xorWithKey4(-427927724, -227623000); i < length; ++i) {
            // Java's + binds tighter than ^, so the term is n ^ (n3 + keyIndex); the table index
            // wraps with % over xorTable's length.
            sb.append((char)(charArray[i] ^ SlotWidget.xorTable[keyIndex % SlotWidget.xorTable.length] ^ (n ^ n3 + keyIndex) ^ n2 ^ n4));
            keyIndex++;
        }
        return sb.toString();
    }

    private static boolean isZero(final int n) {
        if (n == 0){
            // The true and false branches each return bit 0 of a fixed keyed value, so what this
            // reports for n == 0 depends on xorKey23; the same pattern holds in every helper
            // below.
            return (xorWithKey4(-856173811, -655934480) & 1) != 0;
        }

        return (xorWithKey4(-2142229755, -1807694855) & 1) != 0;
    }

    private static boolean isNonZero(final int n) {
        if (n != 0) {
            return (xorWithKey4(-816607029, -616335306) & 1) != 0;
        }

        return (xorWithKey4(-2130466584, -1793900524) & 1) != 0;
    }

    private static boolean isNotNull3(final Object o) {
        if (o != null) {
            return (xorWithKey4(160148479, 496714498) & 1) != 0;
        }

        return (xorWithKey4(-1205735054, -1406068338) & 1) != 0;
    }

    private static boolean isNegative(final int n) {
        if (n < 0) {
            return (xorWithKey4(1359958386, 1159707023) & 1) != 0;
        }

        return (xorWithKey4(-1440157913, -1103624229) & 1) != 0;
    }

    @SuppressWarnings("SameParameterValue")
    private static boolean intsDiffer(final int n, final int n2) {
        if (n != n2) {
            return (xorWithKey4(1269484153, 1606034052) & 1) != 0;
        }

        return (xorWithKey4(409897337, 209609093) & 1) != 0;
    }

    private static boolean isNonNegative(final int n) {
        if (n >= 0) {
            return (xorWithKey4(-394611660, -60138295) & 1) != 0;
        }
        return (xorWithKey4(546688072, 881140916) & 1) != 0;
    }

    /**
     * Orders n against n2; NaN on either side gives 1 because neither the less-than nor the
     * equality test holds.
     */
    private static int compareDoubles(final double n, final double n2) {
        int n3;
        if (n < n2) {
            n3 = -1;
        } else if (n == n2) {
            n3 = 0;
        } else {
            n3 = 1;
        }
        return n3;
    }

    private static int compareValues(final double n, final double n2) {
        // Same ordering as compareDoubles, including 1 for NaN.
        return n < n2 ? -1 : n == n2 ? 0 : 1;
    }

    private static int signOfDifference(final double n, final double n2) {
        int n3;
        // NaN on either side gives -1 because neither the greater-than nor the equality test
        // holds.
        if (n > n2) {
            n3 = 1;
        } else if (n == n2) {
            n3 = 0;
        } else {
            n3 = -1;
        }
        return n3;
    }

    private static void initStrings() {
        // Allocates all five entries before they are filled; the two indices chosen by xorWithKey4
        // receive the values that the constructor and the click and hover tests later read.
        SlotWidget.constants = new int[5];
        SlotWidget.constants[xorWithKey4(-1321134504, -1521353052)] = (178 + 19 - 113 + 128 ^ 105 + 87 - 39 + 5)
                & (0xfe ^ 0x95 ^ (0x86 ^ 0xa7)
                ^ -decodeString(-918885444, -875556508, "", -1558519510, 541079978).length());
        SlotWidget.constants[xorWithKey4(1279837045, 1482173320)] = 1;
        // GL_TEXTURE_2D
        SlotWidget.constants[2] = -(~0x60e4 & 0x72ed) & (~0x6016 & 0x7fff);
        // GL_LINE_SMOOTH
        SlotWidget.constants[3] = -(~0x4184 & 0x55df) & (~0x4085 & 0x5fff);
        // GL_BLEND
        SlotWidget.constants[4] = -(~0x12a & 0x652f) & (~0x19 & 0x6fff);
    }
}
