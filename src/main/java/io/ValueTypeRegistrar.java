/*
 * Singleton acceptor whose class initialization registers a SchemaTypeA descriptor chain. The
 * chain starts from IntConstant(1), is wrapped at indices 2, 3 and 4, and each layer is annotated
 * with SchemaTypeA.
 */
package io;

public final class ValueTypeRegistrar implements Acceptor {
    public static final ValueTypeRegistrar INSTANCE = new ValueTypeRegistrar();

    static {
        RegistryUtils.register(DescriptorUtils.withAnnotation(SchemaTypeA.class, DescriptorUtils.withIndex(DescriptorUtils.withAnnotation(SchemaTypeA.class, DescriptorUtils.withIndex(DescriptorUtils.withAnnotation(SchemaTypeA.class, DescriptorUtils.withIndex(DescriptorUtils.withAnnotation(SchemaTypeA.class, new IntConstant(1)), 2)), 3)), 4)));
    }

    /**
     * accept never returns: a null value gives NullPointerException and anything else gives
     * ClassCastException.
     */
    @Override
    public final void accept(final Object value, final Object ctx) {
        if (value == null) {
            AcceptorContext context = (AcceptorContext) ctx;
            throw null;
        }
        throw new ClassCastException();
    }
}
