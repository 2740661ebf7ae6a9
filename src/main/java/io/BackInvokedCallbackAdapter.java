package io;

import android.window.OnBackInvokedCallback;

/** Platform back callback that hands each back gesture to its target's onBackPressed(). */
public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
    /** Which callback this is; BackDispatchHelper creates kind 0, the back press. */
    public final int kind;
    public final BackPressTarget target;

    public BackInvokedCallbackAdapter(int kind, BackPressTarget target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onBackInvoked() {
        target.onBackPressed();
    }
}
