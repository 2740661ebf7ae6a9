package io;

public final class TypeConverterRegistry implements Acceptor {

  public static final TypeConverterRegistry INSTANCE = new TypeConverterRegistry();

  // Chains the tag values 1 to 5 through the descriptor helpers.
  static {
    Class<FieldTagType> first = FieldTagType.class;
    Class<FieldTagType> second = FieldTagType.class;
    Class<FieldTagType> third = FieldTagType.class;
    Class<FieldTagType> fourth = FieldTagType.class;
    DescriptorBuilders.finish(Outlines.keyedBy(FieldTagType.class,
        DescriptorBuilders.chainTag(Outlines.keyedBy(fourth, DescriptorBuilders.chainTag(Outlines.keyedBy(third,
            DescriptorBuilders.chainTag(Outlines.keyedBy(second, DescriptorBuilders.chainTag(Outlines.keyedBy(first,
                new FieldTag(1)), 2)), 3)), 4)), 5)));
  }

  /**
   * Encoding is not supported: a null value fails with a NullPointerException,
   * any other value with a ClassCastException.
   */
  @Override
  public final void accept(Object value, Object context) {
    if (value == null) {
      EncoderContext encoderContext = (EncoderContext) context;
      throw null;
    }
    throw new ClassCastException();
  }
}
