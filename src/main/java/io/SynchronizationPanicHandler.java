/*
 * Turns an uncaught exception in the owner's synchronization context into a failure state. It logs
 * the error at SEVERE with owner.a in the message. On the first such exception it stops the
 * owner's timer, installs a PanicPicker carrying the exception, and reports TRANSIENT_FAILURE
 * through owner.r.
 */
package io;

import io.grpc.ChannelLogger;
import io.grpc.ConnectivityState;

import java.util.concurrent.Future;
import java.util.logging.Level;

public final class SynchronizationPanicHandler implements Thread.UncaughtExceptionHandler {

  public final io.grpc.internal.g owner;

  public SynchronizationPanicHandler(io.grpc.internal.g o) {
    this.owner = o;
  }

  @Override
  public final void uncaughtException(Thread t, final Throwable e) {
    io.grpc.internal.g.c0.log(
        Level.SEVERE,
        "[" + owner.a + "] Uncaught exception in the SynchronizationContext. Panic!",
        e);
    // Every exception is logged, but once z has been set, later calls return here and skip the
    // shutdown steps.
    if (owner.z) {
      return;
    }

    owner.z = true;

    // Disable the timer and cancel its pending future.
    ScheduledTimer timer = owner.b0;
    timer.enabled = false;
    Future pending = timer.future;
    if (pending != null) {
      // cancel(false) does not interrupt a task that is already running.
      pending.cancel(false);
      timer.future = null;
    }
    owner.l(false);
    PanicPicker panicPickFirstLb = new PanicPicker(e);
    owner.y = panicPickFirstLb;

    owner.E.h(panicPickFirstLb);
    owner.P.i(null);
    owner
        .N
        .c(
            ChannelLogger.ChannelLogLevel.ERROR,
            "PANIC! Entering TRANSIENT_FAILURE");
    owner.r.c(ConnectivityState.TRANSIENT_FAILURE);
  }
}
