/*
 * Watches incoming chat, pulls out the parts of each message that match a pattern, evaluates them
 * with a javax.script engine and queues the answer under the current tick count. tick() then sends
 * queued answers through the client player object: all of them at once when the delay is 0,
 * otherwise each one after enough ticks have passed. onEnable and onDisable add and remove both
 * listeners on the event bus. The static block fills xorKey before initConstants runs, because the
 * constants are built with decrypt, which reads xorKey.
 */
package meme.optifine;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;

public class ChatCalculator extends Module implements TickVisitor, ChatReceiveListener
{
    /**
     * Read in tick() as a whole-number delay in milliseconds; 0 means queued answers go out on the
     * next tick.
     */
    NumberSetting delaySetting = new NumberSetting(decrypt(683310749, -1990504111, "", -2139737687, 1940004676), 0.0, 0.0, 10000.0, 50.0);
    /**
     * Counts calls to tick(), so an answer's age in ticks is ticks minus its map key.
     */
    int ticks;
    private final String marker = decrypt(-339982305, 1189766524, "", -20846439, 1998030499);

    public ChatCalculator()
    {
        super(decrypt(2046853483, -461613899, "", 1960615519, -1769774778), decrypt(1290661188, -1397864830, "", 869994185, 173596055), Category.MISC);
        // The constants already exist here because the static initializer runs before any
        // constructor.
        ticks = constants[0];
        addSetting(delaySetting);
    }

    @Override
    public void tick()
    {
        ticks += constants[2];
        if(results.isEmpty())
            return;

        // With no delay every entry is cleared, even those that were not sent because the player
        // was null.
        if(delaySetting.getIntValue() == 0) {
            for(Map.Entry<Long, String> entry : results.entrySet())
            {
                if(mc.field_1724 != null)
                {
                    mc.field_1724.method_3142(entry.getValue());
                }
            }
            results.clear();
        }else{
            // Turns the delay into ticks, e.g. 500 / 50 = 10, so an answer queued at tick 100 goes
            // out at tick 110 or later. Integer division makes any delay under 50 equal 0.
            int k = delaySetting.getIntValue() / constants[3];
            for(Map.Entry<Long, String> entry : results.entrySet())
            {
                if(ticks - entry.getKey() >= k && mc.field_1724 != null)
                {
                    mc.field_1724.method_3142(entry.getValue());
                    // Removing while iterating is allowed because ConcurrentHashMap iterators do
                    // not throw ConcurrentModificationException; entries wait while the player is
                    // null.
                    results.remove(entry.getKey());
                }
            }
        }
    }

    private static int[] constants;
    private static void initConstants()
    {
        constants = new int[4];
        constants[0] = 0;
        constants[1] = decrypt(2097618355, -1836562138, "", -765204431, -997769025).length();
        constants[2] = 1;
        // milliseconds per tick
        constants[3] = (93+115-118+41) ^ (123+175-155+34);
    }

    /**
     * Maps the tick an answer was queued on to its text.
     */
    ConcurrentHashMap<Long, String> results = new ConcurrentHashMap<>();
    @Override
    protected void onEnable() {
        eventBus.register(ChatReceiveListener.class, this);
        eventBus.register(TickVisitor.class, this);
    }

    @Override
    protected void onDisable() {
        eventBus.unregister(ChatReceiveListener.class, this);
        eventBus.unregister(TickVisitor.class, this);
    }

    @Override
    public void handlePacket(ChatReceiveEvent event) {
        String s = event.getText().getString();

        StringBuilder calculation = new StringBuilder();
        // Every match is appended in order with no separator, so separate matches join into one
        // expression; constants[1] is passed as the pattern flags.
        Matcher matcher = Pattern.compile(decrypt(-1537822178, -2040001732, "", 2087361740, -1110292992), constants[1]).matcher(s);
        while(matcher.find())
        {
            int start = matcher.start();
            int end = matcher.end();
            calculation.append(s.substring(start, end));
        }
        if(!calculation.toString().isEmpty()) {
            try {
                ScriptEngineManager mgr = new ScriptEngineManager();
                // getEngineByName returns null when no such engine exists, and the eval call then
                // throws, which the catch handles.
                ScriptEngine engine = mgr.getEngineByName(decrypt(809872637, 888901573, "", 639427807, 1583494015));
                String result = String.valueOf(engine.eval(calculation.toString()));
                // a later free tick keeps a second answer from the same tick
                long key = ticks;
                while (results.putIfAbsent(key, result) != null) key++;
            }catch (Exception e)
            {
                // On any failure the message is skipped and nothing is queued.
                e.printStackTrace();
                return;
            }
        }
    }

    static char[] xorKey;

    static
    {
        StringBuilder string = new StringBuilder();

        String key = "";

        for(int i = 0; i < key.length(); i++)
            string.append((char)(key.charAt(i) ^ getXorKeyChar(i)));

        xorKey = string.toString().toCharArray();
        initConstants();
    }

    /**
     * Read only by xor().
     */
    static int xorMask = (0xe42669a5 ^ 0x988da34d);

    // XORs each character with the key, the position-dependent offset and both masks
    private static String decrypt(int seed, int outerMask, String encString, int offset, int innerMask)
    {
        StringBuilder output = new StringBuilder();
        int index = 0;
        char[] chars = encString.toCharArray();
        for(char ch : chars)
            output.append((char)(ch ^ xorKey[index++ % xorKey.length] ^ (seed ^ (offset + (index-1))) ^ outerMask ^ innerMask));
        return output.toString();
    }
    /**
     * Returns one of a fixed set of values chosen by index mod 7, so the key repeats every seven
     * positions.
     */
    private static int getXorKeyChar(int index)
    {
        int value = 0;
        switch (index % 7)
        {
            case 0: value = 79;
                break;
            case 1: value = 83;
                break;
            case 2: value = 28;
                break;
            case 3: value = 75;
                break;
            case 4: value = 52;
                break;
            case 5: value = 68;
                break;
            default: value = 75;
                break;
        }
        return value;
    }

    public static int xor(int input1, int input2)
    {
        return input1 ^ input2 ^ xorMask;
    }
}
