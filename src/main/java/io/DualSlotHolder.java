/*
 * Mutable pair of k25 slots, primary and secondary, both initially null.
 */
package io;

public final class DualSlotHolder {
    public k25 primary;
    public k25 secondary;
}
