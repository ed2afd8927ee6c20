/*
 * Models a named entry with a priority, an enabled flag and a mutable active flag, and lets
 * entries be compared, hashed and ordered. Equality and hashing use name, priority and enabled,
 * while ordering looks only at the two active flags. Every boolean test goes through small helpers
 * that pick one of two xorMix results and keep its low bit. The static initializer must build
 * keyChars before initTables runs, because initTables calls decodeString, which indexes keyChars.
 */
package meme.optifine;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * Implements raw Comparable, so compareTo receives Object and casts it before delegating to
 * compareWith.
 */
public final class SortableEntry implements Comparable {
   /**
    * Five-slot table filled once by initTables; several methods index it directly or through
    * xorMix results, so it must be populated before any instance method runs.
    */
   private static int[] constants;
   private final String name;
   private final int priority;
   private final boolean enabled;
   /**
    * The only non-final field; equals and hashCode ignore it, so changing it keeps hash-based
    * lookups stable but can change sort order.
    */
   private boolean active;
   /**
    * Filled by the static initializer and read cyclically by decodeString through a modulo on its
    * length.
    */
   static char[] keyChars;
   /**
    * Combined into every xorMix result, so changing it shifts every index and flag derived through
    * xorMix.
    */
   static int keySeed = 0x77623fb3 ^ 0x906b6842;

   public SortableEntry(String name, int priority, boolean enabled, boolean active) {
      this.name = name;
      this.priority = priority;
      this.enabled = enabled;
      this.active = active;
   }

   @Override
   public int hashCode() {
      // Sized by constants[3], which initTables sets to 3, one slot each for name, priority and
      // enabled.
      Object values = new Object[constants[3]];
      "".length();
      "".length();
      "".length();
      "".length();
      "".length();
      ((Object[])values)[constants[2]] = this.name;
      "".length();
      "".length();
      ((Object[])values)[constants[xorMix(-508155202, 113212750)]] = this.priority;
      "".length();
      "".length();
      "".length();
      "".length();
      ((Object[])values)[constants[4]] = this.enabled;
      // Objects.hash depends on element order, so the slot indices taken from constants must stay
      // fixed after initialization for hashes to match between calls.
      return Objects.hash((Object[])values);
   }

   public void setActive(boolean active) {
      this.active = active;
   }

   /**
    * Returns the low bit of one of two xorMix results, chosen by whether value is zero.
    */
   private static boolean decodeFlag(int value) {
      boolean result;
      if (value == 0) {
         result = (xorMix(1135396461, -1532653155) & 1) != 0;
      } else {
         result = (xorMix(1242871354, -1390550581) & 1) != 0;
      }

      return result;
   }

   public String getName() {
      return this.name;
   }

   @Override
   public boolean equals(Object other) {
      // Identical references short-circuit before any field comparison.
      if (isSameRef(this, other)) {
         return constants[xorMix(1336484787, -1465879485)] != 0;
      }
      // Null input, or an object whose runtime class differs, skips to the final return.
      if (isNotNull(other) && !isDifferentRef(this.getClass(), other.getClass())) {
         SortableEntry entry = (SortableEntry)other;
         int result;
         // Objects.equals treats two null names as equal, and the boolean enabled flags are
         // compared as 0 or 1.
         if (isIntEqual(this.priority, entry.priority) && isIntEqual(this.enabled ? 1 : 0, entry.enabled ? 1 : 0) && isNonZero(Objects.equals(this.name, entry.name) ? 1 : 0)) {
            result = constants[xorMix(-1857812523, 1984778277)];
            decodeString(-1198819860, 697793092, "", -553583954, 1894497404).length();
            "".length();
            "".length();
            if (((41 ^ 38) & ~(155 ^ 148)) != 0) {
               return ((83 ^ 92) & ~(190 ^ 177) & 1) != 0;
            }
         } else {
            result = constants[2];
         }

         return (result & 1) != 0;
      }

      // Reached for null or a different class.
      return constants[2] != 0;
   }

   public boolean getActive() {
      return this.active;
   }

   private static boolean isDifferentRef(Object first, Object second) {
      boolean result;
      if (first != second) {
         result = (xorMix(2045135287, -1628496313) & 1) != 0;
      } else {
         result = (xorMix(1838963985, -1969943840) & 1) != 0;
      }

      return result;
   }

