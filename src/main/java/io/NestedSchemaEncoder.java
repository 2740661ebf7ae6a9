package io;

/**
 * Encoder whose static block registers two tagged annotations on SchemaTypeB.
 */
public final class NestedSchemaEncoder implements Acceptor {
  public static final NestedSchemaEncoder INSTANCE = new NestedSchemaEncoder();

  static {
    Class<SchemaTypeB> type = SchemaTypeB.class;
    Reflect.finish(Iterables.annotate(SchemaTypeB.class, Reflect.withTag(Iterables.annotate(type, new TagProperty(1)), 2)));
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
