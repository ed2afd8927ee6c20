package fun.braririo.host;

import static org.junit.jupiter.api.Assertions.assertTrue;

import fun.braririo.Client;
import meme.optifine.GameClientAccess;
import org.junit.jupiter.api.Test;

class BootTest {
    @Test
    void entrypointRanAndMixinApplied() {
        TestHost.run(Body.class);
    }

    public static class Body implements Runnable {
        @Override
        public void run() {
            assertTrue(Client.isReady());
            assertTrue(Client.mc instanceof GameClientAccess);
        }
    }
}
