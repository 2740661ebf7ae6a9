/*
 * Composable whose layout depends on z, reading the toxicity string and drawable resources. Unless
 * its body is bypassed, it emits an outer node padded with 24, 24, 0 and 12 and an optional
 * drawable when z holds. Next come a column with a title and a tips text and, when z holds, a row
 * sized with 70 that holds a label and an information icon. It then stores a BooleanContentRestart
 * in the returned scope. Every node is set up by the same sequence of calls, and the column and
 * row are emitted before the outer node's final p(true).
 */
package io;

import all.qrcodescanner.barcode.qrcode.scanner.R;

public abstract class ToxicityView {
    public static final void toxicityContent(boolean z, Composer composer, int i) {
        androidx.compose.runtime.d dVar = (androidx.compose.runtime.d) composer;
        dVar.V(-137350169);
        // Mask 3 keeps bits 0 and 1, so the test needs bit 0 of i clear and bit 1 set, either in i
        // or added when dVar.h(z) is false; for i = 0 it passes only when that call is false. A
        // true call adds 4, which the mask drops.
        if (((i | (dVar.h(z) ? 4 : 2)) & 3) == 2 && dVar.x()) {
            dVar.N();
        } else {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            ComposeModifier headerWidth = androidx.compose.foundation.layout.s.b(empty, 1.0F);
            // The same 24 is passed twice to PaddingValuesFactory.create, with 0 and 12 as the
            // other two values.
            float headerPadding = 24;
            ComposeModifier headerModifier = PaddingModifiers.padding(headerWidth,
                    PaddingValuesFactory.create(headerPadding, headerPadding, 0.0F, 12));
            MeasurePolicy headerPolicy = androidx.compose.foundation.layout.d.d(ValueConverter.topCenter, false);
            int headerKeyHash = dVar.P;
            CompositionLocals headerLocals = dVar.m();
            ComposeModifier headerMaterialized = androidx.compose.ui.b.c(dVar, headerModifier);
            UiNode.companion.getClass();
            NodeFactory factory = androidx.compose.ui.node.d.b;
            dVar.X();
            // Each node follows this order: X, then l(factory) when O is set or h0 otherwise, then
            // measure policy, locals, key hash and modifier through NodeUpdater.set.
            if (dVar.O) {
                dVar.l(factory);
            } else {
                dVar.h0();
            }
            NodeSetter setMeasurePolicy = androidx.compose.ui.node.d.f;
            NodeUpdater.set(dVar, setMeasurePolicy, headerPolicy);
            NodeSetter setLocals = androidx.compose.ui.node.d.e;
            NodeUpdater.set(dVar, setLocals, headerLocals);
            NodeSetter setKeyHash = androidx.compose.ui.node.d.g;
            // The key hash is written only when O is set or the stored value differs from it.
            if (dVar.O || !Equality.isEqual(dVar.H(), headerKeyHash)) {
                CompositeKeys.update(headerKeyHash, dVar, headerKeyHash, setKeyHash);
            }
            NodeSetter setModifier = androidx.compose.ui.node.d.d;
            NodeUpdater.set(dVar, setModifier, headerMaterialized);
            dVar.T(673565316);
            // The drawable is drawn only when z is true; the T call before it and the p(false)
            // after it run either way.
            if (z) {
                androidx.compose.foundation.d.b(PainterResources.painterResource(2131231806, dVar, 6), null,
                        androidx.compose.foundation.layout.s.b(empty, 1.0F), null, ContentScaling.fillWidth, 0.0F,
                        null, dVar, 25008, 104);
            }
            dVar.p(false);
            ComposeModifier columnWidth = androidx.compose.foundation.layout.s.b(empty, 1.0F);
            // f3 is reused for the column's modifier and the label's modifier; with z the column's
            // second value is 76 instead of 20.
            float f3 = 20;
            // The column moves down when the header image is shown
            ComposeModifier columnModifier = androidx.compose.foundation.layout.g.p(columnWidth, f3, z ? 76 : f3, f3,
                    0);
            HorizontalAlignment horizontal = ValueConverter.start;
            androidx.compose.foundation.layout.h columnPolicy = ColumnPolicies.columnMeasurePolicy(
                    androidx.compose.foundation.layout.b.c, horizontal, dVar, 48);
            int columnKeyHash = dVar.P;
            CompositionLocals columnLocals = dVar.m();
            ComposeModifier columnMaterialized = androidx.compose.ui.b.c(dVar, columnModifier);
            dVar.X();
            if (dVar.O) {
                dVar.l(factory);
            } else {
                dVar.h0();
            }
            NodeUpdater.set(dVar, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(dVar, setLocals, columnLocals);
            if (dVar.O || !Equality.isEqual(dVar.H(), columnKeyHash)) {
                CompositeKeys.update(columnKeyHash, dVar, columnKeyHash, setKeyHash);
            }
            NodeUpdater.set(dVar, setModifier, columnMaterialized);
            // Title and tips come from string resources, so they follow the device locale.
            String title = StringResources.stringResource(R.string.toxicity_content_title, dVar);
            LocalKey typography = androidx.compose.material3.w.a;
            ComposeState composeState = ((TypographySet) dVar.k(typography)).bodyMedium;
            // The title uses 18 sp with the bodyMedium style read through dVar.k; the tips use 22
            // sp with bodySmall.
            long titleSize = TextUnits.sp(18);
            long titleColor = ColorUtils.color(4281381119L);
            androidx.compose.material3.v.b(title, androidx.compose.foundation.layout.s.b(empty, 1.0F), titleColor,
                    titleSize, null, null, null, 0L, null, new TextAlignment(5), 0L, 0, false, 0, 0, null,
                    composeState, dVar, 3504, 0, 65008);
            Spacers.spacer(dVar, androidx.compose.foundation.layout.s.h(empty, 16));
            StyledText.text(null, 0.0F, StringResources.stringResource(R.string.toxicity_tips_content, dVar),
                    ColorUtils.color(4285888121L), 0L, 0L, TextUnits.sp(22), 0, false, 0, 0,
                    ((TypographySet) dVar.k(typography)).bodySmall, dVar, 3072);
            dVar.p(true);
            dVar.T(673607295);
            // With z false the row is skipped, as is the drawable, leaving the outer node with
            // just the column.
            if (z) {
                ComposeModifier rowWidth = androidx.compose.foundation.layout.s.b(empty, 1.0F);
                float rowHeight = 70;
                MeasurePolicy rowPolicy = androidx.compose.foundation.layout.d.d(ValueConverter.centerStart, false);
                int rowKeyHash = dVar.P;
                CompositionLocals rowLocals = dVar.m();
                ComposeModifier rowMaterialized = androidx.compose.ui.b.c(dVar,
                        androidx.compose.foundation.layout.s.c(rowWidth, rowHeight));
                dVar.X();
                if (dVar.O) {
                    dVar.l(factory);
                } else {
                    dVar.h0();
                }
                NodeUpdater.set(dVar, setMeasurePolicy, rowPolicy);
                NodeUpdater.set(dVar, setLocals, rowLocals);
                if (dVar.O || !Equality.isEqual(dVar.H(), rowKeyHash)) {
                    CompositeKeys.update(rowKeyHash, dVar, rowKeyHash, setKeyHash);
                }
                NodeUpdater.set(dVar, setModifier, rowMaterialized);
                androidx.compose.foundation.layout.f boxScope = androidx.compose.foundation.layout.f.a;
                String label = StringResources.stringResource(R.string.toxicity, dVar);
                // The label takes the bodyMedium style copied with its own color and a 22 sp size,
                // while the text call's own color and size are passed as 0.
                ComposeState composeState2 = ((TypographySet) dVar.k(typography)).bodyMedium;
                long labelSize = TextUnits.sp(22);
                androidx.compose.material3.v.b(label, androidx.compose.foundation.layout.g.o(empty, f3, 0.0F, 2), 0L,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ComposeState.copy(composeState2, ColorUtils.color(4281152821L), labelSize, null, null, null,
                                0L, 0L, 0L, null, null, 16777212),
                        dVar, 48, 0, 65532);
                // The icon is placed at ValueConverter.centerEnd within the row, sized with the
                // same 70 and with 15 passed through g.q.
                androidx.compose.foundation.d.b(
                        PainterResources.painterResource(R.drawable.information_icon_toxicity, dVar, 6), null,
                        boxScope.a(androidx.compose.foundation.layout.s.c(
                                androidx.compose.foundation.layout.g.q(empty, 0.0F, 0.0F, 15, 0.0F, 11), rowHeight),
                                ValueConverter.centerEnd),
                        null, null, 0.0F, null, dVar, 48, 120);
                dVar.p(true);
            }
            // These final p(false) and p(true) run on every non-bypassed path, whether or not the
            // z-dependent parts were emitted.
            dVar.p(false);
            dVar.p(true);
        }
        // Runs on bypassed and full paths alike; the restart captures i and z, along with the
        // constant 11.
        RecomposeScope r = dVar.r();
        if (r != null) {
            r.block = new BooleanContentRestart(i, 11, z);
        }
    }
}
