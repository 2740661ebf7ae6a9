/*
 * Holds one shared Acceptor instance whose accept ends in an exception for every input. Loading
 * the class registers SchemaTypeC with RegistryUtils through nested bind and withLevel calls
 * around a ClassFactory.
 */
package io;

public final class TypeGuard implements Acceptor {
    public static final TypeGuard INSTANCE = new TypeGuard();

    @Override
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            AcceptorContext context = (AcceptorContext) obj2;
            throw null;
        }

        throw new ClassCastException();
    }

    static {
        Class<SchemaTypeC> cls = SchemaTypeC.class;
        RegistryUtils.register(RegistryUtils.bind(SchemaTypeC.class, RegistryUtils.withLevel(RegistryUtils.bind(cls, new ClassFactory(1)), 2)));
    }
}
