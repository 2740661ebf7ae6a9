package io;

public final class StateChecks {
    private StateChecks() {
    }

    /**
     * Throws an IllegalStateException with the given message.
     */
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
