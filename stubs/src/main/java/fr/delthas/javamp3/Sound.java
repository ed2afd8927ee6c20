// Stand-in for javamp3's fr.delthas.javamp3.Sound (MP3 decoder): decoding is handed to javazoom jlayer; reads 16-bit little-endian PCM.
package fr.delthas.javamp3;

import java.io.IOException;
import java.io.InputStream;

import javax.sound.sampled.AudioFormat;

import javazoom.jl.decoder.Bitstream;
import javazoom.jl.decoder.Decoder;
import javazoom.jl.decoder.Header;
import javazoom.jl.decoder.JavaLayerException;
import javazoom.jl.decoder.SampleBuffer;

public class Sound extends InputStream {
    private final Bitstream bitstream;
    private final Decoder decoder = new Decoder();
    private byte[] pending = new byte[0];
    private int pos;
    private int frequency = 44100;
    private int channels = 2;
    private boolean ended;

    public Sound(InputStream in) throws IOException {
        bitstream = new Bitstream(in);
        decodeFrame();
    }

    private boolean decodeFrame() throws IOException {
        try {
            Header header = bitstream.readFrame();
            if (header == null) {
                ended = true;
                return false;
            }
            SampleBuffer out = (SampleBuffer) decoder.decodeFrame(header, bitstream);
            bitstream.closeFrame();
            frequency = out.getSampleFrequency();
            channels = out.getChannelCount();
            short[] samples = out.getBuffer();
            int n = out.getBufferLength();
            pending = new byte[n * 2];
            for (int i = 0; i < n; i++) {
                pending[2 * i] = (byte) samples[i];
                pending[2 * i + 1] = (byte) (samples[i] >> 8);
            }
            pos = 0;
            return true;
        } catch (JavaLayerException e) {
            ended = true;
            throw new IOException(e);
        }
    }

    public AudioFormat getAudioFormat() {
        return new AudioFormat(frequency, 16, channels, true, false);
    }

    public int getSamplingFrequency() {
        return frequency;
    }

    public boolean isStereo() {
        return channels == 2;
    }

    @Override
    public int available() throws IOException {
        while (pos >= pending.length && !ended) {
            decodeFrame();
        }
        return pending.length - pos;
    }

    @Override
    public int read() throws IOException {
        return available() > 0 ? pending[pos++] & 0xFF : -1;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int done = 0;
        while (done < len && available() > 0) {
            int n = Math.min(len - done, pending.length - pos);
            System.arraycopy(pending, pos, b, off + done, n);
            pos += n;
            done += n;
        }
        return done == 0 && len > 0 ? -1 : done;
    }

    @Override
    public void close() throws IOException {
        try {
            bitstream.close();
        } catch (JavaLayerException e) {
            throw new IOException(e);
        }
    }
}
