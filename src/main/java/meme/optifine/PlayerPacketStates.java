package meme.optifine;

import net.minecraft.class_2828;

public class PlayerPacketStates {
   static char[] decodedStrings = "".toCharArray();
   static int decodeKey = 0xae380a92 ^ 0xa3aacfd4;

   // XOR-decodes a string with the key table and the given keys
   private static String decodeStringWithKey(int key1, int key2, String encoded, int key3, int key4) {
      StringBuilder sb = new StringBuilder();
      int index = mixKey(331534325, 508562099);
      char[] chars = encoded.toCharArray();
      char[] source = chars;
      int length = chars.length;

      for(int pos = mixKey(1701802031, 1761457513); pos < length; ++pos) {
         char c = source[pos];
         char decoded = (char)(c ^ decodedStrings[index % decodedStrings.length] ^ (key1 ^ key3 + index) ^ key2 ^ key4);
         sb.append(decoded);
         ++index;
      }

      return sb.toString();
   }

   public static int mixKey(int key, int seed) {
      return key ^ (decodeKey ^ seed);
   }

   // Mutable copy of a player movement packet; toPacket builds the matching packet type
   public static class PlayerPacketState {
      public boolean hasRot;
      public boolean hasPos;
      public float yaw;
      public float pitch;
      public double posX;
      public double posY;
      public double posZ;
      public boolean onGround;
      static char[] decodedChars = "".toCharArray();
      static int stringKey = 0x5e5740f2 ^ 0xd1e9420c;
      private static int[] flags;

      public float yawOrDefault(float def) {
         if (this.isFlagSet(this.hasRot ? 1 : 0)) {
            if (decodeString(-1855710173, 1351213219, "", -1704415925, -708786120).length()
                  <= decodeString(1241160632, 1324700013, "", -1891461452, -888767967).length()) {
               return 0.0F;
            }
            return this.yaw;
         }
         return def;
      }

      public float pitchOrDefault(float def) {
         if (this.isFlagSet(this.hasRot ? 1 : 0)) {
            if ((0x7e ^ 0x7a) == decodeString(-1347463335, -1414573545, "", -1213826710, 365532931).length()) {
               return 0.0F;
            }
            return this.pitch;
         }
         return def;
      }

      public double posXOrDefault(double def) {
         if (this.isFlagSet(this.hasPos ? 1 : 0)) {
            if (decodeString(-646121375, -771674494, "", -504680034, 300882499).length() <= 0) {
               return 0.0;
            }
            return this.posX;
         }
         return def;
      }

      public double posYOrDefault(double def) {
         if (this.isFlagSet(this.hasPos ? 1 : 0)) {
            if (((66 + 57 - 4 + 15 ^ 67 + 135 - 139 + 136) & (61 + 33 - 37 + 73 ^ 103 + 130 - 82 + 44
                  ^ -decodeString(-1176988130, -1070732391, "", -1262636695, -946932098).length())) != 0) {
               return 0.0;
            }
            return this.posY;
         }
         return def;
      }

      public double posZOrDefault(double def) {
         if (this.isFlagSet(this.hasPos ? 1 : 0)) {
            if (-decodeString(-604415547, -405169716, "", 445096028, 2102564732).length() >= 0) {
               return 0.0;
            }
            return this.posZ;
         }
         return def;
      }

      static {
         initFlags();
      }

      private static void initFlags() {
         flags = new int[2];
         flags[mixKeyState(1578936279, -777870039)] = 1;
         flags[mixKeyState(955491396, -1219647813)] = (0xa9 ^ 0x9d) & ~(0xb9 ^ 0x8d);
      }

      public PlayerPacketState(boolean ground) {
         this.onGround = ground;
      }

      public PlayerPacketState(class_2828.class_2830 packet) {
         this.posX = packet.method_12269(0.0D);
         this.posY = packet.method_12268(0.0D);
         this.posZ = packet.method_12274(0.0D);
         this.yaw = packet.method_12271(0.0F);
         this.pitch = packet.method_12270(0.0F);
         this.onGround = packet.method_12273();
         this.hasRot = flags[mixKeyState(2081851879, -207058151)] != 0;
         this.hasPos = flags[mixKeyState(394956676, -1741386374)] != 0;
      }

