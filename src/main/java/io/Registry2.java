package io;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class Registry2 {
    public static final ConversionChain EMPTY_CONVERTER;

    static {
        // Fallback chain from Object to Object with a single step, built once when the class
        // loads.
        ConversionChain emptyChain = new ConversionChain(Object.class, Object.class, Object.class, Collections.singletonList(new ConversionStep(Object.class, Object.class, Object.class, Collections.emptyList(), new ServiceAdapter(6), null)), null);
        EMPTY_CONVERTER = emptyChain;
    }

    public final ConverterCache cache;
    public final AtomicReference pending;

    public Registry2() {
        final ConverterCache converterCache = new ConverterCache(0);
        // pending starts empty, holding null until something is set.
        this.pending = new AtomicReference();
        this.cache = converterCache;
    }
}
