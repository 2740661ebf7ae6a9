package io

import androidx.fragment.app.Fragment

/**
 * Base of the main screen's tabs: the host asks the shown tab to handle back first, and a tab
 * that does not handle it answers false.
 */
abstract class BaseFragment : Fragment() {
    open fun onBackPressed(): Boolean = false
}
