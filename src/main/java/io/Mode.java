package io;

/**
 * Field-free value type: every Mode equals every other Mode, hashes as Integer.hashCode(0) and
 * prints Mode(value=0).
 */
public final class Mode {

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Mode)) {
            return false;
        }
        ((Mode) obj).getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(0);
    }

    @Override
    public final String toString() {
        return "Mode(value=0)";
    }
}
