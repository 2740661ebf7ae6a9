/*
 * Holds a single shared instance in INSTANCE and has no other members.
 */
package io;

public final class DefaultInstanceHolder {
    public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();
}
