package io;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import android.app.Activity;

public abstract class DeepExploreSection {
    /**
     * Row holding a 40-unit button, a 4-unit spacer and a 20sp black title, padded 8 horizontally
     * and 12 vertically.
     */
    public static final void DeepExploreButton(ComposeModifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNull(modifier, "modifier");
        androidx.compose.runtime.d impl = (androidx.compose.runtime.d) composer;
        impl.V(-453866690);
        int dirty = changed | 6;
        // Skips the body only when the modifier is unchanged and the composer allows skipping.
        if ((((changed & 0x30) == 0 ? dirty | (impl.g(modifier) ? 32 : 16) : dirty) & 0x13) == 18 && impl.x()) {
            impl.N();
        } else {
            Activity activity = (Activity) impl.k(androidx.activity.compose.a.a);
            ComposeModifier padded = androidx.compose.foundation.layout.g.n(androidx.compose.foundation.layout.s.b(modifier, 1.0F), 8,
                    12);
            VerticalAlignment centerVertically = ValueConverter.MIDDLE;
            androidx.compose.foundation.layout.r rowMeasurePolicy = RowMeasurePolicies.create(androidx.compose.foundation.layout.b.a, centerVertically, impl, 48);
            int compositeKeyHash = impl.P;
            LocalValuesMap localMap = impl.m();
            ComposeModifier materializedModifier = androidx.compose.ui.b.c(impl, padded);
            UiNode.COMPANION.getClass();
            Block constructor = androidx.compose.ui.node.d.b;
            impl.X();
            if (impl.O) {
                impl.l(constructor);
            } else {
                impl.h0();
            }
            NodeUpdater.set(impl, androidx.compose.ui.node.d.f, rowMeasurePolicy);
            NodeUpdater.set(impl, androidx.compose.ui.node.d.e, localMap);
            ActionFunction keyHashSetter = androidx.compose.ui.node.d.g;
            if (impl.O || !Intrinsics.areEqual(impl.H(), compositeKeyHash)) {
                StringUtils.setCompositeKeyHash(compositeKeyHash, impl, compositeKeyHash, keyHashSetter);
            }
            NodeUpdater.set(impl, androidx.compose.ui.node.d.d, materializedModifier);
            impl.T(5004770);
            // The click callback is rebuilt only when the activity changes, so it never holds a
            // stale activity.
            boolean activityChanged = impl.i(activity);
            Object lambda = impl.H();
            if (activityChanged || lambda == EmptySlot.VALUE) {
                lambda = new IndexedCallback(9, activity);
                impl.e0(lambda);
            }
            Block onClick = (Block) lambda;
            impl.p(false);
            EmptyModifier base = EmptyModifier.INSTANCE;
            androidx.compose.material3.a.b(onClick, androidx.compose.foundation.layout.s.h(base, 40), false, null, null, ComposableSingletons.iconContent,
                    impl, 196656, 28);
            Spacers.spacer(impl, androidx.compose.foundation.layout.s.h(base, 4));
            impl.T(1764766033);
            impl.p(false);
            String title = StringResources.stringResource(R.string.deep_explore, impl);
            long fontSize = UnitPacking.fromInt(20);
            ComposeState typography = ((TypographyScheme) impl.k(androidx.compose.material3.w.a)).titleStyle;
            TextWeight fontWeight = TextWeight.TITLE;
            androidx.compose.material3.v.b(title, null, ColorParser.parse("#000000"), fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, typography, impl, 199680, 0, 65490);
            impl.p(true);
        }
        // Registers a restart action with the same arguments so this row can recompose by itself.
        RecomposeScopeState endRestartGroup = impl.r();
        if (endRestartGroup != null) {
            endRestartGroup.derivedState = new DeepExploreRestartAction(modifier, changed);
        }
    }
}
