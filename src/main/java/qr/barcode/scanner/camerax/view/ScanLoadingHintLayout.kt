/*
 * Shows a three-row progress hint that moves through stages by itself on a timer and can be
 * hurried to completion. The stage number runs from -1 (nothing started) to 3 (all done).
 * setLoading turns a stage into a state for each row, and updateStepViews applies that state to
 * the row's bar, icon and text. start and fastForward share the running and step fields, so
 * fastForward can take over from wherever the timed sequence stopped.
 */
package qr.barcode.scanner.camerax.view

import all.qrcodescanner.barcode.qrcode.scanner.R
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import io.LoadingHintBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.random.Random

/**
 * Three-step loading hint; each step shows a progress bar while active and a check icon when done.
 */
class ScanLoadingHintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Set by start and cleared by fastForward, so the timed coroutine stops at its next check
     * instead of moving the rows back to an earlier stage.
     */
    private var running = false
    /**
     * The last stage shown, from -1 to 3; fastForward continues from this value.
     */
    private var step = -1
    private val binding: LoadingHintBinding

    /**
     * A main-thread scope, so the view updates in start's coroutine run on the UI thread; it is
     * cancelled when the view is detached.
     */
    private val scope = MainScope()

    init {
        // Inflated against this parent so the root's layout params resolve, but not attached until
        // addView is called just below.
        val view = LayoutInflater.from(context).inflate(
            R.layout.scan_loading_hint, this, false
        )
        addView(view)

        // Every view of the layout must be present
        fun <T : View> requireChild(id: Int): T =
            view.findViewById<T>(id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        val check1 = requireChild<ImageView>(R.id.check1)
        val check2 = requireChild<ImageView>(R.id.check2)
        val check3 = requireChild<ImageView>(R.id.check3)
        val progressBar1 = requireChild<ProgressBar>(R.id.progressBar1)
        val progressBar2 = requireChild<ProgressBar>(R.id.progressBar2)
        val progressBar3 = requireChild<ProgressBar>(R.id.progressBar3)
        // Title and subtitle are only checked to exist; nothing here changes them afterwards.
        requireChild<TextView>(R.id.subtitle)
        val textView1 = requireChild<TextView>(R.id.textView1)
        val textView2 = requireChild<TextView>(R.id.textView2)
        val textView3 = requireChild<TextView>(R.id.textView3)
        requireChild<TextView>(R.id.title)

        binding = LoadingHintBinding(
            check1 = check1,
            check2 = check2,
            check3 = check3,
            progressBar1 = progressBar1,
            progressBar2 = progressBar2,
            progressBar3 = progressBar3,
            textView1 = textView1,
            textView2 = textView2,
            textView3 = textView3,
        )

        orientation = VERTICAL

        // Starts with every row pending.
        setLoading(-1)
    }

    /**
     * For stage n, rows before n are done, row n is in progress and later rows are pending. For
     * example, stage 1 gives done, in progress, pending. Stage -1 makes all rows pending and stage
     * 3 makes all rows done. Any other value leaves the views unchanged.
     */
    private fun setLoading(step: Int) {
        when (step) {
            -1 -> {
                updateStepViews(
                    binding.progressBar1,
                    binding.textView1,
                    binding.check1,
                    0
                )
                updateStepViews(
                    binding.progressBar2,
                    binding.textView2,
                    binding.check2,
                    0
                )
                updateStepViews(
                    binding.progressBar3,
                    binding.textView3,
                    binding.check3,
                    0
                )
            }

            0 -> {
                updateStepViews(
                    binding.progressBar1,
                    binding.textView1,
                    binding.check1,
                    1
                )
                updateStepViews(
                    binding.progressBar2,
                    binding.textView2,
                    binding.check2,
                    0
                )
                updateStepViews(
                    binding.progressBar3,
                    binding.textView3,
                    binding.check3,
                    0
                )
            }

            1 -> {
                updateStepViews(
                    binding.progressBar1,
                    binding.textView1,
                    binding.check1,
                    2
                )
                updateStepViews(
                    binding.progressBar2,
                    binding.textView2,
                    binding.check2,
                    1
                )
                updateStepViews(
                    binding.progressBar3,
                    binding.textView3,
                    binding.check3,
                    0
                )
            }

            2 -> {
                updateStepViews(
                    binding.progressBar1,
                    binding.textView1,
                    binding.check1,
                    2
                )
                updateStepViews(
                    binding.progressBar2,
                    binding.textView2,
                    binding.check2,
                    2
                )
                updateStepViews(
                    binding.progressBar3,
                    binding.textView3,
                    binding.check3,
                    1
                )
            }

            3 -> {
                updateStepViews(
                    binding.progressBar1,
                    binding.textView1,
                    binding.check1,
                    2
                )
                updateStepViews(
                    binding.progressBar2,
                    binding.textView2,
                    binding.check2,
                    2
                )
                updateStepViews(
                    binding.progressBar3,
                    binding.textView3,
                    binding.check3,
                    2
                )
            }
        }
    }

    fun start() {
        running = true
        scope.launch {
            // Covers the case where fastForward already ran before the launched coroutine began.
            if (!running) return@launch
            setLoading(0)
            step = 0
            // nextInt(1000) yields 0 to 999, so the first stage lasts 2000 to 2999 ms and the
            // second lasts 3000 to 3999 ms. The third stays active until fastForward is called.
            delay(Random.nextInt(1000) + 2000L)
            if (!running) return@launch
            setLoading(1)
            step = 1
            delay(Random.nextInt(1000) + 3000L)
            if (!running) return@launch
            setLoading(2)
            step = 2
        }
    }

    /**
     * Suspends the caller until every row shows done. Each stage that remains is shown for 200 ms.
     */
    suspend fun fastForward() {
        running = false
        // From step 1 this shows stages 2 and 3 and returns after about 400 ms. From -1 it shows
        // all four stages, which takes about 800 ms.
        while (step < 3) {
            step++
            setLoading(step)
            delay(200)
        }
    }

    // state: 0 = pending, 1 = in progress, 2 = done
    fun updateStepViews(
        progressBar: View,
        hintText: TextView,
        iconView: ImageView,
        state: Int
    ) {
        // Only state 1 shows the bar and only state 2 shows the check, so state 0 shows neither.
        progressBar.visibility = if (state == 1) View.VISIBLE else View.GONE
        iconView.visibility = if (state == 2) View.VISIBLE else View.GONE
        // Pending rows use the hint colour; in-progress and done rows use white.
        hintText.setTextColor(
            if (state == 0) context.getColor(R.color.hint_text) else Color.WHITE
        )
        hintText.setTypeface(null, if (state == 1) Typeface.BOLD else Typeface.NORMAL)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Ends start's coroutine even while it waits in delay, so it cannot update views after
        // detach.
        scope.cancel()
        // Puts every row back to pending.
        setLoading(-1)
    }
}
