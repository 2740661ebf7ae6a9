package io;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

import qr.barcode.scanner.anyscan.autolayout.compose.explore.ChatViewModel;
import qr.barcode.scanner.anyscan.autolayout.compose.explore.ExploreScreenKt;
import qr.barcode.scanner.anyscan.autolayout.data.RecognizeObject;

/**
 * One lambda class serving four composables; kind picks the call, and first to fourth are cast to
 * that call's parameter types, so a mismatch with kind throws ClassCastException.
 */
public final class ComposeCallbackInvoker implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * arity is accepted but not stored.
     */
    public ComposeCallbackInvoker(Object first, Object second, Object third, Object fourth, int arity, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object composableParam0, Object arg1) {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composableParam0;
                ((Integer) arg1).getClass();
                // updateChangedFlags(1) is passed as the changed-flags argument to each composable
                // call, the same in every branch.
                ExploreScreenKt.ChatContainer((androidx.compose.foundation.layout.PaddingValues) first, (RecognizeObject) second, (List) third, (ChatViewModel) fourth, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composableParam0;
                ((Integer) arg1).getClass();
                MarkerContentKt.renderMarkedContent((String) first, (MarkdownNode) second, (ComposeState) third, (ComposeFunction) fourth, composer, IntCompat.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composableParam0;
                ((Integer) arg1).getClass();
                ComposeRenderer.renderWithComposable((String) first, (MarkdownNode) second, (ComposeState) third, (androidx.compose.runtime.internal.a) fourth, composer, IntCompat.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Any kind other than 0, 1 or 2 lands here.
            default: {
                Composer composer = (Composer) composableParam0;
                ((Integer) arg1).getClass();
                ComposeRenderer.renderWithLambda((String) first, (MarkdownNode) second, (ComposeState) third, (ComposeLambda) fourth, composer, IntCompat.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
