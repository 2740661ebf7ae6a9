/*
 * accept finishes every input by throwing: NullPointerException for null, ClassCastException
 * otherwise. Loading the class creates INSTANCE and registers a SchemaType binding built with
 * FieldAdapter(1) and flag value 2.
 */
package io;

public final class SchemaSerializer implements Acceptor {
    public static final SchemaSerializer INSTANCE;
    
    @Override
    public final void accept(final Object value, final Object context) {
        if (value == null) {
            final AcceptorContext encoderContext = (AcceptorContext)context;
            throw null;
        }
        throw new ClassCastException();
    }
    
    static {
        INSTANCE = new SchemaSerializer();
        final Class<SchemaType> schemaClass = SchemaType.class;
        // The inner binding with FieldAdapter(1) is wrapped with flags and bound to SchemaType
        // again before registration.
        SchemaOps.register(SchemaOps.bind(SchemaType.class, SchemaOps.withFlags(SchemaOps.bind(schemaClass, new FieldAdapter(1)), 2)));
    }
}
