/*
 * Hands the given protobuf lite message to the library's generic builder and adds no behaviour.
 */
package io;

public final class ProtoRequestBase extends com.google.protobuf.GeneratedMessageLite.Builder {
   public ProtoRequestBase(com.google.protobuf.GeneratedMessageLite body) {
      super(body);
   }
}
