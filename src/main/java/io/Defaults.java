/*
 * Holds one shared Settings instance, created once when the class loads.
 */
package io;

public abstract class Defaults {
    public static final Settings defaultOptions;

    static {
        Settings options = new Settings();
        defaultOptions = options;
    }
}
