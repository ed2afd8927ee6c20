/*
 * Wraps a shader program whose uniform locations are looked up once at construction and filled on
 * each setUniforms call. The constructor hands decoded strings to the parent constructor and to
 * glGetUniformLocation, keeping each location in a final field. setUniforms binds the program,
 * unpacks two packed int colors into float channels, and uploads every value. The static
 * initializer builds xorKey and shiftTable, which decodeString and the color unpacking read, so
 * Java runs it before any instance exists.
 */
package meme.optifine;

import org.lwjgl.opengl.GL20;

public class UniformShader extends ShaderProgram {

	/**
	 * A location of -1 from glGetUniformLocation means no such uniform, and OpenGL silently
	 * ignores uploads to -1.
	 */
	private final int resolutionLocation;
	private final int originLocation;
	private final int sizeLocation;
	private final int strengthLocation;
	private final int offsetLocation;
	private final int colorLocation;
	private final int borderColorLocation;
	private final int radiusLocation;
	static char[] xorKey;
	/**
	 * Folded into every mixKey result, so changing it alters every table index and loop start
	 * derived from mixKey.
	 */
	static int xorSeed = (0xb6406a3c ^ 0x81136c7a);
	private static int[] shiftTable;
	static {
		// builds the key used by decodeString
		char[] C = ("").toCharArray();
		int length = C.length;
		for (int index = mixKey(1769719320, 1579728990); index < length; index++) {
			char c1;
			// Picks the key character from a cycle of seven, so position 7 reuses the character of
			// position 0.
			switch (index % 7) {
			case 0:
				c1 = 'V';
				break;
			case 1:
				c1 = 'Z';
				break;
			case 2:
				c1 = 'e';
				break;
			case 3:
				c1 = '4';
				break;
			case 4:
				c1 = '/';
				break;
			case 5:
				c1 = '/';
				break;
			default:
				c1 = 'M';
				break;
			}
			C[index] = ((char) (C[index] ^ c1));
		}
		xorKey = new String(C).intern().toCharArray();
		// Runs after xorKey is assigned, so shiftTable is filled before any constructor or
		// setUniforms call reads it.
		initTables();
	}

	public void setUniforms(int resolutionX, int resolutionY, float sizeX, float sizeY, float originX, float originY,
			float radius, int color, float offsetX, float offsetY, float strength, int borderColor) {
		// glUniform calls write to the currently bound program, so binding must come first.
		super.bind();
		// Each channel is shifted and masked by table entries, then divided by 255.0F, so a
		// channel of 255 becomes 1.0 and 128 about 0.502.
		float r = (color >> shiftTable[mixKey(-2031405691, -1313328190)] & shiftTable[2]) / 255.0F;
		float g = (color >> shiftTable[3] & shiftTable[2]) / 255.0F;
		float b = (color & shiftTable[2]) / 255.0F;
		float alpha = (color >> shiftTable[4] & shiftTable[2]) / 255.0F;
		GL20.glUniform2f(this.resolutionLocation, resolutionX, resolutionY);
		GL20.glUniform2f(this.sizeLocation, sizeX, sizeY);
		GL20.glUniform2f(this.originLocation, originX, originY);
		GL20.glUniform4f(this.colorLocation, r, g, b, alpha);
		GL20.glUniform1f(this.radiusLocation, radius);
		GL20.glUniform2f(this.offsetLocation, offsetX, offsetY);
		GL20.glUniform1f(this.strengthLocation, strength);

		// The border color is unpacked with the same table indices as color, so both ints share
		// one channel layout.
		GL20.glUniform4f(this.borderColorLocation,
				(borderColor >> shiftTable[mixKey(-1281423081, -2067001520)] & shiftTable[2]) / 255.0F,
				(borderColor >> shiftTable[3] & shiftTable[2]) / 255.0F,
				(borderColor & shiftTable[2]) / 255.0F,
				(borderColor >> shiftTable[4] & shiftTable[2]) / 255.0F);
	}

	public UniformShader(String convexIn) {
		// The parent constructor must set programId, since every lookup below reads it.
		super(decodeString(-1963720556, 1384965806, "", 226990632, -1344572061), convexIn);
		this.resolutionLocation = GL20.glGetUniformLocation(this.programId,
				decodeString(1540859306, 1759581345, "", 924129751, -1152730710));
		this.colorLocation = GL20.glGetUniformLocation(this.programId,
				decodeString(1752912196, -1325628393, "", -1491596723, -476515330));
		this.radiusLocation = GL20.glGetUniformLocation(this.programId,
				decodeString(-1758862952, 1397546059, "", -569630271, 1838943152));
		this.offsetLocation = GL20.glGetUniformLocation(this.programId,
				decodeString(232125843, 1326339212, "", -529211407, -289689514));
		this.strengthLocation = GL20.glGetUniformLocation(this.programId,
				decodeString(-1042471837, 776275593, "", 1964892399, -404504220));
		this.borderColorLocation = GL20.glGetUniformLocation(this.programId,
				decodeString(1679919732, -1148513000, "", -861066650, 1995702380));
		this.sizeLocation = GL20.glGetUniformLocation(this.programId,
				decodeString(-1104042227, -1424977285, "", 1707780549, -1913177447));
		this.originLocation = GL20.glGetUniformLocation(this.programId,
				decodeString(-896436268, -769039177, "", -885275291, 1307803844));
		// Passes an entry of shiftTable to glUseProgram, so the program current after construction
		// depends on that table.
		GL20.glUseProgram(shiftTable[mixKey(2096712083, 1269452757)]);
	}

	private static void initTables() {
		shiftTable = new int[5];
		shiftTable[mixKey(837620214, 113121200)] = (0x41 ^ 0x6E) & ~(0x4D ^ 0x62);
		shiftTable[mixKey(604301801, 324530094)] = 0x2D ^ 0x7D ^ (0xF4 ^ 0xB4);
		shiftTable[2] = ((mixKey(1304942407, 2056573185) + 12) - -135 + 108);
		shiftTable[3] = (0x70 ^ 0x78);
		shiftTable[4] = (0x3E ^ 0x19 ^ (0xFC ^ 0xC3));
	}

	// XORs each character with the key and the given masks
	private static String decodeString(int salt, int mask, String str, int offset, int finalMask) {
		StringBuilder C2 = new StringBuilder();
		// i4 is the running position in xorKey and wraps through the modulo on each character.
		int i4 = (mixKey(-957102381, -241123179));
		char[] C3 = str.toCharArray();
		char[] cArr = C3;
		int i5 = C3.length;
		for (int index = mixKey(743241980, 455081658); index < i5; index++) {
			// Because + binds tighter than ^, offset + i4 is computed first and then XORed with
			// salt.
			C2.append((char) (cArr[index] ^ xorKey[(i4 % xorKey.length)] ^ (salt ^ offset + i4) ^ mask ^ finalMask));
			i4++;
		}
		return C2.toString();
	}

	public static int mixKey(int input, int key) {
		// XOR undoes itself, so mixKey(mixKey(a, k), k) returns a.
		return input ^ (xorSeed ^ key);
	}
}
