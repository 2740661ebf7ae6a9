/*
 * Turns integer scroll requests from a flow into LazyListState scroll calls. Sizes come from the
 * item list captured at construction.
 */
package qr.barcode.scanner.anyscan.autolayout.compose.explore

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.withFrameNanos
import qr.barcode.scanner.anyscan.autolayout.compose.explore.data.ChatMessage
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * 触发list的滚动
 */
class ScrollRequestCollector(
    val items: List<ChatMessage>,
    val listState: LazyListState
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        scrollToMessage(value)
    }

    suspend fun scrollToMessage(timestamp: Int) {
        when (timestamp) {
            -3 -> {
                delay(100)
                listState.requestScrollToItem(items.size - 1)
                withFrameNanos { } //等待下一帧
                listState.animateScrollToItem(items.size - 1, Int.MAX_VALUE)
            }

            -2 -> {
                listState.animateScrollToItem(items.size - 1)
            }

            -1 -> {
                listState.requestScrollToItem(items.size - 1, Int.MAX_VALUE)
            }

            else -> {
                // Any other value is an item index, and only the last index gets offset
                // Int.MAX_VALUE. For example, with 5 items, 4 uses Int.MAX_VALUE and 2 uses 0.
                listState.requestScrollToItem(
                    timestamp,
                    if (timestamp == items.size - 1) Int.MAX_VALUE else 0
                )
            }
        }
    }
}
