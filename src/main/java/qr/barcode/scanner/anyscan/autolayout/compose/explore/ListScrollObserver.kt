/*
 * Copies listState.canScrollForward into the flag, which is true while more content lies below.
 * snapshotFlow emits only when the value changes, and collection runs until cancelled.
 */
package qr.barcode.scanner.anyscan.autolayout.compose.explore

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

suspend fun observeListScroll(listState: LazyListState, showScrollBottom: MutableState<Boolean>){
    snapshotFlow { listState.canScrollForward }
        .collect { showScrollBottom.value = it }
}
