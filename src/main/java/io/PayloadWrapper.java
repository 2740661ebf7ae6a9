package io;

/**
 * Base of payloads; which tells the payload types apart (TaggedPayload passes it up).
 */
public abstract class PayloadWrapper {
    public final int which;

    public PayloadWrapper(int which) {
        this.which = which;
    }
}
