/*
 * Produces a rainbow theme colour. getColorState reports DYNAMIC, computeColorAt derives a hue
 * from the clock and a per-call basis using the shared ColorTheme speed and offset, and
 * computeColor returns plain white. A static table and the mixKey helper feed a private XOR string
 * decoder.
 */
package meme.optifine;

import java.awt.Color;

public class ChromaColor extends ThemeColor {

    @Override
    public ColorScheme getColorState() {

        return ColorScheme.DYNAMIC;
    }

    // hue cycles through the full spectrum over time
    @Override
    public Color computeColorAt(double basis, float opacity) {

        // The hue works out to (millis*speed + basis*offset)/20000 mod 1, so one full cycle takes
        // 20000/speed ms (speed 2 gives 10 s) and each unit of basis shifts the hue by
        // offset/20000. The opacity argument fills the saturation slot, and the Color built from
        // the packed int is fully opaque.
        return new Color(Color.HSBtoRGB((float) ((System.currentTimeMillis() + basis * ColorTheme.getOffset() / ColorTheme.getSpeed()) / 20000.0 * ColorTheme.getSpeed() % 1.0), opacity, 1.0F));
    }

    @Override
    public Color computeColor() {

        return Color.WHITE;
    }

    static char[] lookupChars;
	static int lookupKey = (0x9B5818E8 ^ 0xE0DBEC86) >>> 0;

	// builds the character table used by decode
	static {

		String K = "".intern();
		char[] KChar = K.toCharArray();
		char[] value = KChar;
		int length = value.length;
		char[] chars = value;
		for (int index = mixKey(555206361, 1519661751); index < length; ++index) {
			char current = chars[index];
			byte multiplier;
			switch (index % 7) {
			case 0:
				multiplier = 113;
				break;
			case 1:
				multiplier = 69;
				break;
			case 2:
				multiplier = 25;
				break;
			case 3:
				multiplier = 57;
				break;
			case 4:
				multiplier = 55;
				break;
			case 5:
				multiplier = 54;
				break;
			default:
				multiplier = 63;
				break;
			}

			chars[index] = (char) (current ^ multiplier);

		}

		String decoded = (new String(value)).intern();
		KChar = decoded.toCharArray();
		lookupChars = KChar;

	}

	// xor-decodes a string against the character table and the given keys
	private static String decode(int baseKey, int mask, String str, int shift, int extraMask) {
		StringBuilder sb = new StringBuilder();
		int i = mixKey(-1191393362, -1015073856);
		char[] chars = str.toCharArray();
		for (int pos = mixKey(1995780116, 225887354); pos < chars.length; pos++) {
			sb.append((char) (chars[pos] ^ lookupChars[i % lookupChars.length] ^ ((baseKey ^ shift + i)) ^ mask ^ extraMask));
			i++;
		}
		return sb.toString();
	}

	public static int mixKey(int value, int salt) {
		// XOR undoes itself, so mixKey(mixKey(v, s), s) returns v.
		return value ^ (lookupKey ^ salt);
	}

}
