package qr.barcode.scanner.anyscan.autolayout.compose.explore

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import io.AnalyticsLogger
import io.BundleFactory
import io.ChatInput
import io.ChatMessage
import io.ContextLambda
import io.DeepLearnCheck
import io.bm5
import io.nj0
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import qr.barcode.scanner.anyscan.autolayout.data.RecognizeObject

/**
 * kind 为 0 时处理话题点击；否则绘制输入栏，并在键盘可见时滚动列表
 */
class ExploreContentLambda(
    val viewModel: ChatViewModel,
    val recognizeObject: RecognizeObject,
    val messagesOrState: Any?,
    val flagOrKeyboardState: Any?,
    val kind: Int
) : Function2<Any?, Any?, Unit> {

    /**
     * kind 0 is called as (topic text, message or null); every other kind is called as (composer,
     * change bits).
     */
    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                val content = first as String
                val message = second as ChatMessage?
                AnalyticsLogger.logEvent(
                    "result_page_deep_explore_click",
                    BundleFactory.create(Pair("name", "topic"), Pair("content", content))
                )
                val viewModel = this.viewModel
                if (message != null) {
                    // A passed message is removed before the topic is sent as a new message.
                    viewModel.deleteMessage(message)
                }
                val recognizeObject = this.recognizeObject
                val newMessage = viewModel.createMessage(content, recognizeObject.timestamp)
                // The new message is appended to a copy of the current list, which is then handed
                // to the chat call.
                val list = (messagesOrState as List<ChatMessage>) + newMessage
                val flag = (flagOrKeyboardState as Ref.BooleanRef).element
                viewModel.exploreChat(list, recognizeObject, flag)
            }

            else -> {
                val composer = first as androidx.compose.runtime.d
                // When the change bits equal 2 and the composer allows skipping, drawing is
                // skipped.
                if (((second as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.N()
                } else {
                    val context = composer.k(androidx.compose.ui.platform.e.b) as Context
                    // Read on every draw, so the input bar shows the locked state whenever the
                    // check reports it.
                    val locked = !DeepLearnCheck.isUnlocked()
                    composer.T(-1746271574)
                    var changed = composer.i(viewModel)
                    changed = changed or composer.g(recognizeObject)
                    val state = messagesOrState as MutableState<Boolean>
                    changed = changed or composer.g(state)
                    var onSend = composer.H()
                    // Each callback is rebuilt only when one of its inputs changed or nothing was
                    // remembered yet; otherwise the remembered instance is reused.
                    if (changed || onSend === nj0.a) {
                        onSend = ExploreClickCallback(viewModel, recognizeObject, state)
                        composer.e0(onSend)
                    }
                    composer.p(false)
                    composer.T(5004770)
                    val contextChanged = composer.i(context)
                    var onLockedClick = composer.H()
                    if (contextChanged || onLockedClick === nj0.a) {
                        onLockedClick = ContextLambda(8, context)
                        composer.e0(onLockedClick)
                    }
                    composer.p(false)
                    ChatInput(
                        null,
                        onSend as (String) -> Unit,
                        locked,
                        onLockedClick as () -> Unit,
                        composer,
                        0
                    )

                    val isKeyboardVisible = flagOrKeyboardState as State<Boolean>
                    val keyboardVisible = isKeyboardVisible.value
                    composer.T(-1633490746)
                    val effectChanged = composer.g(isKeyboardVisible) or composer.i(viewModel)
                    var effect = composer.H()
                    if (effectChanged || effect === nj0.a) {
                        val block: suspend CoroutineScope.() -> Unit = {
                            scrollWhenKeyboardVisible(viewModel, isKeyboardVisible)
                        }
                        effect = block
                        composer.e0(effect)
                    }
                    composer.p(false)
                    // The effect is keyed on the keyboard value, so it restarts whenever the
                    // keyboard shows or hides.
                    bm5.c(
                        composer,
                        effect as suspend CoroutineScope.() -> Unit,
                        keyboardVisible
                    )
                }
            }
        }
    }
}

/**
 * 键盘可见时，稍等后让列表滚动到底部
 */
suspend fun scrollWhenKeyboardVisible(
    viewModel: ChatViewModel,
    isKeyboardVisible: State<Boolean>
) {
    // Nothing happens while the keyboard is hidden.
    if (isKeyboardVisible.value) {
        // The pause lets the keyboard resize the layout before -3 requests the scroll to the
        // bottom.
        delay(100)
        viewModel.eventChannel.e(-3)
    }
}
