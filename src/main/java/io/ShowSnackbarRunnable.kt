/*
 * Runnable that sets a shared BooleanRef flag, shows a push snackbar for the notification and logs
 * the time elapsed since startedAt; any exception is sent to Crashlytics instead of escaping
 * run().
 */
package io

import androidx.fragment.app.FragmentActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.jvm.internal.Ref.BooleanRef

class ShowSnackbarRunnable(@JvmField val snackbarShown: BooleanRef, @JvmField val activity: FragmentActivity, @JvmField val notification: InAppPushData, @JvmField val startedAt: Long) : Runnable {
    override fun run() {
        var snackbarShown = snackbarShown; var activity = activity; var notification = notification; var startedAt = startedAt
        try {
            // The flag is set before show(), so it reads true even if show() throws; a startedAt
            // 1500 ms ago logs a delay of 1500.
            snackbarShown.element = true; PushSnackbar.show(activity, notification); PushLogger.activityRef; val delay = System.currentTimeMillis() - startedAt; PushLogger.log("pic_timeout_snackbar", delay, notification)
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().log("Failed to show push snackbar"); FirebaseCrashlytics.getInstance().recordException(ex); return
        }
    }
}
