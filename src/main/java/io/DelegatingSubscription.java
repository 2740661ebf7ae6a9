/*
 * Subscribes an observer to an upstream Source through a wrapper chosen by kind: 0 goes through
 * the CallbackSource's subscribeWith, 1 wraps the observer in a PendingResultHolder, and any other
 * kind maps values with the stored ValueMapper.
 */
package io;

public final class DelegatingSubscription extends Source {
    // Selects how the upstream source is subscribed to.
    public final int kind;
    public final Source source;
    public final Object value;

    public DelegatingSubscription(Source upstream, Object obj, int i) {
        this.kind = i;
        this.source = upstream;
        this.value = obj;
    }

    @Override // io.Source
    public final void subscribeActual(Observer observer) {
        Source upstream = this.source;
        switch (this.kind) {
            // Kind 0 requires the upstream to be a CallbackSource, otherwise the cast throws
            // ClassCastException.
            case 0:
                ((CallbackSource) upstream).subscribeWith(new TypedHolder(17, this, observer, false));
                return;
            case 1:
                upstream.subscribe(new PendingResultHolder(18, this, observer, false));
                return;
            default:
                upstream.subscribe(new MappingObserver(16, observer, (ValueMapper) this.value, false));
                return;
        }
    }
}
