/*
 * Two composable functions build their UI by hand against the runtime's composer. CircleLabel
 * emits a row that holds a box sized to the current text style's font size, a tinted circle image
 * centered at half that size, and then the label text. InfoSection emits nothing for a section
 * with no entries. Otherwise it lays out a padded column with a spacer, an optional header and a
 * body built from the section. Both store a restart block holding their original arguments in the
 * scope returned by r(), when that scope is non-null.
 */
package io;

import all.qrcodescanner.barcode.qrcode.scanner.R;

public abstract class ComposeStatusUi {
    // Row with a blue circle sized from the text style's font size, followed by the label text.
    public static final void CircleLabel(final String str, final Composer composer, final int i) {
        androidx.compose.runtime.d impl = (androidx.compose.runtime.d) composer;
        impl.V(-542336963);
        // Bit 4 or 2 is merged into the caller's flags depending on g(str). For example, with i=0
        // and g true, dirty=4 and 4&3=0, so the body runs. With dirty&3 equal to 2 and x() true,
        // the branch at N() is taken instead.
        int dirty = i | (impl.g(str) ? 4 : 2);
        if ((dirty & 3) != 2 || !impl.x()) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            UiModifier rowModifier = androidx.compose.foundation.layout.g.o(modifier, 0.0F, 7, 1);
            VerticalAlignment rowAlignment = ValueConverter.ROW_ALIGNMENT;
            androidx.compose.foundation.layout.r rowMeasurementHelper = RowLayout.measurePolicy(
                    androidx.compose.foundation.layout.b.a, rowAlignment, impl, 48);
            int keyHash = impl.P;
            LocalValueMap localMap = impl.m();
            UiModifier nodeModifier = androidx.compose.ui.b.c(impl, rowModifier);
            UiNode.COMPANION.getClass();
            Block block = androidx.compose.ui.node.d.b;
            // The row node follows this sequence: node creation branch, measure policy, locals,
            // composite key hash (only when O is set or H() differs from keyHash), then modifier.
            // The box below repeats the same order.
            impl.X();
            if (impl.O) {
                impl.l(block);
            } else {
                impl.h0();
            }
            ActionFunction setPolicy = androidx.compose.ui.node.d.f;
            NodeUpdater.set(impl, setPolicy, rowMeasurementHelper);
            ActionFunction setLocals = androidx.compose.ui.node.d.e;
            NodeUpdater.set(impl, setLocals, localMap);
            ActionFunction action = androidx.compose.ui.node.d.g;
            if (impl.O || !Checks.areEqual(impl.H(), keyHash)) {
                StringUtils.setCompositeKeyHash(keyHash, impl, keyHash, action);
            }
            ActionFunction setModifier = androidx.compose.ui.node.d.d;
            NodeUpdater.set(impl, setModifier, nodeModifier);

            impl.T(-1108229592);
            ScreenDensity density = (ScreenDensity) impl.k(androidx.compose.ui.platform.k.h);
            LocalKey typographyLocal = androidx.compose.material3.w.a;
            // The span's font size is converted through density.toDp. The box uses this value and
            // the circle uses half of it, so the circle scales with the text style.
            float sizePx = density.toDp(((TypeScale) impl.k(typographyLocal)).textStyle.span.size);
            impl.p(false);

            UiModifier boxModifier = androidx.compose.foundation.layout.s.c(modifier, sizePx);
            LayoutPolicy boxPolicy = androidx.compose.foundation.layout.d.d(ValueConverter.BOX_ALIGNMENT, false);
            int boxKeyHash = impl.P;
            LocalValueMap boxLocalMap = impl.m();
            UiModifier boxNodeModifier = androidx.compose.ui.b.c(impl, boxModifier);

            impl.X();
            if (impl.O) {
                impl.l(block);
            } else {
                impl.h0();
            }
            NodeUpdater.set(impl, setPolicy, boxPolicy);
            NodeUpdater.set(impl, setLocals, boxLocalMap);
            if (impl.O || !Checks.areEqual(impl.H(), boxKeyHash)) {
                StringUtils.setCompositeKeyHash(boxKeyHash, impl, boxKeyHash, action);
            }
            NodeUpdater.set(impl, setModifier, boxNodeModifier);
            androidx.compose.foundation.layout.f boxScope = androidx.compose.foundation.layout.f.a;

            ImagePainter shape = PainterLoader.load(R.drawable.round_circle,
                    impl, 6);
            // The tint comes from a fixed hex string parsed on every pass through this branch.
            long colorStr = ColorParser.parse("#30B0FF");

            UiModifier circleModifier = androidx.compose.foundation.layout.s.h(modifier, sizePx / 2);
            UiModifier circleAligned = boxScope.a(circleModifier, ValueConverter.CENTER);

            androidx.compose.material3.i.c(shape, null, circleAligned, colorStr, impl, 48, 0);

            impl.p(true);
            ComposeState textStyle = ((TypeScale) impl.k(typographyLocal)).textStyle;

            // Keeps dirty bits 1–3, which carry the str flags, and adds 0x30. For example, dirty=4
            // becomes 0x34.
            androidx.compose.material3.v.b(str, androidx.compose.foundation.layout.g.q(modifier, 5, 0.0F, 0.0F, 0.0F, 14),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, impl,
                    dirty & 0xe | 0x30, 0, 65532);

            impl.p(true);
        } else {
            impl.N();
        }
        RecomposeScopeState scope = impl.r();
        if (scope != null) {
            // Stores the original i rather than dirty, together with str, under tag 2.
            scope.derivedState = new LabelRestartBlock(str, i, 2);
        }
    }

    public static final void InfoSection(final InfoSectionData section, Composer composer, int i) {
        androidx.compose.runtime.d impl = (androidx.compose.runtime.d) composer;
        impl.V(-1661595513);
        // Same check as in CircleLabel, using i(section) in place of g(str).
        boolean compose = (((impl.i(section) ? 4 : 2) | i) & 3) != 2 || !impl.x();
        if (compose) {
            // The early return stores its block with tag 0 and never reaches the tag 1
            // registration below.
            if (section.entries.isEmpty()) {
                RecomposeScopeState scope = impl.r();
                if (scope != null) {
                    scope.derivedState = new SectionRestartBlock(section, i, 0);
                }
                return;
            } else {

                EmptyModifier modifier = EmptyModifier.INSTANCE;

                UiModifier fillModifier = androidx.compose.foundation.layout.s.b(modifier, 1.0f);

                UiModifier paddedModifier = androidx.compose.foundation.layout.g.o(fillModifier, 16, 0.0f, 2);

                androidx.compose.foundation.layout.h columnPolicy = ColumnLayout.measurePolicy(
                        androidx.compose.foundation.layout.b.c, ValueConverter.START_INT, impl, 0);
                int keyHash = impl.P;
                LocalValueMap localMap = impl.m();
                UiNode.COMPANION.getClass();
                Block block = androidx.compose.ui.node.d.b;

                UiModifier nodeModifier = androidx.compose.ui.b.c(impl, paddedModifier);
                impl.X();
                if (impl.O) {
                    impl.l(block);
                } else {
                    impl.h0();
                }
                NodeUpdater.set(impl, androidx.compose.ui.node.d.f, columnPolicy);
                NodeUpdater.set(impl, androidx.compose.ui.node.d.e, localMap);
                ActionFunction action = androidx.compose.ui.node.d.g;
                if (impl.O || !Checks.areEqual(impl.H(), keyHash)) {
                    StringUtils.setCompositeKeyHash(keyHash, impl, keyHash, action);
                }
                NodeUpdater.set(impl, androidx.compose.ui.node.d.d, nodeModifier);
                // A spacer of 20 sits above the optional header.
                Spacers.spacer(impl, androidx.compose.foundation.layout.s.h(modifier, 20));

                impl.T(262459962);
                String title = section.title;
                // The header is shown only for a non-null, non-blank title. The subtitle is passed
                // as is, so it may be null.
                if (title != null && !StringUtils2.isBlank(title)) {
                    SectionHeader.render(null, section.title, section.subtitle, impl, 0, 1);
                }
                impl.p(false);
                // The body content is a remembered lambda keyed -21537336 that wraps the section.
                SectionBody.render(ComposableLambdas.remember(-21537336, new ComposableContents(5, section), impl), impl, 6);

                impl.p(true);
            }
        } else {
            impl.N();
        }
        RecomposeScopeState scope = impl.r();
        if (scope != null) {
            scope.derivedState = new SectionRestartBlock(section, i, 1);
        }
    }
}
