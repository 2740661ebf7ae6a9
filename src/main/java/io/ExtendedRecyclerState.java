/*
 * Extends StateBase with one mutable pendingState entry field.
 */
package io;

public final class ExtendedRecyclerState extends StateBase {
    public StateEntry pendingState;
}
