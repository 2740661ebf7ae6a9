/*
 * Abstract Releasable whose subclasses must implement release().
 */
package io;

public abstract class ReleasableBase implements Releasable
{
    public abstract void release();
}
