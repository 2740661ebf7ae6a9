/*
 * Stateless singleton Acceptor whose accept never returns normally. A null value casts target to
 * Callback2 and then throws a NullPointerException. Any non-null value throws ClassCastException.
 * The static block builds a TypeChains binding on i48.class from IntConstant(1), tags it 2 and
 * then 3, and seals it, all at class load.
 */
package io;

public final class CastingConverter implements Acceptor
{
    public static final CastingConverter instance = new CastingConverter();

    @Override
    public final void accept(Object value, Object target)
    {
        if (value == null)
        {
            Callback2 encoderContext = (Callback2)target;
            throw null;
        }
        else
        {
            throw new ClassCastException();
        }
    }

    static
    {
        IntConstant property = new IntConstant(1);
        Class type = i48.class;
        TypeChains.seal(TypeChains.bind(i48.class, TypeChains.tag(TypeChains.bind(type, TypeChains.tag(TypeChains.bind(i48.class, property), 2)), 3)));
    }
}
