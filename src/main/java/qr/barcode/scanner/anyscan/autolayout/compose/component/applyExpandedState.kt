/*
 * Copies the expand flag into the shared state, overwriting whatever it held.
 */
package qr.barcode.scanner.anyscan.autolayout.compose.component

import androidx.compose.runtime.MutableState

fun applyExpandedState(expand: Boolean, isExpanded: MutableState<Boolean>) {
    isExpanded.value = expand
}
