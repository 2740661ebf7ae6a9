/*
 * Runs one of four deferred actions on a LoadingPeriod, chosen by kind. Kind 0 sets
 * resumeRequested, and 1 calls maybeFinishPreparing. Kind 2 forwards a continue request to the
 * period's callback. Any other value resets every sample queue and drops the extractor holder's
 * extractor and input.
 */
package io;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final LoadingPeriod target;

    public DeferredTask(LoadingPeriod period, int i) {
        this.kind = i;
        this.target = period;
    }

    @Override
    public final void run() {
        int i = kind;
        if (i != 0) {
            if (i == 1) {
                this.target.maybeFinishPreparing();
                return;
            }
            if (i != 2) {
                LoadingPeriod period = this.target;
                // Each queue is reset and its session released, then the session and session
                // format cleared together.
                for (SampleQueue queue : period.sampleQueues) {
                    queue.reset(true);
                    if (queue.session != null) {
                        queue.session.release();
                        queue.session = null;
                        queue.sessionFormat = null;
                    }
                }
                ExtractorHolder holder = period.extractorHolder;
                if (holder.extractor != null) {
                    holder.extractor = null;
                }
                holder.input = null;
                return;
            }
            LoadingPeriod period2 = this.target;
            // A released period gets no callback; getClass() below throws NullPointerException
            // when callback is null, before onContinueRequested can run.
            if (period2.released) {
                return;
            }
            PeriodCallback callback = period2.callback;
            callback.getClass();
            callback.onContinueRequested(period2);
            return;
        }
        this.target.resumeRequested = true;
    }
}
