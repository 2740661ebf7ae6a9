/*
 * Callbacks for a stream of values plus its completion or error.
 */
package io;

public interface RequestObserver {
    void onComplete();

    void onError(Throwable error);

    void onNext(Object value);
}
