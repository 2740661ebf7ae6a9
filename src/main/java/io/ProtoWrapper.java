package io;

/**
 * Adds nothing to ProtoBase beyond passing its argument on.
 */
public final class ProtoWrapper extends ProtoBase {
  public ProtoWrapper(com.google.protobuf.h h) {
    super(h);
  }
}
