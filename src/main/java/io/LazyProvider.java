/*
 * Wraps a Provider and calls it at most once, caching its result for every later get call. The
 * first call uses double-checked locking on this instance, with both fields volatile, so
 * concurrent first callers share one result.
 */
package io;

import com.google.firebase.inject.Provider;

public final class LazyProvider
implements Provider {
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance;
    public volatile Provider provider;

    public LazyProvider(Provider provider) {
        this.instance = UNINITIALIZED;
        this.provider = provider;
    }

    @Override
    public Object get() {
        Provider cameraProvider;
        Object object = this.instance;
        if (object == UNINITIALIZED) {
            synchronized (this) {
                Object object2 = this.instance;
                object = object2;
                if (object2 == UNINITIALIZED) {
                    object = cameraProvider = this.provider;
                    this.instance = object = cameraProvider.get();
                    // Drops the wrapped provider once its value is cached, so it is never called
                    // again.
                    this.provider = null;
                }
            }
        }
        return object;
    }
}
