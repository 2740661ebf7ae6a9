package qr.barcode.scanner.anyscan

import android.content.pm.ActivityInfo
import android.widget.LinearLayout
import androidx.core.view.children
import kotlinx.coroutines.CoroutineScope
import qr.barcode.scanner.widgets.ExpandableTextView

/** The save (isShare false) or share of the whole detail page, as a coroutine block. */
fun SaveScreen(activity: AnyscanDetailActivity, isShare: Boolean): suspend CoroutineScope.() -> Unit = {
    activity.runSaveScreen(isShare)
}

internal fun AnyscanDetailActivity.runSaveScreen(isShare: Boolean) {
    val itemBinding = binding.contentScanner
    // A non-zero appBarOffset means the view was scrolled. Only then are the view and app bar
    // reset, and only then does the posted block wait 650 ms instead of zero.
    val hasScrolled = appBarOffset != 0
    if (hasScrolled) {
        itemBinding.scrollView.scrollTo(0, 0)
        (binding.appBarLayout).setExpanded(true, false)
    }
    @Suppress("UNCHECKED_CAST")
    (qaViews.value as List<android.view.View>).forEach { v ->
        if (v is LinearLayout) {
            for (index in v.children) {
                if (index is ExpandableTextView) {
                    index.collapse()
                }
            }
        }
    }
    // Give the app bar time to settle when it had to be expanded again
    itemBinding.root.postDelayed({
        Thread {
            runOnUiThread {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR)
                // Captures the page and saves it, or shares it when isShare is set.
                SaveEntireScreenRunnable(this, isShare).run()
            }
        }.start()
    }, if (hasScrolled) 650L else 0L)
}
