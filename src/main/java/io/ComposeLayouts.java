/*
 * Composable helpers for a column of labelled, icon-decorated cells. PairedRows reads an int from
 * c() and one from d() of each Pair. It lays the rows out in a column node with a fixed gap and
 * emits one LabelCell per row. LabelCell draws a rounded, coloured, full-width box holding an
 * image from the icon resource and a text label from the title resource. Both record a restart
 * action that holds their current arguments.
 */
package io;

import java.util.ArrayList;

import kotlin.Pair;

public abstract class ComposeLayouts {
    /**
     * rows must hold Number values on both sides of each Pair, or the casts in the body throw
     * ClassCastException.
     */
    public static final void PairedRows(float gap, int changed, long backgroundColor, Composer composer, ComposeModifier modifier, Pair[] rows) {
        androidx.compose.runtime.d impl = (androidx.compose.runtime.d) composer;
        impl.V(703448784);
        impl.R(1704418194, rows.length);
        int dirty = changed | 0xc06 | (impl.e(rows.length) ? 32 : 0);
        for (Pair pair : rows) {
            dirty |= impl.g(pair) ? 32 : 0;
        }
        impl.p(false);
        ComposeModifier usedModifier;
        // When the flag test matches and impl.x() is true, the body is skipped and the caller's
        // modifier is kept; otherwise the whole layout is rebuilt.
        if ((((dirty & 0x70) == 0 ? dirty | 0x10 : dirty) & 0x493) == 1170 && impl.x()) {
            impl.N();
            usedModifier = modifier;
        } else {
            usedModifier = EmptyModifier.INSTANCE;
            // Whenever the body runs, the gap is 6 and the modifier is EmptyModifier.INSTANCE, and
            // these are the values the restart action captures.
            gap = 6;
            ArrayList firstValues = new ArrayList<>(rows.length);
            for (Pair pair : rows) {
                firstValues.add(Integer.valueOf(((Number) pair.c()).intValue()));
            }
            // Both arrays are built from the same rows in the same order, so first[i] and
            // second[i] come from row i.
            int[] first = kotlin.collections.a.H(firstValues);
            ArrayList secondValues = new ArrayList<>(rows.length);
            for (Pair pair : rows) {
                secondValues.add(Integer.valueOf(((Number) pair.d()).intValue()));
            }
            int[] second = kotlin.collections.a.H(secondValues);
            androidx.compose.foundation.layout.h columnMeasurePolicy = ColumnMeasurePolicies.create(androidx.compose.foundation.layout.b.g(gap), ValueConverter.START_INT, impl, 0);
            int compositeKeyHash = impl.P;
            LocalValuesMap map = impl.m();
            ComposeModifier materializedModifier = androidx.compose.ui.b.c(impl, usedModifier);
            UiNode.COMPANION.getClass();
            Block constructor = androidx.compose.ui.node.d.b;
            impl.X();
            if (impl.O) {
                impl.l(constructor);
            } else {
                impl.h0();
            }
            NodeUpdater.set(impl, androidx.compose.ui.node.d.f, columnMeasurePolicy);
            NodeUpdater.set(impl, androidx.compose.ui.node.d.e, map);
            ActionFunction keyHashSetter = androidx.compose.ui.node.d.g;
            if (impl.O || !Intrinsics.areEqual(impl.H(), compositeKeyHash)) {
                StringUtils.setCompositeKeyHash(compositeKeyHash, impl, compositeKeyHash, keyHashSetter);
            }
            NodeUpdater.set(impl, androidx.compose.ui.node.d.d, materializedModifier);
            impl.T(1502600437);
            int index = 0;
            for (int item : first) {
                int nextIndex = index + 1;
                Integer paired;
                // The guard yields null past the end of second. Both arrays share the length of
                // rows, so every row reaches LabelCell; for example, three rows give three cells.
                if (index >= 0 && index < second.length) {
                    paired = second[index];
                } else {
                    paired = null;
                }
                impl.T(1502603558);
                if (paired != null) {
                    // Passes 3072 as the changed flags, the row's two ints as the icon and title
                    // resource ids, and the shared background colour.
                    LabelCell(item, paired, 3072, backgroundColor, impl, null);
                }
                impl.p(false);
                index = nextIndex;
            }
            impl.p(false);
            impl.p(true);
        }
        RecomposeScopeState endRestartGroup = impl.r();
        if (endRestartGroup != null) {
            endRestartGroup.derivedState = new PairedRowsRestartAction(usedModifier, rows, backgroundColor, gap, changed, 2);
        }
    }

