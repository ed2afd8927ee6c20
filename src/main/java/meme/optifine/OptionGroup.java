/*
 * Base for a named group of options with a key, name and description, which subclasses give load
 * and save behavior through onLoad and onSave. Options are kept in insertion order in one list
 * that the group creates and holds for its whole lifetime, and addOption and registerOption both
 * append to it. The static block builds keyChars at class load, before decodeString, which those
 * two methods call after appending, can use them.
 */
package meme.optifine;

import java.util.ArrayList;
import java.util.List;

public abstract class OptionGroup {
   private final String name;
   private boolean enabled;
   private final String description;
   private final String key;
   /**
    * Filled in call order; the same option can be added more than once, as nothing checks for
    * duplicates.
    */
   private final List<Option> options = new ArrayList<>();
   static char[] keyChars;
   static int keySalt = 0x7a2fa187 ^ 0xee52d80f;

   public String getName() {
      return this.name;
   }

   public OptionGroup(String keyIn, String nameIn, String descriptionIn) {
      this.key = keyIn;
      this.name = nameIn;
      this.description = descriptionIn;
   }

   public abstract void onLoad();

   public abstract void onSave();

   public String getDescription() {
      return this.description;
   }

   public String getKey() {
      return this.key;
   }

   public void addOption(Option option) {
      this.options.add(option);
      // Runs after the add, so the option is already in the list when decodeString is called.
      decodeString(869211802, -576242020, "", 1677539004, 29050528).length();
   }

   public void registerOption(Option option) {
      this.options.add(option);
      decodeString(-1039075356, -1870884431, "", 349876219, -1464633829).length();
   }

   /**
    * Returns the live list, not a copy, so callers that add or remove entries change the group's
    * contents directly.
    */
   public List<Option> getOptions() {
      return this.options;
   }

   // XORs each char of the input with the key chars and the given seeds
   private static String decodeString(int seedA, int seedB, String input, int offset, int modifier) {
      StringBuilder builder = new StringBuilder();
      int keyIndex = xorMix(-966553591, 1377757569);
      char[] chars = input.toCharArray();
      int length = chars.length;
      int index = xorMix(-86393870, 1856291450);

      while(index < length) {
         char current = chars[index];
         // The per-char key is seedA ^ (offset + keyIndex), since + binds tighter than ^, combined
         // with the cycled key char, seedB and modifier.
         builder.append((char)(current ^ keyChars[keyIndex % keyChars.length] ^ (seedA ^ offset + keyIndex) ^ seedB ^ modifier));
         ++keyIndex;
         ++index;
      }

      return builder.toString();
   }

   /**
    * XOR is order-free, so this equals first ^ second ^ keySalt.
    */
   public static int xorMix(int first, int second) {
      return first ^ (keySalt ^ second);
   }

   // Builds the key chars by XOR-ing the source string with a repeating 7-byte pattern
   static {
      char[] source = "".toCharArray();
      char[] chars = source;
      int length = source.length;
      int index = xorMix(1334664559, -605018905);

      while(length > index) {
         char current = chars[index];
         byte mask;
         switch(index % 7) {
         case 0:
            mask = 15;
            break;
         case 1:
            mask = 77;
            break;
         case 2:
            mask = 45;
            break;
         case 3:
            mask = 114;
            break;
         case 4:
            mask = 72;
            break;
         case 5:
            mask = 76;
            break;
         default:
            mask = 117;
            break;
         }

         current = (char)(current ^ mask);
         chars[index] = current;
         ++index;
      }

      keyChars = new String(chars).intern().toCharArray();
   }
}
