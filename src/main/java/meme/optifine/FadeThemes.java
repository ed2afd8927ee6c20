/*
 * Groups seven ColorFade subclasses, each supplying its own colors. In its static initializer,
 * each nested theme first builds a per-class character key and then fills a small static palette
 * of packed RGB ints. Its constructor turns chosen palette entries into AWT Color objects and
 * passes them to the ColorFade superclass. Indices and loop starts are computed through each
 * class's own mixInts, which XORs with that class's mixSeed, so an index expression only means
 * something inside its own class. ThemeThree alone overrides computeColorAt, deriving each color
 * from the client's configured start and end colors instead of its palette.
 */
package meme.optifine;

import java.awt.Color;
import fun.braririo.Client;

/**
 * The outer class's key, decoder and mixInts are separate from the nested themes', since each
 * nested class declares its own copies with the same shape and calls only those.
 */
public class FadeThemes {
    /**
     * Key characters that decodeString cycles through; it is assigned once the static initializer
     * below has unmasked the source characters.
     */
    static char[] xorKey;
    /**
     * This field initializer must stay textually above the static block: Java runs static
     * initializers in source order, and the block calls mixInts, which would otherwise read
     * mixSeed while it is still 0.
     */
    static int mixSeed = 0x98F194D9 ^ 0x608AB98D;

    static {
        // Decodes the key characters in place with a repeating 7-value mask
        char[] chars = "".toCharArray();
        int length = chars.length;
        // The loop's starting index comes from mixInts, so it depends on mixSeed as already set
        // above.
        for (int index = mixInts(36989010, -95468282); index < length; ++index) {
            int mask;
            // The mask repeats with period 7, so positions 0, 7, 14 and so on are XORed with the
            // same value.
            switch (index % 7) {
                case 0:
                    mask = 16;
                    break;
                case 1:
                    mask = 32;
                    break;
                case 2:
                    mask = 108;
                    break;
                case 3:
                    mask = 87;
                    break;
                case 4:
                    mask = 110;
                    break;
                case 5:
                    mask = 57;
                    break;
                default:
                    mask = 75;
                    break;
            }
            chars[index] = (char)(chars[index] ^ mask);
        }
        // toCharArray returns a fresh array, so the key does not alias the interned string's
        // storage.
        FadeThemes.xorKey = new String(chars).intern().toCharArray();
    }

    // XOR-decodes a string with the class key and the given salts
    private static String decodeString(int first, int second, String encoded, int third, int fourth) {
        StringBuilder stringBuilder = new StringBuilder();
        // The key position starts at an offset from mixInts and advances once per character,
        // wrapping through the modulo on the key length.
        int keyIndex = mixInts(-574862627, 633825161);
        char[] chars = encoded.toCharArray();
        int length = chars.length;
        for (int index = mixInts(1388816314, -1430484242); index < length; ++index) {
            // Because + binds tighter than ^, the salt term is first ^ (third + keyIndex), so it
            // changes with each position. All the other terms are XORs, so running the same call
            // again on the output with the same four ints gives back the input.
            stringBuilder.append((char)(chars[index] ^ FadeThemes.xorKey[keyIndex % FadeThemes.xorKey.length] ^ (first ^ third + keyIndex) ^ second ^ fourth));
            ++keyIndex;
        }
        return stringBuilder.toString();
    }

    /**
     * Returns value ^ mixSeed ^ salt. XOR makes this self-inverse (mixInts(mixInts(v, s), s) == v)
     * and symmetric in its two arguments, and changing mixSeed shifts every index this class
     * computes.
     */
    public static int mixInts(int value, int salt) {
        return value ^ (mixSeed ^ salt);
    }

