/*
 * A single shared Resettable instance, reachable through INSTANCE.
 */
package io;

public final class SharedInstance implements Resettable {
    public static final SharedInstance INSTANCE = new SharedInstance();
}
