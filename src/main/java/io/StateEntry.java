package io;

/**
 * One saved entry that an ExtendedRecyclerState holds until it is restored.
 */
public final class StateEntry {
}