    /**
     * Fade theme whose constructor builds three Colors from a two-entry static palette, and which
     * keeps its own key and mixing seed.
     */
    public static class ThemeOne
    extends ColorFade {
        private static int[] palette;
        static char[] xorKey15;
        /**
         * Declared before the static block so that mixInts sees the real seed while the key and
         * palette are being built.
         */
        static int mixSeed = 0x492DAB04 ^ 0x2A152AD6;

        static {
            char[] chars = "".toCharArray();
            int length = chars.length;
            for (int index = ThemeOne.mixInts(-4129409, -1661436755); index < length; ++index) {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 81;
                        break;
                    case 1:
                        mask = 46;
                        break;
                    case 2:
                        mask = 87;
                        break;
                    case 3:
                        mask = 55;
                        break;
                    case 4:
                        mask = 59;
                        break;
                    case 5:
                        mask = 43;
                        break;
                    default:
                        mask = 80;
                        break;
                }
                chars[index] = (char)(chars[index] ^ mask);
            }
            xorKey15 = new String(chars).intern().toCharArray();
            // The palette is filled here, after the key, so it already exists before any
            // constructor call reads it.
            ThemeOne.initPalette();
        }

        public ThemeOne() {
            // Each argument is new Color(int), which reads only the low 24 bits as red, green and
            // blue with full alpha. The order of the three Colors is the order ColorFade receives
            // them.
            super(new Color(palette[ThemeOne.mixInts(-698883773, -1250991983)]), new Color(palette[ThemeOne.mixInts(1458577774, 902340797)]), new Color(palette[ThemeOne.mixInts(110722452, 1705114695)]));
        }

        private static void initPalette() {
            palette = new int[2];
            // The right-hand mask holds the result within 24 bits, so the entry carries only RGB
            // bits whatever the sign of the left operand.
            ThemeOne.palette[ThemeOne.mixInts(926468632, 1409305546)] = -(~0x3891 & 0x3BFF) & (~0x1002 & 0x96136F);
            ThemeOne.palette[ThemeOne.mixInts(-201505549, -1866087136)] = ~0x7C7E & 0xE77C7E;
        }

        private static String decodeString17(int first, int second, String encoded, int third, int fourth) {
            StringBuilder stringBuilder = new StringBuilder();
            // Same scheme as the outer decodeString, but it uses xorKey15 and this class's seed,
            // so the same arguments decode differently here.
            int keyIndex = ThemeOne.mixInts(2028433080, 467660650);
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            for (int index = ThemeOne.mixInts(-1812063732, -255419426); index < length; ++index) {
                stringBuilder.append((char)(chars[index] ^ xorKey15[keyIndex % xorKey15.length] ^ (first ^ third + keyIndex) ^ second ^ fourth));
                ++keyIndex;
            }
            return stringBuilder.toString();
        }

