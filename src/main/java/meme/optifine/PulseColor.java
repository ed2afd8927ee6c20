/*
 * Yields a pulsing theme colour. getColorState reports DYNAMIC, computeColor returns white, and
 * computeColorAt turns the clock, a basis and the shared ColorTheme speed and offset into a
 * sine-driven hue at half saturation and full brightness. Static table and mixKey helpers back a
 * private XOR decoder.
 */
package meme.optifine;

import java.awt.Color;

public class PulseColor extends ThemeColor {

    @Override
    public ColorScheme getColorState() {

        return ColorScheme.DYNAMIC;
    }

    @Override
    public Color computeColor() {

        return Color.WHITE;
    }

    // hue swings between 185 and 345 degrees over time
    @Override
    public Color computeColorAt(double basis, float opacity) {
        // The sine argument is ((millis*speed/3 + basis*offset)/2000 mod π)*2, because % binds
        // before *. sin/2+0.5 lies in 0..1, so a sine of 0 gives a hue of 265 degrees, and
        // dividing by 360 maps the hue to the 0..1 HSB range. At speed 3, one full swing takes
        // about 6283 ms.
        return Color.getHSBColor((float) (185f + 160f * (Math.sin((System.currentTimeMillis() + basis * ColorTheme.getOffset() / (ColorTheme.getSpeed() / 3.0)) / 2000.0
                * (ColorTheme.getSpeed() / 3.0) % Math.PI * 2.0) / 2.0 + 0.5)) / 360f, 0.5f, 1f);
    }

    static char[] lookupChars;
	static int lookupKey = (0x1486C4A0 ^ 0x26EA6C9E) >>> 0;

	// builds the character table used by decode
	static {

		String K = "".intern();
		char[] KChar = K.toCharArray();
		char[] value = KChar;
		int length = value.length;
		char[] chars = value;
		for (int index = mixKey(-1687889330, -1459064208); index < length; ++index) {
			char current = chars[index];
			byte multiplier;
			switch (index % 7) {
			case 0:
				multiplier = 37;
				break;
			case 1:
				multiplier = 16;
				break;
			case 2:
				multiplier = 73;
				break;
			case 3:
				multiplier = 104;
				break;
			case 4:
				multiplier = 41;
				break;
			case 5:
				multiplier = 23;
				break;
			default:
				multiplier = 70;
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
		int i = mixKey(1449749919, 1678099873);
		char[] chars = str.toCharArray();
		for (int pos = mixKey(1202745482, 1977407668); pos < chars.length; pos++) {
			// Since + binds tighter than ^, the key term is baseKey ^ (shift + i), so it changes
			// at each position.
			sb.append((char) (chars[pos] ^ lookupChars[i % lookupChars.length] ^ ((baseKey ^ shift + i)) ^ mask ^ extraMask));
			i++;
		}
		return sb.toString();
	}

	public static int mixKey(int value, int salt) {
		return value ^ (lookupKey ^ salt);
	}


}