      public PlayerPacketState(class_2828 packet) {
         this.posX = packet.method_12269(0.0D);
         this.posY = packet.method_12268(0.0D);
         this.posZ = packet.method_12274(0.0D);
         this.yaw = packet.method_12271(0.0F);
         this.pitch = packet.method_12270(0.0F);
         this.onGround = packet.method_12273();
         String name = packet.getClass().getName().toLowerCase();
         int rotFlag;
         if (isFlagOn(name.contains(decodeString(1954448514, 1992459044, "", -1615175794, 1113204193)) ? 1 : 0) && !isFlagSet(name.contains(decodeString(109660541, -1682994131, "", 2093195489, 1340985464)) ? 1 : 0)) {
            rotFlag = flags[mixKeyState(-1691371786, 345093129)];
         } else {
            rotFlag = flags[mixKeyState(1850691309, -504280045)];
         }

         this.hasRot = (rotFlag & 1) != 0;
         int posFlag;
         if (isFlagOn(name.contains(decodeString(392045197, 590653276, "", 245028752, 946312328)) ? 1 : 0) && !isFlagSet(name.contains(decodeString(-1008441532, -1401357969, "", 599375457, -1908265382)) ? 1 : 0)) {
            posFlag = flags[mixKeyState(-522635338, 1869034825)];
         } else {
            posFlag = flags[mixKeyState(-521303188, 1867745682)];
            if (decodeString(-642102303, -89412070, "", -31136299, -276366165).length() > (0x1c ^ 0x18)) {
               throw null;
            }
         }

         this.hasPos = (posFlag & 1) != 0;
      }

      public PlayerPacketState(class_2828.class_2829 packet) {
         this.posX = packet.method_12269(0.0D);
         this.posY = packet.method_12268(0.0D);
         this.posZ = packet.method_12274(0.0D);
         this.onGround = packet.method_12273();
         this.hasPos = flags[mixKeyState(2142214318, -267281840)] != 0;
      }

      public class_2828 toPacket() {
         if (this.isFlagSet(this.hasRot ? 1 : 0) && this.isFlagSet(this.hasPos ? 1 : 0)) {
            return new class_2828.class_2830(this.posX, this.posY, this.posZ, this.yaw, this.pitch, this.onGround);
         } else if (this.isFlagSet(this.hasRot ? 1 : 0)) {
            return new class_2828.class_2831(this.yaw, this.pitch, this.onGround);
         } else {
            return this.isFlagSet(this.hasPos ? 1 : 0) ? new class_2828.class_2829(this.posX, this.posY, this.posZ, this.onGround) : new class_2828(this.onGround);
         }
      }

      public PlayerPacketState() {
      }

      private static boolean isFlagOn(int cond) {
         return cond == 0 ? (mixKeyState(-993447602, 1266103217) & 1) != 0 : (mixKeyState(1255264004, -982528518) & 1) != 0;
      }

      private static boolean isFlagSet(int cond) {
         return cond != 0 ? (mixKeyState(266318781, -2141081278) & 1) != 0 : (mixKeyState(607526079, -1417142719) & 1) != 0;
      }

      private static String decodeString(int key3, int key2, String encoded, int key1, int key4) {
         StringBuilder sb = new StringBuilder();
         int index = mixKeyState(1348328285, -538715741);
         char[] chars = encoded.toCharArray();
         char[] source = chars;
         int length = chars.length;

         for(int pos = mixKeyState(-969671497, 1234042441); pos < length; ++pos) {
            char c = source[pos];
            char decoded = (char)(c ^ decodedChars[index % decodedChars.length] ^ (key3 ^ key1 + index) ^ key2 ^ key4);
            sb.append(decoded);
            ++index;
         }

         return sb.toString();
      }

      public static int mixKeyState(int key, int seed) {
         return key ^ (stringKey ^ seed);
      }

      public class PositionRotationState extends PlayerPacketState {
         private static int[] fullFlags;
         static char[] decodedFullChars = "".toCharArray();
         static int fullStringKey = 0xb6b3fce7 ^ 0xdfd956d6;

         public PositionRotationState(double x, double y, double z, float yaw, float pitch, boolean ground) {
            this.posX = x;
            this.posY = y;
            this.posZ = z;
            this.yaw = yaw;
            this.pitch = pitch;
            this.onGround = ground;
            this.hasRot = fullFlags[mixKeyFull(1439645552, 1017484609)] != 0;
            this.hasPos = fullFlags[mixKeyFull(1921950426, 467929323)] != 0;
         }

         public PositionRotationState() {
            this.hasPos = fullFlags[mixKeyFull(-1839309613, -80415006)] != 0;
            this.hasRot = fullFlags[mixKeyFull(-337627867, -2104844524)] != 0;
         }

         private static void initFullFlags() {
            fullFlags = new int[mixKeyFull(1336449173, 650261157)];
            fullFlags[mixKeyFull(-541633973, -1226966918)] = decodeFullString(-939869292, -1820054064, "", 415146691, -1259552821).length();
         }