        /**
         * Per-class copy of the XOR mix. It reads ThemeOne's own mixSeed, which hides the outer
         * field of the same name.
         */
        public static int mixInts(int value, int salt) {
            return value ^ (mixSeed ^ salt);
        }
    }

    /**
     * Three-color fade theme. Two palette slots are reached through mixInts and the third through
     * the literal index 2.
     */
    public static class ThemeTwo
    extends ColorFade {
        private static int[] palette;
        static char[] xorKey16;
        /**
         * Must stay above the static block for the same initialization-order reason as in the
         * other themes.
         */
        static int mixSeed = 0xEB9C294B ^ 0x371D92E0;

        static {
            char[] chars = "".toCharArray();
            int length = chars.length;
            for (int index = ThemeTwo.mixInts(-1586322264, 2113085187); index < length; ++index) {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 89;
                        break;
                    case 1:
                        mask = 82;
                        break;
                    case 2:
                        mask = 42;
                        break;
                    case 3:
                        mask = 40;
                        break;
                    case 4:
                        mask = 111;
                        break;
                    case 5:
                        mask = 52;
                        break;
                    default:
                        mask = 40;
                        break;
                }
                chars[index] = (char)(chars[index] ^ mask);
            }
            xorKey16 = new String(chars).intern().toCharArray();
            // Runs after xorKey16 is set, and this order is kept in every theme's static block.
            ThemeTwo.initPalette();
        }

        public ThemeTwo() {
            // The third Color reads palette[2] directly, so the array must keep at least three
            // entries.
            super(new Color(palette[ThemeTwo.mixInts(22043976, -573446429)]), new Color(palette[ThemeTwo.mixInts(-2084642884, 1597989910)]), new Color(palette[2]));
        }

        private static void initPalette() {
            // Sized to three to match the three slots written below and read by the constructor.
            palette = new int[3];
            ThemeTwo.palette[ThemeTwo.mixInts(1475810568, -1955156317)] = -(~0xC64 & 0x5C65) & (~0x800 & 0x70FFFF);
            ThemeTwo.palette[ThemeTwo.mixInts(812532356, -319817426)] = ~0x2008 & 0x97BCFF;
            // Because ~0 is all ones, (~0 & 0xC9DDFF) is just 0xC9DDFF, and ANDing with it keeps
            // the entry inside 24 bits.
            ThemeTwo.palette[2] = -(~0x62E2 & 0x76E3) & (~0 & 0xC9DDFF);
        }

        private static String decodeString18(int first, int second, String encoded, int third, int fourth) {
            StringBuilder stringBuilder = new StringBuilder();
            int keyIndex = ThemeTwo.mixInts(583992994, -28394231);
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            for (int index = ThemeTwo.mixInts(-381738350, 901683513); index < length; ++index) {
                // Each output char is the input char XORed with the cycling xorKey16 entry and the
                // position-dependent salt, so the output has the same length as the input.
                stringBuilder.append((char)(chars[index] ^ xorKey16[keyIndex % xorKey16.length] ^ (first ^ third + keyIndex) ^ second ^ fourth));
                ++keyIndex;
            }
            return stringBuilder.toString();
        }

        public static int mixInts(int value, int salt) {
            return value ^ (mixSeed ^ salt);
        }
    }

    /**
     * Single-color theme whose drawn color comes from client settings rather than its palette,
     * because computeColorAt is overridden.
     */
    public static class ThemeThree
    extends ColorFade {
        private static int[] palette;
        static char[] xorKey17;
        static int mixSeed = 0x5B29295B ^ 0x1FD2CE02;

        static {
            char[] chars = "".toCharArray();
            int length = chars.length;
            for (int index = ThemeThree.mixInts(-2004571892, -864072107); index < length; ++index) {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 6;
                        break;
                    case 1:
                        mask = 0;
                        break;
                    case 2:
                        mask = 80;
                        break;
                    case 3:
                        mask = 18;
                        break;
                    case 4:
                        mask = 42;
                        break;
                    case 5:
                        mask = 125;
                        break;
                    default:
                        mask = 30;
                        break;
                }
                chars[index] = (char)(chars[index] ^ mask);
            }
            xorKey17 = new String(chars).intern().toCharArray();
            ThemeThree.initPalette();
        }

        public ThemeThree() {
            // Passes one Color to ColorFade, unlike the three-Color constructors of the sibling
            // themes.
            super(new Color(palette[ThemeThree.mixInts(-1864968505, -735235682)]));
        }

        private static void initPalette() {
            // The array length is itself computed through mixInts, so it changes if mixSeed or the
            // arguments change.
            palette = new int[ThemeThree.mixInts(1189961619, 35043531)];
            // (~0 & 0xFFFFFF) is exactly the 24-bit RGB mask, so the entry is white.
            ThemeThree.palette[ThemeThree.mixInts(-1830291318, -702799917)] = ~0 & 0xFFFFFF;
        }

        private static String decodeString19(int first, int second, String encoded, int third, int fourth) {
            StringBuilder stringBuilder = new StringBuilder();
            int keyIndex = ThemeThree.mixInts(-637108145, -1627560170);
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            for (int index = ThemeThree.mixInts(1871857137, 728343208); index < length; ++index) {
                stringBuilder.append((char)(chars[index] ^ xorKey17[keyIndex % xorKey17.length] ^ (first ^ third + keyIndex) ^ second ^ fourth));
                ++keyIndex;
            }
            return stringBuilder.toString();
        }

        @Override
        public Color computeColorAt(double time, float delta) {
            // blend weights the start color and 1 - blend weights the end color, so blend 1 gives
            // the start color and 0 gives the end color.
            double blend = this.wave(time);
            // Both colors are fetched on every call, so a change to the client settings shows up
            // in the next computed color without rebuilding the theme.
            Color color = Client.getModules().clientSettings.getStartColor();
            Color color2 = Client.getModules().clientSettings.getEndColor();
            // Each channel is start * blend + (1 - blend) * end, clamped to 0..255 and truncated
            // to int. For example, with blend 0.25, start red 200 and end red 40: 200 * 0.25 +
            // 0.75 * 40 = 50 + 30 = 80. The clamp keeps the Color constructor in range even if
            // blend falls outside 0..1.
            return new Color((int)MathUtil.clampDouble(0.0, (double)color.getRed() * blend + (1.0 - blend) * (double)color2.getRed(), 255.0), (int)MathUtil.clampDouble(0.0, (double)color.getGreen() * blend + (1.0 - blend) * (double)color2.getGreen(), 255.0), (int)MathUtil.clampDouble(0.0, (double)color.getBlue() * blend + (1.0 - blend) * (double)color2.getBlue(), 255.0));
        }

        /**
         * ThemeThree's own mix, used for its palette size, its palette slot and its decoder
         * offsets.
         */
        public static int mixInts(int value, int salt) {
            return value ^ (mixSeed ^ salt);
        }
    }

    /**
     * Three-color fade theme with its own palette, key and seed, built the same way as ThemeTwo.
     */
    public static class ThemeFour
    extends ColorFade {
        private static int[] palette;
        static char[] xorKey18;
        /**
         * Keep this initializer above the static block so that the loop start and palette indices
         * use the real seed.
         */
        static int mixSeed = 0x3BC46495 ^ 0x1F0D7DD1;

        static {
            char[] chars = "".toCharArray();
            int length = chars.length;
            for (int index = ThemeFour.mixInts(242614399, 717166907); index < length; ++index) {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 80;
                        break;
                    case 1:
                        mask = 10;
                        break;
                    case 2:
                        mask = 2;
                        break;
                    case 3:
                        mask = 88;
                        break;
                    case 4:
                        mask = 3;
                        break;
                    case 5:
                        mask = 100;
                        break;
                    default:
                        mask = 73;
                        break;
                }
                chars[index] = (char)(chars[index] ^ mask);
            }
            xorKey18 = new String(chars).intern().toCharArray();
            // Fills the palette only after xorKey18 exists, following the same order as the other
            // themes.
            ThemeFour.initPalette();
        }

        public ThemeFour() {
            // Builds three Colors from slots 0..2 of the palette. Only the low 24 bits of each
            // entry affect the color.
            super(new Color(palette[ThemeFour.mixInts(-844409438, -379433754)]), new Color(palette[ThemeFour.mixInts(-974325724, -517611167)]), new Color(palette[2]));
        }

        private static void initPalette() {
            palette = new int[3];
            // The value is the negated left term ANDed with a mask of at most 24 bits, so the sign
            // bits of the negation are cleared.
            ThemeFour.palette[ThemeFour.mixInts(1181387264, 1654887236)] = -(~0x18F1 & 0x5CFB) & (~0x8A0 & 0xD77FBF);
            ThemeFour.palette[ThemeFour.mixInts(-1376991743, -1994006716)] = -(~0x42E4 & 0x76ED) & (~0xE0 & 0xF67FFF);
            ThemeFour.palette[2] = -(~0xA20 & 0x1BFF) & (~0x4001 & 0xFFFBDF);
        }

        private static String decodeString20(int first, int second, String encoded, int third, int fourth) {
            StringBuilder stringBuilder = new StringBuilder();
            // The key offset and loop start are both derived from ThemeFour's seed, so
            // decodeString20 only inverts strings built with that same seed.
            int keyIndex = ThemeFour.mixInts(-805667541, -348953489);
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            for (int index = ThemeFour.mixInts(192584980, 800293968); index < length; ++index) {
                stringBuilder.append((char)(chars[index] ^ xorKey18[keyIndex % xorKey18.length] ^ (first ^ third + keyIndex) ^ second ^ fourth));
                ++keyIndex;
            }
            return stringBuilder.toString();
        }

        public static int mixInts(int value, int salt) {
            return value ^ (mixSeed ^ salt);
        }
    }

    /**
     * Three-color fade theme following the same palette-then-constructor pattern.
     */
    public static class ThemeFive
    extends ColorFade {
        private static int[] palette;
        static char[] xorKey19;
        /**
         * Read by mixInts during static initialization, so it must be assigned before the block
         * below.
         */
        static int mixSeed = 0xAE31AD24 ^ 0x35591726;

        static {
            char[] chars = "".toCharArray();
            int length = chars.length;
            for (int index = ThemeFive.mixInts(1767014247, -231029403); index < length; ++index) {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 14;
                        break;
                    case 1:
                        mask = 35;
                        break;
                    case 2:
                        mask = 87;
                        break;
                    case 3:
                        mask = 116;
                        break;
                    case 4:
                        mask = 52;
                        break;
                    case 5:
                        mask = 0;
                        break;
                    default:
                        mask = 15;
                        break;
                }
                chars[index] = (char)(chars[index] ^ mask);
            }
            xorKey19 = new String(chars).intern().toCharArray();
            // Must run inside the static block so that the palette exists before the first
            // ThemeFive is constructed.
            ThemeFive.initPalette();
        }

        public ThemeFive() {
            super(new Color(palette[ThemeFive.mixInts(2016883531, -480278199)]), new Color(palette[ThemeFive.mixInts(-976624492, 1587633815)]), new Color(palette[2]));
        }

        private static void initPalette() {
            palette = new int[3];
            // A single AND of two constants, with the right operand bounding the value to 24 bits.
            ThemeFive.palette[ThemeFive.mixInts(1356388115, -877630191)] = ~0xA21 & 0x3A9FFF;
            ThemeFive.palette[ThemeFive.mixInts(-1088967899, 612307238)] = -(~0x7E14 & 0x7F56) & (~0x2020 & 0xDE3F7F);
            ThemeFive.palette[2] = -(~0x2094 & 0x2AB5) & (~0x100 & 0x805FFD);
        }

        private static String decodeString21(int first, int second, String encoded, int third, int fourth) {
            StringBuilder stringBuilder = new StringBuilder();
            // Same decoding loop as the other themes, here reading xorKey19.
            int keyIndex = ThemeFive.mixInts(2096601198, -409001364);
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            for (int index = ThemeFive.mixInts(-599950192, 1196803730); index < length; ++index) {
                stringBuilder.append((char)(chars[index] ^ xorKey19[keyIndex % xorKey19.length] ^ (first ^ third + keyIndex) ^ second ^ fourth));
                ++keyIndex;
            }
            return stringBuilder.toString();
        }

        public static int mixInts(int value, int salt) {
            return value ^ (mixSeed ^ salt);
        }
    }

    /**
     * Three-color fade theme whose third palette entry is derived from a decoder call rather than
     * from constants alone.
     */
    public static class ThemeSix
    extends ColorFade {
        private static int[] palette;
        static char[] xorKey20;
        static int mixSeed = 0x83417A03 ^ 0x27DF81F6;

        static {
            char[] chars = "".toCharArray();
            int length = chars.length;
            for (int index = ThemeSix.mixInts(484319872, -1203709579); index < length; ++index) {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 44;
                        break;
                    case 1:
                        mask = 4;
                        break;
                    case 2:
                        mask = 47;
                        break;
                    case 3:
                        mask = 61;
                        break;
                    case 4:
                        mask = 50;
                        break;
                    case 5:
                        mask = 22;
                        break;
                    default:
                        mask = 122;
                        break;
                }
                chars[index] = (char)(chars[index] ^ mask);
            }
            xorKey20 = new String(chars).intern().toCharArray();
            // The order matters more here, because initPalette calls decodeString22, whose loop
            // reads xorKey20.
            ThemeSix.initPalette();
        }

        public ThemeSix() {
            // The palette slots feed the three Colors in order. The third always reads palette[2].
            super(new Color(palette[ThemeSix.mixInts(-1204084150, 480631231)]), new Color(palette[ThemeSix.mixInts(-565199392, 2060535316)]), new Color(palette[2]));
        }

        private static void initPalette() {
            palette = new int[3];
            ThemeSix.palette[ThemeSix.mixInts(573976370, -2035755833)] = ~0x2003 & 0x2B7DC7;
            ThemeSix.palette[ThemeSix.mixInts(-257958226, 1409361242)] = ~0x2509 & 0x227FDB;
            // The decoder emits one char per input char, so only the input's length feeds this
            // entry. That length is negated and ANDed with 0xFFFFFF, which leaves an RGB value.
            ThemeSix.palette[2] = -ThemeSix.decodeString22(-1514923114, -2134379289, "", -1332489269, 967791110).length() & (~0 & 0xFFFFFF);
        }

        private static String decodeString22(int first, int second, String encoded, int third, int fourth) {
            StringBuilder stringBuilder = new StringBuilder();
            // The key position starts at a seed-derived offset and wraps modulo xorKey20's length.
            int keyIndex = ThemeSix.mixInts(-541723187, 2066419256);
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            for (int index = ThemeSix.mixInts(640602897, -2102384412); index < length; ++index) {
                stringBuilder.append((char)(chars[index] ^ xorKey20[keyIndex % xorKey20.length] ^ (first ^ third + keyIndex) ^ second ^ fourth));
                ++keyIndex;
            }
            return stringBuilder.toString();
        }

        public static int mixInts(int value, int salt) {
            return value ^ (mixSeed ^ salt);
        }
    }

    /**
     * Three-color fade theme with its own palette, key and seed, following the same pattern.
     */
    public static class ThemeSeven
    extends ColorFade {
        private static int[] palette;
        static char[] xorKey21;
        /**
         * Must stay above the static block so that mixInts reads the initialized seed.
         */
        static int mixSeed = 0x2F7FA0BE ^ 0x2884968B;

        static {
            char[] chars = "".toCharArray();
            int length = chars.length;
            for (int index = ThemeSeven.mixInts(-629698619, -577979920); index < length; ++index) {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 125;
                        break;
                    case 1:
                        mask = 56;
                        break;
                    case 2:
                        mask = 10;
                        break;
                    case 3:
                        mask = 109;
                        break;
                    case 4:
                        mask = 122;
                        break;
                    case 5:
                        mask = 39;
                        break;
                    default:
                        mask = 34;
                        break;
                }
                chars[index] = (char)(chars[index] ^ mask);
            }
            xorKey21 = new String(chars).intern().toCharArray();
            // The palette is built last in static initialization, so it is ready before the
            // constructor runs.
            ThemeSeven.initPalette();
        }

        public ThemeSeven() {
            // Reads three palette entries and converts each to an opaque Color through its low 24
            // bits.
            super(new Color(palette[ThemeSeven.mixInts(731336239, 745306138)]), new Color(palette[ThemeSeven.mixInts(-770005705, -706637053)]), new Color(palette[2]));
        }

        private static void initPalette() {
            palette = new int[3];
            ThemeSeven.palette[ThemeSeven.mixInts(-1024606991, -988378428)] = ~0x84B & 0x1A7FEF;
            ThemeSeven.palette[ThemeSeven.mixInts(-828421602, -916161494)] = -(~0x21E1 & 0x27FB) & (~0x160 & 0x107FFF);
            // A single AND of constants. The right-hand mask keeps the entry within 24 bits.
            ThemeSeven.palette[2] = ~0x1C20 & 0x14BC77;
        }

        private static String decodeString23(int first, int second, String encoded, int third, int fourth) {
            StringBuilder stringBuilder = new StringBuilder();
            // The decoder mirrors the outer class's, but uses xorKey21 and ThemeSeven's seed.
            int keyIndex = ThemeSeven.mixInts(-138957698, -263415221);
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            for (int index = ThemeSeven.mixInts(-1336398389, -1214047234); index < length; ++index) {
                stringBuilder.append((char)(chars[index] ^ xorKey21[keyIndex % xorKey21.length] ^ (first ^ third + keyIndex) ^ second ^ fourth));
                ++keyIndex;
            }
            return stringBuilder.toString();
        }

        /**
         * XOR mix with ThemeSeven's seed. Applying it twice with the same salt returns the
         * original value.
         */
        public static int mixInts(int value, int salt) {
            return value ^ (mixSeed ^ salt);
        }
    }
}
