/*
 * Callable that records a fatal event: when run, it puts fatal=1 and the timestamp captured at
 * construction into a new Bundle, passes the Bundle to owner.k.h and returns null.
 */
package io;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class FatalEventTask implements Callable {
    public final com.google.firebase.crashlytics.internal.common.a owner;
    public final long timestamp;

    public FatalEventTask(com.google.firebase.crashlytics.internal.common.a owner, long timestamp) {
        this.owner = owner;
        this.timestamp = timestamp;
    }

    @Override
    public final Object call() {
        Bundle bundle = new Bundle();
        bundle.putInt("fatal", 1);
        bundle.putLong("timestamp", this.timestamp);
        this.owner.k.h(bundle);
        return null;
    }
}
