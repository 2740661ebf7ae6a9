package io

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

/**
 * The three native ad slots of a detail page's component list: above it ([top]), amid it
 * ([middle]) and below it ([bottom]). ResultEntityListeners and adSlots callers point here.
 */
class DividerComponentHolder {
    @JvmField val top = AdSlotView()
    @JvmField val middle = AdSlotView()
    @JvmField val bottom = AdSlotView()
}

/**
 * One ad slot in a detail layout: a container, hidden until an ad is put into it (it stays hidden
 * for users without ads). It is added to a layout with [attachTo] and removed with [destroy].
 */
class AdSlotView {
    var view: LinearLayout? = null
        private set

    fun attachTo(parent: ViewGroup) {
        destroy()
        val slot = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            visibility = View.GONE
        }
        parent.addView(slot, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        view = slot
    }

    fun destroy() {
        view?.let { (it.parent as? ViewGroup)?.removeView(it) }
        view = null
    }
}
