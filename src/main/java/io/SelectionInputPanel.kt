package io

import all.qrcodescanner.barcode.qrcode.scanner.R
import android.text.InputType
import android.view.View
import android.widget.TextView
import qr.barcode.scanner.activity.CreateActivity

/**
 * Create panel of a profile or video link with two tabs: tab 0 takes a name (mode 0, TikTok) or a
 * video id (mode 1, YouTube) and builds the link; tab 1 takes the whole link.
 */
class SelectionInputPanel(@JvmField val mode: Int) : InputFormController() {
    @JvmField
    var tabMode = 0
    private var tabs: List<TextView> = emptyList()

    override fun createView(createActivity: CreateActivity): View {
        val view = inflateSingleInput(createActivity, tabHint(0), InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI)
        view.findViewById<View>(R.id.tab_row).visibility = View.VISIBLE
        tabs = listOf(view.findViewById(R.id.tab_btn_0), view.findViewById(R.id.tab_btn_1))
        tabs[0].setText(if (mode == 0) R.string.username_hint else R.string.create_tab_video_id)
        tabs[1].setText(R.string.create_tab_link)
        tabs.forEachIndexed { index, tab -> tab.setOnClickListener { selectTab(index) } }
        selectTab(0)
        return view
    }

    private fun tabHint(tab: Int): Int = when {
        tab == 1 -> R.string.type_here_url
        mode == 0 -> R.string.username_hint
        else -> R.string.create_tab_video_id
    }

    /** Highlights the chosen tab and clears the field, whose meaning changes with the tab. */
    fun selectTab(tab: Int) {
        tabMode = tab
        tabs.forEachIndexed { index, view ->
            val checked = index == tab
            view.setTextColor(view.resources.getColor(if (checked) R.color.checked_blue else R.color.unchecked_grey))
            view.setBackgroundResource(if (checked) R.drawable.shape_under_line_checked else R.drawable.shape_under_line)
        }
        inputField?.text?.clear()
        inputField?.setHint(tabHint(tab))
    }

    override fun buildContent(): String? {
        val text = inputField?.text?.toString() ?: return null
        if (tabMode == 1) return text
        return if (mode == 0) "https://www.tiktok.com/@$text" else "https://www.youtube.com/watch?v=$text"
    }
}
