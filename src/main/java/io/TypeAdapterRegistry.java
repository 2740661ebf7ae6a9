package io;

public final class TypeAdapterRegistry implements Acceptor {

    public static final TypeAdapterRegistry INSTANCE = new TypeAdapterRegistry();

    // Chains the index values 1 to 5 through the descriptor helpers.
    static {
        Class<FieldIndexType> first = FieldIndexType.class;
        Class<FieldIndexType> second = FieldIndexType.class;
        Class<FieldIndexType> third = FieldIndexType.class;
        Class<FieldIndexType> fourth = FieldIndexType.class;
        DescriptorBuilders.finish(DescriptorBuilders.keyedBy(FieldIndexType.class,
                DescriptorBuilders.chainIndex(DescriptorBuilders.keyedBy(fourth,
                        DescriptorBuilders.chainIndex(DescriptorBuilders.keyedBy(third,
                                DescriptorBuilders.chainIndex(DescriptorBuilders.keyedBy(second,
                                        DescriptorBuilders.chainIndex(DescriptorBuilders.keyedBy(first,
                                                new FieldIndex(1)), 2)), 3)), 4)), 5)));
    }

    /**
     * Encoding is not supported: a null value fails with a NullPointerException,
     * any other value with a ClassCastException.
     */
    @Override
    public final void accept(Object qualifier, Object accessor) {
        if (qualifier == null) {
            EncoderContext context = (EncoderContext) accessor;
            throw null;
        }
        throw new ClassCastException();
    }
}
