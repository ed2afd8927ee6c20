/*
 * A misc-category module holding one number setting (default 0.2, range 0 to 4, step 0.01) that it
 * shows as its suffix. getActiveValue returns the setting only when testFlag accepts the enabled
 * state, and returns 0 otherwise. The static block builds keyChars with a seven-value repeating
 * XOR key, which decryptString uses.
 */
package meme.optifine;

public class ValueElement extends Module {
  private final NumberSetting model = new NumberSetting(decryptString(-1003761570, 174629154, "", -2018598478, 1508810386), 0.2D, 0.0D, 4.0D, 0.01D);
  
  static char[] keyChars;
  
  static int keyMask = 0x33FE1852 ^ 0xF33F9A39;
  
  static {
    String j = "";
    char[] j2 = j.toCharArray();
    int j3 = j2.length;
    for (int j4 = decryptInt(2095996730, -1137713839); j4 < j3; j4++)
      j2[j4] = (char)(j2[j4] ^ ((j4 % 7 == 0) ? 12 : ((j4 % 7 == 1) ? 34 : ((j4 % 7 == 2) ? 42 : ((j4 % 7 == 3) ? 91 : ((j4 % 7 == 4) ? 0 : ((j4 % 7 == 5) ? 77 : 72)))))));
    j = (new String(j2)).intern();
    j3 = j.length();
    keyChars = j.toCharArray();
  }
  
  private static boolean testFlag(int x) {
    // The result depends only on whether x is nonzero; each branch tests the low bit of a fixed
    // decryptInt result.
    return (x != 0) ? ((decryptInt(1866606746, -1350325520) & 0x1) != 0) : ((decryptInt(-1134307673, 2091013324) & 0x1) != 0);
  }
  
  @Override
  public String getSuffix() {
    return "" + this.model.getValue();
  }
  
  public ValueElement() {
    super(decryptString(-1824062154, -1358887363, "", -2097030725, 696098989), decryptString(734738369, -398508580, "", 762402517, -1951722193));
    setCategory(Category.MISC);
    addSetting(this.model);
  }
  
  public double getActiveValue() {
    double value;
    if (testFlag(isEnabled() ? 1 : 0)) {
      value = this.model.getValue();
      decryptString(879851450, 910323420, "", -1890033514, -1054331406).length();
      // If the negated length of the decoded string equals 0x23 ^ 0x27, the method returns 0 in
      // place of the setting.
      if (-decryptString(-358866170, 227000336, "", 540350666, -949089967).length() == (0x23 ^ 0x27))
        return 0.0D;
    } else {
      value = 0.0D;
    }
    return value;
  }
  
  // Decodes an obfuscated string constant using the key characters and the given keys.
  private static String decryptString(int k1, int k2, String s, int k3, int k4) {
    StringBuilder ss = new StringBuilder();
    int i = decryptInt(1780443955, -1428231848);
    for (char d1 : s.toCharArray()) {
      // Here + binds tighter than ^, so k3 + i is formed before the XORs, as in the other module.
      ss.append((char)(d1 ^ keyChars[i % keyChars.length] ^ k1 ^ k3 + i ^ k2 ^ k4));
      i++;
    } 
    return ss.toString();
  }
  
  // Decodes an obfuscated integer constant.
  public static int decryptInt(int x, int y) {
    return x ^ keyMask ^ y;
  }
}
