/*
 * Composable body that lays out the auto-layout screen from an AutoLayoutState, an ad holder and a
 * VipViewModel. It emits three nested layout nodes: a column padded by insets, a box and an inner
 * column. The inner column holds the header, VIP status, ads and every component. The box adds an
 * optional Lottie heart animation over that column, and the outer column ends with a last ad call
 * and a spacer. A remembered boolean starts false and gates the animation, and an effect keyed on
 * the animation's progress receives it. A final launched effect is handed the view model, context,
 * state and the local Character.
 */
package qr.barcode.scanner.anyscan.autolayout.compose;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import android.content.Context;

import androidx.compose.foundation.layout.b;
import androidx.compose.foundation.layout.f;
import androidx.compose.foundation.layout.g;
import androidx.compose.foundation.layout.h;
import androidx.compose.foundation.layout.s;
import androidx.compose.foundation.layout.v;
import androidx.compose.runtime.d;
import androidx.compose.runtime.e;
import androidx.compose.ui.platform.k;

import io.ActionFunction;
import io.AutoLayoutState;
import io.Block;
import io.CharacterLocals;
import io.CollectionsHelper;
import io.ColumnPolicies;
import io.ComponentData;
import io.ComponentDefaults;
import io.ComposeModifier;
import io.Composer;
import io.ComposerDefaults;
import io.ConfigStore;
import io.DeepLearnPrefs;
import io.DisplayDensity;
import io.EffectsHelper;
import io.FirstUseHint;
import io.InsetsHolder;
import io.InsetsPadding;
import io.InsetsValue;
import io.Intrinsics;
import io.LayoutLimits;
import io.LayoutMeasurePolicy;
import io.LocalValues;
import io.LottieAnimationProgress;
import io.LottieCompositionData;
import io.MetaBuffer;
import io.ModifierCompanion;
import io.MutableState;
import io.NodeUpdater;
import io.ProgressProvider;
import io.RawResSpec;
import io.RecognizeComposables;
import io.SpacerComposables;
import io.StringUtils;
import io.ThreeAdHolder;
import io.UiNodeFactory;
import io.UnitValue;
import io.ValueConverter;
import io.VipStatusComposables;
import io.VipViewModel;

import java.util.List;
import java.util.WeakHashMap;

/**
 * Implements the two-argument ActionFunction so the composer can call invoke with itself and its
 * change flags; besides composition locals, the three fields are the only inputs.
 */
public final class AutoLayoutComposable implements ActionFunction {
    public final AutoLayoutState uiState;
    public final ThreeAdHolder listState;
    public final VipViewModel dataHolder;

    /**
     * Arguments arrive in a different order from the fields: view model, state, then ad holder.
     */
    public AutoLayoutComposable(VipViewModel vipViewModel, AutoLayoutState autoLayoutState, ThreeAdHolder threeAdHolder) {
        this.uiState = autoLayoutState;
        this.listState = threeAdHolder;
        this.dataHolder = vipViewModel;
    }

