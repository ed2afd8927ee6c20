package meme.optifine.sound;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import club.minnced.discord.rpc.DiscordRPC;
import com.viaversion.viaversion.api.protocol.version.ProtocolVersion;
import fun.braririo.Client;
import fun.braririo.host.TestHost;
import fun.braririo.util.gui.MusicPlayerWidget;
import fun.braririo.util.gui.VersionSlider;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import meme.optifine.AlStreamPlayer;
import meme.optifine.DiscordPresence;
import meme.optifine.EntryRegistry;
import meme.optifine.GameClientAccess;
import meme.optifine.RadioStation;
import meme.optifine.SoundSystemProvider;
import meme.optifine.Startable;
import meme.optifine.VersionState;
import net.minecraft.class_1140;
import net.minecraft.class_412;
import net.minecraft.class_642;
import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;
import org.lwjgl.openal.AL10;

class SoundTest {
    /** Silent MPEG-1 Layer III frames, 128 kbit/s at 44.1 kHz: 1152 samples per channel each. */
    static byte[] mp3(int frames, boolean stereo) {
        byte[] out = new byte[frames * 417];
        for (int f = 0; f < frames; f++) {
            out[f * 417] = (byte) 0xFF;
            out[f * 417 + 1] = (byte) 0xFB;
            out[f * 417 + 2] = (byte) 0x90;
            out[f * 417 + 3] = (byte) (stereo ? 0x00 : 0xC0);
        }
        return out;
    }

    @Test
    void streamsMp3() {
        TestHost.run(Stream.class);
    }

    @Test
    void stations() {
        TestHost.run(Stations.class);
    }

    @Test
    void presence() {
        TestHost.run(Presence.class);
    }

    @Test
    void versionSlider() {
        TestHost.run(Slider.class);
    }

    @Test
    void handshakeCarriesPickedVersion() {
        TestHost.run(Handshake.class);
    }

