/*
 * Observable that, on each subscription, wraps the downstream observer in a type-specific observer
 * and subscribes that wrapper to the source. Types 0 to 2 use function or callback observers built
 * from the argument; any other type builds a wrapper from a SwitchSource argument.
 */
package io;

import io.reactivex.internal.disposables.SequentialDisposable;

public final class ObservableSwitch extends SourcedObservable {
    public final int type;
    /**
     * Its class must suit type: InAppQueryBuilder, ObserverCallback, ObserverAction, else
     * SwitchSource; a mismatch fails the cast at subscribe time.
     */
    public final Object argument;

    public ObservableSwitch(EventSource eventSource, Object argument, int type) {
        super(eventSource);
        this.type = type;
        this.argument = argument;
    }

    // Each type subscribes the source with a different wrapping observer
    @Override
    public final void subscribeActual(EventObserver observer) {
        switch (this.type) {
            case 0:
                source.subscribe(new FunctionObserver(observer, (InAppQueryBuilder) this.argument, 0));
                return;
            case 1:
                source.subscribe(new CallbackObserver(observer, (ObserverCallback) this.argument, 0));
                return;
            case 2:
                source.subscribe(new CallbackObserver(observer, (ObserverAction) this.argument, 1));
                return;
            default:
                com.google.zxing.qrcode.encoder.c switchObserver = new com.google.zxing.qrcode.encoder.c(observer,
                        (SwitchSource) this.argument);
                // The downstream receives the wrapper's disposable before the source is
                // subscribed.
                observer.onSubscribe((SequentialDisposable) switchObserver.e);
                source.subscribe(switchObserver);
                return;
        }
    }
}
