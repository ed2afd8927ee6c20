package fun.braririo.host;

import static org.junit.jupiter.api.Assertions.assertTrue;

import fun.braririo.Client;
import meme.optifine.GameClientAccess;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.MixinEnvironment;

class BootTest {
    /** The entrypoint ran, a mixin applied, and audit() loads every other target, so each mixin must apply (defaultRequire 1). */
    @Test
    void entrypointRanAndMixinApplied() {
        TestHost.run(Body.class);
    }

    public static class Body implements Runnable {
        @Override
        public void run() {
            assertTrue(Client.isReady());
            assertTrue(Client.mc instanceof GameClientAccess);
            MixinEnvironment.getCurrentEnvironment().audit();
        }
    }
}
