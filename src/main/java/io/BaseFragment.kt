package io

import androidx.fragment.app.Fragment

/**
 * Base of the main screen's tabs: the host asks the shown tab to handle back first, and a tab
 * that does not handle it answers false. A tab is shown while it is resumed (the pager resumes
 * only its current page) and hears it through its hooks: onTabSelected / setUserVisibleHint(true)
 * / onVisibilityChanged(true) when it shows, the opposite ones when it hides.
 */
abstract class BaseFragment : Fragment() {
    open fun onBackPressed(): Boolean = false

    open fun onTabSelected() {}

    open fun onTabUnselected() {}

    open fun onVisibilityChanged(visible: Boolean) {}

    override fun onResume() {
        super.onResume()
        onTabSelected()
        @Suppress("DEPRECATION")
        setUserVisibleHint(true)
        onVisibilityChanged(true)
    }

    override fun onPause() {
        super.onPause()
        onTabUnselected()
        @Suppress("DEPRECATION")
        setUserVisibleHint(false)
        onVisibilityChanged(false)
    }
}
