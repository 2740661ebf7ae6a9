package io;

/**
 * Encoder registering two indexed annotations on Serializer.
 */
public final class NestedSerializerEncoder implements Acceptor {
  public static final NestedSerializerEncoder INSTANCE = new NestedSerializerEncoder();

  static {
    Class<Serializer> type = Serializer.class;
    Reflect.finish(Reflect.annotateWith(Serializer.class, Reflect.withIndex(Reflect.annotateWith(type, new IndexProperty(1)), 2)));
  }

  @Override
  public final void accept(Object value, Object context) {
    // Always fails: null input throws, any other input is of the wrong type.
    if (value == null) {
      EncoderContext encoderContext = (EncoderContext) context;
      throw null;
    }
    throw new ClassCastException();
  }
}
