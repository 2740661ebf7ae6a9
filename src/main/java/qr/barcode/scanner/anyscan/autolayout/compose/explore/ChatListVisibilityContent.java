package qr.barcode.scanner.anyscan.autolayout.compose.explore;

import io.ActionFunction;
import io.AnimatedVisibilityScope;
import io.Block;
import io.ComposableLambda;
import io.ComposeModifier;
import io.Composer;
import io.ComposerEmpty;
import io.CoroutineScope;
import io.EffectHelper;
import io.Intrinsics;
import io.LazyColumnHost;
import io.MetaBuffer;
import io.ModifierHolder;
import io.ToggleState2;
import io.Unit;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Content for an AnimatedVisibility. It holds an effect keyed on the visible flag and a LazyColumn
 * whose builder is rebuilt when its scope, list state or messages change.
 */
public final class ChatListVisibilityContent implements ComposableLambda {

    public final androidx.compose.foundation.lazy.d listState;
    public final List messages;
    public final ToggleState2 visible;

    public ChatListVisibilityContent(androidx.compose.foundation.lazy.d listState, List messages, ToggleState2 visible) {
        this.listState = listState;
        this.messages = messages;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object visibilityScope, Object composerArg, Object changed) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) visibilityScope;
        Composer rawComposer = (Composer) composerArg;
        ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");

        Boolean value = (Boolean) this.visible.getValue();

        androidx.compose.runtime.d composer = (androidx.compose.runtime.d) rawComposer;
        composer.T(5004770);
        Object rememberedValue = composer.H();
        MetaBuffer empty = ComposerEmpty.EMPTY;

        // This slot has no keys, so the action is created once and reused. It holds the visible
        // state itself, not its current value.
        if (rememberedValue == empty) {
            rememberedValue = new ChatContainerKt$ChatContainer$1$8$1$1(this.visible, null);
            composer.e0(rememberedValue);
        }
        ActionFunction action = (ActionFunction) rememberedValue;

        composer.p(false);
        // The effect is keyed on the current visible value, so it restarts each time the value
        // flips.
        EffectHelper.launchedEffect(composer, action, value);

        // This coroutine scope is remembered once per composition and passed to FeedbackAction,
        // which launches its list job in it.
        Object scopeValue = composer.H();
        if (scopeValue == empty) {
            scopeValue = EffectHelper.rememberScope(EmptyCoroutineContext.INSTANCE, composer);
            composer.e0(scopeValue);
        }
        CoroutineScope composableScope = (CoroutineScope) scopeValue;
        ComposeModifier listModifier = androidx.compose.foundation.layout.g
                .k(androidx.compose.foundation.layout.g.q(ModifierHolder.Companion, 0.0F,
                                0.0F, 0.0F, 56, 7), 5, 0.0F, 2);

        composer.T(-1746271574);
        boolean changed2 = composer.i(composableScope);
        changed2 |= composer.g(this.listState);
        changed2 |= composer.i(this.messages);

        Object listContentLambda = composer.H();
        // The builder is rebuilt when the scope, list state or message list changes, so it never
        // holds an outdated list.
        if (changed2 || listContentLambda == empty) {
            listContentLambda = new FeedbackAction(composableScope, this.listState, this.messages);
            composer.e0(listContentLambda);
        }
        Block listBuilder = (Block) listContentLambda;
        composer.p(false);

        LazyColumnHost.LazyColumn(listModifier, listBuilder, composer, 6, 0);
        return Unit.INSTANCE;
    }
}
