/*
 * Acts as a two-argument function whose mode is chosen by kind. Kind 0 handles a topic tap: it
 * logs an event, removes the given message, inserts the text as a question and starts exploreChat.
 * Any other kind renders ChatInput with composer-cached callbacks and starts an effect that
 * scrolls the list while the keyboard is shown. The two Any? constructor slots hold different
 * types in each mode.
 */
package qr.barcode.scanner.anyscan.autolayout.compose.explore

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.platform.LocalContext
import io.AnalyticsLogger
import io.BundleFactory
import io.ChatInput
import io.DeepLearnCheck
import io.VipLauncher
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import qr.barcode.scanner.anyscan.autolayout.compose.explore.data.ChatMessage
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

    @OptIn(InternalComposeApi::class)
    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                // In mode 0, first must be the topic text and second the message to remove or
                // null. messagesOrState must be a List and flagOrKeyboardState a Ref.BooleanRef,
                // or these casts throw ClassCastException.
                val content = first as String
                val message = second as ChatMessage?
                AnalyticsLogger.logEvent(
                    "result_page_deep_explore_click",
                    BundleFactory.bundleOf(Pair("name", "topic"), Pair("content", content))
                )
                val viewModel = this.viewModel
                if (message != null) {
                    viewModel.deleteMessage(message)
                }
                val recognizeObject = this.recognizeObject
                val newMessage = viewModel.insertQuestion(content, recognizeObject.timestamp)
                // Uses the list captured at construction plus the new question, not a fresh read
                // of the view model's messages.
                val list = (messagesOrState as List<ChatMessage>) + newMessage
                // The Ref is read at call time, so a change made after construction is seen.
                val flag = (flagOrKeyboardState as Ref.BooleanRef).element
                viewModel.exploreChat(list, recognizeObject, flag)
            }

            else -> {
                val composer = first as Composer
                // Skips the whole group when the low two bits of the flags are 2 and the composer
                // is skipping. For example, second = 6 gives 6 and 3 = 2.
                if (((second as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val context = composer.consume(LocalContext) as Context
                    val locked = !DeepLearnCheck.isUnlocked()
                    composer.startReplaceGroup(-1746271574)
                    var changed = composer.changedInstance(viewModel)
                    changed = changed or composer.changed(recognizeObject)
                    val state = messagesOrState as State<List<ChatMessage>>
                    changed = changed or composer.changed(state)
                    var onSend = composer.rememberedValue()
                    // A new ChatSender is built only on first composition or when viewModel,
                    // recognizeObject or the messages State changed. Otherwise ChatInput gets the
                    // same callback instance.
                    if (changed || onSend === Composer.Empty) {
                        onSend = ChatSender(viewModel, recognizeObject, state)
                        composer.updateRememberedValue(onSend)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    val contextChanged = composer.changedInstance(context)
                    var onLockedClick = composer.rememberedValue()
                    // The locked-tap callback uses the same caching, keyed only on the context. It
                    // opens VipLauncher with source "deep_explore".
                    if (contextChanged || onLockedClick === Composer.Empty) {
                        onLockedClick = { VipLauncher.start(context, "deep_explore") }
                        composer.updateRememberedValue(onLockedClick)
                    }
                    composer.endReplaceGroup()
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
                    composer.startReplaceGroup(-1633490746)
                    val effectChanged = composer.changed(isKeyboardVisible) or composer.changedInstance(viewModel)
                    var effect = composer.rememberedValue()
                    if (effectChanged || effect === Composer.Empty) {
                        // The block reads isKeyboardVisible when it runs, not the keyboardVisible
                        // value captured above, so each restart sees the current visibility.
                        val block: suspend CoroutineScope.() -> Unit = {
                            scrollWhenKeyboardVisible(viewModel, isKeyboardVisible)
                        }
                        effect = block
                        composer.updateRememberedValue(effect)
                    }
                    composer.endReplaceGroup()
                    // The effect is keyed on the keyboard value, so it restarts whenever the
                    // keyboard shows or hides. LaunchedEffect is a composable: it runs in a
                    // composable lambda invoked with this composer.
                    val launch: @Composable () -> Unit = {
                        LaunchedEffect(keyboardVisible, effect as suspend CoroutineScope.() -> Unit)
                    }
                    (launch as (Composer, Int) -> Unit)(composer, 0)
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
    // Acts only when the keyboard is visible: after 100 ms it posts -3, which
    // ScrollRequestCollector turns into a jump plus an animated scroll to the last item.
    if (isKeyboardVisible.value) {
        delay(100)
        viewModel.eventChannel.trySend(-3)
    }
}
