/*
 * Builds a Compose layout inside one restartable group: a full-width box clipped with rounded
 * corners, holding an optional full-width image, a padded column with a title, a spacer and six
 * captioned images, and, when imageRowVisible is true, a header 70 tall with text and an icon.
 * Each layout node is emitted by the same inline sequence of start, create or reuse, property sets
 * and end. Every conditional part sits inside its own group, so the group structure is the same
 * whether the flag is on or off.
 */
package io;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import kotlin.Pair;

public abstract class RepottingContentComposable {
    public static final void RepottingContent(boolean imageRowVisible, Composer composer, int n) {
        androidx.compose.runtime.d impl = (androidx.compose.runtime.d) composer;
        impl.V(-1546350509);
        // Example with n = 0: if h reports the flag unchanged, 0|2 = 2 and 2&3 = 2, so the body is
        // skipped when x() allows it; if h reports a change, 0|4 = 4 and 4&3 = 0, so the body
        // runs.
        if (((n | (impl.h(imageRowVisible) ? 4 : 2)) & 3) == 2 && impl.x()) {
            impl.N();
        } else {
            ModifierRoot root = ModifierRoot.INSTANCE;
            Modifier fullWidth = androidx.compose.foundation.layout.s.b(root, 1.0F);
            // 24 serves as the corner radius here and as the spacer height after the title.
            float f = 24;
            Modifier clipped = ClipModifiers.clip(fullWidth, CornerShapes.rounded(f, f, 0.0F, 12));
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.d.d(ValueConverter.BOTTOM_LEFT, false);
            // The compound key hash, the current locals and the materialized modifier are read
            // before X(); when inserting (O) a new node is built from constructor, otherwise the
            // existing node is reused through h0(). The column and the header repeat this
            // sequence.
            int n5 = impl.P;
            LocalValueMap localMap = impl.m();
            Modifier materialized = androidx.compose.ui.b.c(impl, clipped);
            UiNode.Companion.getClass();
            NodeFactory constructor = androidx.compose.ui.node.d.b;
            impl.X();
            if (impl.O) {
                impl.l(constructor);
            } else {
                impl.h0();
            }
            NodeUpdate setMeasurePolicy = androidx.compose.ui.node.d.f;
            NodeUpdater.set(impl, setMeasurePolicy, boxPolicy);
            NodeUpdate setLocalMap = androidx.compose.ui.node.d.e;
            NodeUpdater.set(impl, setLocalMap, localMap);
            NodeUpdate setKeyHash = androidx.compose.ui.node.d.g;
            // The key hash is written on insertion or when the stored value differs from n5, which
            // skips a redundant update on recomposition.
            if (impl.O || !Equality.areEqual(impl.H(), n5)) {
                HashUtils.updateCompositeKeyHash(n5, impl, n5, setKeyHash);
            }
            NodeUpdate setModifier = androidx.compose.ui.node.d.d;
            NodeUpdater.set(impl, setModifier, materialized);
            // The image sits in its own group; the p(false) below closes it whether or not the
            // image was emitted.
            impl.T(1267749488);
            if (imageRowVisible) {
                androidx.compose.foundation.d.b(Painters.painterResource(2131231806, impl, 6), null,
                        androidx.compose.foundation.layout.s.b(root, 1.0F), null, ContentScales.DEFAULT_SCALE, 0.0F, null, impl, 25008, 104);
            }
            impl.p(false);
            Modifier columnWidth = androidx.compose.foundation.layout.s.b(root, 1.0F);
            float f3 = 20;
            // leave room for the header row when it is shown
            Modifier columnPadded = androidx.compose.foundation.layout.g.p(columnWidth, f3, imageRowVisible ? 76 : f3, f3, 0);
            HorizontalAlignment start = ValueConverter.START_INT;
            androidx.compose.foundation.layout.h columnPolicy = ColumnPolicies.columnPolicy(androidx.compose.foundation.layout.b.c, start, impl, 48);
            int n9 = impl.P;
            LocalValueMap columnLocalMap = impl.m();
            Modifier columnModifier = androidx.compose.ui.b.c(impl, columnPadded);
            impl.X();
            if (impl.O) {
                impl.l(constructor);
            } else {
                impl.h0();
            }
            NodeUpdater.set(impl, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(impl, setLocalMap, columnLocalMap);
            if (impl.O || !Equality.areEqual(impl.H(), n9)) {
                HashUtils.updateCompositeKeyHash(n9, impl, n9, setKeyHash);
            }
            NodeUpdater.set(impl, setModifier, columnModifier);
            String titleText = Strings.stringResource(R.string.repotting_content_title, impl);
            CompositionLocalKey typography = androidx.compose.material3.w.a;
            TextStyleSpec titleStyle = ((TypeScale) impl.k(typography)).bodyStyle;
            long titleSize = TextUnits.sp(18);
            long titleColor = Colors.fromArgb(4281381119L);
            androidx.compose.material3.v.b(titleText, androidx.compose.foundation.layout.s.b(root, 1.0F), titleColor, titleSize, null, null,
                    null, 0L, null, new TextAlignment(5), 0L, 0, false, 0, 0, null, titleStyle, impl, 3504, 0, 65008);
            Spacers.spacer(impl, androidx.compose.foundation.layout.s.h(root, f));
            long captionColor = Colors.fromArgb(4294572013L);
            // Each pair couples a drawable resource with its caption string, six in all, passed to
            // CaptionedImages.show in this order.
            Pair[] pairs = new Pair[6];
            pairs[0] = new Pair<>(2131231627, R.string.repotting_image_text1);
            pairs[1] = new Pair<>(2131231628, R.string.repotting_image_text2);
            pairs[2] = new Pair<>(2131231629, R.string.repotting_image_text3);
            pairs[3] = new Pair<>(2131231630, R.string.repotting_image_text4);
            pairs[4] = new Pair<>(2131231631, R.string.repotting_image_text5);
            pairs[5] = new Pair<>(2131231632, R.string.repotting_image_text6);
            CaptionedImages.show(0.0F, 384, captionColor, impl, null, pairs);
            // Closes the column node opened above.
            impl.p(true);
            // The header is emitted after the column, so it comes later than the column in the
            // box's child order.
            impl.T(1267805677);
            if (imageRowVisible) {
                Modifier headerWidth = androidx.compose.foundation.layout.s.b(root, 1.0F);
                float f4 = 70;
                Modifier headerModifier = androidx.compose.foundation.layout.s.c(headerWidth, f4);
                MeasurePolicy headerPolicy = androidx.compose.foundation.layout.d.d(ValueConverter.CENTER_LEFT, false);
                int n10 = impl.P;
                LocalValueMap headerLocalMap = impl.m();
                Modifier headerMaterialized = androidx.compose.ui.b.c(impl, headerModifier);
                impl.X();
                if (impl.O) {
                    impl.l(constructor);
                } else {
                    impl.h0();
                }
                NodeUpdater.set(impl, setMeasurePolicy, headerPolicy);
                NodeUpdater.set(impl, setLocalMap, headerLocalMap);
                if (impl.O || !Equality.areEqual(impl.H(), n10)) {
                    HashUtils.updateCompositeKeyHash(n10, impl, n10, setKeyHash);
                }
                NodeUpdater.set(impl, setModifier, headerMaterialized);
                androidx.compose.foundation.layout.f boxScope = androidx.compose.foundation.layout.f.a;
                String headerText = Strings.stringResource(R.string.repotting, impl);
                TextStyleSpec baseStyle = ((TypeScale) impl.k(typography)).bodyStyle;
                long headerSize = TextUnits.sp(22);
                // Copies the body style with its own color and a 22 sp size.
                TextStyleSpec headerStyle = TextStyleSpec.copy(baseStyle, Colors.fromArgb(4281152821L), headerSize, null, null, null, 0L, 0L, 0L, null, null, 16777212);
                androidx.compose.material3.v.b(headerText, androidx.compose.foundation.layout.g.o(root, f3, 0.0F, 2), 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, impl, 48, 0, 65532);
                androidx.compose.foundation.d.b(Painters.painterResource(R.drawable.information_icon_repotting, impl, 6), null,
                        boxScope.a(androidx.compose.foundation.layout.s.c(androidx.compose.foundation.layout.g.q(root, 0.0F,
                        0.0F, 15, 0.0F, 11), f4), ValueConverter.BOTTOM_RIGHT), null, null, 0.0F, null, impl, 48, 120);
                // Closes the header node; the next two calls end the header's conditional group
                // and then the outer box node.
                impl.p(true);
            }
            impl.p(false);
            impl.p(true);
        }
        // r() ends the restartable group; when a scope comes back, it gets a lambda that reruns
        // this function with the same n and flag.
        RecomposeScope recomposeScope = impl.r();
        if (recomposeScope != null) {
            recomposeScope.block = new RestartLambda(n, 6, imageRowVisible);
        }
    }
}
