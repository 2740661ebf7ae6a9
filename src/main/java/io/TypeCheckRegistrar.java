/*
 * Singleton Acceptor whose accept never returns normally. The first use of the class runs a single
 * Reflect.register call for SchemaTypeA.
 */
package io;

public final class TypeCheckRegistrar implements Acceptor {

    public static final TypeCheckRegistrar INSTANCE = new TypeCheckRegistrar();


    @Override
    public void accept(Object input, Object fragment) {
        // A null input throws NullPointerException via throw null. Any other input throws
        // ClassCastException.
        if (input == null) {
            Callback2 callback = (Callback2) fragment;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }


    static {
        Class<SchemaTypeA> clazz = SchemaTypeA.class;
        Reflect.register(Iterables.bind(SchemaTypeA.class,
                Iterables.tag(
                        Iterables.bind(clazz, new IntConstant(1)),
                        2)));
    }


}
