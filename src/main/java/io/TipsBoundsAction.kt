/*
 * Handles a list of scan results in one of two modes chosen by action, sharing the fragment and
 * flags held in ScanTipsState. Mode 0 posts the results to the preview layout once. It then
 * rotates scanning tips in a marquee when enough time has passed since state.lastResultTime and
 * the session still matches. Any other mode rescales each barcode bounding box from the camera
 * frame to the preview view and hands the rectangles to the bounds overlay.
 */
package io

import all.qrcodescanner.barcode.qrcode.scanner.R
import android.animation.ObjectAnimator
import android.graphics.Rect
import android.util.Size
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.google.mlkit.vision.barcode.common.Barcode

class TipsBoundsAction(val state: ScanTipsState, val action: Int) : (Any?) -> Unit {

    override fun invoke(p0: Any?) {
        when (action) {
            0 -> {
                val barcode = p0 as List<*>?
                if (!state.resultShown) {
                    // The resultShown guard means results are posted at most once per state;
                    // barcode must be non-null here.
                    val hasResult = ScanResultChecker.hasResults(barcode!!)
                    val fragment = state.fragment
                    if (hasResult) {
                        state.resultShown = true
                        val binder = ResultDispatcher(fragment, barcode, false)
                        val binding = fragment.binding!!
                        val task = ResultPost(1, binder, fragment)
                        binding.previewLayout.finishLoading(task)
                        state.resultDisplayed = true
                        // Zero makes the elapsed-time check below pass at once, so tips can start
                        // in this same call.
                        state.lastResultTime = 0L
                    }

                    val timeout = RemoteConfigReader.getLong("tips_timeout")
                    // A tips_timeout of zero or less falls back to 5000 ms: with timeout 0, a
                    // lastResultTime 3000 ms ago starts nothing and one 6000 ms ago passes. The
                    // binding must still exist and the session count must match
                    // DeepLearnPrefs.currentSession().
                    if (System.currentTimeMillis() - state.lastResultTime > (if (timeout <= 0L) 5000L else timeout)
                        && fragment.binding != null && DeepLearnPrefs.currentSession() == fragment.sessionCount) {
                        // Tips only start while the preview layout is not visible.
                        if (fragment.binding!!.previewLayout.visibility != View.VISIBLE) {
                            val tips = intArrayOf(R.string.tips_zoom_in_out, R.string.tips_place_qr_in_frame, R.string.tips_keep_stable_clear, R.string.tips_tap_anyscan_identify)
                            val results = fragment.binding!!.marqueeTextView
                            val texts = ArrayList<String>()
                            for (ti in tips) {
                                texts.add(results.getContext().getString(ti))
                            }
                            // The isRunning flag stops a later call from starting a second fade-in
                            // and repost loop on the same marquee.
                            if (!results.isRunning) {
                                // The first tip shown is the one at the marquee's current index,
                                // faded in from alpha 0 to 1 over 500 ms.
                                results.setVisibility(View.VISIBLE)
                                results.isRunning = true
                                (results.binding.textView as TextView).setText(texts.get(results.index))
                                val objectAnimator = ObjectAnimator.ofFloat(results, "alpha", 0f, 1f)
                                objectAnimator.setDuration(500)
                                objectAnimator.start()
                                results.marqueeHandler.postDelayed(
                                    // Every 4000 ms while there are texts: fade out over 500 ms, then the next tip.
                                    object : Runnable { override fun run() { if (texts.isNotEmpty()) { val fadeOut = ObjectAnimator.ofFloat(results, "alpha", 1f, 0f); fadeOut.duration = 500L; fadeOut.addListener(AnimatorEndCallback(9, ViewTask(10, results, texts))); fadeOut.start(); results.marqueeHandler.postDelayed(this, 4000L) } } },
                                    4000L
                                )
                            }
                        }
                    }
                }
            }

            else -> {
                val barcode = p0 as List<Barcode>?
                val fragment = state.fragment
                val rects1 = ArrayList<Rect>()
                // Barcodes without a bounding box are skipped.
                for (item in barcode!!) {
                    item.boundingBox?.let { rects1.add(it) }
                }
                val rects2 = ArrayList<Rect>()
                // Each ratio is the rotated frame size divided by the view size: a 1080x1920 frame
                // in a 540x960 view gives ratio 2, so a box left of 200 maps to 100.
                for (rect in rects1) {

                    val imageBounds = fragment.binding!!.previewView
                    val cameraManager = fragment.cameraManager
                    var previewSize: Size = cameraManager.frameSize
                    val rot: Int = cameraManager.rotation
                    val viewInnerWidth: Int = imageBounds.width
                    val viewInnerHeight: Int = imageBounds.height

                    previewSize = RotationUtils.rotate(previewSize, rot)
                    val previewWidth: Int = previewSize.getWidth()
                    val previewHeight: Int = previewSize.getHeight()
                    // If the view has width or height 0, the float ratio becomes infinite and
                    // every scaled edge becomes 0 instead of throwing.
                    val widthRatio = previewWidth.toFloat() / viewInnerWidth
                    val heightRatio = previewHeight.toFloat() / viewInnerHeight
                    // dp2px(0.0f) yields 0, so the padding terms leave the scaled edges as they
                    // are.
                    val padding: Int = SizeUtils.dp2px(0.0f)
                    rects2.add(
                        Rect(
                            (rect.left / widthRatio).toInt() - padding,
                            ((rect.top - padding) / heightRatio).toInt() - padding,
                            ((rect.right + padding) / widthRatio).toInt() + padding,
                            ((rect.bottom + padding) / heightRatio).toInt() + padding
                        )
                    )
                }
                // An empty list is passed when no barcode has a bounding box.
                fragment.binding!!.boundsView.setBounds(rects2)
            }
        }
    }
}
