/*
 * Plays an MP3 stream through one OpenAL source by decoding it in five-second PCM chunks, queueing
 * each chunk as a buffer and unqueueing buffers the source has consumed. loadAndPlay blocks its
 * caller for the whole playback, so subclasses are expected to run it on the shared daemon
 * executor. The playing field is shared between that loop and other threads: reset re-arms it and
 * the loop rereads it on each pass and during each wait. Volume changes reach the live source
 * through setVolume. Subclasses hook onPlayStarted and onFinished.
 */
package meme.optifine;

import fr.delthas.javamp3.Sound;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.sound.sampled.AudioFormat;

import net.minecraft.class_310;
import net.minecraft.class_3419;

import org.lwjgl.BufferUtils;
import org.lwjgl.openal.AL10;


/**
 * Streams decoded MP3 data through an OpenAL source, queueing chunks while it plays.
 */
public abstract class AlStreamPlayer {

    static int xorSeed = 0x750c667e ^ 0x7fdbb537;
    static char[] xorKey = "".toCharArray();

    /**
     * OpenAL source handle for the current playback; 0 means no live source, which the catch block
     * checks before deleting it.
     */
    protected int sourceId;

    /**
     * Per-player multiplier, combined with the client option factor in getEffectiveVolume.
     */
    private double volume = 1;

    /**
     * Instance initializer that reads the static table, so it depends on the static block having
     * filled constants first.
     */
    protected boolean playing = constants[0] != 0;
    private static int[] constants;

    protected static final ThreadPoolExecutor executor;

    static {
        // Each char is XORed with a key that cycles every 7 positions, then the result is
        // interned.
        for (int i = 0, len = xorKey.length; i < len; ++i) {
            xorKey[i] ^= i % 7 == 0 ? 28 : i % 7 == 1 ? 85 : i % 7 == 2 ? 74 : i % 7 == 3 ? 51 : i % 7 == 4 ? 97 : i % 7 == 5 ? 31 : 20;
        }
        xorKey = new String(xorKey).intern().toCharArray();

        // Must run before the executor is built, because the pool sizes come from the table.
        initConstants();

        // Core size 8 and maximum Integer.MAX_VALUE with a SynchronousQueue, so every task is
        // handed straight to an idle thread or a new one and never waits in a queue. Threads above
        // the core count die after 60 idle seconds. Daemon threads do not keep the JVM alive.
        executor = new ThreadPoolExecutor(constants[6], constants[15], 60L, TimeUnit.SECONDS, new SynchronousQueue<>(), runnable -> {
            Thread thread = new Thread(runnable);
            thread.setDaemon(true);
            return thread;
        });
        // Starts the 8 core threads at class load, so the first playback does not wait for thread
        // creation.
        executor.prestartAllCoreThreads();
    }

    /**
     * Maps channel count (1 or 2) and sample size (8 or 16 bits) to the matching OpenAL format
     * constant. Any other combination, or an encoding that fails the flag checks, throws
     * IllegalArgumentException carrying the format's text.
     */
    private static int toAlFormat(AudioFormat audioFormat) {
        AudioFormat.Encoding encoding = audioFormat.getEncoding();
        int channels = audioFormat.getChannels();
        int bits = audioFormat.getSampleSizeInBits();
        if (!isZeroFlag(encoding.equals(AudioFormat.Encoding.PCM_UNSIGNED) ? 1 : 0) || isNonZeroFlag(encoding.equals(AudioFormat.Encoding.PCM_SIGNED) ? 1 : 0)) {
            if (equalsFlag(channels, constants[5])) {
                if (equalsFlag(bits, constants[6]))
                    return constants[13];
                else if (equalsFlag(bits, constants[2]))
                    return constants[9];
            } else if (equalsFlag(channels, constants[3])) {
                if (equalsFlag(bits, constants[6]))
                    return constants[14];
                else if (equalsFlag(bits, constants[2]))
                    return constants[8];
            }
        }
        throw new IllegalArgumentException("" + audioFormat);
    }

