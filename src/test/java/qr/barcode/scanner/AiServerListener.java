package qr.barcode.scanner;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Starts the AI server stand-in (stubs/java/stub/ai/AiServer) before a test JVM runs its tests, as
 * the app's start expects it where conf_api_endpoint points; surefire registers it for every run.
 * It also gives the JVM a default handler for uncaught exceptions, as Android's runtime has one:
 * without it, Crashlytics' handler ends the test JVM on a background thread's failure, and the
 * failure is printed instead.
 */
public class AiServerListener extends RunListener {
    @Override
    public void testRunStarted(Description description) throws Exception {
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            System.out.println("Uncaught in " + thread.getName() + ":");
            error.printStackTrace(System.out);
        });
        try {
            stub.ai.AiServer.start(8765);
        } catch (java.net.BindException e) {
            // Another run on this machine serves the port already.
        }
    }
}
