/*
 * Holds one on/off setting with a fixed default and a current value, rendered by
 * BooleanSettingNode and saved as a bare JSON boolean. Constructors take either a plain display
 * name or a Translatable, and getDisplayName prefers the Translatable's string whenever one is
 * set, falling back to the inherited displayName. Changes made through setValue, including those
 * loaded by fromJson, call Client.onSettingChanged. Static key data and masks feed a private
 * helper that turns constructor arguments into the name passed to the superclass.
 */
package meme.optifine;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import fun.braririo.Client;
import fun.braririo.util.gui.Translatable;

public class BooleanSetting extends Setting {
    private final boolean defaultValue;
    private boolean value;
    Translatable translatable;

    public BooleanSetting(String key, boolean defaultVal) {
        // decodeString3 returns a String, so this resolves to the (String, String, boolean)
        // constructor and no Translatable is set.
        this(key, decodeString3(1076682512, 1604228222, "", -202052094, 1178402138), defaultVal);
    }

    public final boolean getDefaultValue() {
        return this.defaultValue;
    }

    public final boolean getValue() {
        return this.value;
    }

    public final boolean isEnabled() {
        return this.value;
    }

    public final void setValue(boolean value) {
        // The field is assigned before the notification so anything reacting in
        // Client.onSettingChanged reads the new value.
        this.value = value;
        Client.onSettingChanged();
    }

    @Override
    public final Node createComponent() {
        return new BooleanSettingNode(this);
    }

    @Override
    public final JsonElement valueToJson() {
        return new JsonPrimitive(Boolean.valueOf(this.value));
    }

    @Override
    public final void fromJson(JsonElement json) {
        // Any non-boolean element is ignored, leaving the current value in place and firing no
        // change notification.
        if (JsonHelper.isBoolean(json)) {
            this.setValue(json.getAsBoolean());
        }
    }

    @Override
    public final JsonElement defaultToJson() {
        return new JsonPrimitive(Boolean.valueOf(this.defaultValue));
    }

    public BooleanSetting(String key, Translatable translatable, boolean defaultVal) {
        // The superclass gets a computed name, but getDisplayName ignores it whenever translatable
        // is non-null.
        super(key, decodeString3(882748015, -1681531779, "", -502556795, -656623380));
        this.translatable = translatable;
        // Both start equal; direct assignment here skips the change notification, and because
        // defaultValue is final, later setValue calls never move it.
        this.defaultValue = this.value = defaultVal;
    }

    @Override
    public final String getDisplayName() {
        // A null translatable selects the stored displayName instead.
        if (isPresent(this.translatable)) {
            String name = this.translatable.getString();
            return name;
        }
        return this.displayName;
    }

    public static int xorMix(int a, int b) {
        // Because XOR is its own inverse, applying xorMix twice with the same b returns the
        // original a.
        return a ^ (keyMask ^ b);
    }

    static int keyMask = (0xd2347345 ^ 0x2d50e8e1);

    private static boolean isPresent(Object value) {
        return value != null;
    }

    static char[] xorKey;

    // Builds the XOR key table from its encoded form
    static {
        char[] chars = "".toCharArray();
        // Each character is XORed with one of seven constants chosen by i % 7, so position 8 uses
        // case 1, which is 94.
        for (int i = 0; i < chars.length; i++) {
            int k;
            switch (i % 7) {
                case 0:
                    k = 121;
                    break;
                case 1:
                    k = 94;
                    break;
                case 2:
                    k = 117;
                    break;
                case 3:
                    k = 119;
                    break;
                case 4:
                    k = 105;
                    break;
                case 5:
                    k = 70;
                    break;
                default:
                    k = 41;
                    break;
            }
            chars[i] = (char) (chars[i] ^ k);
        }
        // toCharArray yields a new array, so xorKey does not share storage with the interned
        // string.
        xorKey = new String(chars).intern().toCharArray();
    }

    /**
     * XOR-decodes a string with the key table and the given integer masks.
     *
     * @param seed         first integer mask
     * @param seed2        second integer mask
     * @param encodedChars the encoded string
     * @param maskInt      third integer mask, offset by the character position
     * @param maskInt2     fourth integer mask
     * @return The decoded string.
     */
    private static String decodeString3(int seed, int seed2, String encodedChars, int maskInt, int maskInt2) {
        StringBuilder temp = new StringBuilder();
        /*
         * Current character position, used to move
         * along the XOR key and to alter the mask.
         */
        int iteration = 0;
        for (char ch : encodedChars.toCharArray()) {
            // Java binds + tighter than ^, so maskInt + iteration is computed first; the key table
            // index wraps with iteration % xorKey.length, and the output has exactly one character
            // per input character.
            temp.append((char) (ch ^ xorKey[iteration % xorKey.length] ^ ((seed ^ maskInt + iteration) ^ seed2) ^ maskInt2));
            ++iteration;
        }
        return temp.toString();
    }

    public BooleanSetting(String key, String displayName, boolean defaultVal) {
        super(key, displayName);
        this.defaultValue = this.value = defaultVal;
    }
}
