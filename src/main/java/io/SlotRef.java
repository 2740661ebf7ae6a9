/*
 * Immutable holder of a SlotTable owner and an int index.
 */
package io;

public final class SlotRef {
    public final int index;
    public final SlotTable owner;

    public SlotRef(SlotTable owner, int index) {
        this.owner = owner;
        this.index = index;
    }
}
