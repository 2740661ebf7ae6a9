/*
 * Draws a pulsing circular marker at the centre of the first rectangle passed to setBounds, and
 * slides it when that rectangle moves. setBounds throttles updates: a call within delayMillis of
 * the last applied one is deferred in a coroutine, and each new call cancels the pending one.
 * setBoundsInternal skips lists that BoundsComparison reports as the same or nearly the same,
 * places the first rectangle directly, and animates later changes into the shared bounds field.
 * The pulse and move animators both invalidate the view, and onDraw reads bounds and pulseRadius.
 * Window attach, detach and focus changes start or cancel the animators.
 */
package qr.barcode.scanner.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import com.google.firebase.crashlytics.FirebaseCrashlytics

import com.blankj.utilcode.util.SizeUtils
import io.BoundsComparison
import io.BoundsOrientationListener
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import kotlin.math.abs
import kotlin.math.max

import kotlinx.coroutines.delay

class BoundsView(context: Context, attributeSet: AttributeSet?) : View(context, attributeSet), CoroutineScope {

    /**
     * The Main dispatcher keeps deferred updates and invalidate on the UI thread.
     */
    private val scopeContext = SupervisorJob() + Dispatchers.Main
    override val coroutineContext: CoroutineContext get() = scopeContext

    private val redStrokePaint = Paint().apply {
        color = Color.RED
        style = Paint.Style.STROKE
        strokeWidth = SizeUtils.dp2px(5.0F).toFloat()
    }

