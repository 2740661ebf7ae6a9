package io;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * The activity in front (kept weakly by AdState.lifecycleCallbacks), and whether ads are on at
 * all: they are off for a VIP.
 */
public final class AdHelper {
    public static volatile WeakReference<Activity> activityRef;

    private AdHelper() {
    }

    public static boolean isAdEnabled() {
        return !DeepLearnCheck.isVip();
    }

    public static Activity currentActivity() {
        WeakReference<Activity> ref = activityRef;
        return ref != null ? ref.get() : null;
    }
}
