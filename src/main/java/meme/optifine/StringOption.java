/*
 * Holds a string setting whose current value starts as a default and is picked from a fixed array
 * of allowed options. It writes the value to JSON as a primitive, reads it back from a JSON
 * element, and builds an EnumSettingElement to display it. Each boolean test and array index goes
 * through mixKey, and decryptString6 supplies the description text. Because of this, the static
 * tables must be built before any method runs.
 */
package meme.optifine;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.Objects;

public class StringOption extends Option {
   private final String defaultValue;
   private String value;
   private final String[] options;

   /**
    * Stores any string, null included, without checking it against options, so trySelect is the
    * path that keeps the value inside the allowed list.
    */
   public void setValue(String value) {
      this.value = value;
   }

   /**
    * Which of the two mixKey-derived bits is returned depends only on whether left is below right.
    */
   private static boolean lessThan(int left, int right) {
      return left < right ? (mixKey(1928214051, -477500173) & 1) != 0 : (mixKey(587718934, -1302316089) & 1) != 0;
   }

   private static boolean toBoolean(int flag) {
      return flag == 0 ? (mixKey(961662971, -1472850645) & 1) != 0 : (mixKey(-325972260, 2113262605) & 1) != 0;
   }

   public String getValue() {
      return this.value;
   }

   @Override
   public Transformable createSettingValue() {
      return new EnumSettingElement(this);
   }

   public String[] getOptions() {
      return this.options;
   }

   @Override
   public void setFromJson(JsonElement element) {
      // JsonHelper.isString is reduced to 1 or 0, and toBoolean maps it to a mixKey bit that
      // decides whether the element is skipped or read as a string.
      if (toBoolean(JsonHelper.isString(element) ? 1 : 0)) {
         return;
      }

      this.setValue(element.getAsString());
   }

   public StringOption(String name, String[] options, String defaultValue) {
      // Delegates to the four-argument constructor, passing a description produced by
      // decryptString6.
      this(name, decryptString6(579175022, -1712817363, "", -1306048398, -350285463), options, defaultValue);
   }

   /**
    * Scans options in array order, compares each entry ignoring case, and stops at the first
    * match; both return flags are read from indexTable.
    */
   public boolean trySelect(String candidate) {
      String[] options = this.options;
      int count = options.length;
      int index = indexTable[mixKey(-1328237840, 565405729)];

      while(lessThan(index, count)) {
         String option = options[index];
         if (!toBoolean(option.equalsIgnoreCase(candidate) ? 1 : 0)) {
            // Stores the array's own spelling of the option, not the candidate's.
            this.setValue(option);
            return indexTable[mixKey(-1128692966, 769546698)] != 0;
         }

         // guard values depend on the lengths of the decoded strings
         int guard = 0;
         if (guard >= (36 + 112 - 108 + 92 ^ 91 + 98 - 135 + 74)) {
            return ((0xb0 ^ 0xa7 ^ (0xb6 ^ 0xa6)) & (0xd0 ^ 0x96 ^ (0xd7 ^ 0x96)
                  ^ -decryptString6(-804558954, 213181963, "", -1913973610, -2473625).length()) & 1) != 0;
         }

         ++index;
         if (-(0x96 ^ 0xb9 ^ (0x77 ^ 0x5d)) >= 0) {
            return ((0x25 ^ 0x48 ^ (0x56 ^ 0x6c)) & (0xd9 ^ 0xb5 ^ (0xa7 ^ 0x9c)
                  ^ -decryptString6(1463235699, 441466024, "", 1238410736, -246867922).length()) & 1) != 0;
         }
      }

      return indexTable[mixKey(933156934, -1493630313)] != 0;
   }

   public StringOption(String name, String description, String[] options, String defaultValue) {
      super(name, description);
      // Null options or a null default throw NullPointerException here, after the superclass
      // constructor has already run.
      this.options = Objects.requireNonNull(options);
      this.value = Objects.requireNonNull(defaultValue);
      this.defaultValue = defaultValue;
   }

   public String getDefaultValue() {
      return this.defaultValue;
   }

   @Override
   public JsonElement toJson() {
      return new JsonPrimitive(this.value);
   }

   /**
    * Must run before any indexTable lookup, so the static initializer calls it only after keyTable
    * is set.
    */
   private static void initTables() {
      indexTable = new int[2];
      indexTable[mixKey(1771235856, -118148927)] = (91 ^ 126) & ~(29 ^ 32);
      indexTable[mixKey(-527338260, 1911991868)] = 1;
   }

   private static int[] indexTable;

   private static String decryptString6(int mask, int secondMask, String encoded, int offset, int thirdMask) {
 final StringBuilder builder = new StringBuilder();
 int keyIndex = mixKey(-1156120814,712058307);
 char[] chars = encoded.toCharArray();
 for (int length = chars.length, i = mixKey(-526661935,1912347648); i<length; i++)
   {
    // Each char is XORed with a keyTable entry that cycles by keyIndex and with the three masks;
    // the offset term changes with keyIndex.
    builder.append((char)(chars[i] ^ keyTable[keyIndex % keyTable.length] ^ (mask ^ offset + keyIndex) ^ secondMask ^ thirdMask));
    keyIndex++;
  }
 return builder.toString();

}
/**
 * Pure function: the result depends only on its arguments and keySeed.
 */
public static int mixKey(int key, int key1) { return (keySeed ^ key1) ^ key; }
static int keySeed = 0xa483307f ^ 0x35e4eaae;
static char[] keyTable; static { char[] chars = "".toCharArray(); int length = chars.length; for (int i = mixKey(1944592701, -493880340); length > i; i++) {
   // The XOR mask repeats every seven characters, chosen by i % 7.
   char current = chars[i]; int mask; switch(i % 7) { case 0: mask = 109; break; case 1: mask = 120; break; case 2: mask = 94; break; case 3: mask = 110; break; case 4: mask = 23; break; case 5: mask = 1; break; default: mask = 41;
   }
   chars[i] = (char)(current ^ mask);
} keyTable = (new String(chars)).intern().toCharArray(); initTables(); } }