    private val whiteStrokePaint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = SizeUtils.dp2px(5.0F).toFloat()
    }

    private val fillPaint = Paint().apply {
        color = Color.parseColor("#30B0FF")
        style = Paint.Style.FILL
    }

    private val pulsePaint = Paint().apply {
        color = Color.parseColor("#30FFFFFF")
        style = Paint.Style.FILL
    }

    private val baseRadius = SizeUtils.dp2px(12.0F).toFloat()
    private val circleMode = true
    private var rectsToDraw: List<Rect> = emptyList()
    /**
     * Holds the last accepted list, which each new list is compared against.
     */
    private var currentBounds: List<Rect> = rectsToDraw
    private var animator: ValueAnimator? = null
    /**
     * The animated marker rectangle. It stays empty until the first non-empty list arrives, and
     * onDraw draws nothing while it is empty.
     */
    private val bounds = RectF()
    var rotationDegrees = 0
    private var orientationListener: BoundsOrientationListener? = null
    private var pulseRadius = 0F
    private var pulseAnimator: ValueAnimator? = null
    private val pulseScale = 1.5F
    private var lastUpdateTime = 0L
    private var boundsJob: Job? = null

    init {
        // Any failure while creating the listener or the pulse animator is swallowed and leaves
        // that field null, which is why later uses go through ?.
        runCatching {
            orientationListener = BoundsOrientationListener(context, this).also { it.enable() }
            pulseAnimator = ValueAnimator.ofFloat(0F, 1F).apply {
                duration = 1000L
                repeatCount = ValueAnimator.INFINITE
                interpolator = AccelerateDecelerateInterpolator()
                // The ring grows from baseRadius to 2.5 times baseRadius during each one-second
                // cycle.
                addUpdateListener { pulseRadius = baseRadius * (1 + pulseScale * (it.animatedValue as Float)); invalidate() }
                start()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Cancelling on detach clears isStarted, so a reattached view restarts the pulse here.
        if (pulseAnimator?.isStarted == false) pulseAnimator?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
        pulseAnimator?.cancel()
        boundsJob?.cancel()
        orientationListener?.disable()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val saveCount = canvas.save()
        try {
            if (!bounds.isEmpty) {
                if (circleMode) {
                    val cx = bounds.left + (bounds.right - bounds.left) / 2F
                    val cy = bounds.top + (bounds.bottom - bounds.top) / 2F
                    if (pulseRadius > 0) {
                        // The ring fades as it grows. With v as the animated value, this reduces
                        // to 255 * (1 - v), so v = 0.5 gives 127 and v = 1 gives 0.
                        pulsePaint.alpha = (255 * (1 - (pulseRadius - baseRadius) / (pulseScale * baseRadius))).toInt()
                        canvas.drawCircle(cx, cy, pulseRadius, pulsePaint)
                    }
                    canvas.drawCircle(cx, cy, baseRadius, whiteStrokePaint)
                    // The fill radius is reduced by half the stroke width so the fill ends at the
                    // inner edge of the white ring.
                    canvas.drawCircle(cx, cy, baseRadius - whiteStrokePaint.strokeWidth / 2, fillPaint)
                } else {
                    val centerX = canvas.width / 2F
                    val centerY = canvas.height / 2F
                    canvas.rotate(-rotationDegrees.toFloat(), centerX, centerY)
                    rectsToDraw.forEach { rect -> canvas.drawRect(rect, redStrokePaint) }
                }
            }
        } finally {
            canvas.restoreToCount(saveCount)
        }
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (hasWindowFocus) pulseAnimator?.start() else pulseAnimator?.cancel()
    }

    fun setBounds(newBounds: List<Rect>, delayMillis: Long = 100L) {
        // Any deferred update is dropped first, so during a burst of calls only the newest list is
        // applied.
        boundsJob?.cancel(null)
        val currentTime = System.currentTimeMillis()
        // Example with delayMillis 100 and the last update at t = 1000: a call at t = 1050 is
        // deferred to about t = 1150, while a call at t = 1200 applies at once.
        if (currentTime - lastUpdateTime > delayMillis) {
            setBoundsInternal(newBounds)
            lastUpdateTime = currentTime
        } else {
            boundsJob = launch(start = CoroutineStart.UNDISPATCHED) {
                delay(delayMillis)
                setBoundsInternal(newBounds)
                lastUpdateTime = System.currentTimeMillis()
            }
        }
    }

    private fun setBoundsInternal(newBounds: List<Rect>) {
        try {
            if (BoundsComparison.isSame(newBounds, currentBounds) || BoundsComparison.isNearlySame(newBounds, currentBounds)) return
            currentBounds = newBounds
            rectsToDraw = newBounds
            // An empty list stops any move in progress but leaves bounds at its last position.
            if (newBounds.isEmpty()) {
                animator?.cancel()
                return
            }
            val newRect = RectF(newBounds[0])
            animator?.cancel()
            // The first rectangle is placed without animation.
            if (bounds.isEmpty) {
                bounds.set(newRect)
                invalidate()
                return
            }
            // The start position is copied now, so a new animation begins wherever a cancelled one
            // left bounds.
            val oldRect = RectF(bounds)
            val maxDiff = max(
                abs(newRect.left - oldRect.left),
                max(abs(newRect.top - oldRect.top), max(abs(newRect.right - oldRect.right), abs(newRect.bottom - oldRect.bottom)))
            )
            // Duration is 200ms plus half the largest edge shift, with the extra capped at 100ms.
            // A 40px shift gives 220ms; a 300px shift gives 300ms.
            val animDuration = (200 + (maxDiff * 0.5f).coerceAtMost(100f)).toLong()
            animator = ValueAnimator.ofFloat(0F, 1F).apply {
                duration = animDuration
                interpolator = AccelerateDecelerateInterpolator()
                addUpdateListener {
                    val progress = it.animatedValue as Float
                    bounds.left = oldRect.left + (newRect.left - oldRect.left) * progress
                    bounds.top = oldRect.top + (newRect.top - oldRect.top) * progress
                    bounds.right = oldRect.right + (newRect.right - oldRect.right) * progress
                    bounds.bottom = oldRect.bottom + (newRect.bottom - oldRect.bottom) * progress
                    invalidate()
                }
                start()
            }
        } catch (e: Exception) {
            // Errors from comparison or animation are recorded rather than passed to the caller.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
