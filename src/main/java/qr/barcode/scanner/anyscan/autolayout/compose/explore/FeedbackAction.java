/*
 * Zero-argument click action that covers three cases in one class: like and dislike on an
 * assistant message, and a scroll-button press. The first constructor stores a message and an
 * integer feedback state for kinds 0 and 1. The second fixes the kind at 2 and stores a list state
 * and the message list in the same two fields. invoke casts those fields back according to the
 * kind.
 */
package qr.barcode.scanner.anyscan.autolayout.compose.explore;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableIntState;

import io.AnalyticsLogger;
import io.BundleFactory;
import io.FlowOnDispatcherKt;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import qr.barcode.scanner.anyscan.autolayout.compose.explore.data.ChatMessage;

public final class FeedbackAction implements Function0<Unit> {
    public final int kind;
    public final CoroutineScope scope;
    public final Object payload;
    public final Object state;

    /**
     * Only 0 and 1 fit here. Any other kind falls to the default branch, which casts the stored
     * message to LazyListState and throws.
     */
    public FeedbackAction(ChatMessage message, CoroutineScope scope, MutableIntState feedback, int kind) {
        this.kind = kind;
        this.payload = message;
        this.scope = scope;
        this.state = feedback;
    }

    public FeedbackAction(CoroutineScope scope, LazyListState listState, List messages) {
        this.kind = 2;
        this.scope = scope;
        this.payload = listState;
        this.state = messages;
    }

    @Override
    public final Unit invoke() {
        switch (kind) {
            case 0:
                MutableIntState feedbackState = (MutableIntState) state;
                // The feedback value is set before logging and launching, so the state reads 1 for
                // like (2 for dislike) at once, while the matching ChatMessageKt coroutine runs in
                // the given scope.
                feedbackState.setIntValue(1);
                ChatMessage message = (ChatMessage) payload;
                AnalyticsLogger.logEvent("result_page_deep_explore_click", BundleFactory.bundleOf(
                        new Pair<>("name", "like"),
                        new Pair<>("planId", message.getPlanId())));
                FlowOnDispatcherKt.flowOnDispatcher(scope,
                        new ChatMessageKt$AssistantMessage$4$2$1$1$1(message, null));
                return Unit.INSTANCE;

            case 1:
                feedbackState = (MutableIntState) state;
                feedbackState.setIntValue(2);
                message = (ChatMessage) payload;
                AnalyticsLogger.logEvent("result_page_deep_explore_click", BundleFactory.bundleOf(
                        new Pair<>("name", "dislike"),
                        new Pair<>("planId", message.getPlanId())));
                FlowOnDispatcherKt.flowOnDispatcher(scope,
                        new ChatMessageKt$AssistantMessage$4$2$2$1$1(message, null));
                return Unit.INSTANCE;

            default:
                ChatContainerKt$ChatContainer$1$8$2$1$1 action =
                        new ChatContainerKt$ChatContainer$1$8$2$1$1(
                                (LazyListState) payload, (List) state, null);
                FlowOnDispatcherKt.flowOnDispatcher(scope, action);
                return Unit.INSTANCE;
        }
    }
}
