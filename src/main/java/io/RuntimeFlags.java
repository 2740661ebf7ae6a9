package io;

/**
 * Process-wide flags read once at class load. debugMode (system property
 * guava.concurrent.generate_cancellation_cause, as in AbstractResolvableFuture) makes every
 * cancellation carry its own cause instead of a shared empty one.
 */
public final class RuntimeFlags {
    public static final boolean debugMode =
            Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));

    private RuntimeFlags() {
    }
}
