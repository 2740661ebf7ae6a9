package io;

/**
 * Type of DualSlotHolder's two slots; its callers use no members, so it has none.
 */
public abstract class k25 {
}
