package io;

/** Holds a version code constant. */
public abstract class ConstantsHolder {
    /**
     * Final constant assigned in the static block rather than inline.
     */
    public static final int VERSION_CODE;

    static {
        // Set before RuntimeDefaults is touched so the value is in place during that
        // initialization.
        VERSION_CODE = 0;
        // Reading the field makes sure RuntimeDefaults is initialized together with this class.
        RuntimeDefaults defaults = RuntimeDefaults.INSTANCE;
    }
}