    public static class Stream implements Runnable {
        @Override
        public void run() {
            class_1140 system = ((SoundSystemProvider) ((GameClientAccess) Client.mc).getSoundManager()).getSoundSystem();
            system.method_4846();
            Assumptions.assumeTrue(((Startable) system).isStarted(), "OpenAL cannot open here");
            Player player = new Player();
            player.setVolume(0.5);
            new Thread(player::play).start();
            try {
                assertTrue(player.started.await(10, TimeUnit.SECONDS), "a buffer was queued and played");
                assertEquals(0.5 * Client.mc.field_1690.method_1630(net.minecraft.class_3419.field_15250), player.gain, 1e-4);
                assertTrue(player.finished.await(30, TimeUnit.SECONDS), "the stream reached its end");
                assertFalse(player.isPlaying(), "a finished player can be started again");

                // the radio
                java.nio.file.Path file = Client.getDirectory().resolve("station.mp3");
                java.nio.file.Files.write(file, mp3(400, false));
                RadioStation.DEFAULT.streamUrl = file.toUri().toString();
                EntryRegistry.mode = RadioStation.DEFAULT;
                EntryRegistry.active = false;
                EntryRegistry.reload();
                for (int i = 0; i < 50 && sources() == 0; i++) Thread.sleep(100);
                EntryRegistry.reload();
                EntryRegistry.reload();
                Thread.sleep(1000);
                assertEquals(1, sources(), "one stream after Stop and Play");
                EntryRegistry.reload();
                for (int i = 0; i < 50 && sources() > 0; i++) Thread.sleep(100);
                RadioStation.DEFAULT.streamUrl = "";
            } catch (InterruptedException | java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    static int sources() {
        int n = 0;
        for (int id = 1; id < 4096; id++) if (AL10.alIsSource(id) && AL10.alGetSourcei(id, AL10.AL_BUFFERS_QUEUED) > 0) n++;
        return n;
    }

    static class Player extends AlStreamPlayer {
        final CountDownLatch started = new CountDownLatch(1);
        final CountDownLatch finished = new CountDownLatch(1);
        volatile float gain = -1;

        boolean isPlaying() {
            return playing;
        }

        void play() {
            playing = true;
            loadAndPlay(new ByteArrayInputStream(mp3(20, false)));
        }

        @Override
        protected void onPlayStarted() {
            for (int id = 1; id < 4096; id++) {
                if (AL10.alIsSource(id) && AL10.alGetSourcei(id, AL10.AL_BUFFERS_QUEUED) > 0) {
                    gain = AL10.alGetSourcef(id, AL10.AL_GAIN);
                }
            }
            started.countDown();
        }

        @Override
        protected void onFinished() {
            finished.countDown();
        }
    }

    public static class Stations implements Runnable {
        @Override
        public void run() {
            EntryRegistry.active = false;
            EntryRegistry.setMode(RadioStation.DEFAULT);
            MusicPlayerWidget widget = new MusicPlayerWidget(0, 0, 345, 76);
            widget.next.method_25306();
            assertEquals(RadioStation.values()[1], EntryRegistry.mode);
            widget.previous.method_25306();
            widget.previous.method_25306();
            assertEquals(RadioStation.values()[RadioStation.values().length - 1], EntryRegistry.mode);
            widget.next.method_25306();
            assertEquals(RadioStation.DEFAULT, EntryRegistry.mode);
            widget.stopOrContinueButton.method_25306();
            assertTrue(EntryRegistry.active);
            widget.stopOrContinueButton.method_25306();
            assertFalse(EntryRegistry.active);
        }
    }

    public static class Presence implements Runnable {
        @Override
        public void run() {
            DiscordPresence.initialize();
            assertTrue(DiscordRPC.INSTANCE.running);
            DiscordPresence.updatePresence("127.0.0.1", RadioStation.DEFAULT, true);
            assertEquals("127.0.0.1", DiscordRPC.INSTANCE.presence.state);
            assertTrue(DiscordPresence.connected);
            assertTrue(DiscordPresence.radioOn);
            assertEquals(RadioStation.DEFAULT, DiscordPresence.station);
            DiscordPresence.refreshPresence();
            assertNull(DiscordRPC.INSTANCE.presence.state);
            assertFalse(DiscordPresence.connected);
            DiscordPresence.shutdown();
            assertFalse(DiscordRPC.INSTANCE.running);
            assertNull(DiscordRPC.INSTANCE.presence);
        }
    }

    public static class Slider implements Runnable {
        @Override
        public void run() {
            int[] seen = new int[2];
            VersionState.protocolVersion = ProtocolVersion.v1_12_2.getVersion();
            new VersionSlider(0, 0, 200, 20) {
                {
                    double start = field_22753;
                    method_25344();
                    assertEquals(ProtocolVersion.v1_12_2.getVersion(), VersionState.protocolVersion, "start value maps back to the same version");
                    field_22753 = 0;
                    method_25344();
                    seen[0] = VersionState.protocolVersion;
                    field_22753 = 1;
                    method_25344();
                    seen[1] = VersionState.protocolVersion;
                    field_22753 = start;
                    method_25344();
                }
            };
            assertEquals(ProtocolVersion.v1_8.getVersion(), seen[0]);
            assertEquals(ProtocolVersion.v1_18.getVersion(), seen[1]);
            assertEquals(ProtocolVersion.v1_12_2.getVersion(), VersionState.protocolVersion);
        }
    }

    public static class Handshake implements Runnable {
        @Override
        public void run() {
            try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
                server.setSoTimeout(5000);
                new VersionSlider(0, 0, 200, 20) {
                    {
                        field_22753 = 0;
                        method_25344();
                    }
                };
                Client.mc.method_1507(new class_412(null, Client.mc, new class_642("", "127.0.0.1:" + server.getLocalPort(), false)));
                try (Socket socket = server.accept()) {
                    byte[] head = new byte[3];
                    new DataInputStream(socket.getInputStream()).readFully(head);
                    assertEquals(0, head[1], "packet id of the handshake");
                    assertEquals(ProtocolVersion.v1_8.getVersion(), head[2], "the picked version (one VarInt byte)");
                }
                Client.mc.method_18096(null);
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }
    }
}
