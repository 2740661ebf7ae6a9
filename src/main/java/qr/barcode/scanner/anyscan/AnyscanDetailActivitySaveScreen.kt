package qr.barcode.scanner.anyscan

import android.content.pm.ActivityInfo
import android.widget.LinearLayout
import androidx.core.view.children
import qr.barcode.scanner.widgets.ExpandableTextView

internal fun AnyscanDetailActivity.runSaveScreen(isShare: Boolean) {
    val itemBinding = binding.itemLayout
    // A non-zero headerOffset means the view was scrolled. Only then are the view and app bar
    // reset, and only then does the posted block wait 650 ms instead of zero.
    val hasScrolled = headerOffset != 0
    if (hasScrolled) {
        itemBinding.scrollView.scrollTo(0, 0)
        (binding.appBar).setExpanded(true, false)
    }
    // uiControlState stays true from here until the posted block sets it back to false.
    dataBinder?.uiControlState?.value = true
    expandableViews.forEach { v ->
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
                dataBinder?.uiControlState?.value = false
                cleanUp()
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR)
                if (updateHistory) {
                    // Marked visited before saving, so the stored history record carries the flag.
                    recognizeObject.visited = true
                    viewModel.saveHistory(recognizeObject, false)
                }
                if (isShare) {
                    shareRes()
                }
            }
        }.start()
    }, if (hasScrolled) 650L else 0L)
}
