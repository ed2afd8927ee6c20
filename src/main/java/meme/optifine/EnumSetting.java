/*
 * Keeps one choice from a fixed array of enum constants as a named setting with a default, and
 * reads and writes it as JSON using each constant's toString text. fromJson accepts only elements
 * that JsonHelper.isString passes and hands the text to setByName, which finds a matching constant
 * and stores it through setValue, so every successful change ends with Client.onSettingChanged.
 * getDisplayName prefers the Translatable when one is set and otherwise uses the display name kept
 * by Setting. createComponent passes the setting itself to EnumSettingElement.
 */
package meme.optifine;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import fun.braririo.Client;
import fun.braririo.util.gui.Translatable;

import java.util.Objects;

public final class EnumSetting<T extends Enum<T>> extends Setting {
   /**
    * The candidates that setByName searches; setValue does not check that its argument is in this
    * array.
    */
   private final T[] values;
   private final T defaultValue;
   private T value;
   /**
    * Set only by the Translatable constructor; when it stays null, getDisplayName falls back to
    * the plain display name.
    */
   Translatable translatable;

   public EnumSetting(String key, String displayName, T[] values, T defaultValue) {
      super(key, displayName);
      this.values = Objects.requireNonNull(values);
      // The null check runs before defaultValue is assigned, so a null default throws
      // NullPointerException and the default always equals the starting value.
      this.value = Objects.requireNonNull(defaultValue);
      this.defaultValue = defaultValue;
   }

   public EnumSetting(String key, Translatable translatable, T[] values, T defaultValue) {
      // The name passed to Setting here is used only when the given translatable is null.
      super(key, decodeString(-3423132, 544494197, "", 1400207266, 1320001378));
      this.values = Objects.requireNonNull(values);
      this.value = Objects.requireNonNull(defaultValue);
      this.defaultValue = defaultValue;
      this.translatable = translatable;
   }

   public EnumSetting(String key, T[] values, T defaultValue) {
      // Delegates to the display-name constructor, so translatable stays null.
      this(key, decodeString(-1155019502, -2036508522, "", 752866908, -145749303), values, defaultValue);
   }

   public T[] getValues() {
      return this.values;
   }

   @Override
   public JsonElement valueToJson() {
      // Uses toString rather than name(), matching the comparison in setByName, so a saved value
      // loads back into the same constant.
      return new JsonPrimitive(this.value.toString());
   }

   @Override
   public JsonElement defaultToJson() {
      return new JsonPrimitive(this.defaultValue.toString());
   }

   @Override
   public void fromJson(JsonElement element) {
      // Any other element leaves the value unchanged and sends no change notification.
      if (!JsonHelper.isString(element)) {
         return;
      }
      setByName(element.getAsString());
   }

   public boolean setByName(String name) {
      // The scan follows array order and the first case-insensitive match wins. For example,
      // "fast" selects a constant whose toString is "FAST", and a null or unknown name returns
      // false with no change.
      for (T value : this.values) {
         if (value.toString().equalsIgnoreCase(name)) {
            this.setValue(value);
            return true;
         }
      }
      return false;
   }

   public void setValue(T newValue) {
      // A null value throws before assignment and before the notification; setting the same value
      // again still notifies.
      this.value = Objects.requireNonNull(newValue);
      Client.onSettingChanged();
   }

   public T getValue() {
      return this.value;
   }

   @Override
   public final String getDisplayName() {
      return this.translatable != null ? this.translatable.getString() : this.displayName;
   }

   @Override
   public Node createComponent() {
      return new EnumSettingElement<>(this);
   }

   public T getDefaultValue() {
      return this.defaultValue;
   }

   /**
    * Declared above the static block because xor2 reads it while that block runs during class
    * initialization.
    */
   static int decodeSeed2 = 0xc599cdef ^ 0xebb90c01;
   static char[] decodeKeys2;

   // Builds the key table used by decodeString.
   static {
      char[] chars = "".toCharArray();
      // Each character is XORed with one of seven fixed masks, chosen by its index modulo 7.
      for (int i = xor2(919913024, 418644910); i < chars.length; i++) {
         int mask;
         switch (i % 7) {
            case 0:
               mask = 79;
               break;
            case 1:
               mask = 35;
               break;
            case 2:
               mask = 61;
               break;
            case 3:
               mask = 114;
               break;
            case 4:
               mask = 71;
               break;
            case 5:
               mask = 10;
               break;
            default:
               mask = 100;
               break;
         }
         chars[i] = (char) (chars[i] ^ mask);
      }
      EnumSetting.decodeKeys2 = new String(chars).intern().toCharArray();
   }

   // Decodes an obfuscated string with the key table and the given mixing values.
   private static String decodeString(final int n, final int n2, final String s, final int n3, final int n4) {
      final StringBuilder sb = new StringBuilder();
      int n5 = xor2(-536018634, -835862312);
      char[] chars = s.toCharArray();
      for (int i = xor2(1263704470, 1701992568); i < chars.length; i++) {
         // Because + binds tighter than ^, the term n ^ n3 + n5 is n ^ (n3 + n5), and n5 walks the
         // key table cyclically.
         sb.append((char)(chars[i] ^ EnumSetting.decodeKeys2[n5 % EnumSetting.decodeKeys2.length] ^ (n ^ n3 + n5) ^ n2 ^ n4));
         ++n5;
      }
      return sb.toString();
   }

   public static int xor2(final int n, final int n2) {
      // XOR is associative and commutative, so the result is n ^ n2 ^ decodeSeed2, and xor2(a, b)
      // equals xor2(b, a).
      return n ^ (EnumSetting.decodeSeed2 ^ n2);
   }

}
