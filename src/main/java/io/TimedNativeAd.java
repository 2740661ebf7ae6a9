package io;

import android.content.Context;

/**
 * A native ad that ignores clicks for a while after it is shown (remote conf_pole_ignore_sec).
 * Only the "pl" ad type did this; no type served here does, so callers that test for it skip the
 * call.
 */
public interface TimedNativeAd {
    void setIgnoreMillis(Context context, long millis);
}
