package io;

/**
 * Adds nothing to GeneratedMessageLite.Builder beyond passing its argument on.
 */
public final class ProtoWrapper extends com.google.protobuf.GeneratedMessageLite.Builder {
  public ProtoWrapper(com.google.protobuf.GeneratedMessageLite h) {
    super(h);
  }
}
