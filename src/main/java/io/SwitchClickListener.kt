/*
 * One click listener whose behaviour is picked by kind, with target and payload stored untyped and
 * cast inside each branch. Callers must pass the types that branch expects, or the cast throws
 * ClassCastException on click. Branches cover forwarding an item to a callback, retrying a result
 * page, toggling the torch, opening feedback popups, toggling the deep-learn setting and selecting
 * a VIP plan, and most of them log an analytics event.
 */
package io

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.core.os.bundleOf
import kotlin.Pair
import qr.barcode.scanner.ScannerApp
import qr.barcode.scanner.activity.VipActivity
import qr.barcode.scanner.anyscan.AnyscanDetailActivity
import qr.barcode.scanner.anyscan.autolayout.data.RecognizeObject
import all.qrcodescanner.barcode.qrcode.scanner.databinding.FragmentScanTipBinding
import qr.barcode.scanner.anyscan.guide.ScanTipFragment
import qr.barcode.scanner.camerax.CameraFragment
import qr.barcode.scanner.fragment.SettingsFragment
import qr.barcode.scanner.view.AdaptiveHorizontalScrollView
import qr.barcode.scanner.view.ShaderButton

class SwitchClickListener(@JvmField val kind: Int, @JvmField val target: Any, @JvmField val payload: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        // Any kind other than 0 to 9 falls through to the VIP plan branch, which reads the clicked
        // view's tag as an Int plan index and scrolls the plan list after layout via post().
        when (kind) {
            0 -> { @Suppress("UNCHECKED_CAST") val selectionHandler = target as (ItemSelection) -> Unit; val customItemSelection = payload as ItemSelection; selectionHandler(customItemSelection) }
            // Visibility 8 is View.GONE, so the error container is hidden, and the retry event
            // carries the recognized object's toString() under "recognize_result".
            1 -> { val itemUi = target as ContentBinding; val anyscanDetailActivity = payload as AnyscanDetailActivity; AnyscanDetailActivity.Companion; (itemUi.error.container as LinearLayout).visibility = 8; val recognizeObject: RecognizeObject = anyscanDetailActivity.recognizeObject; val pair = Pair("recognize_result", recognizeObject.toString()); val done = bundleOf(pair); AnalyticsLogger.logEvent("result_page_retry", done) }
            // toggleTorch returns the new torch state, which picks the tint: yellow when on, -1
            // (opaque white) when off. With no torch available, camera permission is requested
            // instead.
            2 -> { AnalyticsLogger.logEvent("scan_switch_torch"); val scanPage = target as CameraFragment; if (scanPage.cameraManager.torchAvailable) { val torchOn = scanPage.cameraManager.toggleTorch(false); (payload as BindingHolder).flash.setImageTintList(ColorStateList.valueOf(if (torchOn) Color.parseColor("#FFD22E") else -1)) } else { scanPage.requestCameraPermission(false) } }
            3 -> { @Suppress("UNCHECKED_CAST") val scanCallbacks = target as (ItemSelection) -> Any?; val resultItem = payload as ItemSelection; scanCallbacks.invoke(resultItem) }
            4 -> { val cardViewHolder = target as CardViewHolder; val historyItem = payload as ItemSelection; cardViewHolder.onClick.invoke(historyItem) }
            // A new popup is built on every click, seeded with the plan id and anchored to the
            // clicked view.
            5 -> { val viewGroup = target as ViewGroup; val queryParams = payload as RecognizeObject; val context = viewGroup.context; val activity = context as AppCompatActivity; val visibility = queryParams.planId; val popup = FeedbackPopup(activity, visibility); popup.showPopup(view) }
            // A position of -1 is skipped, so nothing is dispatched for a holder without a
            // position.
            6 -> { val adapter = target as OnboardingAdapter; val intListener = payload as LayoutCounter; val accessible = intListener.bindingAdapterPosition; if (accessible != -1) { DispatchClickListener(6, adapter, intListener).onClick(view) } }
            // The popup is built once and cached on the fragment, so later clicks reuse it and
            // keep its selectedReason; kind 8 runs the same steps.
            7 -> { val guideFragment = target as ScanTipFragment; val guidePosition = payload as FragmentScanTipBinding; if (guideFragment.feedbackPopup == null) { val activity = guideFragment.requireActivity() as AppCompatActivity; val popupManager = guideFragment.title; val popup = FeedbackPopup(activity, popupManager); popup.selectedReason = guideFragment.subtitle; guideFragment.feedbackPopup = popup }; val feedbackPopup = guideFragment.feedbackPopup; feedbackPopup?.showPopup(guidePosition.anchor as Space) }
            8 -> { val guideFragment = target as ScanTipFragment; val guidePosition = payload as FragmentScanTipBinding; if (guideFragment.feedbackPopup == null) { val activity = guideFragment.requireActivity() as AppCompatActivity; val popupManager = guideFragment.title; val popup = FeedbackPopup(activity, popupManager); popup.selectedReason = guideFragment.subtitle; guideFragment.feedbackPopup = popup }; val feedbackPopup = guideFragment.feedbackPopup; feedbackPopup?.showPopup(guidePosition.anchor as Space) }
            // Toggling is allowed when unlocked or already enabled, so an enabled user can still
            // switch it off; otherwise the VIP screen opens. The event logs the switch's state at
            // click time, after which the switch is reset to the stored preference, e.g. a locked
            // user logs "deep_learn_true" but sees the switch return to off.
            9 -> { val settingsFragment = target as SettingsFragment; val settingSwitch = payload as SwitchCompat; if (DeepLearnCheck.isUnlocked() || DeepLearnPrefs.isDeepLearnEnabled()) { val enable = !DeepLearnPrefs.isDeepLearnEnabled(); val context = AppContextProvider.getApp(); DeepLearnPrefs.putBoolean(context, "enable_deep_learn", enable) } else { VipLauncher.start(settingsFragment.requireActivity(), "deep_learn_setting") }; val pair = Pair("result", "deep_learn_${settingSwitch.isChecked()}"); val done = bundleOf(pair); AnalyticsLogger.logEvent("action_setting_click", done); settingSwitch.isChecked = DeepLearnPrefs.isDeepLearnEnabled() }
            else -> { val vipActivity = target as VipActivity; val scanCallbacks = payload as SettingsHandler; val renameCardView2 = view; val tag = renameCardView2.tag; val index = tag as Int; vipActivity.selectedIndex = index; vipActivity.updatePriceLabels(); scanCallbacks.synchronize(); val binding = vipActivity.binding; val runnable = Runnable { VipActivity.autoScrollToIndexCenter(binding.vipPlans, vipActivity.selectedIndex) }; (binding.purchaseLayout as ShaderButton).post(runnable) }
        }
    }
}
