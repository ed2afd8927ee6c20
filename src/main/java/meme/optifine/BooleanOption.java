/*
 * Stores a boolean option alongside the value it was constructed with, reads it from and writes it
 * to Gson JSON, and sends every change through one private setter. JSON loading and updateValue
 * both call setValue, which first runs the option's own onValueChanged and then
 * Client.onSettingChanged. The static block fills keyChars once at class load, and decodeString
 * reads them when the two-argument constructor builds its name argument.
 */
package meme.optifine;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import fun.braririo.Client;

public class BooleanOption extends Option {
   /**
    * Fixed at construction; later updates change only value, so this keeps the starting value.
    */
   private final boolean defaultValue;
   private boolean value;
   static char[] keyChars;
   static int keySalt = 0xb49ff654 ^ 0x4f8e015a;

   public final boolean getValue() {
      return this.value;
   }

   @Override
   public final void setFromJson(JsonElement json) {
      // A non-boolean element gives parseFlag(0), which is true, so the call returns and the
      // stored value stays as it was instead of being overwritten.
      if (parseFlag(JsonHelper.isBoolean(json) ? 1 : 0)) {
         return;
      }
      this.setValue(json.getAsBoolean());
   }

   // True when the given flag is zero
   private static boolean parseFlag(int flag) {
      byte bits;
      if (flag == 0) {
         bits = -1;
      } else {
         bits = 0;
      }

      return (bits & 1) != 0;
   }

   @Override
   public final JsonElement toJson() {
      return new JsonPrimitive(this.value);
   }

   @Override
   public final Transformable createSettingValue() {
      return null;
   }

   public BooleanOption(String keyIn, String nameIn, boolean valueIn) {
      super(keyIn, nameIn);
      this.value = valueIn;
      this.defaultValue = valueIn;
   }

   public BooleanOption(String nameIn, boolean valueIn) {
      // Passes nameIn through as the key and the decoded string as the name.
      this(nameIn, decodeString(-1531844755, -1957970742, "", -1988058681, 711646144), valueIn);
   }

   public final boolean getDefaultValue() {
      return this.defaultValue;
   }

   /**
    * Stores the value before notifying, so handlers that read getValue see the new value.
    */
   private void setValue(boolean value1) {
      this.value = value1;
      this.onValueChanged();
      Client.onSettingChanged();
   }

   public final void updateValue(boolean newValue) {
      this.setValue(newValue);
   }

   // XORs each char of the input with the key chars and the given seeds
   private static String decodeString(int seedA, int seedB, String input, int offset, int modifier) {
      StringBuilder builder = new StringBuilder();
      int keyIndex = xorMix3(-1426734796, 1373910586);
      char[] chars = input.toCharArray();
      int length = chars.length;
      int index = xorMix3(-1841238754, 1766922768);

      while(index < length) {
         char current = chars[index];
         // Because + binds tighter than ^, the middle term is seedA ^ (offset + keyIndex); the
         // char cast keeps only the low 16 bits. keyChars must be non-empty, since keyIndex is
         // taken modulo its length.
         builder.append((char)(current ^ keyChars[keyIndex % keyChars.length] ^ (seedA ^ offset + keyIndex) ^ seedB ^ modifier));
         ++keyIndex;
         ++index;
      }

      return builder.toString();
   }

   public static int xorMix3(int first, int second) {
      return first ^ (keySalt ^ second);
   }

   // Builds the key chars by XOR-ing the source string with a repeating 7-byte pattern
   static {
      // keySalt is declared above this block, so its initializer has already run when xorMix3 is
      // called here.
      char[] source = "".toCharArray();
      char[] chars = source;
      int length = source.length;
      int index = xorMix3(449347231, -505837167);

      while(length > index) {
         char current = chars[index];
         byte mask;
         // The mask position repeats every 7 chars: index 8 uses case 1, since 8 % 7 is 1.
         switch(index % 7) {
         case 0:
            mask = 112;
            break;
         case 1:
            mask = 12;
            break;
         case 2:
            mask = 106;
            break;
         case 3:
            mask = 51;
            break;
         case 4:
            mask = 43;
            break;
         case 5:
            mask = 37;
            break;
         default:
            mask = 53;
            break;
         }

         current = (char)(current ^ mask);
         chars[index] = current;
         ++index;
      }

      keyChars = new String(chars).intern().toCharArray();
   }
}
