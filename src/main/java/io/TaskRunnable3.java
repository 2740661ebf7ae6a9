/*
 * Runs one of several deferred actions chosen by kind, using target, payload and number as that
 * action's arguments. The kinds cover setting a typeface, a bottom-sheet call, forwarding an event
 * or an intent result, passing a notification to a service, notifying listeners, recording one
 * input of an aggregate future, and a default call for any other kind. The constructors take the
 * same fields in different orders, so callers must match kind to the order they use.
 */
package io;

import android.app.Notification;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public final class TaskRunnable3 implements Runnable {
    public final int kind;
    public final Object payload;
    public final int number;
    public final Object target;

    public TaskRunnable3(Object target, int number, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.number = number;
        this.payload = payload;
    }

    public TaskRunnable3(Object payload, int number, Object target, int kind, boolean marker) {
        this.kind = kind;
        this.payload = payload;
        this.number = number;
        this.target = target;
    }

    public TaskRunnable3(Object payload, Object target, int number, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
        this.number = number;
    }

    /**
     * Fixes kind to 1, so this runnable always performs the bottom-sheet call with the given view
     * and state.
     */
    public TaskRunnable3(BottomSheetBehavior bottomSheetBehavior, View view, int state) {
        this.kind = 1;
        this.target = bottomSheetBehavior;
        this.payload = view;
        this.number = state;
    }

    @Override
    public final void run() {
        // Used only by kind 3, where it feeds the checks on the remaining-future count.
        boolean nonNegative = false;
        int value = this.number;
        Object first = this.target;
        Object second = this.payload;
        switch (this.kind) {
            // Here number is the typeface style, and target is the Typeface applied to the payload
            // TextView.
            case 0:
                ((TextView) second).setTypeface((Typeface) first, value);
                return;
            case 1:
                int state = BottomSheetBehavior.p1;
                ((BottomSheetBehavior) first).N((View) second, value, false);
                return;
            // Number is the event code and payload is its Bundle.
            case 2:
                ((EventCallbackStub) first).callback.onEvent(value, (Bundle) second);
                return;
            case 3:
                Future future = (DelegatingFuture) second;
                AggregateFuture aggregate = (AggregateFuture) first;
                AtomicInteger remaining = aggregate.remaining;
                ArrayList values = aggregate.values;
                boolean done = aggregate.isDone();
                boolean allMustSucceed = aggregate.allMustSucceed;
                // This input is recorded only while the aggregate is still pending and holds a
                // values list. Number is the index to fill.
                if (!done && values != null) {
                    try {
                        try {
                            StateChecks.checkState("Tried to set value from future which is not done", future.isDone());
                            values.set(value, FutureUtils.getUninterruptibly(future));
                        } catch (CancellationException e) {
                            if (allMustSucceed) {
                                aggregate.cancel(false);
                            }
                        } catch (ExecutionException e) {
                            if (allMustSucceed) {
                                aggregate.completer.d(e.getCause());
                            }
                        } catch (RuntimeException e) {
                            if (allMustSucceed) {
                                aggregate.completer.d(e);
                            }
                        } catch (Error e) {
                            aggregate.completer.d(e);
                        }
                    } catch (Throwable th) {
                        int remainingAfterFailure = remaining.decrementAndGet();
                        if (remainingAfterFailure >= 0) {
                            nonNegative = true;
                        }
                        StateChecks.checkState("Less than 0 remaining futures", nonNegative);
                        if (remainingAfterFailure == 0) {
                            ArrayList failedValues = aggregate.values;
                            if (failedValues != null) {
                                aggregate.completer.b(new ArrayList(failedValues));
                            } else {
                                StateChecks.checkState(null, aggregate.isDone());
                            }
                        }
                        throw th;
                    }
                    // This call decrements remaining once, and the call that takes it to 0 hands a
                    // copy of values to completer.b. For example, with three inputs the third to
                    // finish completes the aggregate.
                    int remainingCount = remaining.decrementAndGet();
                    if (remainingCount >= 0) {
                        nonNegative = true;
                    }
                    StateChecks.checkState("Less than 0 remaining futures", nonNegative);
                    if (remainingCount == 0) {
                        ArrayList completedValues = aggregate.values;
                        if (completedValues != null) {
                            aggregate.completer.b(new ArrayList(completedValues));
                            return;
                        }
                        // A null values list at zero is accepted only if the aggregate is already
                        // done.
                        StateChecks.checkState(null, aggregate.isDone());
                    }
                } else {
                    // An aggregate that is already done, or has no values list, is accepted here
                    // only when allMustSucceed is set.
                    StateChecks.checkState("Future was done before all dependencies completed", allMustSucceed);
                }
                return;
            // Number is the result code and target is the Intent handed to the payload handler.
            case 4:
                ((IntentResultHandler) second).onResult(value, (Intent) first);
                return;
            // Passes number and the payload Notification to notify on the service's e field.
            case 5:
                ((SystemForegroundService) first).e.notify(value, (Notification) second);
                return;
            case 6:
                // Iterating a CopyOnWriteArraySet walks a snapshot, so holders added or removed
                // during the loop do not disturb it.
                for (ListenerHolder holder : (CopyOnWriteArraySet<ListenerHolder>) second) {
                    if (!holder.released) {
                        // A number of -1 adds no flag, but the listener is still invoked and
                        // marked as needing an iteration-finished event.
                        if (value != -1) {
                            holder.flagsBuilder.add(value);
                        }
                        holder.needsIterationFinishedEvent = true;
                        ((ListenerEvent) first).invoke(holder.listener);
                    }
                }
                return;
            default:
                ((com.google.android.gms.internal.ads.x4) second).u(value, (DelegatingFuture) first);
                return;
        }
    }
}
