package io;

/**
 * Adds nothing beyond passing the task to ProtoTaskBase.
 */
public final class ProtoTaskWrapper extends ProtoTaskBase {
    public ProtoTaskWrapper(t3 task) {
        super(task);
    }
}
