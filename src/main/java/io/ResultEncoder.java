/*
 * Singleton Acceptor whose accept always throws: a NullPointerException when value is null,
 * otherwise a ClassCastException. Loading the class registers a Serializer entry through Reflect.
 */
package io;

public final class ResultEncoder implements Acceptor {
    public static final ResultEncoder INSTANCE;

    static {
        INSTANCE = new ResultEncoder();
        Reflect.register(Reflect.entry(Serializer.class, new ClassFactory(1)));
    }

    @Override
    public final void accept(Object value, Object target) {
        if(value == null) {
            EncoderContext encoderContext = (EncoderContext)target;
            throw null;
        }
        throw new ClassCastException();
    }
}