    /**
     * Builds a 16-bit signed PCM format with the same channels and rate. The frame size is
     * channels times 2 bytes, so stereo gives 4. The frame rate equals the sample rate.
     */
    private static AudioFormat createPcmFormat(AudioFormat audioFormat) {
        int channels = audioFormat.getChannels();
        float frameRate = audioFormat.getSampleRate();
        return new AudioFormat(AudioFormat.Encoding.PCM_SIGNED, frameRate,
                constants[2], channels, channels * constants[3], frameRate, constants[0] != 0);
    }

    /**
     * Returns the low bit of one of two decodeInt values, chosen by whether x > 0; the other flag
     * helpers below follow the same pattern with their own test.
     */
    private static boolean isPositive(int x) {
        return x > 0 ? ((decodeInt(-1387120269, -1484395973) & 1) != 0) : ((decodeInt(1611374789, 1792832396) & 1) != 0);
    }

    private static boolean notEqualsFlag(int x, int y) {
        return x != y ? ((decodeInt(-147916926, -34003766) & 1) != 0)
                : ((decodeInt(1648192364, 1760213029) & 1) != 0);
    }

    private static boolean isZeroFlag(int a) {
        return a == 0 ? ((decodeInt(469946636, 383058500) & 1) != 0)
                : ((decodeInt(-436928557, -282907494) & 1) != 0);
    }

    private static boolean isNonZeroFlag(int a) {
        return a != 0 ? ((decodeInt(-1328633267, -1172735739) & 1) != 0)
                : ((decodeInt(716716079, 544205670) & 1) != 0);
    }

    private static boolean equalsFlag(int a, int b) {
        return a == b ? ((decodeInt(-775733877, -619385149) & 1) != 0)
                : ((decodeInt(-1550852418, -1453847049) & 1) != 0);
    }

