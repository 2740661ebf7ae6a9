package io;

import android.content.Context;

/**
 * A native ad that ignores clicks for a while after it is shown (remote conf_pole_ignore_sec).
 * Only the "pl" house ads (AdClickHandler, with AdLoadTask; not in the build) do this, so until
 * they come in, callers that test for it skip the call.
 */
public interface TimedNativeAd {
    void setIgnoreMillis(Context context, long millis);
}
