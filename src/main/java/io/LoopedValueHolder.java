/*
 * Holds a result, ready flag and count next to a queue and Looper; wakeUp releases every thread
 * waiting on this holder's monitor.
 */
package io;

import android.os.Looper;

public final class LoopedValueHolder {
    public int count;
    public Object result;
    public boolean ready;
    public final com.google.android.gms.internal.ads.q8 queue;
    public final Looper looper;

    public LoopedValueHolder(HolderOwner owner, com.google.android.gms.internal.ads.q8 queue, Looper looper) {
        this.queue = queue;
        this.looper = looper;
    }

    public final synchronized void wakeUp(boolean z) {
        notifyAll();
    }
}
