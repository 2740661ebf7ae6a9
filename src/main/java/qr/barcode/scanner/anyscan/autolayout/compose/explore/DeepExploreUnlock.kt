/*
 * Clears the lock on the chat's messages once DeepLearnCheck reports unlocked, writes the unlocked
 * copies through ChatRepository on the IO dispatcher, and records the result in hasUnlocked.
 */
package qr.barcode.scanner.anyscan.autolayout.compose.explore

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import qr.barcode.scanner.anyscan.autolayout.compose.explore.data.ChatMessage
import io.DeepLearnCheck
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import qr.barcode.scanner.anyscan.autolayout.compose.explore.data.ChatRepository

/**
 * 解锁后，把列表中被锁定的消息交给仓库处理
 */
suspend fun unlockDeepExplore(
    hasUnlocked: MutableState<Boolean>,
    messages: State<List<ChatMessage>>
) {
    // hasUnlocked becomes true only after some locked message has been written. With no locked
    // messages, the check repeats on later calls.
    if (!hasUnlocked.value && DeepLearnCheck.isUnlocked()) {
        val list = messages.value
        if (list.any { it.isLocked }) {
            val toUpdate = messages.value.filter { it.isLocked }
                .map { it.copy(isLocked = false) }
            withContext(Dispatchers.IO) {
                ChatRepository.updateMessages(toUpdate)
            }
            hasUnlocked.value = true
        }
    }
}
