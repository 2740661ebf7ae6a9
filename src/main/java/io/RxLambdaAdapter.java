package io;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Hands a Kotlin function to RxJava as the callback a call site needs: a mapper or consumer wraps a
 * one-argument function, a combiner a two-argument one. kind names the call site.
 */
public final class RxLambdaAdapter implements Function<Object, Object>, BiFunction<Object, Object, Object>, Consumer<Object> {
    public final int kind;
    public final Object function;

    public RxLambdaAdapter(int kind, Object function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        return ((Function1<Object, Object>) this.function).invoke(value);
    }

    @Override
    public final Object apply(Object first, Object second) {
        return ((Function2<Object, Object, Object>) this.function).invoke(first, second);
    }

    @Override
    public final void accept(Object value) {
        ((Function1<Object, Object>) this.function).invoke(value);
    }
}