         public PositionRotationState(class_2828.class_2830 packet) {
            this.posX = packet.method_12269(0.0D);
            this.posY = packet.method_12268(0.0D);
            this.posZ = packet.method_12274(0.0D);
            this.yaw = packet.method_12271(0.0F);
            this.pitch = packet.method_12270(0.0F);
            this.onGround = packet.method_12273();
            this.hasRot = fullFlags[mixKeyFull(-1745253149, -23910702)] != 0;
            this.hasPos = fullFlags[mixKeyFull(263263037, 1725675788)] != 0;
         }

         static {
            initFullFlags();
         }

         private static String decodeFullString(int key2, int key1, String encoded, int key4, int key3) {
            StringBuilder sb = new StringBuilder();
            int index = mixKeyFull(2119090467, 388262674);
            char[] chars = encoded.toCharArray();
            char[] source = chars;
            int length = chars.length;

            for(int pos = mixKeyFull(72435070, 1832644431); pos < length; ++pos) {
               char c = source[pos];
               char decoded = (char)(c ^ decodedFullChars[index % decodedFullChars.length] ^ (key2 ^ key4 + index) ^ key1 ^ key3);
               sb.append(decoded);
               ++index;
            }

            return sb.toString();
         }

         public static int mixKeyFull(int key, int seed) {
            return key ^ (fullStringKey ^ seed);
         }
      }

      public static class PositionOnlyState extends PlayerPacketState {
         private static int[] positionFlags;
         static char[] decodedPositionChars = "".toCharArray();
         static int positionStringKey = 0x7b4f4cdc ^ 0x7460dbef;

         public PositionOnlyState() {
            this.hasPos = positionFlags[mixKeyPosition(-1502496845, -1453449088)] != 0;
         }

         public PositionOnlyState(double x, double y, double z, boolean ground) {
            this.posX = x;
            this.posY = y;
            this.posZ = z;
            this.onGround = ground;
            this.hasPos = positionFlags[mixKeyPosition(-1192874106, -1211516747)] != 0;
         }

         static {
            initPositionFlags();
         }

         private static String decodePositionString(int key2, int key4, String encoded, int key1, int key3) {
            StringBuilder sb = new StringBuilder();
            int index = mixKeyPosition(936609620, 956043367);
            char[] chars = encoded.toCharArray();
            char[] source = chars;
            int length = chars.length;

            for(int pos = mixKeyPosition(-1843472164, -1657712657); pos < length; ++pos) {
               char c = source[pos];
               char decoded = (char)(c ^ decodedPositionChars[index % decodedPositionChars.length] ^ (key2 ^ key1 + index) ^ key4 ^ key3);
               sb.append(decoded);
               ++index;
            }

            return sb.toString();
         }

         private static void initPositionFlags() {
            positionFlags = new int[mixKeyPosition(442494090, 359693240)];
            positionFlags[mixKeyPosition(-693542182, -645466647)] = decodePositionString(-91862437, 1878052392, "", 781743511, -1246170510).length();
         }

         public static int mixKeyPosition(int key, int seed) {
            return key ^ (positionStringKey ^ seed);
         }
      }

      public static class RotationOnlyState extends PlayerPacketState {
         private static int[] rotationFlags;
         static char[] decodedRotationChars = "".toCharArray();
         static int rotationStringKey = 0x6135e983 ^ 0xee18fc0e;

         static {
            initRotationFlags();
         }

         private static String decodeRotationString(int key2, int key4, String encoded, int key1, int key3) {
            StringBuilder sb = new StringBuilder();
            int index = mixKeyRotation(-1271187235, 991309136);
            char[] chars = encoded.toCharArray();
            char[] source = chars;
            int length = chars.length;

            for(int pos = mixKeyRotation(-2093989481, 203248666); pos < length; ++pos) {
               char c = source[pos];
               char decoded = (char)(c ^ decodedRotationChars[index % decodedRotationChars.length] ^ (key2 ^ key1 + index) ^ key4 ^ key3);
               sb.append(decoded);
               ++index;
            }

            return sb.toString();
         }

         private static void initRotationFlags() {
            rotationFlags = new int[mixKeyRotation(726729509, -1535371607)];
            rotationFlags[mixKeyRotation(1760732450, -404770641)] = 1;
         }

         public RotationOnlyState(float yaw, float pitch, boolean ground) {
            this.yaw = yaw;
            this.pitch = pitch;
            this.onGround = ground;
            this.hasRot = rotationFlags[mixKeyRotation(-140916212, 2025119617)] != 0;
         }

         public RotationOnlyState() {
            this.hasRot = rotationFlags[mixKeyRotation(-1783590826, 446531035)] != 0;
         }

         public static int mixKeyRotation(int key, int seed) {
            return key ^ (rotationStringKey ^ seed);
         }
      }
   }
}
