/*
 * Draws a column of cells, one per pair of resource ids; each cell is a colored, rounded row that
 * shows an image and a label loaded from those ids. renderRow splits the pairs into icon-id and
 * label-id arrays, emits a column layout node and calls renderCell for each index. renderCell
 * emits a row node holding the image and the text. Both build change flags from changed and from
 * composer comparisons, skip their body when those flags and the composer allow it, and then
 * register a restarter that can run them again with the same arguments.
 */
package io;

import java.util.ArrayList;

import kotlin.Pair;

public abstract class SegmentedRowRenderer {
    public static final void renderRow(float spacing, int changed, long color, ComposeContext composer, UiModifier modifier, Pair[] pairs) {
        androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
        composerImpl.V(-1739265176);
        composerImpl.R(-691553654, pairs.length);
        // The flags start from changed with extra bits set; a true from composerImpl.e on the
        // count, or from composerImpl.g on any pair, adds bit 32.
        int dirty = changed | 0xc06 | (composerImpl.e(pairs.length) ? 32 : 0);
        for (Pair pair : pairs) {
            dirty |= composerImpl.g(pair) ? 32 : 0;
        }
        composerImpl.p(false);
        UiModifier appliedModifier;
        // When the masked flags equal 1170 and composerImpl.x() returns true, the body is skipped
        // after N() and the passed modifier is kept; otherwise the root modifier is used and
        // spacing becomes 6.
        if ((((dirty & 0x70) == 0 ? dirty | 0x10 : dirty) & 0x493) == 1170 && composerImpl.x()) {
            composerImpl.N();
            appliedModifier = modifier;
        } else {
            appliedModifier = ModifierRoot.INSTANCE;
            spacing = 6;
            ArrayList icons = new ArrayList<>(pairs.length);
            for (Pair pair : pairs) {
                // Each pair's c() value becomes an icon id and its d() value a label id through
                // Number.intValue, so a component that is not a Number throws ClassCastException.
                icons.add(Integer.valueOf(((Number) pair.c()).intValue()));
            }
            int[] iconIds = kotlin.collections.a.H(icons);
            ArrayList labels = new ArrayList<>(pairs.length);
            for (Pair pair : pairs) {
                labels.add(Integer.valueOf(((Number) pair.d()).intValue()));
            }
            int[] labelIds = kotlin.collections.a.H(labels);
            // The column spaces its children by spacing and aligns them to the start.
            androidx.compose.foundation.layout.h columnPolicy = ColumnPolicies.create(androidx.compose.foundation.layout.b.g(spacing), Alignments.START, composerImpl, 0);
            int keyHash = composerImpl.P;
            LocalValues locals = composerImpl.m();
            UiModifier materialized = androidx.compose.ui.b.c(composerImpl, appliedModifier);
            UiNodeFactory.COMPANION.getClass();
            NodeFactoryFn constructor = androidx.compose.ui.node.d.b;
            composerImpl.X();
            // composerImpl.O decides whether the node is created from the factory through l or
            // whether h0 is called instead.
            if (composerImpl.O) {
                composerImpl.l(constructor);
            } else {
                composerImpl.h0();
            }
            Updater.set(composerImpl, androidx.compose.ui.node.d.f, columnPolicy);
            Updater.set(composerImpl, androidx.compose.ui.node.d.e, locals);
            KeyHashSetter keyHashSetter = androidx.compose.ui.node.d.g;
            // The composite key hash is applied only when O is set or the stored value differs
            // from keyHash.
            if (composerImpl.O || !EqualityUtil.areEqual(composerImpl.H(), keyHash)) {
                CompositeKeys.apply(keyHash, composerImpl, keyHash, keyHashSetter);
            }
            Updater.set(composerImpl, androidx.compose.ui.node.d.d, materialized);
            composerImpl.T(-706540787);
            int index = 0;
            for (int iconId : iconIds) {
                int next = index + 1;
                // Cells without a matching label are skipped.
                Integer labelId;
                // Both id arrays have pairs.length entries, so with three pairs the indices 0 to 2
                // each find a label and every icon gets a cell.
                if (index >= 0 && index < labelIds.length) {
                    labelId = labelIds[index];
                } else {
                    labelId = null;
                }
                composerImpl.T(-706537666);
                if (labelId != null) {
                    // Each cell gets changed 384, no modifier and the row's shared color.
                    renderCell(iconId, labelId, 384, color, composerImpl, null);
                }
                composerImpl.p(false);
                index = next;
            }
            composerImpl.p(false);
            composerImpl.p(true);
        }
        RestartScope scope = composerImpl.r();
        if (scope != null) {
            // The restarter keeps the original changed value and the spacing in effect, which is 6
            // whenever the body ran.
            scope.updateBlock = new PairsRestarter(appliedModifier, pairs, color, spacing, changed, 0);
        }
    }

