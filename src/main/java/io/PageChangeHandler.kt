/*
 * ViewPager2 page-change callback whose behaviour depends on an integer type paired with a target
 * object. Type 0, from the no-arg constructor, holds a list of callbacks and passes every event on
 * to each of them. Type 1 hides a PagerPopup when the scroll state changes or a page is selected.
 * Type 2 switches a HistoryContainerFragment between its tabs. Any other type adjusts
 * MainActivity's navigation shadow, navigation-bar appearance and page padding. The target is cast
 * on every event, so it must match the type.
 */
package io

import android.view.View
import androidx.core.view.WindowCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import qr.barcode.scanner.activity.MainActivity
import qr.barcode.scanner.fragment.HistoryContainerFragment
import java.util.ArrayList
import java.util.ConcurrentModificationException

class PageChangeHandler : ViewPager2.OnPageChangeCallback {

    private val type: Int
    private val target: Any

    constructor() : super() {
        type = 0
        target = ArrayList<ViewPager2.OnPageChangeCallback>(3)
    }

    constructor(type: Int, target: Any) : super() {
        this.type = type
        this.target = target
    }

    override fun onPageScrollStateChanged(state: Int) {
        when (type) {
            0 -> {
                try {
                    @Suppress("UNCHECKED_CAST")
                    (target as ArrayList<ViewPager2.OnPageChangeCallback>).forEach { it.onPageScrollStateChanged(state) }
                } catch (e: ConcurrentModificationException) {
                    // If the list is modified during iteration, the resulting
                    // ConcurrentModificationException is rethrown as IllegalStateException,
                    // keeping the original as its cause.
                    throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e)
                }
            }
            1 -> (target as PagerPopup).hide(false)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (type == 0) {
            try {
                @Suppress("UNCHECKED_CAST")
                (target as ArrayList<ViewPager2.OnPageChangeCallback>).forEach { it.onPageScrolled(position, positionOffset, positionOffsetPixels) }
            } catch (e: ConcurrentModificationException) {
                throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e)
            }
        }
    }

    override fun onPageSelected(position: Int) {
        when (type) {
            0 -> {
                try {
                    @Suppress("UNCHECKED_CAST")
                    (target as ArrayList<ViewPager2.OnPageChangeCallback>).forEach { it.onPageSelected(position) }
                } catch (e: ConcurrentModificationException) {
                    throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e)
                }
            }
            1 -> (target as PagerPopup).hide(false)
            2 -> {
                val b = target as HistoryContainerFragment
                // Position 1 shows favourites; every other position, including 0, shows all.
                if (position == 1) b.showFavoriteTab() else b.showAllTab()
            }
            else -> {
                val activity = target as MainActivity
                activity.binding.navigationShadow.visibility = if (position != 0) View.VISIBLE else View.GONE
                // Inner height of the navigation bar without its vertical padding. For example,
                // height 160 with 16 top and 24 bottom padding gives 120.
                val bottomNavHeight = activity.binding.navigation.height - activity.binding.navigation.paddingTop - activity.binding.navigation.paddingBottom
                // Light navigation-bar appearance is turned on for every page except page 0.
                WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightNavigationBars = position != 0

                // ViewPager2's first child is its internal RecyclerView. The selected page's view
                // is looked up by adapter position and may be null if that holder is not currently
                // attached.
                val recyclerView = activity.mViewPager.getChildAt(0) as RecyclerView
                val fragmentView: View? = recyclerView.findViewHolderForAdapterPosition(position)?.itemView

                if (position == 0) {
                    activity.mViewPager.getChildAt(0)?.setPadding(0, 0, 0, 0)
                    fragmentView?.setPadding(0, 0, 0, 0)
                } else {
                    activity.mViewPager.getChildAt(position)?.setPadding(0, 0, 0, bottomNavHeight)
                    fragmentView?.setPadding(0, 0, 0, bottomNavHeight)
                }
            }
        }
    }
}
