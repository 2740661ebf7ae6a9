/*
 * Stateless singleton Acceptor whose accept never returns normally: a null value casts target to
 * Callback2 and throws NullPointerException, and any other value throws ClassCastException. The
 * static block seals a TypeChains binding on i48.class, built from IntConstant(1) with tags 2 and
 * 3.
 */
package io;

public final class ThrowingConverter implements Acceptor
{
    public static final ThrowingConverter instance = new ThrowingConverter();

    @Override
    public final void accept(Object value, Object target)
    {
        if (value == null) {
            Callback2 encoderContext = (Callback2)target;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }

    static {
        IntConstant property = new IntConstant(1);
        Class type = i48.class;
        TypeChains.seal(TypeChains.bind(i48.class, TypeChains.tag(TypeChains.bind(type, TypeChains.tag(TypeChains.bind(i48.class, property), 2)), 3)));
    }
}
