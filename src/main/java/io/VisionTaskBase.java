package io;

/**
 * Base of VisionTaskHolder and VisionTaskWrapper: holds the task it was given.
 */
public abstract class VisionTaskBase {
    public final t3 task;

    protected VisionTaskBase(t3 task) {
        this.task = task;
    }
}
