package io

import android.app.Activity
import android.view.View

/**
 * Loads the native ad of a recognition result (slot_anyscan_result_native), leaving out the given
 * ad types, and draws each loaded ad with the given layout into the first empty ad slot of the
 * detail page's [slots] (above, amid, below the components); the callback gets the ad.
 * [config] is the remote setting conf_anyscan_native_ad (scan threshold, cap of the middle slot).
 */
class NativeAdLoader(private val activity: Activity, private val slots: DividerComponentHolder) {
    fun load(slot: String, skippedTypes: Array<String>, binder: NativeAdBinder, callback: (AdSlot) -> Unit) {
        val loader = RewardAdLoader.forSlot(activity.application, slot)
        val request = AdRequestConfig(0)
        request.adTypes = skippedTypes.toHashSet()
        loader.load(activity, request, AdListener { ad ->
            if (activity.isFinishing || activity.isDestroyed) return@AdListener
            val container = listOf(slots.top, slots.middle, slots.bottom)
                .mapNotNull { it.view }
                .firstOrNull { it.childCount == 0 } ?: return@AdListener
            val view = ad.createView(activity, NativeAdBinder(binder)) ?: return@AdListener
            container.addView(view)
            container.visibility = View.VISIBLE
            callback(ad)
        })
    }

    companion object {
        @JvmStatic
        val config: NativeAdConfig by lazy { SerializerProvider(16).invoke() as NativeAdConfig }
    }
}