    protected void loadAndPlay(InputStream inputStream) {
        // Needs the client's sound system to be started. When this flag check passes, it clears
        // playing and returns without creating any OpenAL objects and without calling onFinished.
        if (isZeroFlag(((Startable) ((SoundSystemProvider) ((GameClientAccess) class_310.method_1551()).getSoundManager()).getSoundSystem()).isStarted() ? 1 : 0)) {
            playing = false;
            return;
        }
        finished:
        {
            try {
                Sound sound = new Sound(inputStream);
                AudioFormat audioFormat = sound.getAudioFormat();
                sourceId = AL10.alGenSources();
                // alGetError returns and clears the pending OpenAL error. These calls discard
                // errors so that they do not surface at a later call.
                AL10.alGetError();
                AL10.alSourcef(sourceId, constants[1], (float) getEffectiveVolume());
                // Sets the source-relative property to 1 on the new source.
                AL10.alSourcei(sourceId, constants[4], constants[5]);
                AL10.alGetError();
                int buffer = AL10.alGenBuffers();
                AL10.alGetError();
                // Chunk size is the bytes per second times 5, so five seconds of audio. For
                // example, 44100 Hz stereo 16-bit gives 44100*2*16/8*5 = 882000 bytes.
                byte[] tempBuffer = new byte[(sound.getSamplingFrequency() * audioFormat.getChannels() * audioFormat.getSampleSizeInBits()) / constants[6] * constants[7]];
                sound.read(tempBuffer);
                ByteBuffer data = BufferUtils.createByteBuffer(tempBuffer.length);
                data.put(tempBuffer).flip();
                int format;
                // Picks the format from the decoder's stereo flag, always 16-bit stereo or 16-bit
                // mono.
                if (isNonZeroFlag(sound.isStereo() ? 1 : 0)) {
                    format = constants[8];
                    // guard computed from the string table
                    if (decodeString(1292979168, -1733793923, "", 964931805, 319119733).length()
                            <= -1)
                        return;
                } else
                    format = constants[9];
                AL10.alBufferData(buffer, format, data, sound.getSamplingFrequency());
                AL10.alGetError();
                AL10.alSourceQueueBuffers(sourceId, buffer);
                AL10.alGetError();
                AL10.alSourcePlay(sourceId);
                // Called after alSourcePlay, so subclasses see the source already playing.
                onPlayStarted();
                AL10.alGetError();
                int loopGuard;
                int loopMask;
                do {
                    // The exit branch is chosen by flag checks on three things: whether the source
                    // state differs from playing, whether the decoder reports data available, and
                    // the playing field.
                    if (notEqualsFlag(AL10.alGetSourcei(sourceId, constants[10]), constants[11]) && !isPositive(sound.available())
                            || !isNonZeroFlag(playing ? 1 : 0)) {
                        // remove remaining buffer (a stopped source counts every queued buffer as processed)
                        AL10.alSourceStop(sourceId);
                        AL10.alGetError();
                        int processedBuffers = AL10.alGetSourcei(sourceId, constants[12]);
                        AL10.alGetError();
                        if (isPositive(processedBuffers)) {
                            int[] bufs = new int[processedBuffers];
                            AL10.alSourceUnqueueBuffers(sourceId, bufs);
                            AL10.alGetError();
                            AL10.alDeleteBuffers(bufs);
                            AL10.alGetError();
                        }
                        AL10.alDeleteSources(sourceId);
                        AL10.alGetError();
                        sourceId = 0;
                        // Jumps past the catch to the code after the labelled block, which clears
                        // playing and calls onFinished.
                        break finished;
                    }
                    AL10.alGetError();
                    // Decodes and queues one more five-second chunk per pass, keeping the queue
                    // ahead of the source.
                    if (isPositive(sound.available())) { // if we have a few data to process, do it immediately
                        int newBuffer = AL10.alGenBuffers();
                        AL10.alGetError();
                        byte[] newTempBuffer = new byte[(sound.getSamplingFrequency() * audioFormat.getChannels() * audioFormat.getSampleSizeInBits()) / constants[6] * constants[7]];
                        sound.read(newTempBuffer);
                        ByteBuffer newData = BufferUtils.createByteBuffer(newTempBuffer.length);
                        newData.put(newTempBuffer).flip();
                        int newFormat;
                        if (isNonZeroFlag(sound.isStereo() ? 1 : 0)) {
                            newFormat = constants[8];
                            if (-decodeString(-1899586248, 348662459, "", -1165470223, -132881758).length() > 0)
                                return;
                        } else
                            newFormat = constants[9];
                        AL10.alBufferData(newBuffer, newFormat, newData, sound.getSamplingFrequency());
                        AL10.alGetError();
                        AL10.alSourceQueueBuffers(sourceId, newBuffer);
                        AL10.alGetError();
                    }
                    // Waits up to 50 × 100 ms = 5 s, about one chunk's length. It stops early once
                    // playing is cleared, so stopping takes effect within about 100 ms.
                    for (int wait = 0; wait < 50 && playing; ++wait) Thread.sleep(100);
                    // Deletes only buffers the source has finished, so queued audio still to play
                    // is kept.
                    int processedBuffers = AL10.alGetSourcei(sourceId, constants[12]);
                    AL10.alGetError();
                    if (isPositive(processedBuffers)) {
                        int[] bufs = new int[processedBuffers];
                        AL10.alSourceUnqueueBuffers(sourceId, bufs);
                        AL10.alGetError();
                        AL10.alDeleteBuffers(bufs);
                        AL10.alGetError();
                    }
                    // loop continuation computed from the string table
                    loopGuard = 0x15 ^ decodeInt(1074087815, 1255314638) ^ (0x6c ^ 0x7d);
                    loopMask = decodeInt(-921322510, -1010669382) ^ 0x21
                            ^ decodeString(-1651495129, 805930393, "", 110596431, 1173746223).length();
                } while (loopGuard > (loopMask & (38 + 109 - 94 + 98 ^ 25 + 11 - -31 + 113
                        ^ -1)));
                // Leaving the loop through its condition returns here without calling onFinished.
                // Only the labelled break and the catch reach onFinished.
                return;
            } catch (Exception e1) {
                e1.printStackTrace();
                // On any failure, marks the player stopped and releases the source and its
                // processed buffers before notifying onFinished.
                playing = false;
                if (sourceId != 0) {
                    AL10.alSourceStop(sourceId);
                    int[] bufs = new int[AL10.alGetSourcei(sourceId, constants[12])];
                    AL10.alSourceUnqueueBuffers(sourceId, bufs);
                    AL10.alDeleteBuffers(bufs);
                    AL10.alDeleteSources(sourceId);
                }
                sourceId = 0;
                onFinished();
                return;
            }
        }
        if (decodeString(1661440271, 316811359, "", 385754074, 1948463825).length()
                <= -1)
            return;
        playing = false;
        onFinished();
    }

