/*
 * Supplies the content of the AnimatedVisibility that ChatContainer places at the bottom end of
 * its box, which shows a ScrollBottomButton. Each composition reads the shared visibility flag to
 * key a LaunchedEffect. It keeps one composition-bound coroutine scope across recompositions. It
 * then hands the button a scroll-kind FeedbackAction built from that scope, the list state and the
 * message list. Remembered values are looked up in a fixed order, so the groups and remember calls
 * must keep their sequence from one composition to the next.
 */
package qr.barcode.scanner.anyscan.autolayout.compose.explore;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import io.ComposeBridge;
import io.ScrollBottomButton;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ChatListVisibilityContent implements Function3<Object, Object, Object, Object> {

    public final LazyListState listState;
    public final List messages;
    public final MutableState visible;

    public ChatListVisibilityContent(LazyListState listState, List messages, MutableState visible) {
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

        // Reading the flag here makes it the LaunchedEffect key. The remembered
        // ChatContainerKt$ChatContainer$1$8$1$1 coroutine is therefore cancelled and started again
        // each time the flag flips between true and false.
        Boolean value = (Boolean) this.visible.getValue();

        Composer composer = rawComposer;
        composer.startReplaceGroup(5004770);
        Object rememberedValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();

        if (rememberedValue == empty) {
            rememberedValue = new ChatContainerKt$ChatContainer$1$8$1$1(this.visible, null);
            composer.updateRememberedValue(rememberedValue);
        }
        Function2 action = (Function2) rememberedValue;

        composer.endReplaceGroup();
        EffectsKt.LaunchedEffect(value, action, composer, 0);

        // The scope is created once and kept in the slot table, so clicks launch into the same
        // scope across recompositions. It is cancelled when this content leaves the composition.
        Object scopeValue = composer.rememberedValue();
        if (scopeValue == empty) {
            scopeValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
            composer.updateRememberedValue(scopeValue);
        }
        CoroutineScope composableScope = (CoroutineScope) scopeValue;
        Modifier listModifier = ComposeBridge
                .padding(ComposeBridge.padding(Modifier.Companion, 0.0F,
                                0.0F, 0.0F, 56), 5, 0.0F);

        // The click action is rebuilt only when the scope, the list state or the message list
        // instance changes; otherwise the remembered one is reused.
        composer.startReplaceGroup(-1746271574);
        boolean changed2 = composer.changedInstance(composableScope);
        changed2 |= composer.changed(this.listState);
        changed2 |= composer.changedInstance(this.messages);

        Object listContentLambda = composer.rememberedValue();
        if (changed2 || listContentLambda == empty) {
            listContentLambda = new FeedbackAction(composableScope, this.listState, this.messages);
            composer.updateRememberedValue(listContentLambda);
        }
        Function0 listBuilder = (Function0) listContentLambda;
        composer.endReplaceGroup();

        ScrollBottomButton.show(listModifier, listBuilder, composer, 6, 0);
        return Unit.INSTANCE;
    }
}
