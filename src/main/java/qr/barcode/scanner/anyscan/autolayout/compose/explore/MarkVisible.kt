/*
 * Sets the given visibility state to true, and repeated calls leave it true.
 */
package qr.barcode.scanner.anyscan.autolayout.compose.explore

import androidx.compose.runtime.MutableState

fun markVisible(visible: MutableState<Boolean>) {
    visible.value = true
}
