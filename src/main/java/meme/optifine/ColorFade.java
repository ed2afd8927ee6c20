/*
 * Builds a colour that fades between two endpoints. computeColorAt takes a weight from the
 * inherited wave function for the basis and mixes startColor and endColor channel by channel,
 * while computeColor returns a separate fixed colour. The one-argument constructor gives all three
 * fields one colour, and the three-argument constructor keeps the endpoints apart from the fixed
 * colour. Static table and mixKey helpers back a private XOR decoder.
 */
package meme.optifine;

import java.awt.Color;

public class ColorFade extends ThemeColor {

    Color startColor;

    Color color;

    Color endColor;



    @Override
    public ColorScheme getColorState() {


        return ColorScheme.DYNAMIC;
    }

    /**
     * All three fields hold the same colour, so computeColor and both blend endpoints use it.
     */
    public ColorFade(Color color) {
        this.color = color;
        this.startColor = color;
        this.endColor = color;
    }

    @Override
    public Color computeColor() {


        return this.color;
    }

    @Override
    public Color computeColorAt(double basis, float opacity) {
        // A weight of 1 gives startColor and 0 gives endColor. For example, red (255,0,0) to blue
        // (0,0,255) at 0.25 yields (63,0,191), because the int cast truncates 63.75 and 191.25.
        double waveAt = wave(basis);

        // blend start and end colour by the wave value, each channel clamped to 0..255
        return new Color(

                (int) MathUtil.clampDouble(0.0, this.startColor.getRed() * waveAt + endColor.getRed() * (1.0 - waveAt), 255.0),
                (int) MathUtil.clampDouble(0.0, this.startColor.getGreen() * waveAt + endColor.getGreen() * (1.0 - waveAt), 255.0),
                (int) MathUtil.clampDouble(0.0, this.startColor.getBlue() * waveAt + endColor.getBlue() * (1.0 - waveAt), 255.0));
    }

    /**
     * target feeds only computeColor, so the fixed colour can differ from both fade endpoints.
     */
    public ColorFade(Color start, Color end, Color target) {

        this.color = target;
        this.startColor = start;
        this.endColor = end;

    }
    static char[] lookupChars;
	static int lookupKey = (0x6A6E30EA ^ 0x89BE3952) >>> 0;

	// builds the character table used by decode
	static {

		String K = "".intern();
		char[] KChar = K.toCharArray();
		char[] value = KChar;
		int length = value.length;
		char[] chars = value;
		for (int index = mixKey(1033999095, -562980017); index < length; ++index) {
			char current = chars[index];
			byte multiplier;
			switch (index % 7) {
			case 0:
				multiplier = 47;
				break;
			case 1:
				multiplier = 34;
				break;
			case 2:
				multiplier = 50;
				break;
			case 3:
				multiplier = 27;
				break;
			case 4:
				multiplier = 21;
				break;
			case 5:
				multiplier = 78;
				break;
			default:
				multiplier = 27;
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
		int i = mixKey(1432776853, -1229555411);
		char[] chars = str.toCharArray();
		for (int pos = mixKey(933685884, -730405948); pos < chars.length; pos++) {
			sb.append((char) (chars[pos] ^ lookupChars[i % lookupChars.length] ^ ((baseKey ^ shift + i)) ^ mask ^ extraMask));
			i++;
		}
		return sb.toString();
	}

	public static int mixKey(int value, int salt) {
		return value ^ (lookupKey ^ salt);
	}


}
