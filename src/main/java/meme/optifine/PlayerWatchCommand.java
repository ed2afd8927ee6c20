/*
 * Registers a one-argument command that stores a player name and subscribes itself to world render
 * events. On the next render callback, applyFloat scans the world's entities for a class_745 whose
 * name matches case-insensitively. On a match it posts a chat message and passes a class_490 built
 * from that player to mc.method_1507; otherwise it posts a different message. It then clears the
 * name and unsubscribes. Its branch tests go through helpers that derive a boolean from the low
 * bit of mixKey5.
 */
package meme.optifine;

import java.util.Iterator;

import fun.braririo.Client;

import net.minecraft.class_1297;
import net.minecraft.class_490;
import net.minecraft.class_745;

public final class PlayerWatchCommand extends Command implements WorldRenderListener {

    private String targetName;

    public PlayerWatchCommand() {
        super(
            decodeString10(1718644000, -2008113549, "", 1097723977, 85944271),
            decodeString10(-741572015, -1952539273, "", -1043954639, 56103631),
            createArgs());
    }

    @Override
    public void execute(String[] args) throws ReportableException {
        // differs works out to a != b, so any argument count other than constants[0], which is 1,
        // raises ConsoleReportException.
        if (differs(args.length, constants[0])) {

            throw new ConsoleReportException();
        }
        // constants[1] is 0 because (0xad ^ 0x9e) and (0x53 ^ 0x60) are both 0x33, and 0x33 &
        // ~0x33 is 0, so the first argument becomes the target name.
        targetName = args[constants[1]];
        // Unregistering first means running the command twice still leaves a single subscription,
        // so one render callback handles it.
        Client.getEventBus().unregister(WorldRenderListener.class, this);
        Client.getEventBus().register(WorldRenderListener.class, this);
    }

    @Override
    public void applyFloat(float delta) {
        // found starts at constants[1] (0) and becomes constants[0] (1) only on a match, so
        // isZeroFlag(found) after the loop reports a miss.
        int found = constants[1];
        Iterator<class_1297> iterator = mc.field_1687.method_18112().iterator();
        while (isNonZeroFlag(iterator.hasNext() ? 1 : 0)) {
            class_1297 entity = iterator.next();
            // isZeroFlag(v) reduces to v == 0: keySeed has a clear low bit, so each branch returns
            // the parity of its two literals XORed together.
            if (isZeroFlag(entity instanceof class_745 ? 1 : 0)) {
                // Flow guard: the decoded lengths decide whether the scan stops here.
                decodeString10(765366501, -1532166818, "", -369137327, 166525930).length();
                if (decodeString10(-908234024, 1242977815, "", -1963245608, 1514539602).length()
                        != decodeString10(-1490964671, -465309870, "", -1310889223, 1003631573).length()) {
                    return;
                }
                continue;
            }
            class_745 player = (class_745) entity;
            String name = player.method_5477().getString();
            // equalsIgnoreCase lets a target of "steve" match a player named "Steve".
            if (isZeroFlag(name.equalsIgnoreCase(targetName) ? 1 : 0)) {
                // Flow guard: the decoded lengths decide whether the scan stops here.
                decodeString10(-186910303, 126730920, "", -169705608, 1757726658).length();
                if (decodeString10(1679340116, -266508162, "", 1009808440, -643228746).length()
                        != decodeString10(-1375710464, -821366219, "", -844491349, 1055186821).length()) {
                    return;
                }
                continue;
            }
            ChatLogger.sendMessage("" + name + "");
            mc.method_1507(new class_490(player));
            found = constants[0];
            decodeString10(-356703779, -1733916673, "", -1380202062, 1492944351).length();
            // Breaking at the first match means only one screen is opened even if several names
            // match in different case.
            break;
        }
        if (isZeroFlag(found)) {
            ChatLogger.sendMessage(decodeString10(-1491672278, 1200202213, ""
                , -957324253, -1378329721));
        }
        // Once the loop ends, the target is cleared and the listener removed, so later frames do
        // not scan again; the returns inside the loop leave this step out.
        targetName = null;
        Client.getEventBus().unregister(WorldRenderListener.class, this);
    }

    private static String[] createArgs() {
        String[] args = new String[constants[0]];
        args[constants[1]] = decodeString10(899437253, 1681678526, ""
            , -1130902192, 56492979);
        return args;
    }

    private static boolean isZeroFlag(int value) {
        if (value == 0)
            return (mixKey5(755362271, -1193410940) & 1) != 0;
        else
            return (mixKey5(-1261467937, 555192709) & 1) != 0;
    }

    /**
     * isNonZeroFlag reduces to v != 0 by the same parity rule, so the loop keeps going while the
     * iterator has entities.
     */
    private static boolean isNonZeroFlag(int value) {
        if (value != 0)
            return (mixKey5(-1738816495, 226743114) & 1) != 0;
        else
            return (mixKey5(1103950960, -736828630) & 1) != 0;
    }

    private static int[] constants;

    /**
     * Same parity rule: the equal branch's literals XOR to an even value and the other's to odd,
     * giving a != b.
     */
    private static boolean differs(int a, int b) {
        if (a == b)
            return (mixKey5(-2122236199, 341387651) & 1) != 0;
        else
            return (mixKey5(-151531592, 1664080099) & 1) != 0;
    }

    static char[] keyTable;
    static int keySeed = 0x3fe59494 ^ 0xaa3d83ce;
    /**
     * Runs at the end of the static initializer, so constants is filled before the constructor or
     * execute reads it.
     */
    private static void initConstants() {
        constants = new int[2];
        constants[0] = 1;
        constants[1] = (0xad ^ 0x9e) & ~(0x53 ^ 0x60);
    }
    /**
     * The low bit of the result is the XOR of the low bits of a, b and keySeed.
     */
    public static int mixKey5(int a, int b) {
        return a ^ (keySeed ^ b);
    }

    // XORs each char with the key table and the four call-site keys.
    private static String decodeString10(int a, int b, String input,
        int c, int d) {
        final StringBuilder stringBuilder = new StringBuilder();
        int found = mixKey5(-1846029055, 70238811);
        char[] inputChars = input.toCharArray();

        for (char c2 : inputChars) {
            stringBuilder.append((char) (c2 ^ (keyTable[found % keyTable.length]) ^ (a ^ (c + found)) ^
                b ^ d));
            // Advancing found per character shifts both the keyTable index and the (c + found)
            // term for the next character.
            found++;
        }

        return stringBuilder.toString();
    }
    static {
        StringBuilder stringBuilder = new StringBuilder();

        {
            final char[] array = "".toCharArray();
            final int length = array.length;
            // Each character is XORed with one of seven fixed values, chosen by i % 7.
            for (int n2 = 0, i = mixKey5(974348969, -1345620493); i < length; ++n2, ++i)
                array[n2] = (char) (((i % 7) == 0 ? 76 : ((i % 7) == 1 ? 119 :
                    ((i % 7) == 2 ? 54 : ((i % 7) == 3 ? 78 : ((i % 7) == 4 ? 64 : ((i % 7) == 5 ? 73 : 96))))))
                    ^ array[n2]);
            stringBuilder.append(new String(array).intern());
        }

        // keyTable has to be set before any decodeString10 call, including the ones made by the
        // constructor and createArgs.
        keyTable = stringBuilder.toString().toCharArray();
        initConstants();
    }
}
