/*
 * Runs one of three delayed tasks chosen by kind, with deadlineNanos as the timing value:
 * cancelling a call whose deadline passed, forwarding the value to a MeasurementScheduler, or
 * running a DelayedTask's timeout.
 */
package io;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class TaskRunnable2 implements Runnable {
    // Selects which task run() performs.
    public final int kind;
    public final Object target;
    public final long deadlineNanos;

    public TaskRunnable2(Object obj, long j, int i) {
        this.kind = i;
        this.target = obj;
        this.deadlineNanos = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            // Cancels the call's stream with DEADLINE_EXCEEDED and a message built from the
            // deadline, the name resolution delay and the stream's timeout insight.
            case 0:
                InsightBuilder insightBuilder = new InsightBuilder(1);
                DeadlineCall call = (DeadlineCall) this.target;
                call.stream.appendTimeoutInsight(insightBuilder);
                long j = this.deadlineNanos;
                long abs = Math.abs(j);
                TimeUnit timeUnit = TimeUnit.SECONDS;
                StringBuilder sb = new StringBuilder("deadline exceeded after ");
                if (j < 0) {
                    sb.append('-');
                }
                // Whole seconds and a nine-digit fraction are printed separately, with the sign
                // written first; for example -1500000000 ns gives -1.500000000s.
                sb.append(abs / timeUnit.toNanos(1L));
                sb.append(String.format(Locale.US, ".%09d", Long.valueOf(Math.abs(j) % timeUnit.toNanos(1L))));
                sb.append("s. ");
                // When no name resolution delay option is set, 0 seconds is reported.
                Long l = (Long) call.callOptions.getOption(CallOptionKeys.NAME_RESOLUTION_DELAY);
                sb.append(String.format(Locale.US, "Name resolution delay %.9f seconds. ", Double.valueOf(l == null ? 0.0 : l.longValue() / DeadlineCall.NANOS_PER_SECOND)));
                sb.append(insightBuilder);
                call.stream.cancel(CallStatus.DEADLINE_EXCEEDED.withDescription(sb.toString()));
                return;
            case 1:
                ((MeasurementScheduler) this.target).handleDelayed(this.deadlineNanos);
                return;
            default:
                DelayedTask task = (DelayedTask) this.target;
                MeasurementService service = (MeasurementService) task.service;
                MeasurementScheduler scheduler = service.scheduler;
                MeasurementService.checkInitialized(scheduler);
                scheduler.handleTimeout(this.deadlineNanos);
                // Clears the task's pending handle only after the timeout has been handled.
                task.pending = null;
                return;
        }
    }
}
