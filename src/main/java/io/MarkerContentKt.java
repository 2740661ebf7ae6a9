/*
 * Renders one markdown list item as a row whose only child is a content lambda built from
 * TaskMarkerContent and the given style. The item counts as checked when the node's text, taken
 * from content, contains "[x]". That flag is passed to the lambda along with a padded modifier.
 * Per-parameter change bits let unchanged input skip the body, and a ComposeCallbackInvoker is
 * stored so the item can recompose with the same arguments.
 */
package io;

public abstract class MarkerContentKt {
    public static final void renderMarkedContent(final String content, final MarkdownNode node, final ComposeState style, ComposeFunction pr, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(node, "node");
        Intrinsics.checkNotNullParameter(style, "style");

        androidx.compose.runtime.d runtimeComposeriV = (androidx.compose.runtime.d) composer;
        runtimeComposeriV.V(-738035122);

        // Change bits: content 4 or 2, node 32 or 16, style 256 or 128, and 3072 always set for
        // pr. With all three unchanged, 2+16+128 plus the 1024 bit of 3072 gives 1170, the skip
        // value.
        int updateD = (runtimeComposeriV.g(content) ? 4 : 2) | changed | (runtimeComposeriV.g(node) ? 32 : 16) | (runtimeComposeriV.g(style) ? 256 : 128) | 3072;

        if ((updateD & 1171) == 1170 && runtimeComposeriV.x()) {
            runtimeComposeriV.N();
        } else {
            // pr is replaced by a lambda keyed -565052515 that wraps TaskMarkerContent for this
            // style, whatever value was passed in.
            pr = ComposableLambdas.create(-565052515, new TaskMarkerContent(style), runtimeComposeriV);

            boolean bfillBounds = StringUtils2.containsText(NodeText.textOf(node, content), "[x]", false);

            EmptyModifier modifier = EmptyModifier.INSTANCE;

            androidx.compose.foundation.layout.r rowMeasurePolicy = RowPolicies.rowMeasurePolicy(androidx.compose.foundation.layout.b.a, AppHelper.START, runtimeComposeriV, 0);

            int compositeKeyHash = runtimeComposeriV.P;
            LocalValueMap compositionLocals = runtimeComposeriV.m();
            ComposeModifier contentModifier = androidx.compose.ui.b.c(runtimeComposeriV, modifier);

            UiNodeFactory.COMPANION.getClass();
            Block constructor = androidx.compose.ui.node.d.b;

            runtimeComposeriV.X();

            if (runtimeComposeriV.O) {
                runtimeComposeriV.l(constructor);
            } else {
                runtimeComposeriV.h0();
            }

            NodeUpdater.set(runtimeComposeriV, androidx.compose.ui.node.d.f, rowMeasurePolicy);
            NodeUpdater.set(runtimeComposeriV, androidx.compose.ui.node.d.e, compositionLocals);

            ActionFunction setHash = androidx.compose.ui.node.d.g;
            // The key hash is pushed to the node only on insert or when the remembered value
            // differs from the current hash.
            if (runtimeComposeriV.O || !Intrinsics.areEqual(runtimeComposeriV.H(), compositeKeyHash)) {
                StringUtils.updateCompositeKeyHash(compositeKeyHash, runtimeComposeriV, compositeKeyHash, setHash);
            }

            NodeUpdater.set(runtimeComposeriV, androidx.compose.ui.node.d.d, contentModifier);

            // Invokes the row content with the checked flag and a padded modifier derived from the
            // empty modifier.
            pr.invoke(bfillBounds, androidx.compose.foundation.layout.g.q(modifier, 0, 0, 4, 0, 11), runtimeComposeriV, 432);
            runtimeComposeriV.p(true);
        }

        RecomposeScopeState recomposeScopeO = runtimeComposeriV.r();
        if (recomposeScopeO != null) {
            // The recompose block receives pr as it now stands, which is the rebuilt lambda
            // whenever the body ran, together with the original changed value.
            recomposeScopeO.updateBlock = new ComposeCallbackInvoker(content, node, style, pr, changed, 1);
        }
    }
}
