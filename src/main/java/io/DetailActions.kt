package io

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import qr.barcode.scanner.anyscan.AnyscanDetailActivity
import qr.barcode.scanner.anyscan.autolayout.JsonStringRepairer
import qr.barcode.scanner.anyscan.autolayout.component.DividerComponent
import qr.barcode.scanner.anyscan.autolayout.data.PropertyData
import qr.barcode.scanner.anyscan.data.RecognizeResult
import qr.barcode.scanner.anyscan.handleComponentAction
import qr.barcode.scanner.anyscan.setupBasicInfo

/*
 * The detail page's (AnyscanDetailActivity) loading steps and small listeners.
 */

/**
 * A divider's learn-more request: the text of the component above it ([aspects]), where the answer
 * goes ([position] of the divider in its container; [childIndex], the container's index in the
 * AutoLayout, or null for the AutoLayout itself). AutoLayoutAction and ActionData callers point here
 * (aspect, containerIndex, insertIndex).
 */
class ComponentAction(
    @JvmField val aspects: String,
    @JvmField val childIndex: Int?,
    @JvmField val position: Int,
)

/** Toolbar navigation of the detail pages, by kind: 1 goes back (with its interstitial). */
class ToolbarCallback(private val activity: AnyscanDetailActivity, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            @Suppress("DEPRECATION")
            1 -> activity.onBackPressed()
        }
    }
}

/** Touches on the detail layout, by kind: 0 leaves them to the children and the scroll view. */
class TouchListener(private val kind: Int, private val owner: Any) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean = false
}

/** Lazy values of the detail page, by kind: 1 is the list of the Q&A views shown (qa_expands). */
class DetailProvider(private val activity: AnyscanDetailActivity, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> arrayListOf<View>()
        else -> null
    }
}

/** Clicks of the detail page's error panel, by kind: 1 hides the panel and loads the details again. */
class ErrorClickListener(
    private val kind: Int,
    private val content: ContentBinding,
    private val activity: AnyscanDetailActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            1 -> {
                content.error.container.visibility = View.GONE
                activity.lifecycleScope.launch(ResultInit(activity)) { loadDetails(activity) }
            }
        }
    }
}

/** A failure of the detail page's loading that nothing else caught ends the page (onLoadFailed). */
fun ResultInit(activity: AnyscanDetailActivity): CoroutineExceptionHandler =
    CoroutineExceptionHandler { _, throwable -> activity.onLoadFailed(throwable) }

/**
 * The detail page's loading, once its result is parsed: the title block and the picture (which
 * waits for the image file), then the components.
 */
fun InitBlock(activity: AnyscanDetailActivity): suspend CoroutineScope.() -> Unit = {
    launch { activity.setupBasicInfo(activity.binding.contentScanner) }
    loadDetails(activity)
}

/**
 * Fetches the result's detail layout (cached, or from the server: AnyscanViewModel) and draws its
 * components into the AutoLayout with the ad slots around them. A failed request shows the error
 * panel with its retry.
 */
suspend fun loadDetails(activity: AnyscanDetailActivity) {
    val content = activity.binding.contentScanner
    content.progress.visibility = View.VISIBLE
    content.progress.playAnimation()
    val start = System.currentTimeMillis()
    val recognizeObject = activity.recognizeObject
    val result = RecognizeResult(
        recognizeObject.category,
        recognizeObject.entity,
        recognizeObject.description,
        recognizeObject.tags.map { (it as PropertyData).title },
        recognizeObject.timestamp,
        activity.recognizeResultPro.planId,
    )
    val json = try {
        activity.anyscanViewModel.value.fetchImageInfo(result)
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        FirebaseCrashlytics.getInstance().recordException(e)
        AnalyticsLogger.logEvent("result_page_view_end_fail", androidx.core.os.bundleOf("from" to activity.from, "message" to e.message))
        activity.hideLoading(true)
        return
    }
    val components = parseComponents(JSONObject(JsonStringRepairer.repair(json))).mapNotNull { it.toComponentData() }
    AnalyticsLogger.logEvent("result_page_components", androidx.core.os.bundleOf("size" to components.size))
    val layout = activity.getAutoLayout()
    layout.removeAllViews()
    DividerComponent.instances.clear()
    val onAction: (DividerComponent, ConstraintLayout) -> Unit = { divider, root ->
        val parent = root.parent as ViewGroup
        val childIndex = if (parent === layout) null else layout.indexOfChild(parent)
        activity.handleComponentAction(ComponentAction(divider.style.data, childIndex, parent.indexOfChild(root)), divider)
    }
    activity.listeners.top.attachTo(layout)
    val middle = components.size / 2
    components.forEachIndexed { index, component ->
        component.attachToView(layout, false, onAction)
        @Suppress("UNCHECKED_CAST")
        if (component is QaData) (activity.qaViews.value as MutableList<View>).add(layout.getChildAt(layout.childCount - 2))
        if (index == middle) activity.listeners.middle.attachTo(layout)
    }
    activity.listeners.bottom.attachTo(layout)
    AnalyticsLogger.logEvent("result_page_view_end_ok", androidx.core.os.bundleOf(
        "from" to activity.from,
        "duration" to (System.currentTimeMillis() - start).toInt(),
        "version" to activity.recognizeResultPro.version,
    ))
    activity.viewStartTime = System.currentTimeMillis()
    activity.hideLoading(components.isEmpty())
}