   /**
    * Priority and name play no part here; only the active flags of the two entries choose the
    * result.
    */
   public int compareWith(@NotNull SortableEntry other) {
      int result;
      if (isNonZero(this.active ? 1 : 0) && decodeFlag(other.active ? 1 : 0)) {
         result = constants[xorMix(2077772249, -1664016856)];
         decodeString(707337315, -24075986, "", -1782842413, -52596896).length();
         "".length();
         if (decodeString(-1668254540, -1164941134, "", 1074232052, 430415160).length() != decodeString(630029614, 1752509721, "", 241429024, 337191430).length()) {
            return (126 ^ 48) & ~(195 ^ 141);
         }
      } else if (decodeFlag(this.active ? 1 : 0) && isNonZero(other.active ? 1 : 0)) {
         result = constants[xorMix(-1962120739, 1812282925)];
         decodeString(-894415843, -200034467, "", -1416160156, 429700833).length();
         "".length();
         "".length();
         if ((38 ^ 34) < decodeString(-2005825914, -1190617609, "", -1938114873, 1656774202).length()) {
            return (161 ^ 194) & ~(81 ^ 50);
         }
      } else {
         // Reached when both entries have the same active state.
         result = constants[2];
      }

      return result;
   }

   public int getPriority() {
      return this.priority;
   }

   private static boolean isNonZero(int value) {
      boolean result;
      if (value != 0) {
         result = (xorMix(-1384320155, 1249223829) & 1) != 0;
      } else {
         result = (xorMix(789152931, -939469998) & 1) != 0;
      }

      return result;
   }

   private static boolean isSameRef(Object first, Object second) {
      boolean result;
      if (first == second) {
         result = (xorMix(-675555194, 817008502) & 1) != 0;
      } else {
         result = (xorMix(-1419253003, 1282325764) & 1) != 0;
      }

      return result;
   }

   @Override
   public int compareTo(@NotNull Object other) {
      // A non-SortableEntry argument makes the cast throw ClassCastException.
      return this.compareWith((SortableEntry)other);
   }

   private static boolean isIntEqual(int first, int second) {
      boolean result;
      if (first == second) {
         result = (xorMix(-358880890, 227720822) & 1) != 0;
      } else {
         result = (xorMix(-301980949, 151614746) & 1) != 0;
      }

      return result;
   }

   /**
    * Depends on keyChars already being set, because slot 2 is computed using a decodeString
    * length.
    */
   private static void initTables() {
      constants = new int[5];
      constants[xorMix(1810272454, -1930442953)] = -1;
      constants[xorMix(894930862, -765536162)] = 1;
      constants[2] = (51 ^ 104 ^ (109 ^ 47)) & ((60 ^ 38) ^ (60 ^ 38) ^ -decodeString(-457231195, -1687723971, "", 766832399, -1475475985).length());
      constants[3] = 3;
      constants[4] = 2;
   }

   private static boolean isNotNull(Object value) {
      boolean result;
      if (value != null) {
         result = (xorMix(1146858289, -1554842431) & 1) != 0;
      } else {
         result = (xorMix(-1824909633, 1949516110) & 1) != 0;
      }

      return result;
   }

   public boolean getEnabled() {
      return this.enabled;
   }

   // XORs each character with the key table and the given integers
   private static String decodeString(int first, int second, String input, int third, int fourth) {
      "".length();
      "".length();
      "".length();
      StringBuilder builder = new StringBuilder();
      int keyIndex = xorMix(-1153520882, 1547173119);
      char[] inputChars = input.toCharArray();
      "".length();
      "".length();
      "".length();
      "".length();
      char[] chars = inputChars;
      int length = inputChars.length;

      for(int index = xorMix(1650878196, -2056310523); index < length; ++index) {
         char current = chars[index];
         // Because + binds tighter than ^, third + keyIndex is summed before the XOR; with first
         // 1, third 2 and keyIndex 3 that term is 1 ^ 5 = 4.
         builder.append((char)(current ^ keyChars[keyIndex % keyChars.length] ^ (first ^ third + keyIndex) ^ second ^ fourth));
         "".length();
         "".length();
         ++keyIndex;
      }

      return builder.toString();
   }

   // Combines both values with the static seed
   public static int xorMix(int first, int second) {
      // XOR is associative and commutative, so this equals first ^ second ^ keySeed, and xorMix(a,
      // b) equals xorMix(b, a).
      return first ^ (keySeed ^ second);
   }

   static {
      char[] chars = "".toCharArray();
      int length = chars.length;

      for(int index = xorMix(1340294301, -1461054612); length > index; ++index) {
         char current = chars[index];
         // Each character is XORed with one of seven values chosen by its position modulo 7; index
         // 9 gives 9 % 7 = 2 and uses 52.
         switch(index % 7) {
         case 0:
            current = (char)(current ^ 74);
            break;
         case 1:
            current = (char)(current ^ 'c');
            break;
         case 2:
            current = (char)(current ^ 52);
            break;
         case 3:
            current = (char)(current ^ 21);
            break;
         case 4:
            current = (char)(current ^ '}');
            break;
         case 5:
            current = (char)(current ^ '`');
            break;
         default:
            current = (char)(current ^ 'a');
         }

         chars[index] = current;
      }

      String key = (new String(chars)).intern();
      keyChars = key.toCharArray();
      // Runs last in the static initializer so that decodeString can read keyChars.
      initTables();
   }
}
