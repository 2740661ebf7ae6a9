package io;

/**
 * The table a SlotRef points into; its callers use no members, so it has none.
 */
public final class SlotTable {
}
