/*
 * Collects streamed chunks. Each chunk records its token in the shared ref, appends its text to
 * the shared running text and publishes the whole text as the new UI state. It then waits the
 * fixed delay before the next chunk.
 */
package io

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class TokenCollector(
    val lastToken: Ref.ObjectRef<String>,
    val accumulatedText: Ref.ObjectRef<String>,
    val stateFlow: MutableStateFlow<ChatUiState?>,
    val delayMillis: Long,
) : FlowCollector<StreamChunk> {
    override suspend fun emit(value: StreamChunk) {
        lastToken.element = value.token
        accumulatedText.element += value.text
        // Compare-and-set is retried until no concurrent update intervenes; the message id is
        // kept, or is 0 when no state exists yet.
        while (true) {
            val ov = stateFlow.value
            if (stateFlow.compareAndSet(
                    ov,
                    ChatUiState(
                        accumulatedText.element,
                        ov?.messageId ?: 0
                    )
                )
            ) break
        }
        delay(delayMillis)
    }
}
