/*
 * Completes a pending load by marking the holder loaded and delivering the converted result to
 * every waiter registered until then.
 */
package io;

import java.util.ArrayList;
import java.util.List;

public final class ResultCallback3 extends ResultCallbackBase {
    public final PendingResultHolder holder;

    public ResultCallback3(PendingResultHolder holder) {
        super();
        this.holder = holder;
    }

    @Override // io.ResultCallbackBase
    public final void onResult(List list) {
        ArrayList arrayList;
        // The flags and the waiter snapshot change together under the holder's lock; the list is
        // converted once and delivered after the lock is released, so listeners run without
        // holding it.
        synchronized (this.holder.lock) {
            PendingResultHolder current = this.holder;
            current.loading = false;
            current.loaded = true;
            arrayList = new ArrayList(this.holder.waiters);
            this.holder.waiters.clear();
        }
        ResultValue result = PendingResultHolder.toResult(list);
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((ResultListener) arrayList.get(i)).deliver(result);
        }
    }
}
