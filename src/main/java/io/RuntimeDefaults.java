package io;

/** Shared defaults instance; ConstantsHolder reads INSTANCE so both classes initialize together. */
public final class RuntimeDefaults {
    public static final RuntimeDefaults INSTANCE = new RuntimeDefaults();

    private RuntimeDefaults() {
    }
}