    /**
     * Returns UnitValue.INSTANCE on every path; the first argument must be the composer and the
     * second a Number of change flags.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // When the low two bits of the flags equal 2 and the composer's x() check returns true,
        // N() is called and the whole body is skipped.
        if ((changed & 3) == 2) {
            d skippingComposer = (d) composer;
            if (skippingComposer.x()) {
                skippingComposer.N();
                return UnitValue.INSTANCE;
            }
        }
        d composerImpl = (d) composer;
        // Every T(key) below is matched by a later p(false), and each of the three X() node starts
        // by a p(true); keep these pairs in the same order when moving code.
        composerImpl.T(1849434622);
        // H() returns the stored slot value; on first composition it equals
        // ComposerDefaults.empty, so a new state holding false is created and saved with e0, and
        // later recompositions reuse it.
        Object remembered = composerImpl.H();
        MetaBuffer empty = ComposerDefaults.empty;
        if (remembered == empty) {
            remembered = e.k(Boolean.FALSE);
            composerImpl.e0(remembered);
        }
        MutableState mutableState = (MutableState) remembered;
        composerImpl.p(false);
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        WeakHashMap instances = InsetsHolder.instances;
        // The outer column is padded by an InsetsPadding built from the InsetsHolder's insets and
        // the current DisplayDensity.
        InsetsHolder scope = v.c(composerImpl);
        DisplayDensity density = (DisplayDensity) composerImpl.k(k.h);
        InsetsValue insets = scope.insets;
        ComposeModifier paddedModifier = g.l(modifier, new InsetsPadding(insets, density));
        h columnPolicy = ColumnPolicies.columnMeasurePolicy(b.c, ValueConverter.START_INT, composerImpl, 0);
        // Same node pattern three times: read the key hash and locals, then after X() create the
        // node with l(block) while O is true, or else call h0(). After that, set the measure
        // policy, locals, key hash and modifier.
        int keyHash = composerImpl.P;
        LocalValues localValues = composerImpl.m();
        ComposeModifier columnModifier = androidx.compose.ui.b.c(composerImpl, paddedModifier);
        UiNodeFactory.companion.getClass();
        Block block = androidx.compose.ui.node.d.b;
        composerImpl.X();
        if (composerImpl.O) {
            composerImpl.l(block);
        } else {
            composerImpl.h0();
        }
        NodeUpdater.set(composerImpl, androidx.compose.ui.node.d.f, columnPolicy);
        NodeUpdater.set(composerImpl, androidx.compose.ui.node.d.e, localValues);
        ActionFunction actionFunction = androidx.compose.ui.node.d.g;
        // The composite key hash is written only while inserting or when the stored value differs
        // from keyHash.
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.H(), Integer.valueOf(keyHash))) {
            StringUtils.updateCompositeKeyHash(keyHash, composerImpl, keyHash, actionFunction);
        }
        NodeUpdater.set(composerImpl, androidx.compose.ui.node.d.d, columnModifier);
        LayoutMeasurePolicy boxPolicy = androidx.compose.foundation.layout.d.d(ValueConverter.BOTTOM_LEFT, false);
        int boxKeyHash = composerImpl.P;
        LocalValues boxLocalValues = composerImpl.m();
        ComposeModifier boxModifier = androidx.compose.ui.b.c(composerImpl, modifier);
        composerImpl.X();
        if (composerImpl.O) {
            composerImpl.l(block);
        } else {
            composerImpl.h0();
        }
        NodeUpdater.set(composerImpl, androidx.compose.ui.node.d.f, boxPolicy);
        NodeUpdater.set(composerImpl, androidx.compose.ui.node.d.e, boxLocalValues);
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.H(), Integer.valueOf(boxKeyHash))) {
            StringUtils.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, actionFunction);
        }
        NodeUpdater.set(composerImpl, androidx.compose.ui.node.d.d, boxModifier);
        // Third node, closed by p(true) right after the component loop.
        h innerColumnPolicy = ColumnPolicies.columnMeasurePolicy(b.c, ValueConverter.START_INT, composerImpl, 0);
        int innerKeyHash = composerImpl.P;
        LocalValues innerLocalValues = composerImpl.m();
        ComposeModifier fillModifier = androidx.compose.ui.b.c(composerImpl, s.c);
        composerImpl.X();
        if (composerImpl.O) {
            composerImpl.l(block);
        } else {
            composerImpl.h0();
        }
        NodeUpdater.set(composerImpl, androidx.compose.ui.node.d.f, innerColumnPolicy);
        NodeUpdater.set(composerImpl, androidx.compose.ui.node.d.e, innerLocalValues);
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.H(), Integer.valueOf(innerKeyHash))) {
            StringUtils.updateCompositeKeyHash(innerKeyHash, composerImpl, innerKeyHash, actionFunction);
        }
        NodeUpdater.set(composerImpl, androidx.compose.ui.node.d.d, fillModifier);
        AutoLayoutState autoLayoutState = this.uiState;
        // Order inside the inner column: header, its VIP status, the renderAds call with 0, then
        // each component.
        RecognizeComposables.show(autoLayoutState.header, null, composerImpl, 0);
        VipStatusComposables.show(autoLayoutState.header.vipStatus, composerImpl, 0);
        ThreeAdHolder threeAdHolder = this.listState;
        threeAdHolder.renderAds(0, composerImpl, 6);
        composerImpl.T(1407352230);
        List list = autoLayoutState.components;
        int index = 0;
        for (Object item : list) {
            int nextIndex = index + 1;
            // Guards against the index wrapping past Integer.MAX_VALUE.
            if (index < 0) {
                CollectionsHelper.throwIndexOverflow();
                throw null;
            }
            ComponentDefaults.render((ComponentData) item, false, composerImpl, 0, 2);
            composerImpl.T(1407355408);
            // The first-use hint follows only the first component, and only while the stored
            // DeepLearnPrefs value is 0.
            if (index == 0 && DeepLearnPrefs.getStoredValue() == 0L) {
                FirstUseHint.show(null, composerImpl, 0);
            }
            composerImpl.p(false);
            // Example: 7 components with maxPosition 5 give half 3, so ads follow index 2 with
            // argument 2. With maxPosition 1, half is 1 and ads follow index 0 with argument 1,
            // since the argument never drops below 1. One component gives half 0, so no middle ad
            // appears.
            int half = list.size() / 2;
            int maxPosition = ((LayoutLimits) ConfigStore.limits.getValue()).maxPosition;
            if (half > maxPosition) {
                half = maxPosition;
            }
            composerImpl.T(1407366530);
            // the ad slot follows the item just before min(half of the list, configured limit)
            if (index == half - 1) {
                threeAdHolder.renderAds(index >= 1 ? index : 1, composerImpl, 0);
            }
            composerImpl.p(false);
            index = nextIndex;
        }
        composerImpl.p(false);
        // Closes the inner column; the animation below sits in the box, over that column.
        composerImpl.p(true);
        composerImpl.T(-964259346);
        // Drawn only while the remembered flag is true; the composition comes from
        // R.raw.collect_heart.
        if (((Boolean) mutableState.getValue()).booleanValue()) {
            com.airbnb.lottie.compose.d compositionResult = com.airbnb.lottie.compose.a.f(new RawResSpec(R.raw.collect_heart), composerImpl);
            LottieAnimationProgress progress = com.airbnb.lottie.compose.a.d((LottieCompositionData) compositionResult.getValue(), 1.8f, composerImpl, 990);
            LottieCompositionData composition = (LottieCompositionData) compositionResult.getValue();
            composerImpl.T(5004770);
            // The ProgressProvider is remembered and rebuilt only when g(progress) reports a
            // change or nothing is stored yet.
            boolean progressChanged = composerImpl.g(progress);
            Object progressProvider = composerImpl.H();
            if (progressChanged || progressProvider == empty) {
                progressProvider = new ProgressProvider(progress, 0);
                composerImpl.e0(progressProvider);
            }
            Block block2 = (Block) progressProvider;
            composerImpl.p(false);
            com.airbnb.lottie.compose.a.a(composition, block2, f.a.a(g.k(s.c(g.q(modifier, 0.0f, 0.0f, 0.0f, 60, 7), 200), -80, 0.0f, 2), ValueConverter.TOP_LEFT), false, false, false, false, null, false, null, null, false, false, null, null, false, composerImpl, 0, 0, 131064);
            // The current float progress is passed as the key to launchedEffect below.
            Float progressValue = Float.valueOf(((Number) ((com.airbnb.lottie.compose.b) progress).getValue()).floatValue());
            composerImpl.T(-1633490746);
            boolean progressChanged2 = composerImpl.g(progress);
            Object effect = composerImpl.H();
            if (progressChanged2 || effect == empty) {
                // Recreated when progress changes; it gets both the progress and the flag state.
                effect = new AutoLayoutKt$AutoLayout$2$1$1$3$1(progress, mutableState, null);
                composerImpl.e0(effect);
            }
            ActionFunction actionFunction2 = (ActionFunction) effect;
            composerImpl.p(false);
            EffectsHelper.launchedEffect(composerImpl, actionFunction2, progressValue);
        }
        composerImpl.p(false);
        // Closes the box; the renderAds call with -1 and an 88 spacer follow at the end of the
        // outer column.
        composerImpl.p(true);
        threeAdHolder.renderAds(-1, composerImpl, 6);
        SpacerComposables.spacer(composerImpl, s.h(modifier, 88));
        composerImpl.p(true);
        // Context and character come from composition locals and are part of the change check
        // below.
        Context context = (Context) composerImpl.k(androidx.compose.ui.platform.e.b);
        qr.barcode.scanner.anyscan.autolayout.compose.explore.data.Character character = (qr.barcode.scanner.anyscan.autolayout.compose.explore.data.Character) composerImpl.k(CharacterLocals.localCharacter);
        composerImpl.T(-1224400529);
        // Non-short-circuit | makes every i() check run, even after one reports true; if any
        // reports a change, a new load effect is built from the view model, context, state and
        // character.
        boolean inputsChanged = composerImpl.i(this.dataHolder) | composerImpl.i(context);
        boolean allChanged = composerImpl.i(autoLayoutState) | inputsChanged | composerImpl.i(character);
        Object loadEffect = composerImpl.H();
        if (allChanged || loadEffect == empty) {
            loadEffect = new AutoLayoutKt$AutoLayout$2$2$1(this.dataHolder, context, this.uiState, character, null);
            composerImpl.e0(loadEffect);
        }
        ActionFunction actionFunction3 = (ActionFunction) loadEffect;
        composerImpl.p(false);
        // launchedEffect receives the constant UnitValue key along with the remembered effect.
        EffectsHelper.launchedEffect(composerImpl, actionFunction3, UnitValue.INSTANCE);
        return UnitValue.INSTANCE;
    }
}
