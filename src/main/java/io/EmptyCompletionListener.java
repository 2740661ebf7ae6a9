/*
 * Completion listener that dispatches a zzcwr event built with null to the target registry's
 * listeners on completion; cancellation does nothing.
 */
package io;

import com.google.android.gms.internal.ads.zzcwr;

public final class EmptyCompletionListener implements CompletionListener {
    public final AdEventRegistry target;

    public EmptyCompletionListener(AdEventRegistry target) {
        this.target = target;
    }

    @Override
    public final void onComplete() {
        KeyedListenerRegistry service = this.target;
        service.dispatch(new zzcwr(null));
    }

    @Override
    public final void onCancel() {
    }
}
