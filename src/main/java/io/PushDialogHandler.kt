/*
 * Reacts to in-app push events for MainActivity. onPushReceived may switch to the discover tab,
 * logs analytics, and for deeplinks sends an event through the PushMetrics callbacks.
 * onPushDismissed shows a VIP dialog, a reward dialog or a snackbar depending on the type. The two
 * dialogs are gated by DeepLearnCheck and a one-day cooldown. The snackbar path may load an image
 * with Glide while a three-second timeout races the load, with a local flag making sure only one
 * snackbar appears.
 */
package io

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import qr.barcode.scanner.activity.MainActivity

class PushDialogHandler(id: Int) : AppHelper(id) {

    /**
     * A null activity, or any activity other than MainActivity, returns false.
     */
    override fun canShow(activity: Activity?): Boolean {
        return activity is MainActivity
    }

    override fun onPushReceived(
        type: String,
        activity: Activity?,
        pushData: InAppPushData,
        isDeeplink: Boolean
    ) {
        // The result is true only for "new_category" with a MainActivity. For example,
        // "new_category" logs "new_category_true", while a type such as "sale" logs "sale_false".
        val navigated = if (type == "new_category" && activity is MainActivity) {
            activity.selectDiscoverTab()
            true
        } else false
        AnalyticsLogger.logEvent("push_dialog_go", BundleFactory.create("result" to "${type}_${navigated}", "from" to "${pushData.title}"))
        // Report the push click or dismissal through the metrics callbacks
        if (isDeeplink && pushData is InAppPushData) {
            // Nothing is reported unless both get() and callbacks are non-null. The cast on the
            // next line throws if callbacks holds some other type.
            val permission = pushData.payload.get() ?: return
            val tag = pushData.callbacks ?: return
            val metrics = tag as PushMetrics
            if (metrics.gate.isEnabled()) {
                val id = permission.id
                val inAppPush = metrics.config
                // A null id builds the action with 0 in place of the payload object; otherwise the
                // payload itself is passed.
                if (id == null) {
                    if (metrics.gate.isEnabled()) {
                        PushSdk.prepare()
                        val action = PushAction(metrics, 0)
                        val chain = PushChain(0, action)
                        // init runs lazily, only when metrics is not yet initialized, and always
                        // before the event is sent.
                        if (!metrics.initialized) metrics.init()
                        PushMetrics.send(chain.invoke(), inAppPush.eventName)
                        return
                    }
                    metrics.log("message dismissal to metrics logger")
                    return
                }
                PushSdk.prepare()
                val action = PushAction(metrics, permission)
                val chain = PushChain(0, action)
                if (!metrics.initialized) metrics.init()
                PushMetrics.send(chain.invoke(), inAppPush.eventName)
            } else {
                metrics.log("message click to metrics logger")
                return
            }
        }
    }

