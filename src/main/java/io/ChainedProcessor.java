/*
 * Singleton Acceptor whose class initializer registers Serializer through five nested
 * RegistryUtils.wrap calls around a ClassFactory(1) core, with withIndex 2 to 5 between them, and
 * then calls finish. accept ends in a throw on every input: NullPointerException from throw null
 * when the object is null, after casting the context to Callback2, and ClassCastException
 * otherwise.
 */
package io;

public final class ChainedProcessor implements Acceptor {
    public static final ChainedProcessor INSTANCE = new ChainedProcessor();

    // Builds the nested registration chain once, when the class is loaded.
    static {
        Class<Serializer> type = Serializer.class;
        Class<Serializer> type2 = Serializer.class;
        Class<Serializer> type3 = Serializer.class;
        Class<Serializer> type4 = Serializer.class;
        RegistryUtils.finish(RegistryUtils.wrap(Serializer.class,
                RegistryUtils.withIndex(RegistryUtils.wrap(type4, RegistryUtils.withIndex(RegistryUtils.wrap(type3,
                        RegistryUtils.withIndex(RegistryUtils.wrap(type2, RegistryUtils.withIndex(
                                RegistryUtils.wrap(type, new ClassFactory(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object object, Object acceptorContext) {
        if (object == null) {
            Callback2 acceptorContext2 = (Callback2) acceptorContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
