/*
 * Base for named settings: it requires a non-null key and display name, and leaves conversion of
 * the current and default values to JSON, loading from JSON and creation of the UI node to
 * subclasses. getKey is final, while getDisplayName can be overridden, as EnumSetting does. It
 * also holds a static key table and helpers with the same shape as EnumSetting's.
 */
package meme.optifine;

import com.google.gson.JsonElement;

import java.util.Objects;

public abstract class Setting {
   /**
    * Declared above the static block because xor reads it while that block runs.
    */
   static int decodeSeed = 0x206f6979 ^ 0x4ac0d3f1;
   static char[] decodeKeys;
   /**
    * Package-private, so subclasses in this package, such as EnumSetting, read these fields
    * directly.
    */
   final String key;
   final String displayName;

   public Setting(String key, String displayName) {
      // Both checks throw NullPointerException, so getKey and the base getDisplayName never return
      // null.
      this.key = Objects.requireNonNull(key);
      this.displayName = Objects.requireNonNull(displayName);
   }

   public final String getKey() {
      return this.key;
   }

   public String getDisplayName() {
      return this.displayName;
   }

   public abstract Node createComponent();

   public abstract JsonElement valueToJson();

   public abstract JsonElement defaultToJson();

   public abstract void fromJson(JsonElement element);

   /**
    * Does nothing by default; EnumSetting does not override it, so calling reset on one leaves its
    * value unchanged.
    */
   public void reset() {
   }

   public static int xor(int n, int n2) {
      // Equals n ^ n2 ^ decodeSeed, so swapping the two arguments gives the same result.
      return n ^ (Setting.decodeSeed ^ n2);
   }

   // Builds the key table used by decodeString.
   static {
      char[] chars = "".toCharArray();
      for (int i = xor(283349670, 2051811374); i < chars.length; i++) {
         int mask;
         switch (i % 7) {
            case 0:
               mask = 88;
               break;
            case 1:
               mask = 59;
               break;
            case 2:
               mask = 5;
               break;
            case 3:
               mask = 40;
               break;
            case 4:
               mask = 5;
               break;
            case 5:
               mask = 69;
               break;
            default:
               mask = 91;
               break;
         }
         chars[i] = (char) (chars[i] ^ mask);
      }
      Setting.decodeKeys = new String(chars).intern().toCharArray();
   }

   // Decodes an obfuscated string with the key table and the given mixing values.
   private static String decodeString(final int n, final int n2, final String s, final int n3, final int n4) {
      final StringBuilder sb = new StringBuilder();
      int n5 = xor(-1990393448, -470631664);
      char[] chars = s.toCharArray();
      for (int i = xor(1450827540, 1020683676); i < chars.length; i++) {
         // The term n ^ n3 + n5 groups as n ^ (n3 + n5), because + binds tighter than ^.
         sb.append((char)(chars[i] ^ Setting.decodeKeys[n5 % Setting.decodeKeys.length] ^ (n ^ n3 + n5) ^ n2 ^ n4));
         ++n5;
      }
      return sb.toString();
   }
}
