/*
 * Projects 3D points to 2D window coordinates using matrices read from OpenGL state. getMatrix
 * fetches a float array through GL11.glGetFloatv, and transformVec4 multiplies a 4-vector against
 * such an array. projectToScreen chains the model-view and projection transforms, divides by w and
 * maps the result to pixels. Matrix element positions, the array size and several flag bits all
 * come from lookupTable or mixKey, so the static initializer must fill both tables before any
 * other method runs.
 */
package meme.optifine;

import com.sun.javafx.geom.Vec2f;
import com.sun.javafx.geom.Vec3f;
import com.sun.javafx.geom.Vec4f;

import org.lwjgl.opengl.GL11;

public class ProjectionUtil {
    /**
     * Filled once by initLookupTable with 17 entries; every matrix index and the matrix buffer
     * length used here are read from it.
     */
    private static int[] lookupTable;

        static char[] keyChars;
    /**
     * Declared above the static block so it is already set when the initializers call mixKey;
     * static field initializers and static blocks run in textual order.
     */
    static int seedKey = 0x9e00f9f3 ^ 0xc40f1bf7;

    
    static {
        initKeyChars();
        
        initLookupTable();
    }
    
    private static void initKeyChars() {
                char[] stringChars = "".toCharArray();
            // The start index comes from mixKey; each character is then XORed with a mask chosen
            // by its position modulo 7.
            for (int i = mixKey(18985855, 1529762171), max = (stringChars.length), current = i; current < max; current++) {
                
                char c = stringChars[current];
                // position 6 of each group of seven is left unchanged
                switch (current % 7) {
                    case 5:
                        c = (char) (c ^ 0x30);
                        break;
                    case 4:
                        c = (char) (c ^ 0x29);
                        break;
                    case 3:
                        c = (char) (c ^ 0x57);
                        break;
                    case 2:
                        c = (char) (c ^ 0x56);
                        break;
                    case 1:
                        c = (char) (c ^ 0x73);
                        break;
                    case 0:
                        c = (char) (c ^ 0x40);
                        break;
                }
                
                stringChars[current] = c;
            }
            
                String string = new String(stringChars);
        String realString = string.intern();
            
            keyChars = realString.toCharArray();
        
    }

            public static float[] getMatrix(int pname) {
        // The buffer length is a lookupTable entry, so glGetFloatv writes pname's values into an
        // array sized from that table.
        float[] matrix = new float[lookupTable[mixKey(-436616730, -1074387998)]];
        GL11.glGetFloatv(pname, matrix);
        return matrix;
    }

            private static int compareDoubles(double d1, double d2) {
        // Returns -1, 0 or 1; a NaN in either argument falls through to 1 because both tests fail.
        return d1 < d2 ? -1 : ((d1 == d2) ? 0 : 1);
    }

        private static boolean hasFlag(int i) {
        if (i > 0) {
            // The result depends only on whether i is positive; each branch yields the low bit of
            // a fixed mixKey value.
            return (mixKey(2086747371, 644800238) & 0x1) != 0;
        }
        return (mixKey(-1663969869, -958515273) & 0x1) != 0;
    }

            public static Vec4f transformVec4(Vec4f vec4, float[] matrix) {
        // Each output component is the dot product of the input with four matrix entries whose
        // positions come from lookupTable, so editing the table reorders rows and columns.
        Vec4f result = new Vec4f(vec4.x * matrix[lookupTable[mixKey(-1894794074, -721396061)]] + vec4.y * matrix[lookupTable[2]] + vec4.z * matrix[lookupTable[3]] + vec4.w * matrix[lookupTable[4]],
                vec4.x * matrix[lookupTable[5]] + vec4.y * matrix[lookupTable[6]] + vec4.z * matrix[lookupTable[7]] + vec4.w * matrix[lookupTable[8]],
                vec4.x * matrix[lookupTable[9]] + vec4.y * matrix[lookupTable[10]] + vec4.z * matrix[lookupTable[11]] + vec4.w * matrix[lookupTable[12]], vec4.x
                        * matrix[lookupTable[13]] + vec4.y * matrix[lookupTable[14]] + vec4.z * matrix[lookupTable[15]] + vec4.w * matrix[lookupTable[16]]);
        return result;
    }

