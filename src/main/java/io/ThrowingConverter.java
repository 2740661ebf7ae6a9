package io;

public final class ThrowingConverter implements p73
{
    public static final ThrowingConverter instance = new ThrowingConverter();

    @Override
    public final void a(Object value, Object target)
    {
        // Both branches throw: a null value raises a NullPointerException through throw null, and
        // any other value raises ClassCastException.
        if (value == null) {
            q73 encoderContext = (q73)target;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }

    static {
        m18 property = new m18(1);
        Class type = i48.class;
        zs5.l(zs5.i(i48.class, zs5.g(zs5.i(type, zs5.g(zs5.i(i48.class, property), 2)), 3)));
    }
}