    /**
     * icon is used as a drawable resource id. title is used as a string resource id and read
     * twice: once for the image and once for the label.
     */
    public static final void LabelCell(int icon, int title, int changed, long backgroundColor, Composer composer, EmptyModifier modifier) {
        androidx.compose.runtime.d impl = (androidx.compose.runtime.d) composer;
        impl.V(1110373349);
        int dirty = changed | 6;
        // Each argument's bits are computed only when the caller's changed flags leave its slot
        // empty: icon uses mask 0x30, title 0x180 and the colour 0xc00.
        if ((changed & 0x30) == 0) {
            dirty |= impl.e(icon) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.e(title) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.f(backgroundColor) ? 2048 : 1024;
        }
        EmptyModifier usedModifier;
        if ((dirty & 0x493) == 1170 && impl.x()) {
            impl.N();
            usedModifier = modifier;
        } else {
            usedModifier = EmptyModifier.INSTANCE;
            ComposeModifier fullWidth = androidx.compose.foundation.layout.s.b(usedModifier, 1.0F);
            float corner = 16;
            // Clipping to the 16-unit rounded shape comes before the background, so the colour
            // fills only the rounded area.
            ComposeModifier background = androidx.compose.foundation.d.d(ClipModifiers.clip(fullWidth, RoundedShapes.of(corner)), backgroundColor, Shapes.rectangle);
            BoxMeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.d.d(ValueConverter.BOTTOM_LEFT, false);
            int compositeKeyHash = impl.P;
            LocalValuesMap map = impl.m();
            ComposeModifier materializedModifier = androidx.compose.ui.b.c(impl, background);
            UiNode.COMPANION.getClass();
            Block constructor = androidx.compose.ui.node.d.b;
            impl.X();
            if (impl.O) {
                impl.l(constructor);
            } else {
                impl.h0();
            }
            NodeUpdater.set(impl, androidx.compose.ui.node.d.f, boxMeasurePolicy);
            NodeUpdater.set(impl, androidx.compose.ui.node.d.e, map);
            ActionFunction keyHashSetter = androidx.compose.ui.node.d.g;
            if (impl.O || !Intrinsics.areEqual(impl.H(), compositeKeyHash)) {
                StringUtils.setCompositeKeyHash(compositeKeyHash, impl, compositeKeyHash, keyHashSetter);
            }
            NodeUpdater.set(impl, androidx.compose.ui.node.d.d, materializedModifier);
            androidx.compose.foundation.layout.f boxScope = androidx.compose.foundation.layout.f.a;
            // The painter call receives (dirty >> 3) & 0xe, which moves icon's flag bits down by
            // three; for example, icon's bit 32 becomes 4.
            androidx.compose.foundation.d.b(PainterResources.painterResource(icon, impl, dirty >> 3 & 0xe), StringResources.stringResource(title, impl), boxScope.a(usedModifier, ValueConverter.TOP_RIGHT), null, ContentScales.DEFAULT,
                    0.0F, null, impl, 24576, 104);
            String label = StringResources.stringResource(title, impl);
            ComposeState style = ((TypographyScheme) impl.k(androidx.compose.material3.w.a)).bodyStyle;
            long fontSize = UnitPacking.fromInt(24);
            long textColor = ColorParser.parse("#595959");
            float horizontalPadding = 18;
            // corner (16) is reused here as the second padding value, beside 18, 18 and 52, for
            // layout.g.p.
            androidx.compose.material3.v.b(label, androidx.compose.foundation.layout.g.p(usedModifier, horizontalPadding, corner, horizontalPadding, 52), textColor, 0L,
                    null, null, null, 0L, null, null, fontSize, 0, false, 0, 0, null, style, impl, 0, 6, 64504);
            impl.p(true);
        }
        RecomposeScopeState endRestartGroup = impl.r();
        if (endRestartGroup != null) {
            endRestartGroup.derivedState = new LabelCellRestartAction(usedModifier, icon, title, backgroundColor, changed);
        }
    }
}
