package io;

/**
 * An int value; Constants builds one from 0 at class init and keeps nothing else of it.
 */
public final class SeedValue {
    public final int value;

    public SeedValue(int value) {
        this.value = value;
    }
}
