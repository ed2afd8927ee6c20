/*
 * Drives a GPU program that draws a two-color gradient. The constructor builds the program from a
 * fragment source and caches each uniform location, and apply binds the program and uploads
 * resolution, center, size, colors, radius and rotation for each draw. The uniform names and the
 * table the constructor reads are rebuilt during class initialization by decryptString5, mixKeys
 * and initTables, which share keyChars37 and keyMask, so that static setup finishes before any
 * instance exists.
 */
package meme.optifine;

import java.awt.Color;

import org.lwjgl.opengl.GL20;

public class GradientShader extends ShaderProgram {
   private static int[] programIds;
   private final int centerLocation;
   private final int colorLocation;
   private final int rotationLocation;
   private final int sizeLocation;
   /**
    * Field initializers run right after the superclass constructor returns, so this lookup already
    * sees programId and happens before the lookups in the constructor body.
    */
   private final int resolutionLocation = GL20.glGetUniformLocation(this.programId, decryptString5(1409879006, -1542498708, "", -165330055, 930912922));
   private final int scaleLocation;
   private final int radiusLocation;
   private final int color2Location;
   static char[] keyChars37;
   /**
    * Declared before the static block, so it is already set when that block first calls mixKeys.
    */
   static int keyMask = 0xc1e7aa6d ^ 0x29e94fa0;

   public GradientShader(String fragment) {
      super(decryptString5(364470310, 1132173122, "", 615363280, 415516871), fragment);
      this.colorLocation = GL20.glGetUniformLocation(this.programId, decryptString5(-1275492413, -1326145718, "", 914059180, -1677461824));
      this.color2Location = GL20.glGetUniformLocation(this.programId, decryptString5(-1970874340, 1124628513, "", -1276205846, 1147168829));
      this.radiusLocation = GL20.glGetUniformLocation(this.programId, decryptString5(266134582, 239919733, "", 10541526, -546365155));
      this.rotationLocation = GL20.glGetUniformLocation(this.programId, decryptString5(-815940678, 254090081, "", 589911701, 952528113));
      this.scaleLocation = GL20.glGetUniformLocation(this.programId, decryptString5(1588367076, -404903231, "", 929412715, 953135646));
      this.centerLocation = GL20.glGetUniformLocation(this.programId, decryptString5(921322331, -2005707817, "", -997843524, -791320508));
      this.sizeLocation = GL20.glGetUniformLocation(this.programId, decryptString5(-1057882050, -1378418255, "", 1956785763, -262701852));
      // Reads programIds, which initTables filled during class initialization.
      GL20.glUseProgram(programIds[mixKeys(-980188696, 765289509)]);
   }

   private static void initTables() {
      programIds = new int[mixKeys(-2146934182, 1745258390)];
      // Reaches keyChars37 through decryptString5, which is why the static block calls initTables
      // only after setting that table.
      programIds[mixKeys(1170874106, -1379599561)] = (0x39 ^ 0x1c ^ (0xb4 ^ 0xc6)) & (159 + 53 - 104 + 127 ^ 40 + 103 - 103 + 148 ^ -decryptString5(37741622, 1085733799, "", 1071272047, 1323554).length());
   }

   public void apply(int width, int height, float x, float y, float dx, float dy, float radius, float rotation, Color color, Color color2) {
      // glUniform calls write to whichever program is current, so binding must come before them.
      super.bind();
      GL20.glUniform2f(this.resolutionLocation, (float)width, (float)height);
      GL20.glUniform2f(this.centerLocation, x, y);
      GL20.glUniform2f(this.sizeLocation, dx, dy);
      // Scales the 0–255 channels into 0–1; a null color throws NullPointerException here, after
      // the earlier uniforms are already updated.
      GL20.glUniform4f(this.colorLocation, (float)color.getRed() / 255.0F, (float)color.getGreen() / 255.0F, (float)color.getBlue() / 255.0F, (float)color.getAlpha() / 255.0F);
      GL20.glUniform4f(this.color2Location, (float)color2.getRed() / 255.0F, (float)color2.getGreen() / 255.0F, (float)color2.getBlue() / 255.0F, (float)color2.getAlpha() / 255.0F);
      GL20.glUniform1f(this.radiusLocation, radius);
      // Rotation is in turns, so 0.25 is a quarter circle, and the shader gets it as a (cos, sin)
      // pair.
      GL20.glUniform2f(this.rotationLocation, (float)Math.cos(2.0 * (Math.PI * (double)rotation)), (float)Math.sin(2.0 * (Math.PI * (double)rotation)));
      // Repeats every quarter turn and peaks at each eighth: rotation 0 gives 1/cos(0) = 1,
      // rotation 0.125 gives 1/cos(π/4) ≈ 1.414, and abs makes negative rotations mirror positive
      // ones.
      GL20.glUniform1f(this.scaleLocation, (float)(1.0 / Math.cos(2.0 * Math.PI * (0.125 - Math.abs(rotation % 0.25 - 0.125)))));
   }

   // XORs each char with the shared key table and the four seeds
   private static String decryptString5(int seedA, int seedB, String encoded, int seedC, int seedD) {
      StringBuilder builder = new StringBuilder();
      int keyIndex = mixKeys(2118192996, -1773147479);
      char[] chars;
      int length = (chars = encoded.toCharArray()).length;
      int index = mixKeys(-2022106847, 1870134508);

      while(index < length) {
         // Addition binds tighter than XOR, so seedC + keyIndex changes with each character while
         // the other seeds stay fixed; keyIndex wraps on the key table length.
         builder.append((char)(chars[index] ^ keyChars37[keyIndex % keyChars37.length] ^ seedA ^ seedC + keyIndex ^ seedD ^ seedB));
         ++keyIndex;
         ++index;
      }

      return builder.toString();
   }

   static {
      char[] chars;
      int length = (chars = "".toCharArray()).length;

      for(int index = mixKeys(-1493815519, 1324927724); length > index; ++index) {
         chars[index] = (char)(chars[index] ^ "k#\u001a3'x_".charAt(index % 7));
      }

      keyChars37 = (new String(chars)).intern().toCharArray();
      initTables();
   }

   public static int mixKeys(int first, int second) {
      // XOR is its own inverse and order-free, so mixKeys(a, b) equals mixKeys(b, a) and
      // mixKeys(a, a) returns keyMask.
      return first ^ (keyMask ^ second);
   }
}
