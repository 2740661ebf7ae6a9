/*
 * Provides a singleton Acceptor whose accept never completes normally. Two static initializers
 * build nested SchemaTypeA descriptors when the class loads.
 */
package io;

public final class SchemaTypeASerializer implements Acceptor {
    public static final SchemaTypeASerializer INSTANCE = new SchemaTypeASerializer();

    @Override
    public final void accept(Object obj, Object obj2) {
        // A null first argument throws NullPointerException, after the second argument is cast to
        // Callback2; any other first argument throws ClassCastException.
        if (obj == null) {
            Callback2 callback = (Callback2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Registers a descriptor that nests SchemaTypeA three levels deep, projected with 2 and 3
        // around an innermost IntConstant(1).
        Reflect.register(Iterables.nullableTypeOf(SchemaTypeA.class, Iterables.project(Iterables.nullableTypeOf(SchemaTypeA.class, Iterables.project(Iterables.nullableTypeOf(SchemaTypeA.class, new IntConstant(1)), 2)), 3)));
    }

    static {
        // Builds a second, five-level descriptor, wrapping with 2 through 5.
        Idiom.build(CommonUtils.typed(SchemaTypeA.class, CommonUtils.wrapped(CommonUtils.typed(SchemaTypeA.class, CommonUtils.wrapped(CommonUtils.typed(SchemaTypeA.class, CommonUtils.wrapped(CommonUtils.typed(SchemaTypeA.class, CommonUtils.wrapped(CommonUtils.typed(SchemaTypeA.class, new IntConstant(1)), 2)), 3)), 4)), 5)));
    }
}
