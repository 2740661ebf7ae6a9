package io

/**
 * A popup shown over a pager that goes away when the pages scroll or another page is selected
 * (PageChangeHandler type 1); animate tells whether it fades out.
 */
interface PagerPopup {
    fun hide(animate: Boolean)
}
