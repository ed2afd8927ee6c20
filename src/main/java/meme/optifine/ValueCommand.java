/*
 * Implements a console command that adds a numeric amount to a module's setting. The static
 * initializer runs first: it builds keyChars by XOR-ing each character with one of seven values,
 * then fills the constants table. The constructor, createArgs and execute index arrays through
 * constants and mixKey4, so both must be ready before any instance exists. execute looks up a
 * module through Client.getModules() and a setting by name, adds the parsed amount to a
 * NumberSetting, and reports through ChatLogger. A wrong argument count ends in a
 * ConsoleReportException.
 */
package meme.optifine;

import fun.braririo.Client;

public
class
ValueCommand
extends
Command {
    private static int[]
            constants;
    static char[]
            keyChars;
    static int
      key = 0x488c5d81
            ^ 0xaedea10c;
    static {
        char[] d = "".toCharArray();
        int length = d.length;
        char[] d2 = d;
        // Each character is XOR-ed with a value picked by i % 7, so the seven values repeat in a
        // cycle along the string.
        for (int i = mixKey4(1631164383, -2023003310); length > i; i++) {
            char[] array = d2;
            int n = i;
            char c = array[n];
            int l;
            switch (i % 7) {
                case 0: {
                    l = 89;
                    break;
                }
                case 1: {
                    l = 69;
                    break;
                }
                case 2: {
                    l = 33;
                    break;
                }
                case 3: {
                    l = 125;
                    break;
                }
                case 4: {
                    l = 76;
                    break;
                }
                case 5: {
                    l = 31;
                    break;
                }
                default: {
                    l = 55;
                    break;
                }
            }
            array[n] = (char)(c ^ l);
        }
        String string = new String(d2).intern();
        keyChars = string.toCharArray();
        // Runs after keyChars is set, so that later decodeString calls already have their key
        // table.
        initConstants();
    }
    
    @Override
    public void execute(final String[] array) throws ReportableException {
        // When flagsDiffer reports false, the command runs; otherwise control falls through to the
        // exception below.
        if (!flagsDiffer(array.length, constants[3] - 1)) {
            final Module module = Client.getModules().getModule(array[constants[mixKey4(-272957749, 166199879)]]);
            // The setting name is the argument at constants[2], which is 1, so it is the second
            // argument; it is lowercased before the lookup.
            final Setting value = module.getSettings().get(array[constants[2]].toLowerCase());
            if (isTrue(value instanceof NumberSetting ? 1 : 0)) {
                final NumberSetting numberSetting = (NumberSetting)value;
                // The amount is added, not assigned: a value of 2.5 with an argument of "-0.5"
                // becomes 2.0. A non-numeric argument makes Double.parseDouble throw
                // NumberFormatException.
                numberSetting.setValue(numberSetting.getValue() + Double.parseDouble(array[constants[mixKey4(-1572368162, 1142254675)]]));
                // The new value is only echoed while the entityApproach module is enabled.
                if (isTrue(Client.getModules().entityApproach.isEnabled() ? 1 : 0)) {
                    ChatLogger.sendMessage(module, numberSetting.getKey() + "" + ((NumberSetting)value).getValueString());
                }
                decodeString(922711206, 1024551867, "", -1538934891, -699541180).length();
                "".length();
                "".length();
                if (((0x3b ^ 0x6b) & ~(0x62 ^ 0x32)) < 0) {
                    return;
                }
            }
            else {
                // A setting that is not a NumberSetting is left unchanged; only its name is
                // reported.
                ChatLogger.sendMessage(module, array[constants[2]] + "");
            }
            decodeString(1401315834, -769506031, "", -1592637650, -383404279).length();
            "".length();
            "".length();
            "".length();
            if (-decodeString(1581907579, -1476210977, "", 1265750986, 657229811).length() > 0) {
                return;
            }
            return;
        }
        "".length();
        "".length();
        final ConsoleReportException exception = new ConsoleReportException();
        "".length();
        "".length();
        throw exception;
    }
    
    private static void initConstants() {
        // The table must be filled before createArgs runs in the constructor, because createArgs
        // sizes and indexes its array from it.
        constants = new int[4];
        constants[mixKey4(-1640246439, 2020159444)] = 2;
        constants[mixKey4(1369786120, -1208501372)] = (0x23 ^ 0x42) & ~(0xfc ^ 0x9d);
        constants[2] = 1;
        constants[3] = 0x35 ^ 0x31;
    }
    
    private static boolean flagsDiffer(final int n, final int n2) {
        // Both branches return the low bit of a mixKey4 result, so each outcome is fixed once key
        // is set.
        return n != n2
                ? (mixKey4(-1295538972, 1419073640) & 1) != 0
                : (mixKey4(730342641, -841295748) & 1) != 0;
    }
    
    public ValueCommand() {
        // The name, description and argument list are handed to Command's constructor.
        super(decodeString(1844923320, 459605975, "", -1780743632, -810951296), decodeString(-756519939, 353819815, "", -726633862, 572100658), createArgs());
    }
    
    private static String[] createArgs() {
        final String[] array = new String[constants[mixKey4(1447902157, -1340094656)]];
        array[constants[mixKey4(51636871, -448719349)]] = decodeString(1943623387, 133396840, "", -1342263976, 1951585801);
        array[constants[2]] = decodeString(-412523526, 867874971, "", -58598387, -311315591);
        return array;
    }
    
    private static boolean isTrue(final int n) {
        return n != 0
                ? (mixKey4(-1966981897, 1821425787) & 1) != 0
                : (mixKey4(554586679, -950227270) & 1) != 0;
    }
    
    // XORs each character with the key table and a position-dependent value built from the four ints
    private static String decodeString(final int n, final int n2, final String s, final int n3, final int n4) {
        "".length();
        "".length();
        "".length();
        final StringBuilder sb = new StringBuilder();
        int n5 = mixKey4(540036077, -966609056);
        final char[] charArray = s.toCharArray();
        "".length();
        "".length();
        final char[] array = charArray;
        final int length = charArray.length;
        int i = mixKey4(480670955, -84637594);
        while (i < length) {
            // Java binds + before ^, so this is n ^ (n3 + n5); n5 is both the position counter and
            // the key index, wrapping modulo the key length.
            sb.append((char)(array[i] ^ ValueCommand.keyChars[n5 % ValueCommand.keyChars.length] ^ (n ^ n3 + n5) ^ n2 ^ n4));
            "".length();
            "".length();
            ++n5;
            ++i;
        }
        return sb.toString();
    }
    
    // Combines both arguments with the class key; callers pass pairs that cancel out to small constants
    public static int mixKey4(final int n, final int n2) {
        // XOR is associative, so the result equals n ^ n2 ^ key; key is fixed when the class
        // loads.
        return n ^ (key ^ n2);
    }
}
