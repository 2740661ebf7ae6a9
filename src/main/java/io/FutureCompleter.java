/*
 * Copies a source future's result into a target future when run, but only while this completer is
 * still the target's registered value.
 */
package io;

public final class FutureCompleter implements Runnable {
    public final androidx.work.impl.utils.futures.b future;
    public final DelegatingFuture source;

    public FutureCompleter(androidx.work.impl.utils.futures.b bVar, DelegatingFuture delegatingFuture) {
        this.future = bVar;
        this.source = delegatingFuture;
    }

    @Override // java.lang.Runnable
    public final void run() {
        androidx.work.impl.utils.futures.b bVar = this.future;
        // Only the completer still registered on the future may complete it
        if (bVar.a_2 != this) {
            return;
        }
        Object e = FutureSupport.getFutureValue(this.source);
        // The compare-and-set succeeds only if the value is still this completer. If another
        // thread completed the target first, the set fails and complete is not called again.
        if (FutureSupport.atomicHelper.compareAndSetValue(bVar, this, e)) {
            FutureSupport.complete(bVar);
        }
    }
}
