package io;

/**
 * Wraps a protobuf source in the MessageWrapper base.
 */
public final class ProtoRequest extends MessageWrapper {
    public ProtoRequest(com.google.protobuf.h source) {
        super(source);
    }
}
