/*
 * Holds the one shared BaseHelperSingleton, created when the class loads.
 */
package io;

public final class BaseHelperSingleton extends BaseHelper {
    public static final BaseHelperSingleton INSTANCE = new BaseHelperSingleton();
}
