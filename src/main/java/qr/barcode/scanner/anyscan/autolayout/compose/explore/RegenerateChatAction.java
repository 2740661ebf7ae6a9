/*
 * Click action for the regenerate button. It logs a regenerate click, then launches
 * ChatViewModel$regenerateChat$1 in the view model's scope with the message, the object and the
 * chat id. The work therefore outlives the composition that triggered it and stops only when the
 * view model is cleared.
 */
package qr.barcode.scanner.anyscan.autolayout.compose.explore;

import androidx.lifecycle.ViewModelKt;

import io.AnalyticsLogger;
import io.BundleFactory;
import io.FlowOnDispatcherKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import qr.barcode.scanner.anyscan.autolayout.compose.explore.data.ChatMessage;
import qr.barcode.scanner.anyscan.autolayout.data.RecognizeObject;

public final class RegenerateChatAction implements Function0<Unit> {
    public final ChatViewModel viewModel;
    public final RecognizeObject recognizeObject;
    public final ChatMessage message;
    public final int chatId;


    /**
     * The constructor takes the chat id first, unlike the field order, so call sites must follow
     * this argument order.
     */
    public RegenerateChatAction(int chatId, ChatMessage message, ChatViewModel viewModel, RecognizeObject recognizeObject) {
        this.viewModel = viewModel;
        this.recognizeObject = recognizeObject;
        this.message = message;
        this.chatId = chatId;
    }

    @Override
    public final Unit invoke() {
        AnalyticsLogger.logEvent("result_page_deep_explore_click", BundleFactory.bundleOf(new Pair<>("name", "regenerate")));
        FlowOnDispatcherKt.flowOnDispatcher(ViewModelKt.getViewModelScope(viewModel),
                new ChatViewModel$regenerateChat$1(viewModel, message, recognizeObject, chatId, null));
        return Unit.INSTANCE;
    }
}
