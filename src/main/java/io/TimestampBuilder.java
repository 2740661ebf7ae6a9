/*
 * Produces time samples. observe prefers the cached lastValue source and falls back to a server
 * fetch mapped through TimestampLambda mode 0, then maps the result through mode 1. buildTimestamp
 * stamps a server time of 0 and the current local time.
 */
package io;

public final class TimestampBuilder {
    public static final OrderRequest DEFAULT_ORDER = OrderRequest.getDefaultInstance();
    public Source lastValue = EmptySource.INSTANCE;
    public final TimeClient client;
    public final Clock clock;

    public TimestampBuilder(TimeClient client, Clock clock) {
        this.client = client;
        this.clock = clock;
    }

    public final Source observe() {
        Source cache = this.lastValue;
        RemoteSource serverTimeObservable = this.client.fetch(OrderRequest.newRequest());
        TimestampLambda updateFunction = new TimestampLambda(this, 0);
        Mapper builderFunction = Functions.passThrough;
        // lastValue is read once when observe is called, so a later change to it does not affect
        // the returned source; the server request object is built on every call.
        Source newCacheObservable = cache.switchIfEmpty(new MappedSource(serverTimeObservable, updateFunction, builderFunction));
        TimestampLambda mapFunction = new TimestampLambda(this, 1);
        return new MappedSource(newCacheObservable, builderFunction, mapFunction);
    }

    public final TimeSample buildTimestamp() {
        MessageBuilder builder = TimeSample.newBuilder();
        builder.copyOnWrite();
        TimeSample.setServerTime((TimeSample) builder.instance, 0L);
        // The clock is only checked for null; the local time comes directly from
        // System.currentTimeMillis.
        this.clock.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        builder.copyOnWrite();
        TimeSample.setLocalTime((TimeSample) builder.instance, currentTimeMillis);
        return (TimeSample) builder.build();
    }
}
