/*
 * Holds a process-wide flag for whether the start-up ad setup has run, and an Application
 * lifecycle callback set that points AdHelper.activityRef at each activity as it is created,
 * started or resumed. It clears that reference when the same activity is destroyed.
 */
package io;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Whether the ad setup at start has run, and the callbacks that keep AdHelper.activityRef on the
 * activity in front.
 */
public final class AdState {
    public static volatile boolean initialized;

    public static final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Created, started and resumed all rewrite the reference, so going back to an earlier
            // activity points it there again. The WeakReference lets a finished activity be
            // collected.
            AdHelper.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            AdHelper.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            AdHelper.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // The check against the referenced activity means that destroying an older activity
            // does not clear the reference to a newer one already in front.
            if (AdHelper.currentActivity() == activity) {
                AdHelper.activityRef = null;
            }
        }
    };

    private AdState() {
    }
}
