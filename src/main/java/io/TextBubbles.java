/*
 * Composes a text bubble. It builds a column node from the plant_bubbletop drawable and a box
 * around the text at size 14. Two remembered integer states, containerSize and bubbleSize, are
 * created once and shared by the layout objects below. WidthFractionLayout gets widthFraction and
 * containerSize, SizeClampLayout gets both bounds and both states, and SizeRecorder gets
 * bubbleSize. Each of these objects is cached in the composition and rebuilt only on first
 * composition or when its own inputs are flagged as changed. Whether the body runs or is skipped,
 * a TextBubbleRecompose holding the arguments is then stored on the recompose scope.
 */
package io;

import all.qrcodescanner.barcode.qrcode.scanner.R;

public abstract class TextBubbles {
    public static final void TextBubble(ComposeModifier modifier, String text, float widthFraction, int lowerBound, int upperBound, Composer composer, int changed) {
        Intrinsics.e(text, "text");
        androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
        composerImpl.V(-1663326949);
        // The modifier slot is always treated as unchanged.
        int dirty = changed | 6;
        // Each parameter has its own bit group in changed. If the caller leaves that group zero,
        // it is filled from a composer check: the higher value (32, 256, 2048 or 16384) when the
        // check returns true, the lower value (16, 128, 1024 or 8192) otherwise.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.g(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.d(widthFraction) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.e(lowerBound) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.e(upperBound) ? 16384 : 8192;
        }
        ComposeModifier usedModifier;
        // Worked case: with changed at 0 and all four checks false, dirty is 6|16|128|1024|8192 =
        // 9366, and 9366 & 0x2493 = 9362, so the body is skipped if x() also returns true. Any
        // slot holding its higher value, or bit 1 set in changed, fails the test and the body
        // runs.
        if ((dirty & 0x2493) == 9362 && composerImpl.x()) {
            composerImpl.N();
            usedModifier = modifier;
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            composerImpl.T(1849434622);
            Object cachedContainerSize = composerImpl.H();
            MetaBuffer empty = EmptyHolder.EMPTY;
            // The first pass finds the empty marker and stores a new state. Later passes reuse the
            // stored one, so the value survives recomposition.
            if (cachedContainerSize == empty) {
                cachedContainerSize = androidx.compose.runtime.e.h(0);
                composerImpl.e0(cachedContainerSize);
            }
            IntState containerSize = (IntState) cachedContainerSize;
            composerImpl.p(false);
            composerImpl.T(1849434622);
            Object cachedBubbleSize = composerImpl.H();
            if (cachedBubbleSize == empty) {
                cachedBubbleSize = androidx.compose.runtime.e.h(0);
                composerImpl.e0(cachedBubbleSize);
            }
            IntState bubbleSize = (IntState) cachedBubbleSize;
            composerImpl.p(false);
            composerImpl.T(-1633490746);
            // The fraction counts as changed only when its slot holds exactly 256. In that case,
            // or on first composition, the layout is rebuilt with the new fraction.
            boolean fractionChanged = (dirty & 0x380) == 256;
            Object fractionLayout = composerImpl.H();
            if (fractionChanged || fractionLayout == empty) {
                fractionLayout = new WidthFractionLayout(widthFraction, containerSize);
                composerImpl.e0(fractionLayout);
            }
            ClickCallback fractionCallback = (ClickCallback) fractionLayout;
            composerImpl.p(false);
            ComposeModifier fractionModifier = androidx.compose.foundation.layout.g.i(modifierCompanion, fractionCallback);
            composerImpl.T(-1224400529);
            // A bound's slot holding its higher value (2048 for lowerBound, 16384 for upperBound)
            // forces a new SizeClampLayout. A change to widthFraction alone does not.
            boolean boundsChanged = ((dirty & 0x1c00) == 2048) | ((0xe000 & dirty) == 16384);
            Object clampLayout = composerImpl.H();
            if (boundsChanged || clampLayout == empty) {
                clampLayout = new SizeClampLayout(lowerBound, upperBound, containerSize, bubbleSize);
                composerImpl.e0(clampLayout);
            }
            ClickCallback clampCallback = (ClickCallback) clampLayout;
            composerImpl.p(false);
            ComposeModifier clampModifier = androidx.compose.ui.layout.d.i(fractionModifier, clampCallback);
            Alignment bottomStart = ValueConverter.MIDDLE_INT;
            androidx.compose.foundation.layout.h columnPolicy = ColumnPolicies.columnMeasurePolicy(androidx.compose.foundation.layout.b.c, bottomStart, composerImpl, 48);
            // The group hash is read before the node opens. It is written to the node only when
            // composerImpl.O is set or the stored value differs from it.
            int columnHash = composerImpl.P;
            LocalValuesMap columnLocals = composerImpl.m();
            ComposeModifier columnModifier = androidx.compose.ui.b.c(composerImpl, clampModifier);
            ComposeStatics.companion.getClass();
            Block block = androidx.compose.ui.node.d.b;
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.l(block);
            } else {
                composerImpl.h0();
            }
            // The policy, locals, hash and modifier are applied in that order. The box below
            // reuses these same four setters.
            ActionFunction setPolicy = androidx.compose.ui.node.d.f;
            ComposeUpdater.set(composerImpl, setPolicy, columnPolicy);
            ActionFunction setLocals = androidx.compose.ui.node.d.e;
            ComposeUpdater.set(composerImpl, setLocals, columnLocals);
            ActionFunction setHash = androidx.compose.ui.node.d.g;
            if (composerImpl.O || !Intrinsics.a(composerImpl.H(), columnHash)) {
                HashUtils.applyCompositeHash(columnHash, composerImpl, columnHash, setHash);
            }
            ActionFunction setModifier = androidx.compose.ui.node.d.d;
            ComposeUpdater.set(composerImpl, setModifier, columnModifier);
            androidx.compose.material3.i.c(PainterResources.load(R.drawable.plant_bubbletop, composerImpl, 6), null, modifierCompanion, ColorParser.parse("#66000000"), composerImpl,
                    432, 0);
            composerImpl.T(5004770);
            Object sizeRecorder = composerImpl.H();
            // Built once and never replaced, because bubbleSize is the same remembered state on
            // every pass.
            if (sizeRecorder == empty) {
                sizeRecorder = new SizeRecorder(bubbleSize, 4);
                composerImpl.e0(sizeRecorder);
            }
            ClickCallback recorderCallback = (ClickCallback) sizeRecorder;
            composerImpl.p(false);
            // The recorder callback is attached first, then chained with the same color string and
            // a rounded(10) shape, then with the arguments 8 and 5.
            ComposeModifier bubbleModifier = androidx.compose.foundation.layout.g.n(androidx.compose.foundation.d.d(androidx.compose.foundation.layout.g.i(modifierCompanion,
                    recorderCallback), ColorParser.parse("#66000000"), RadiusFactory.rounded(10)), 8, 5);
            LayoutPolicy bubblePolicy = androidx.compose.foundation.layout.d.d(ValueConverter.BOTTOM_LEFT, false);
            int boxHash = composerImpl.P;
            LocalValuesMap boxLocals = composerImpl.m();
            ComposeModifier alignedText = androidx.compose.ui.b.c(composerImpl, bubbleModifier);
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.l(block);
            } else {
                composerImpl.h0();
            }
            ComposeUpdater.set(composerImpl, setPolicy, bubblePolicy);
            ComposeUpdater.set(composerImpl, setLocals, boxLocals);
            if (composerImpl.O || !Intrinsics.a(composerImpl.H(), boxHash)) {
                HashUtils.applyCompositeHash(boxHash, composerImpl, boxHash, setHash);
            }
            ComposeUpdater.set(composerImpl, setModifier, alignedText);
            FontWeight fontWeight = FontWeight.i;
            long fontSize = UnitPacking.fromInt(14);
            long textColor = ComposeColor.TEXT_DEFAULT;
            // The scope below records this companion value as the modifier argument.
            usedModifier = modifierCompanion;
            // 0xe & dirty >> 3 moves the text slot's bits (0x70) down into the callee's
            // first-argument slot (0xe), and these are ORed with fixed flags for the other
            // arguments.
            androidx.compose.material3.v.b(text, usedModifier, textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composerImpl, 0xe & dirty >> 3 | 0x30db0, 0, 131024);
            // These two closing calls end the box and then the column, in the reverse of the order
            // they were opened.
            composerImpl.p(true);
            composerImpl.p(true);
        }
        // r() may return null, so the callback is stored only when a scope exists. It carries the
        // caller's original changed value, not dirty.
        RecomposeScope scope = composerImpl.r();
        if (scope != null) {
            scope.derivedState = new TextBubbleRecompose(usedModifier, text, widthFraction, lowerBound, upperBound, changed);
        }
    }
}
