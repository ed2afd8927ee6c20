package meme.optifine;

import net.minecraft.class_1297;

public class FlightModule extends Module {
   static char[] stringKey;
   private static int[] cachedFlags;
   private final BooleanSetting flightToggle;
   private final BooleanSetting glideToggle;
   private final NumberSetting verticalSpeed;
   private final NumberSetting fallSpeed;
   static int mixMask = 0x8a8061aa ^ 0xcaec4204;
   private final NumberSetting horizontalSpeed;

   // Builds the XOR key used by decodeString.
   static {
      char[] keyChars = "".toCharArray();
      int length = keyChars.length;

      for(int index = mixBits(1713358346, 645129636); length > index; ++index) {
         char current = keyChars[index];
         int xorValue;
         switch(index % 7) {
         case 0:
            xorValue = 15;
            break;
         case 1:
            xorValue = 16;
            break;
         case 2:
            xorValue = 121;
            break;
         case 3:
            xorValue = 53;
            break;
         case 4:
            xorValue = 70;
            break;
         case 5:
            xorValue = 69;
            break;
         default:
            xorValue = 119;
         }

         keyChars[index] = (char)(current ^ xorValue);
      }

      String key = (new String(keyChars)).intern();
      stringKey = key.toCharArray();
      initCachedFlags();
   }

   public float getVerticalSpeed() {
      return (float)this.verticalSpeed.getValue();
   }

   public float getHorizontalSpeed() {
      return (float)this.horizontalSpeed.getValue();
   }

   public float getFallSpeed() {
      return (float)(this.fallSpeed.getValue() * 2.2D);
   }

   private static void initCachedFlags() {
      cachedFlags = new int[2];
      cachedFlags[mixBits(1161979225, 86918903)] = decodeString(-101218520, -2032152227, "", -1556012208, 1078277041).length();
      cachedFlags[mixBits(-1766427978, -690335463)] = (0x4B ^ 0x44) & ~(0xAF ^ 0xA0);
   }

   public boolean isTargetAllowed(class_1297 entity) {
      if(isZero(this.isEnabled()?1:0)) {
         return cachedFlags[mixBits(497103666, 1573720220)] != 0;
      }
      if(refEquals(entity, mc.field_1724)) {
         int flag;
         if(isZero(this.glideToggle.getValue()?1:0)) {
            flag = cachedFlags[mixBits(-532069299, -1608161309)];
            decodeString(-1082875564, 995223884, "", 793756873, -1419100792).length();
            "".length();
            "".length();
            "".length();
            if(decodeString(-741499416, -1519615488, "", 1063775563, 1572663899).length() <= 0) {
               "".length();
               return ((0x43 ^ 0x73 ^ (0x6F ^ 0x1E)) & (0xFF ^ 0xC1 ^ 105 + 27 - 32 + 27 ^ -decodeString(1335830926, 677069191, "", 587706272, 797632837).length()) & 1) != 0;
            }
         } else {
            flag = cachedFlags[mixBits(-416483435, -1488923590)];
         }
         return (flag & 1) != 0;
      }
      int flag;
      if(isZero(this.flightToggle.getValue()?1:0)) {
         flag = cachedFlags[mixBits(1548092468, 472524698)];
         decodeString(1111450910, -2108036774, "", -525741015, 717946895).length();
         "".length();
         "".length();
         if(((0xFD ^ 0xBB ^ (0xD2 ^ 0xBF)) & (0x21 ^ 0x62 ^ (0x22 ^ 0x4A) ^ -decodeString(-1145810127, -729054079, "", -572663458, 732387224).length())) != 0) {
            return ((0xCC ^ 0xAA ^ (0x46 ^ 0x41)) & (0x9F ^ 0x98 ^ (0xD1 ^ 0xB7) ^ -decodeString(602300205, 1965674214, "", -356398716, 794695363).length()) & 1) != 0;
         }
      } else {
         flag = cachedFlags[mixBits(-1160963056, -90095681)];
      }
      return (flag & 1) != 0;
   }

   private static boolean refEquals(Object first, Object second) {
      return first == second?(mixBits(-215397874, -1287296607) & 1) != 0:(mixBits(-1064079542, -2130752284) & 1) != 0;
   }

   public FlightModule() {
      super(decodeString(-523308844, 844920434, "", -2103478712, 332906132), decodeString(1926777920, -1561459889, "", -844397339, 1100251926), Category.RENDER);
      this.flightToggle = new BooleanSetting(decodeString(901477146, -1397006570, "", -495667525, -1758481243), cachedFlags[mixBits(-89152726, -1161592699)] != 0);
      this.verticalSpeed = new NumberSetting(decodeString(-31857190, 1351565223, "", -848698364, 1709647201), 0.0D, -1.0D, 1.0D, 0.01D);
      this.fallSpeed = new NumberSetting(decodeString(-468568579, 190157536, "", -566864837, -1175268502), 0.0D, -1.0D, 1.0D, 0.01D);
      this.horizontalSpeed = new NumberSetting(decodeString(-84749576, 1987841111, "", 1356873527, -1254146878), 0.0D, -1.0D, 1.0D, 0.01D);
      this.glideToggle = new BooleanSetting(decodeString(-1467470677, -1540300099, "", -1042909175, 1639356901), cachedFlags[mixBits(-136498583, -1213132345)] != 0);
      this.addSetting(this.glideToggle);
      this.addSetting(this.flightToggle);
      this.addSetting(this.verticalSpeed);
      this.addSetting(this.fallSpeed);
      this.addSetting(this.horizontalSpeed);
   }

   private static boolean isZero(int value) {
      return value == 0?(mixBits(-817531776, -1893116113) & 1) != 0:(mixBits(-332039850, -1403430152) & 1) != 0;
   }

   // XOR-decodes an obfuscated string with the static key and the given seeds.
   private static String decodeString(int seedA, int seedB, String encoded, int seedC, int seedD) {
      "".length();
      "".length();
      StringBuilder builder = new StringBuilder();
      int keyIndex = mixBits(780925291, 1860688581);
      char[] chars = encoded.toCharArray();
      "".length();
      "".length();
      "".length();
      int length = chars.length;

      for(int index = mixBits(-1466310925, -386532003); index < length; ++index) {
         builder.append((char)(chars[index] ^ stringKey[keyIndex % stringKey.length] ^ (seedA ^ seedC + keyIndex) ^ seedB ^ seedD));
         "".length();
         "".length();
         ++keyIndex;
      }

      return builder.toString();
   }

   public static int mixBits(int first, int second) {
      return first ^ (mixMask ^ second);
   }
}
