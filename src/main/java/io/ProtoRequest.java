package io;

/**
 * Wraps a protobuf source in the GeneratedMessageLite.Builder base.
 */
public final class ProtoRequest extends com.google.protobuf.GeneratedMessageLite.Builder {
    public ProtoRequest(com.google.protobuf.GeneratedMessageLite source) {
        super(source);
    }
}
