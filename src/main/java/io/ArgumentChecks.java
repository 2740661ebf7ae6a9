/*
 * Helper that always throws an IllegalArgumentException carrying the given message.
 */
package io;

public abstract class ArgumentChecks
{
    public static final void throwIllegal(String message)
    {
        throw new IllegalArgumentException(message);
    }
}
