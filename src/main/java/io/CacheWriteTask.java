/*
 * Turns an outgoing event into an event record and hands it to the scheduler's executor. All five
 * collaborators are fixed at construction. transformAndStore reads them into locals, builds the
 * record through EventRecordBuilder, then queues a ScheduleTask that carries the target, the
 * callback and the record.
 */
package io;

import java.util.HashMap;

public final class CacheWriteTask {
  public final SendTarget bitmapPool;
  public final String cacheKey;
  public final PayloadEncoding encoder;
  public final PayloadTransformer transformer;
  public final TransportOptions options;

  public CacheWriteTask(
          SendTarget bitmapPool,
          String cacheKey,
          PayloadEncoding encoder,
          PayloadTransformer transformer,
          TransportOptions options) {
    this.bitmapPool = bitmapPool;
    this.cacheKey = cacheKey;
    this.encoder = encoder;
    this.transformer = transformer;
    this.options = options;
  }

  public final void transformAndStore(OutgoingEvent input, SendCallback callbackHandler) {
    SendTarget bitmapPool = this.bitmapPool;
    String cacheKey = this.cacheKey;
    PayloadTransformer transformer = this.transformer;
    // The transformer is checked before any clock is read or target derived, so a missing
    // transformer fails with no side effects.
    if (transformer == null) {
      throw new NullPointerException("Null transformer");
    }
    PayloadEncoding encoder = this.encoder;
    TransportOptions options = this.options;
    // The target comes from the event's own priority, so events with different priorities can
    // reach differently configured targets from one task.
    SendTarget byteBuffer = bitmapPool.withPriority(input.priority);
    EventRecordBuilder builder = new EventRecordBuilder();
    builder.metadata = new HashMap<>();
    // Event time and uptime come from two separate clocks in the options; both are read at build
    // time, not at send time.
    builder.eventMillis = options.eventClock.getTime();
    builder.uptimeMillis = options.uptimeClock.getTime();
    builder.name = cacheKey;
    // The transformer's result must be a byte array, or the cast throws ClassCastException before
    // anything is queued.
    builder.encodedPayload = new EncodedBytes(encoder, (byte[]) transformer.transform(input.payload));
    builder.code = null;
    EventRecord blobParams = builder.build();

    EventScheduler writer = (EventScheduler) options.scheduler;
    // getClass() works as a null check: a null scheduler throws NullPointerException before a task
    // is created.
    writer.getClass();
    ScheduleTask task = new ScheduleTask(writer, byteBuffer, callbackHandler, blobParams, 3);
    // The executor decides when, and on which thread, the task runs.
    writer.executor.execute(task);
  }
}
