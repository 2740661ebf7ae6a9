/*
 * Singleton acceptor whose static block registers a ConfigEntry binding once, when the class
 * loads. That binding is tagged 2 around an IntConstant(1) binding. accept throws on every call,
 * for a null value as for any other.
 */
package io;

public final class ClassCastThrower2 implements Acceptor {
    public static final ClassCastThrower2 INSTANCE = new ClassCastThrower2();

    static {
        Class<ConfigEntry> type = ConfigEntry.class;
        RegistryUtils.register(RegistryUtils.bind(ConfigEntry.class, RegistryUtils.withTag(RegistryUtils.bind(type, new IntConstant(1)), 2)));
    }

    @Override
    public final void accept(Object value, Object context) {
        if (value == null) {
            Callback2 callback = (Callback2) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
