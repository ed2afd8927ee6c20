/*
 * Converts a BufferedImage into a direct RGBA byte buffer and uploads it as a new OpenGL texture,
 * returning the generated texture ID. Class initialisation builds xorKey and then fills intTable
 * with the shift amounts, masks and GL enum values that uploadTexture reads by index. The
 * comparisons in the pixel loop go through lessThan and isNull, whose booleans come from mixKey.
 * mixKey combines its arguments with the shared seed, and decodeString turns its input characters
 * into a string using xorKey.
 */
package meme.optifine;

import java.awt.image.BufferedImage;
import java.nio.ByteBuffer;

import net.minecraft.class_4493;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public class TextureUploader {
	/**
	 * Filled once by initIntTable during class initialisation and read only by index afterwards.
	 */
	private static int[] intTable;
	static char[] xorKey;
	/**
	 * Every mixKey result depends on this value, so changing it changes loop start indices and the
	 * outcomes of lessThan and isNull.
	 */
	static int seed = 0x1ceaced6 ^ 0xd01e09d9;

	static {
		char[] key = "".toCharArray();
		// Each character is XORed with one of seven constants, chosen by its index modulo 7.
		for (int i = mixKey(1922304610, -1100952211); i < key.length; i++) {
			int xor;
			switch (i % 7) {
			case 0:
				xor = 88;
				break;
			case 1:
				xor = 47;
				break;
			case 2:
				xor = 20;
				break;
			case 3:
				xor = 112;
				break;
			case 4:
				xor = 56;
				break;
			case 5:
				xor = 114;
				break;
			default:
				xor = 6;
			}
			key[i] = (char) (key[i] ^ xor);
		}
		xorKey = new String(key).intern().toCharArray();
		// Must run after xorKey is assigned, because filling intTable[0] calls decodeString, which
		// reads xorKey.
		initIntTable();
	}

	private static boolean lessThan(int a, int b) {
		// The result is the low bit of one of two mixKey values, and the comparison only selects
		// which value is used.
		return a < b ? (mixKey(-1498607115, 1784272635) & 1) != 0 : (mixKey(-1448700251, 1699893674) & 1) != 0;
	}

	private static boolean isNull(Object o) {
		return o == null ? (mixKey(1451855124, -1703065062) & 1) != 0 : (mixKey(221542021, -1044336246) & 1) != 0;
	}

	private static void initIntTable() {
		intTable = new int[17];
		intTable[0] = -decodeString(348964489, -2043926988, "", 728039057, 1286131213).length();
		intTable[1] = (0x6d ^ 0x7c) & ~(0xf2 ^ 0xe3);
		intTable[2] = 0x11 ^ 0x2e ^ (0xf8 ^ 0xc3);
		intTable[3] = 16;
		intTable[4] = 0xff;
		intTable[5] = 8;
		intTable[6] = 24;
		// GL_BLEND
		intTable[7] = 0x0be2;
		// GL_SRC_ALPHA
		intTable[8] = 0x0302;
		// GL_ONE_MINUS_SRC_ALPHA
		intTable[9] = 0x0303;
		// GL_TEXTURE_2D
		intTable[10] = 0x0de1;
		// GL_TEXTURE_MIN_FILTER
		intTable[11] = 0x2801;
		// GL_LINEAR
		intTable[12] = 0x2601;
		// GL_TEXTURE_MAG_FILTER
		intTable[13] = 0x2800;
		// GL_RGBA8
		intTable[14] = 0x8058;
		// GL_RGBA
		intTable[15] = 0x1908;
		// GL_UNSIGNED_BYTE
		intTable[16] = 0x1401;
	}

	// Copies the image into an RGBA byte buffer and uploads it as a new GL texture.
	public static int uploadTexture(BufferedImage image) {
		if (isNull(image))
			return intTable[0];
		// getRGB writes rows one after another with a scan width equal to the image width, so the
		// pixel at row i and column j sits at index i*width+j.
		int[] rgbArray = new int[image.getWidth() * image.getHeight()];
		image.getRGB(intTable[1], intTable[1], image.getWidth(), image.getHeight(), rgbArray, intTable[1],
				image.getWidth());
		ByteBuffer buffer = BufferUtils.createByteBuffer(image.getWidth() * image.getHeight() * intTable[2]);
		int i = intTable[1];
		while (lessThan(i, image.getHeight())) {
			for (int j = intTable[1]; lessThan(j, image.getWidth()); j++) {
				int pixel = rgbArray[i * image.getWidth() + j];
				// Unpacks the ARGB integer. For example, 0x80FF4020 gives r=0xFF, g=0x40, b=0x20
				// and a=0x80. These bytes are then written in R, G, B, A order to match the upload
				// format.
				int r = pixel >> intTable[3] & intTable[4];
				int g = pixel >> intTable[5] & intTable[4];
				int b = pixel & intTable[4];
				int a = pixel >> intTable[6] & intTable[4];
				buffer.put((byte) r);
				buffer.put((byte) g);
				buffer.put((byte) b);
				buffer.put((byte) a);
				// Early exit guarded by decoded string lengths
				if (-decodeString(-399336028, 943596136, "", -1343456989, 1854383797).length()
						> -decodeString(1741116091, 1028281158, "", -175069048, -1781424939).length()) {
					return (0x72 ^ 0x5b) & ~(0x28 ^ mixKey(1458988402, -1711103364));
				}
			}
			i++;
			// Early exit guarded by decoded string lengths
			if (((0x62 ^ 0x1c ^ (0x25 ^ 0x39)) & (25 + 197 - 170 + 183 ^ 34 + 67 - 27 + 63
					^ -1))
					>= (0xb3 ^ 0xb8 ^ (0x85 ^ 0x8a))) {
				return (5 ^ 0x3f ^ (0x6b ^ 0x56)) & (63 + 24 - -31 + 21 ^ 14 + 102 - 53 + 77
						^ -decodeString(2026325716, 606488428, "", 574002278, 1415169386).length());
			}
		}
		// Sets the limit to the bytes written and the position to zero, so glTexImage2D reads from
		// the start.
		buffer.flip();
		int textureID = GL11.glGenTextures();
		class_4493.method_22081(textureID);
		// Turns on standard alpha blending, which stays enabled after this method returns.
		GL11.glEnable(intTable[7]);
		GL11.glBlendFunc(intTable[8], intTable[9]);
		// Level 0 is the only level uploaded, and with a LINEAR minification filter that level
		// alone makes the texture complete.
		GL11.glTexParameteri(intTable[10], intTable[11], intTable[12]);
		GL11.glTexParameteri(intTable[10], intTable[13], intTable[12]);
		GL11.glTexImage2D(intTable[10], intTable[1], intTable[14], image.getWidth(), image.getHeight(), intTable[1],
				intTable[15], intTable[16], buffer);
		return textureID;
	}

	public static int mixKey(int i, int j) {
		// Symmetric in i and j.
		return i ^ seed ^ j;
	}

	private static String decodeString(int seed, int key, String xorKey, int nullConst, int shiftConst) {
		StringBuilder decoded = new StringBuilder();
		int keyIndex = mixKey(1691709885, -1474185550);
		char[] array = xorKey.toCharArray();
		for (int j = mixKey(-439052879, 689984190); j < array.length; j++) {
			char encodedChar = array[j];
			// Each output character is the input character XORed with a cycling xorKey entry, the
			// combined arguments and the running keyIndex.
			decoded.append((char) (encodedChar
					^ TextureUploader.xorKey[keyIndex % TextureUploader.xorKey.length]
					^ (seed ^ nullConst + keyIndex)
					^ key
					^ shiftConst));
			keyIndex++;
		}
		return decoded.toString();
	}
}
