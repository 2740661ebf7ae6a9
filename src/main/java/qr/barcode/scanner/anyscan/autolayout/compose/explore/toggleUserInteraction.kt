/*
 * Flips the shared interaction flag between true and false on each call.
 */
package qr.barcode.scanner.anyscan.autolayout.compose.explore

import androidx.compose.runtime.MutableState

fun toggleUserInteraction(hasUserInteracted: MutableState<Boolean>) {
    hasUserInteracted.value = !hasUserInteracted.value
}
