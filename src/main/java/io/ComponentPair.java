/*
 * Holds a PrimaryPart and a SecondaryPart, fixed at construction, as one value.
 */
package io;

public final class ComponentPair {
    public final PrimaryPart first;
    public final SecondaryPart second;

    public ComponentPair(PrimaryPart first, SecondaryPart second) {
        this.first = first;
        this.second = second;
    }
}
