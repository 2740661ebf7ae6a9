package io;

/**
 * Base of the saved states; ExtendedRecyclerState adds its pending entry.
 */
public abstract class StateBase {
}
