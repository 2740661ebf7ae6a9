package io;

/**
 * Encoder registering one tagged annotation on SchemaTypeB.
 */
public final class SchemaEncoder implements Acceptor {
  public static final SchemaEncoder INSTANCE = new SchemaEncoder();

  static {
    Reflect.finish(Iterables.annotate(SchemaTypeB.class, new TagProperty(1)));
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