    public static final void renderCell(int iconRes, int labelRes, int changed, long color, ComposeContext composer, ModifierRoot modifier) {
        androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
        composerImpl.V(-1459232742);
        int dirty;
        // A zero bit field in changed means that argument is compared: for iconRes, a false from
        // composerImpl.e adds 2 and a true adds 4, and labelRes and color follow the same pattern
        // with their own bits.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.e(iconRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.e(labelRes) ? 32 : 16;
        }
        int flags = ((changed & 0x180) == 0 ? dirty | (composerImpl.f(color) ? 256 : 128) : dirty) | 0xc00;
        ModifierRoot appliedModifier;
        // Same skip rule as renderRow: masked flags of 1170 plus a true x() keep the passed
        // modifier and emit nothing.
        if ((flags & 0x493) == 1170 && composerImpl.x()) {
            composerImpl.N();
            appliedModifier = modifier;
        } else {
            appliedModifier = ModifierRoot.INSTANCE;
            // The background starts from the root modifier, applies size steps with 1.0 and 90,
            // then a rounded clip of 16, then the cell color.
            UiModifier background = androidx.compose.foundation.d.d(ClipModifiers.clip(androidx.compose.foundation.layout.s.c(androidx.compose.foundation.layout.s.b(appliedModifier,
                    1.0F), 90), RoundedShapes.rounded(16)), color, ShapeDefaults.RECTANGLE);
            VerticalAlign alignment = Alignments.CENTER_VERTICALLY;
            androidx.compose.foundation.layout.r rowPolicy = RowPolicies.create(androidx.compose.foundation.layout.b.a, alignment, composerImpl, 48);
            int keyHash = composerImpl.P;
            LocalValues locals = composerImpl.m();
            UiModifier materialized = androidx.compose.ui.b.c(composerImpl, background);
            UiNodeFactory.COMPANION.getClass();
            NodeFactoryFn constructor = androidx.compose.ui.node.d.b;
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.l(constructor);
            } else {
                composerImpl.h0();
            }
            Updater.set(composerImpl, androidx.compose.ui.node.d.f, rowPolicy);
            Updater.set(composerImpl, androidx.compose.ui.node.d.e, locals);
            KeyHashSetter keyHashSetter = androidx.compose.ui.node.d.g;
            if (composerImpl.O || !EqualityUtil.areEqual(composerImpl.H(), keyHash)) {
                CompositeKeys.apply(keyHash, composerImpl, keyHash, keyHashSetter);
            }
            Updater.set(composerImpl, androidx.compose.ui.node.d.d, materialized);
            // The image is painted from iconRes with the label string as its second argument, a
            // size step of 100 and ContentScales.FIT.
            androidx.compose.foundation.d.b(PainterResources.load(iconRes, composerImpl, flags & 0xe), StringResources.load(labelRes, composerImpl),
                    androidx.compose.foundation.layout.s.k(androidx.compose.foundation.layout.s.b, 100), null, ContentScales.FIT,
                    0.0F, null, composerImpl, 24960, 104);
            // The label is loaded again for the text, which is drawn at 24 sp in color #595959
            // with padding values 6, 21, 18 and 21 and the theme text style.
            String label = StringResources.load(labelRes, composerImpl);
            TextStyleSpec style = ((TypographySet) composerImpl.k(androidx.compose.material3.w.a)).textStyle;
            long fontSize = TextUnits.sp(24);
            long textColor = ColorParser.parse("#595959");
            float verticalPadding = 21;
            androidx.compose.material3.v.b(label, androidx.compose.foundation.layout.g.p(appliedModifier, 6, verticalPadding, 18, verticalPadding), textColor, 0L, null,
                    null, null, 0L, null, null, fontSize, 0, false, 0, 0, null, style, composerImpl, 0, 6, 64504);
            composerImpl.p(true);
        }
        RestartScope scope = composerImpl.r();
        if (scope != null) {
            // Like the row, the restarter keeps the original changed bits, not the computed flags.
            scope.updateBlock = new ResourceRestarter(iconRes, labelRes, color, appliedModifier, changed, 0);
        }
    }
}
