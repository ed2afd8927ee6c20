package meme.optifine;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;
import java.util.stream.Collectors;

import fun.braririo.Client;
import net.minecraft.class_742;

public class AutoChatModule extends Module implements TickVisitor {
    private final NumberSetting delaySetting = new NumberSetting(decryptString(-1042315965, 27636546, "", -1862181977, -933079808), 60.0, 1.0, 200.0, 1.0, NumberSetting.CooldownUnit.DEFAULT);
    private final BooleanSetting prefixNameSetting = new BooleanSetting(decryptString(1043016901, 1522197310, "", 2037718677, 1023540611), constants[mixKey(1053856692, 1205077459)] != 0);
    private final BooleanSetting hideSender = new BooleanSetting(decryptString(1402437021, -1588150785, "", 3090716, 681876298), constants[mixKey(1238654594, 818989285)] != 0);
    int tickCounter = constants[mixKey(2010594153, 248753423)];
    ArrayList<String> messages = new ArrayList<>();

    public AutoChatModule() {
        super(decryptString(557386405, -1253664106, "", -1654105720, -1871553146), decryptString(-1108862990, -1016031121, "", -1256143210, 935736714), Category.MISC);
        addSetting(delaySetting);
        addSetting(prefixNameSetting);
        addSetting(hideSender);
    }

    @Override
    protected void onEnable() {
        eventBus.register(TickVisitor.class, this);
        messages.clear();

        Path autoChatDir = Client.getDirectory().resolve(decryptString(-204496397, -1346807459, "", 2112505231, -639884456));
        if (!autoChatDir.toFile().exists()) {
            try (final InputStream defaultAutoChatInputStream = this.getClass().getResourceAsStream(decryptString(-554167105, 1640173500, "", -968389317, -876487079));
                 final FileOutputStream defaultAutoChatFile = new FileOutputStream(Client.getDirectory().resolve(decryptString(-2107325776, -1565874172, "", 1600821836, 180429473)).toFile())) {

                byte[] buffer = defaultAutoChatInputStream.readAllBytes();
                defaultAutoChatFile.write(buffer);
                defaultAutoChatFile.flush();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        try (InputStream istream = Files.newInputStream(Paths.get(String.valueOf(autoChatDir), new String[constants[mixKey(-512284593, -1737245143)]]), new OpenOption[constants[mixKey(-1070571464, -1187711394)]])) {
            String message;
            BufferedReader reader = new BufferedReader(new InputStreamReader(istream));
            while ((message = reader.readLine()) != null) messages.add(message);
        } catch (IOException ex) {
            ex.printStackTrace();
            ChatLogger.log(decryptString(-779976853, -874429432, "", -610054344, -1674665876));
            setEnabled(false);
        }

        tickCounter = constants[mixKey(-513517471, -1738486265)];

        if (messages.isEmpty()) {
            ChatLogger.log(decryptString(-1460115817, -2119249010, "", 1734687496, 108560860));
            setEnabled(false);
        }
    }

    @Override
    protected void onDisable() {
        eventBus.unregister(TickVisitor.class, this);
    }

    @Override
    public void tick() {
        int previousCounter = tickCounter;
        tickCounter = previousCounter + constants[mixKey(227748625, 1956101494)];

        if (previousCounter >= delaySetting.getIntValue()) {
            List<class_742> otherPlayers = mc.field_1687.method_18456().stream()
                    .filter(player -> player.method_5820().matches(decryptString(357291661, 1301041476, "", -917728087, 380552236)))
                    .filter(player -> ((player.method_5820().equals(mc.field_1724.method_5820())
                            ? constants[mixKey(1655441595, 464035549)]
                            : constants[mixKey(-404127373, -1628629228)]) & 1) != 0)
                    .collect(Collectors.toList());
            if (otherPlayers.size() > 0) {
                String message = messages.get(ThreadLocalRandom.current().nextInt(messages.size()));
                String name = otherPlayers.get(ThreadLocalRandom.current().nextInt(otherPlayers.size())).method_5820();

                if (message.contains(decryptString(1154792691, -603242969, "", 910592220, -726219242))) {
                    message = message.replace(decryptString(-373374142, -1986050259, "", 1440964684, 744140838), name);
                } else if (prefixNameSetting.isEnabled()) message = name + " " + message;

                tickCounter = constants[mixKey(-458212291, -1649104293)];
                mc.field_1724.method_3142((hideSender.isEnabled() ? decryptString(2072662892, -1636326703, "", 834645110, 314281315) : name + " ") + message);
            }
        }
    }

    private static int[] constants;
    static char[] keyChars;
    static int keySeed = 0xE54B0FD8 ^ 0x9C4F99BF;

    static {
        char[] chars = "".toCharArray();
        for (int i = mixKey(2060553868, 64297195), l = chars.length; i < l; i++) {
            chars[i] ^= switch (i % 7) {
                case 0 -> 0x34;
                case 1 -> 0x4C;
                case 2 -> 0x09;
                case 3 -> 0x50;
                case 4 -> 0x40;
                case 5 -> 0x0B;
                default -> 0x44;
            };
        }
        keyChars = new String(chars).intern().toCharArray();
    }

    // Decodes an obfuscated string constant
    private static String decryptString(int extraMix1, int extraMix2, String encrypted, int keyMix1, int keyMix2) {
        StringBuilder out = new StringBuilder();
        int startKey = mixKey(1810315242, 316907917);
        char[] chars = encrypted.toCharArray();

        for (int i = mixKey(-1772993903, -279522058), l = chars.length; i < l; i++) {
            out.append((char) (chars[i] ^ keyChars[startKey % keyChars.length] ^ (extraMix1 ^ keyMix1 + startKey) ^ extraMix2 ^ keyMix2));
            startKey++;
        }
        return out.toString();
    }

    public static int mixKey(int value, int otherSeed) {
        return value ^ (keySeed ^ otherSeed);
    }

    static {
        constants = new int[2];

        constants[mixKey(1477991447, 555534960)] = 1;
        constants[mixKey(1910196755, 148888693)] = (21 + 98 - 93 + 195 ^ 77 + 123 - 134 + 78) & (0x26 ^ 0x79 ^ (0x28 ^ 0x3a) ^ -1);
    }
}
