/*
 * Offers one shared acceptor whose accept always throws: throw null raises a NullPointerException
 * when value is null, and any other value gets a ClassCastException. The static initializer runs
 * once at class load, nesting three wrap calls on SchemaTypeC with steps 2 and 3 before finish.
 */
package io;

public final class ThrowingAcceptor implements Acceptor {
    public static final ThrowingAcceptor INSTANCE = new ThrowingAcceptor();

    @Override
    public final void accept(Object value, Object index) {
        if (value == null) {
            // The cast only validates the argument type; this path always fails.
            Callback2 callback2 = (Callback2) index;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        RegistryUtils.finish(RegistryUtils.wrap(SchemaTypeC.class, RegistryUtils.step(RegistryUtils.wrap(SchemaTypeC.class, RegistryUtils.step(RegistryUtils.wrap(SchemaTypeC.class, new SchemaTypeCField(1)), 2)), 3)));
    }
}
