package fun.braririo.host;

import net.fabricmc.loader.launch.knot.KnotClient;

/** Runs a test body inside the knot loader (mixins applied, client booted without a window). */
public final class TestHost {
    private TestHost() {}

    public static void run(Class<? extends Runnable> body) {
        ClassLoader knot = KnotClient.bootHeadless();
        Thread thread = Thread.currentThread();
        ClassLoader old = thread.getContextClassLoader();
        thread.setContextClassLoader(knot);
        try {
            ((Runnable) Class.forName(body.getName(), true, knot).getConstructor().newInstance()).run();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            thread.setContextClassLoader(old);
        }
    }
}
