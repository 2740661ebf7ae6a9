package io

import all.qrcodescanner.barcode.qrcode.scanner.R
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.core.os.bundleOf
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.navigation.NavigationBarView
import qr.barcode.scanner.activity.MainActivity

/**
 * MainActivity's listeners: the bottom navigation (each tab opens its page; moving to another tab
 * may show the switch ad), the bottom inset of the navigation bar, and the result of the activity
 * launcher that MainActivity registers (it has nothing to do with that result).
 */
class MainActivityListener(val activity: MainActivity) : NavigationBarView.OnItemSelectedListener,
    OnApplyWindowInsetsListener, ActivityResultCallback<Any?> {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // The switch ad is shown only when moving to a different tab, when the selection is not
        // suppressed, and when the ad config allows it.
        if (activity.selectedNavItemId != item.itemId && !activity.suppressTabSelection && AdPolicy.isSlotEnabled("slot_switch_ad")) {
            RewardAdLoader.forSlot(activity, "slot_switch_ad").show(activity)
        }
        val navigation = activity.binding.navigation
        navigation.setItemTextColor(ColorStateList.valueOf(Color.BLACK))
        val page = when (item.itemId) {
            R.id.nav_discover -> 1
            R.id.nav_history -> 2
            R.id.nav_setting -> 3
            R.id.nav_create -> 4
            R.id.nav_scan -> 0
            else -> -1
        }
        if (page > 0) {
            decorate(false)
            (activity.mViewPager.adapter as MainPagerAdapter).refreshPages()
            activity.mViewPager.setCurrentItem(page, true)
            // Light status bar, laid out behind the system bars.
            activity.window.decorView.systemUiVisibility = 9472
            activity.selectedNavItemId = item.itemId
        } else if (page == 0) {
            decorate(true)
            navigation.setItemTextColor(ColorStateList.valueOf(Color.WHITE))
            activity.mViewPager.setCurrentItem(0, true)
            // Laid out behind the system bars, without the light status bar.
            activity.window.decorView.systemUiVisibility = 1280
            activity.selectedNavItemId = R.id.nav_scan
            if (!activity.suppressTabSelection) {
                AnalyticsLogger.logEvent("navigate_to_scan", bundleOf("from" to "tab"))
            }
        }
        // Suppression covers a single selection: the flag is cleared after every handled item.
        activity.suppressTabSelection = false
        return true
    }

    /** Over the camera (scan tab) the navigation bar is see-through; on the other tabs it is white. */
    private fun decorate(overCamera: Boolean) {
        val binding = activity.binding
        binding.navigationBackground.setBackgroundColor(if (overCamera) Color.TRANSPARENT else Color.WHITE)
        binding.navigationShadow.visibility = if (overCamera) View.GONE else View.VISIBLE
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bars.bottom)
        return insets
    }

    override fun onActivityResult(result: Any?) {
    }
}
