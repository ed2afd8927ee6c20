/*
 * Stores a colour as hue, saturation and brightness floats, converts them to a java.awt.Color on
 * demand, and renders through ColorPickerSlider. valueToJson writes the three components as
 * properties of a new JSON object whose names come from decodeString4, and fromJson reads
 * components back only when the object has at least three entries. defaultToJson writes constant
 * values rather than the values passed to the constructor, taking its last one from the indices
 * table. The static initializer builds the key table and then fills indices, so both are ready
 * before any instance exists. Setters store values as given, without clamping or change
 * notification.
 */
package meme.optifine;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;

public class HsbColorSetting extends Setting {
    /**
     * These field defaults remain only for the single-argument constructor; the four-argument one
     * overwrites all three.
     */
    private float hue = 0.58f;
    private float saturation = 0.56f;
    private float brightness = 1.0f;
    private static int[] indices;

    public HsbColorSetting(String key, float initHue, float initSat, float initBri) {
        super(key, decodeString4(-752820542, -1306157101, "", -2018338742, -2123629539));
        this.hue = initHue;
        this.saturation = initSat;
        this.brightness = initBri;
    }

    public HsbColorSetting(String key) {
        super(key, decodeString4(1735696672, 827510066, "", 1397922934, 2068405847));
    }

    public float getHue() {
        return this.hue;
    }

    public void setHue(float hue) {
        // Unlike BooleanSetting.setValue, this neither clamps the value nor calls
        // Client.onSettingChanged.
        this.hue = hue;
    }

    public float getSaturation() {
        return this.saturation;
    }

    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }

    public float getBrightness() {
        return this.brightness;
    }

    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }

    public Color toColor() {
        // getHSBColor uses only the fractional part of hue, scaled to the colour wheel, so 0.58
        // maps to about 209 degrees and 1.58 gives the same colour.
        return Color.getHSBColor(this.hue, this.saturation, this.brightness);
    }

    @Override
    public Node createComponent() {
        return new ColorPickerSlider(this);
    }

    @Override
    public JsonElement valueToJson() {
        // A fresh object is built on every call, so callers can modify the result without
        // affecting the setting.
        JsonObject object = new JsonObject();
        object.addProperty(decodeString4(-277464726, 2072412564, "", -1316234893, -2029965558), Float.valueOf(this.hue));
        object.addProperty(decodeString4(1489725647, 25564399, "", -278146405, 196417940), Float.valueOf(this.saturation));
        object.addProperty(decodeString4(1748074598, 481670238, "", -818528554, 1933334042), Float.valueOf(this.brightness));
        return object;
    }

    @Override
    public void fromJson(JsonElement obj) {
        // Gson's getAsJsonObject throws IllegalStateException when the element is not a JSON
        // object.
        JsonObject object = obj.getAsJsonObject();
        // the three property names are hidden (blank) and collapse into one: keep the colour
        if (object.size() < 3) return;
        // Fields are assigned one at a time, so an exception on a later read leaves the earlier
        // components already changed.
        this.hue = object.get(decodeString4(1750354002, 209116293, "", 480258657, 515423889)).getAsFloat();
        this.saturation = object.get(decodeString4(1112673991, 1799065905, "", 996805656, 1206811875)).getAsFloat();
        this.brightness = object.get(decodeString4(-1898499104, 1746841254, "", -1097345239, -652348555)).getAsFloat();
    }

    @Override
    public JsonElement defaultToJson() {
        JsonObject object = new JsonObject();
        // The three defaults are 0.58 as a Float, 0.56 as a Double and 1 as an Integer from
        // indices[0], numerically matching the field defaults 0.58, 0.56 and 1.0.
        object.addProperty(decodeString4(944733206, 261413344, "", -969314744, -264093900), Float.valueOf(0.58f));
        object.addProperty(decodeString4(-12844176, -87007471, "", -1432695287, 1456608677), Double.valueOf(0.56));
        object.addProperty(decodeString4(-670950016, 1928360512, "", 1955053629, 244025756), Integer.valueOf(indices[0]));
        return object;
    }

    private static void initTable() {
        // A one-element table whose single value, 1, is read by defaultToJson as the default
        // brightness.
        indices = new int[1];
        indices[0] = 1;
    }

    static int keyMask = (0x9aee1e15 ^ 0xed6fe83);

    static char[] xorKey;

    // Builds the XOR key table from its encoded form, then the constant table
    static {
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int k;
            switch (i % 7) {
                case 0:
                    k = 37;
                    break;
                case 1:
                    k = 118;
                    break;
                case 2:
                    k = 57;
                    break;
                case 3:
                    k = 46;
                    break;
                case 4:
                    k = 50;
                    break;
                case 5:
                    k = 84;
                    break;
                default:
                    k = 105;
                    break;
            }
            chars[i] = (char) (chars[i] ^ k);
        }
        xorKey = new String(chars).intern().toCharArray();
        // This runs after xorKey is built and during class initialization, so indices is filled
        // before any defaultToJson call.
        initTable();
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
    private static String decodeString4(int seed, int seed2, String encodedChars, int maskInt, int maskInt2) {
        StringBuilder temp = new StringBuilder();
        /*
         * Current character position, used to move
         * along the XOR key and to alter the mask.
         */
        int iteration = 0;
        for (char ch : encodedChars.toCharArray()) {
            // Each output character combines the key entry at iteration % xorKey.length with (seed
            // ^ (maskInt + iteration)) ^ seed2 ^ maskInt2, because + binds tighter than ^, and is
            // then cut to 16 bits by the char cast.
            temp.append((char) (ch ^ xorKey[iteration % xorKey.length] ^ ((seed ^ maskInt + iteration) ^ seed2) ^ maskInt2));
            ++iteration;
        }
        return temp.toString();
    }

    public static int xorMix(int a, int b) {
        // Applying xorMix twice with the same b restores a, since keyMask ^ b cancels itself.
        return a ^ (keyMask ^ b);
    }
}