    protected double getEffectiveVolume() {
        // Multiplies the per-player volume by the factor the client options return for
        // class_3419.field_15250.
        return volume * class_310.method_1551().field_1690.method_1630(class_3419.field_15250);
    }

    protected void onPlayStarted() {}

    protected void onFinished() {}

    public void reset() {
        // Restores the same initial value the field gets at construction.
        playing = constants[0] != 0;
    }

    public void setVolume(double volume) {
        this.volume = volume;
        // Pushes the new gain to the live source only when the playing flag check passes;
        // otherwise the value is applied when the next source is created. Exceptions and Errors
        // from OpenAL are printed and swallowed.
        if (isNonZeroFlag(playing ? 1 : 0)) {
            try {
                AL10.alSourcef(sourceId, constants[1], (float) getEffectiveVolume());
            } catch (Exception | Error e) {
                e.printStackTrace();
                return;
            }
        }
    }

    public double getVolume() {
        return volume;
    }

    private static void initConstants() {
        constants = new int[16];
        constants[0] = (154 + 85 - 76 + 91 ^ 116 + 70 - 117 + 109) & (121 + 108 - 174 + 161 ^ 106 + 26 - 34 + 50
                ^ -1);
        constants[1] = 4106; // AL_GAIN
        constants[2] = 16;
        constants[3] = 2;
        constants[4] = 514; // AL_SOURCE_RELATIVE
        constants[5] = 1;
        constants[6] = 8;
        constants[7] = 5;
        constants[8] = 4355; // AL_FORMAT_STEREO16
        constants[9] = 4353; // AL_FORMAT_MONO16
        constants[10] = 4112; // AL_SOURCE_STATE
        constants[11] = 4114; // AL_PLAYING
        constants[12] = 4118; // AL_BUFFERS_PROCESSED
        constants[13] = 4352; // AL_FORMAT_MONO8
        constants[14] = 4354; // AL_FORMAT_STEREO8
        // Equals Integer.MAX_VALUE and is used as the executor's maximum pool size.
        constants[15] = ~(1 << 31);
    }
    
    public static int decodeInt(int key, int seed) {
        // XORs key with xorSeed and seed.
        int realKey = key ^ (xorSeed ^ seed);
        return realKey;
    }

    private static String decodeString(int key1, int key2, String encoded, int originalHash, int seed) {
        StringBuilder builder = new StringBuilder();
        int index = decodeInt(267129316, 87802541);
        for (char c : encoded.toCharArray()) {
            // Each char is XORed with the cycling xorKey entry, with originalHash plus the running
            // index, and with key1, key2 and seed. The index starts from a decodeInt value.
            builder.append((char) (c ^ xorKey[index % xorKey.length] ^ (originalHash + index) ^ key1 ^ key2 ^ seed));
            index++;
        }
        return builder.toString();
    }

}
