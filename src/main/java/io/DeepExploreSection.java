/*
 * Composable header row for the deep explore screen: a 40-unit back icon button, a 4-unit spacer,
 * then a semi-bold title at 20 sp in the titleLarge style. The row fills the width of the given
 * modifier, is padded by ComposeBridge.padding with 8 and 12, and centres its children vertically.
 * Clicking the button finishes the Activity read from LocalActivity. The restart scope reruns the
 * whole function with the same modifier.
 */
package io;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import android.app.Activity;

import androidx.activity.compose.LocalActivityKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class DeepExploreSection {
    public static final void DeepExploreButton(Modifier modifier, Composer composer, int changed) {
        // A null modifier throws before startRestartGroup, so no group is opened.
        Intrinsics.checkNotNull(modifier, "modifier");
        Composer impl = composer.startRestartGroup(-453866690);
        int dirty = changed | 6;
        // Only the modifier is tracked. If the caller's flags do not already settle it,
        // impl.changed adds 32 or 16, and a match while skipping keeps the previous output.
        if ((((changed & 0x30) == 0 ? dirty | (impl.changed(modifier) ? 32 : 16) : dirty) & 0x13) == 18 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            Activity activity = (Activity) impl.consume(LocalActivityKt.getLocalActivity());
            Modifier padded = ComposeBridge.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 8,
                    12);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, impl, 48);
            int compositeKeyHash = impl.getCompoundKeyHash();
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(impl, padded);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            // A new layout node is created only while inserting; on recomposition the existing
            // node is reused and the setters below update it.
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasurePolicy);
            NodeUpdater.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), compositeKeyHash)) {
                NodeUpdater.setCompositeKeyHash(compositeKeyHash, impl, compositeKeyHash, keyHashSetter);
            }
            NodeUpdater.set(impl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            impl.startReplaceGroup(5004770);
            boolean activityChanged = impl.changedInstance(activity);
            Object lambda = impl.rememberedValue();
            // The click lambda is rebuilt only when the Activity instance differs or nothing is
            // remembered yet, so otherwise recomposition keeps the same onClick.
            if (activityChanged || lambda == Composer.Companion.getEmpty()) {
                // The back button: closes the screen's activity.
                lambda = (Function0<Unit>) () -> {
                    activity.finish();
                    return Unit.INSTANCE;
                };
                impl.updateRememberedValue(lambda);
            }
            Function0 onClick = (Function0) lambda;
            impl.endReplaceGroup();
            Modifier base = Modifier.Companion;
            // The button's content is ExploreSingletons.BACK_ICON. Its size is 40, set through
            // ComposeBridge.size on a fresh Modifier rather than on the row's modifier.
            IconButtonKt.IconButton(onClick, ComposeBridge.size(base, 40), false, null, null, null, ExploreSingletons.BACK_ICON,
                    impl, 1572912, 60);
            SpacerKt.Spacer(ComposeBridge.size(base, 4), impl, 0);
            impl.startReplaceGroup(1764766033);
            impl.endReplaceGroup();
            String title = StringResources_androidKt.stringResource(R.string.deep_explore, impl, 0);
            long fontSize = ComposeBridge.sp(20);
            TextStyle typography = ((Typography) impl.consume(TypographyKt.getLocalTypography())).getTitleLarge();
            FontWeight fontWeight = FontWeight.Companion.getSemiBold();
            // The title colour comes from Color.parseColor on a hex string, and the weight
            // overrides the titleLarge style's own weight.
            ComposeBridge.Text(title, null, ColorKt.Color(android.graphics.Color.parseColor("#000000")), fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, typography, impl, 199680, 0, 65490);
            // endNode closes the node opened by startReusableNode and must stay after all the
            // children so that they attach to the row.
            impl.endNode();
        }
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((restartComposer, ignored) -> {
                // changed | 1 marks the rerun as forced, and updateChangedFlags adjusts the flags
                // before they reach the next call.
                DeepExploreButton(modifier, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
