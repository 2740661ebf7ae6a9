/*
 * Clears showAnimate once progress reaches 1f or more; lower progress leaves the flag untouched.
 */
package qr.barcode.scanner.anyscan.autolayout.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

fun checkAnimationProgress(progress: State<Float>, showAnimate: MutableState<Boolean>) {
    if (progress.value >= 1f) {
        showAnimate.value = false
    }
}
