package io;

public abstract class ReleasableBase implements pv1
{
    /**
     * Each subclass supplies its own release().
     */
    public abstract void release();
}