            private static boolean checkSignFlag(int i) {
        if (i >= 0) {
            return (mixKey(-1574853887, -131186428) & 0x1) != 0;
        }
        return (mixKey(-1215573861, -310103393) & 0x1) != 0;
    }

                    private static int compareReverse(double d1, double d2) {
        // Mirrors compareDoubles, except that NaN yields -1 instead of 1.
        return d1 > d2 ? 1 : ((d1 == d2) ? 0 : -1);
    }

            // Projects a point to window coordinates; returns null when its depth lies outside [-1, 1].
            public static Vec2f projectToScreen(Vec3f point, float[] modelViewMatrix, float[] projectionMatrix, int windowWidth, int windowHeight) {
        Vec4f vector = new Vec4f(point.x, point.y, point.z, 1.0f);
        vector = transformVec4(vector, modelViewMatrix);
        vector = transformVec4(vector, projectionMatrix);
        // Perspective divide; a w of zero gives infinity or NaN, not an exception.
        Vec3f normalizedVector = new Vec3f(vector.x / vector.w, vector.y / vector.w, vector.z / vector.w);
        // Maps normalized x from -1..1 onto 0..windowWidth; for example, x of 0 with a width of
        // 800 gives 400.
        float windowCoordX = (normalizedVector.x + 1.0f) / 2.0f * windowWidth;
        // Y is flipped, so a normalized 1 lands at 0 (the top) and -1 lands at windowHeight.
        float windowCoordY = (1.0f - normalizedVector.y) / 2.0f * windowHeight;
        
        // The depth bounds pass through the comparison helpers and then the sign-based flag
        // helpers, which return a fixed bit for each sign.
        if (checkSignFlag(compareDoubles(normalizedVector.z, -1)) && !hasFlag(compareReverse(normalizedVector.z, 1))) {
            return new Vec2f(windowCoordX, windowCoordY);
        } else {
            
            return null;
        }
    }

            private static void initLookupTable() {
        lookupTable = new int[17];
        lookupTable[mixKey(1396918112, 156018020)] = 0xC6 ^ 0xD6;
        lookupTable[mixKey(265804835, 1440235046)] = ((73 + 57 - 115 + 122) ^ (12 + 119 - 119 + 165)) & (0x71 ^ 0x1a ^ (0xf0 ^ 0xa3) ^ -1);
        lookupTable[2] = 0x63 ^ 0x67;
        lookupTable[3] = 0x71 ^ 0x79;
        lookupTable[4] = 0x5b ^ 0x57;
        lookupTable[5] = 1;
        lookupTable[6] = (85 + 78 - 118 + 98) ^ (18 + 30 - -61 + 29);
        lookupTable[7] = 0x40 ^ 0x49;
        lookupTable[8] = 0x8f ^ 0x82;
        lookupTable[9] = 2;
        lookupTable[10] = 0xc9 ^ 0xb2 ^ (0x5c ^ 0x21);
        lookupTable[11] = 0x8f ^ 0x85;
        lookupTable[12] = 0x68 ^ 0x66;
        lookupTable[13] = 3;
        lookupTable[14] = (60 + 110 - 136 + 113) ^ (7 + 18 - -83 + 40);
        lookupTable[15] = 0x82 ^ 0x9d ^ (0x7f ^ 0x6b);
        lookupTable[16] = (34 + 137 - 80 + 50) ^ (10 + 79 - 26 + 67);
    }
    
    
    private static String decodeString(int key1, int key2, String input, int key3, int key4) {
                StringBuilder sb = new StringBuilder();
                int k = mixKey(1030126849, 1734975237);
            for (char cu : input.toCharArray()) {
        // Precedence makes key1 ^ key3 + k mean key1 ^ (key3 + k), so each character's key changes
        // with k as well as with the cycling keyChars index.
        sb.append((char) (cu ^ keyChars[k % keyChars.length] ^ (key1 ^ key3 + k) ^ key2 ^ key4));
        k++;
            }
            return sb.toString();
    }
    
    public static int mixKey(int ivKey, int key) {
        // XOR undoes itself, so mixKey(mixKey(a, k), k) returns a.
        return ivKey ^ (seedKey ^ key);
    }
    
}
