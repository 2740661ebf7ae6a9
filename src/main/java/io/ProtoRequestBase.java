package io;

/**
 * Request wrapper that passes a protobuf message body to the base class.
 */
public final class ProtoRequestBase extends at1 {
   public ProtoRequestBase(com.google.protobuf.h body) {
      super(body);
   }
}
