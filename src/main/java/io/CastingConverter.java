package io;

public final class CastingConverter implements p73
{
    public static final CastingConverter instance = new CastingConverter();

    @Override
    public final void a(Object value, Object target)
    {
        // This method never returns normally: a null value causes a NullPointerException through
        // throw null, and anything else raises ClassCastException.
        if (value == null)
        {
            q73 encoderContext = (q73)target;
            throw null;
        }
        else
        {
            throw new ClassCastException();
        }
    }

    static
    {
        m18 property = new m18(1);
        Class type = i48.class;
        zs5.l(zs5.i(i48.class, zs5.g(zs5.i(type, zs5.g(zs5.i(i48.class, property), 2)), 3)));
    }
}
