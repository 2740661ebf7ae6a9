package io;

/**
 * Base of ProtoTaskWrapper: holds the task it was given.
 */
public abstract class ProtoTaskBase {
    public final t3 task;

    protected ProtoTaskBase(t3 task) {
        this.task = task;
    }
}
