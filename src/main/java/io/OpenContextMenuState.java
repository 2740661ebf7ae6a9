/*
 * Open state of a context menu, carrying a packed offset. Construction rejects an unspecified
 * offset.
 */
package io;

public final class OpenContextMenuState extends ContextMenuStatus {
    public final long offset;

    public OpenContextMenuState(long offset) {
        this.offset = offset;
        // The masked bits equal those of an unspecified offset
        if ((offset & 0x7fffffff7fffffffL) == 9205357640488583168L) {
            StateChecks.throwIllegalState("ContextMenuState.Status should never be open with an unspecified offset. Use ContextMenuState.Status.Closed instead.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OpenContextMenuState)) {
            return false;
        }
        // Offsets are compared through OffsetValues rather than with a raw ==.
        return OffsetValues.isEqual(this.offset, ((OpenContextMenuState) obj).offset);
    }

    @Override
    public final int hashCode() {
        // The hash is taken from the raw packed long.
        return Long.hashCode(this.offset);
    }

    @Override
    public final String toString() {
        return "Open(offset=" + OffsetValues.toDisplayString(this.offset) + ")";
    }
}
