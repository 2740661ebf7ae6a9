/*
 * Listener that decides what follows an in-app push image load. Both outcomes first cancel the
 * pending runnable on the handler. They then act only if the shared dismissed flag is still false:
 * a failure shows a snackbar and logs "pic_fail_snackbar", and a success logs "dialog" and shows
 * an InfoDialogFragment carrying the push data. The Ref holders are read when the callback fires,
 * not when the listener is built.
 */
package io

import android.graphics.drawable.Drawable
import android.os.Handler
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.jvm.internal.Ref

class ImageLoadListener(
    private val pendingRunnable: Ref.ObjectRef<Runnable?>,
    private val dismissed: Ref.BooleanRef,
    private val activity: FragmentActivity,
    private val imageInfo: InAppPushData,
    private val startTime: Long,
    private val handler: Handler
) : ImageRequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        target: ImageTarget<Drawable>
    ) {
        val info = imageInfo
        pendingRunnable.element?.let { handler.removeCallbacks(it) }
        try {
            if (!dismissed.element) {
                SnackbarPresenter.show(activity, info)
                PushLogger.logEvent(
                    "pic_fail_snackbar",
                    System.currentTimeMillis() - startTime,
                    info
                )
            }
        } catch (e: Exception) {
            // Exceptions from showing or logging the snackbar are reported to Crashlytics instead
            // of propagating to the caller.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any,
        dataSource: DataSource
    ) {
        pendingRunnable.element?.let { handler.removeCallbacks(it) }
        if (!dismissed.element) {
            // Elapsed milliseconds since startTime, logged with the event.
            val duration = System.currentTimeMillis() - startTime
            PushLogger.logEvent("dialog", duration, imageInfo)
            val dialog = InfoDialogFragment().apply {
                info = imageInfo
            }
            dialog.X(activity.m(), null)
        }
    }
}