    override fun onPushDismissed(type: String, activity: Activity?, pushData: InAppPushData) {
        if (type == "vip_dialog") {
            if (!DeepLearnCheck.isEnabled()) {
                val currentTime = System.currentTimeMillis()
                // 24 * 60 * 60 * 1000 = 86,400,000 ms, which fits in an Int and is the same
                // one-day window the reward branch writes as 86400000L.
                val twentyFourHoursInMillis = 24 * 60 * 60 * 1000
                val lastShow = DeepLearnPrefs.lastShown()
                // The dialog opens only if more than a day has passed. For example, a last show 23
                // hours ago (82,800,000 ms) is skipped.
                if (currentTime - lastShow > twentyFourHoursInMillis) {
                    SettingsLogger.log(activity, "${pushData.title}")
                    PushLogger.log("vip_dialog", 0, pushData)
                }
            }
        } else if (type == "reward_dialog") {
            if (!DeepLearnCheck.isEnabled()) {
                val currentTime = System.currentTimeMillis()
                // With the default 0L, a reward that was never earned passes the one-day check.
                val lastEarn = AppContext.get().getSharedPreferences("pref_scanner", 0).getLong("last_earn_reward_dialog", 0L)
                if (currentTime - lastEarn > 86400000L) {
                    val params = pushData.payload.params
                    // A missing or non-numeric value falls back to 1. For example, "3" gives 3 and
                    // "abc" gives 1.
                    val credit = (params?.get("reward_credit") ?: "1").toIntOrNull() ?: 1
                    // This cast throws if the activity is null or is not a FragmentActivity.
                    val fragmentActivity = activity as FragmentActivity
                    val from = "${pushData.title}"
                    // The delay falls back to 5000 ms in the same way as the credit.
                    val delay = (params?.get("reward_video_delay") ?: "5000").toLongOrNull() ?: 5000L
                    ADManager.showRewardDialog(fragmentActivity, from, credit, pushData.content, pushData.buttonLabel, delay)
                    PushLogger.log("reward_dialog", 0, pushData)
                }
            }
        } else {
            val style = pushData.style
            val imageUrl = style?.imageUrl
            // A null style, or a null or empty URL, shows a snackbar with text only.
            if (imageUrl.isNullOrEmpty()) {
                SnackbarPresenter.show(activity, pushData)
                PushLogger.log("no_pic_snackbar", 0, pushData)
            } else {
                val fragmentActivity = activity as FragmentActivity
                val startTime = System.currentTimeMillis()
                val mainHandler = Handler(Looper.getMainLooper())
                var autoShowHandler: Runnable? = null
                // The failure, success and timeout paths all run on the main looper. Whichever
                // runs first sets this flag and shows the snackbar, and the others do nothing.
                var snackbarShown = false

                val listener = object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Posting to the main handler keeps both the flag check and the snackbar
                        // on the same thread as the timeout runnable.
                        mainHandler.post {
                            autoShowHandler?.let { mainHandler.removeCallbacks(it) }
                            if (!snackbarShown) {
                                snackbarShown = true
                                SnackbarPresenter.show(fragmentActivity, pushData)
                                PushLogger.log("show_snackbar_pic_error", 0, pushData)
                            }
                        }
                        // Returning false leaves Glide's normal failure handling in place.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        mainHandler.post {
                            autoShowHandler?.let { mainHandler.removeCallbacks(it) }
                            if (!snackbarShown) {
                                snackbarShown = true
                                // Integer division truncates the seconds, so a load after 2,700 ms
                                // logs "show_snackbar_pic_in_2_second".
                                val elapsedSeconds = (System.currentTimeMillis() - startTime) / 1000
                                SnackbarPresenter.show(fragmentActivity, pushData, resource)
                                PushLogger.log("show_snackbar_pic_in_${elapsedSeconds}_second", 0, pushData)
                            }
                        }
                        return false
                    }
                }

                // Show the snackbar without the picture if the image takes too long
                val autoShowRunnable = Runnable {
                    if (!snackbarShown) {
                        snackbarShown = true
                        val elapsedSeconds = (System.currentTimeMillis() - startTime) / 1000
                        SnackbarPresenter.show(fragmentActivity, pushData)
                        PushLogger.log("auto_show_snackbar_after_${elapsedSeconds}_second", 0, pushData)
                    }
                }
                // The runnable is stored before the Glide request starts, so either callback can
                // cancel it.
                autoShowHandler = autoShowRunnable
                // If neither callback runs within 3000 ms, the snackbar appears without a picture,
                // normally logged as "auto_show_snackbar_after_3_second".
                mainHandler.postDelayed(autoShowRunnable, 3000L)

                // submit() loads into no view, so the drawable reaches the snackbar only through
                // the listener.
                Glide.with(fragmentActivity)
                    .load(style?.imageUrl)
                    .diskCacheStrategy(ImageRequestOptions.cacheStrategy)
                    .listener(listener)
                    .submit()
            }
        }
    }
}
