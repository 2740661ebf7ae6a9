/*
 * Singleton acceptor whose class initialization registers a nested SchemaTypeB descriptor, built
 * from TagValue(1) and wrapped with tags 2 and 3.
 */
package io;

public final class SchemaRegistrar implements Acceptor {
    public static final SchemaRegistrar INSTANCE = new SchemaRegistrar();

    static {
        RegistryUtils.register(DescriptorUtils.withProperty(SchemaTypeB.class, RegistryUtils.withTag(DescriptorUtils.withProperty(SchemaTypeB.class, RegistryUtils.withTag(DescriptorUtils.withProperty(SchemaTypeB.class, new TagValue(1)), 2)), 3)));
    }

    /**
     * accept always throws: NullPointerException for a null value, ClassCastException otherwise.
     */
    @Override
    public final void accept(final Object value, final Object dispatcher) {
        if (value == null) {
            AcceptorContext context = (AcceptorContext) dispatcher;
            throw null;
        }
        throw new ClassCastException();
    }
}
