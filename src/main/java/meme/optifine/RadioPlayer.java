/*
 * Plays an audio stream opened from the URL in EntryRegistry.mode.streamUrl through the
 * AlStreamPlayer base class, and fades the volume up to a chosen level once playback starts.
 * load() checks the playing, sourceId and reloadPending state, then opens the URL on the base
 * executor and hands the stream to loadAndPlay. onFinished may call load() again, depending on
 * reloadPending. Flag values come from the static flags table, indexed through mix(), which XORs
 * both of its arguments with xorMask.
 */
package meme.optifine;

import java.io.IOException;
import java.net.URL;

public class RadioPlayer extends AlStreamPlayer {
    boolean reloadPending;
    private double level = 0.5;

    public RadioPlayer() {
        // The volume starts at 0.0, so the fade in onPlayStarted begins from silence. The target
        // level keeps its default of 0.5 until setValue changes it.
        reloadPending = (flags[mix(1779856383, -2005552399)] != 0);
        setVolume(0.0);
    }

    public double getValue() {
        return level;
    }

    public void setValue(double value) {
        level = value;
        // The volume is applied at once. A running fade reads level on every pass, so it stops as
        // soon as the volume is no longer below the new value.
        setVolume(value);
    }

    private static int compare(double paramDouble1, double paramDouble2) {
        // NaN on either side fails both tests and yields 1.
        return (paramDouble1 < paramDouble2) ? -1 : ((paramDouble1 == paramDouble2) ? 0 : 1);
    }

    @Override
    protected void onFinished() {
        if (isSet(((this.reloadPending) ? 1 : 0))) {
            this.reloadPending = (flags[mix(-1519448262, 1192021556)] != 0);
            load();
        }
    }

    private static boolean isSet(int paramInt) {
        // Returns one of two constant bits derived from mix, depending only on whether the
        // argument is nonzero.
        return (paramInt != 0) ?
                ((mix(1469901062, -1241569271) & 0x1) != 0) :
                ((mix(-381855211, 190749467) & 0x1) != 0);
    }

    private static boolean isNegative(int paramInt) {
        return (paramInt < 0) ?
                ((mix(-741832856, 833308263) & 0x1) != 0) :
                ((mix(2138892182, -1658902888) & 0x1) != 0);
    }

    @Override
    public void reset() {
        super.reset();
        this.reloadPending = (flags[mix(642455816, -1003956218)] != 0);
    }

    @Override
    protected void onPlayStarted() {
        // Runs on its own thread so the one-second delay and the 10 ms steps never block the
        // caller.
        new Thread(() -> {
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException interruptedException) {
                interruptedException.printStackTrace();
            }
            // raise the volume step by step while it is below the chosen level
            while (isNegative(compare(getVolume(), level))) {
                // Each step adds 0.0025. Starting from 0.0 with a level of 0.5, that is 200 steps,
                // about two seconds of sleeps.
                setVolume(getVolume() + 0.0025);
                try {
                    Thread.sleep(10L);
                } catch (InterruptedException interruptedException) {
                    interruptedException.printStackTrace();
                    if (((0xcd ^ 0x9d ^ (2 ^ 0x1f)) & (0x3f ^ 0x17 ^ (0xc5 ^ 0xa0)
                            ^ -decryptString(1732258388, 1925869804, "", 1586990941, -168069989).length()))
                            == -decryptString(-11848089, 1133217365, "", -744601957, -634930327).length()) {
                        return;
                    }
                    continue;
                }
                if (((0xfa ^ 0xc3 ^ 118 + 2 - -1 + 6) & (0xf9 ^ 0x9f ^ (0xa0 ^ 0x80)
                        ^ -1))
                        >= (0x4b ^ 0x72 ^ (0x72 ^ 0x4f))) {
                    return;
                }
            }
        }).start();
    }

    public void load() {
        if (isSet(((this.playing || sourceId != 0) ? 1 : 0))) {
            this.reloadPending = (flags[mix(1853851250, -1944303747)] != 0);
            this.playing = (flags[mix(-1222826788, 1434379730)] != 0);
            return;
        }
        if (isSet(((this.reloadPending) ? 1 : 0)))
            return;
        if (EntryRegistry.mode.streamUrl.isEmpty())
            return;
        // URL.openStream blocks, so opening the stream and calling loadAndPlay run on the executor
        // rather than on the calling thread.
        executor.submit(() -> {
            this.playing = (flags[mix(-1271431149, 1448362268)] != 0);
            try {
                loadAndPlay(new URL(EntryRegistry.mode.streamUrl).openStream());
            } catch (IOException iOException) {
                // If opening or reading fails, playing is reset from the flags table so a later
                // load() is not blocked.
                this.playing = (flags[mix(1670655793, -2114458049)] != 0);
                iOException.printStackTrace();
            }
        });
    }

    static char[] xorKey11;

    static {
        String key = "";
        StringBuilder _key = new StringBuilder();

        int keyLength = key.length();
        // Each key character is XORed with one of seven fixed characters, chosen by its position
        // mod 7.
        for (int i = 0; i < keyLength; i++) {
            char c = key.charAt(i);

            switch (i % 7) {
                case 0:
                    c ^= 'm';
                    break;
                case 1:
                    c ^= 'y';
                    break;
                case 2:
                    c ^= '4';
                    break;
                case 3:
                    c ^= '8';
                    break;
                case 4:
                    c ^= '|';
                    break;
                case 5:
                    c ^= 'N';
                    break;
                default:
                    c ^= '\f';
            }
            _key.append(c);
        }

        String _keyStr = _key.toString().intern();
        char[] xorKey123 = _keyStr.toCharArray();

        xorKey11 = xorKey123;
    }

    private static String decryptString(int keyIndex, int key, String bytes1, int k1, int k2) {
        int keyLength = xorKey11.length;
        StringBuilder decrypted = new StringBuilder();
        int k = 0;
        char[] bytes = bytes1.toCharArray();
        int len = bytes.length;
        for (int i = 0; i < len; i++) {
            char b = bytes[i];
            b ^= xorKey11[k % keyLength];
            // Because + binds tighter than ^, this applies keyIndex ^ (k1 + k), so the mask
            // changes with each position.
            b ^= (keyIndex ^ k1 + k);
            b ^= key;
            b ^= k2;
            decrypted.append(b);
            k++;
        }
        return decrypted.toString();
    }

    static int xorMask;

    static {
        // This block runs before the flags block below, because static initializers run in textual
        // order. Without that order, mix would use a zero mask while filling flags.
        xorMask = 0x754049df ^ 0x972388d1;
    }

    public static int mix(int r, int s) {
        // XOR is commutative and self-inverse, so mix(r, s) equals mix(s, r).
        return r ^ xorMask ^ s;
    }


    /**
     * Every mix result used to index this table must be 0 or 1. Any other result throws
     * ArrayIndexOutOfBoundsException.
     */
    private static int[] flags = new int[2];

    static {
        // constant table read through mix() indices
        flags[mix(1838488020, -1879648038)] = ((28 + 106 - -59 + 56 ^ 81 + 5 - -39 + 63) &
                (2 ^ (0xc4 ^ 0x83) ^ -1));
        flags[mix(-996343099, 654230474)] = 1;
    }
}
