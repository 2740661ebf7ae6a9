package io

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import qr.barcode.scanner.activity.MainActivity
import qr.barcode.scanner.fragment.DiscoveryFragment
import qr.barcode.scanner.view.AdaptiveHorizontalScrollView

/**
 * Sets up the item view of one Discovery section: mode 0 fills the popular row
 * (AdaptiveHorizontalScrollView), mode 1 the two-column grid (RecyclerView). A tap on an item
 * goes back to the scan tab with that item's category selected.
 */
class CategoryInitializer(val category: Category, val fragment: DiscoveryFragment, val mode: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        val select: (ItemSelection) -> Unit = { item ->
            (fragment.requireActivity() as MainActivity).selectScanTab(item)
        }
        val margin = SizeUtils.dp2px(if (mode == 0) 16f else 10f)
        view.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            setMargins(margin, 0, margin, 0)
        }
        if (mode == 0) {
            val row = view as AdaptiveHorizontalScrollView
            row.isHorizontalScrollBarEnabled = false
            row.setItems(category.items, select)
        } else {
            val grid = view as RecyclerView
            grid.layoutManager = GridLayoutManager(view.context, 2)
            grid.isNestedScrollingEnabled = false
            // The code-scanner card has no item of its own to pass: its callback picks the
            // section's "qrcode" item.
            val codeItem = category.items.firstOrNull { it.type == "qrcode" }
            val adapter = ExploreViewModel(category.items, select, { codeItem?.let(select) })
            // The code-scanner and banner cards span both columns (StateMapper).
            (grid.layoutManager as GridLayoutManager).spanSizeLookup = StateMapper(adapter)
            grid.adapter = adapter
        }
    }
}
