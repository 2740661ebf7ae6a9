/*
 * Compose UI for a recognition result, written against the composer directly. RecognizedResultCard
 * lays out a full-size column holding the normalized headline text, an optional caption row of two
 * labels, the NotWhatIScannedButton pill, a padded block of ComposableContents and a bottom
 * spacer. Each click handler is built once and reused until a change check or an empty slot forces
 * a rebuild. Each function ends by giving the composer's recompose scope a DispatchAction or
 * DispatchingLambda built from its own arguments.
 */
package io;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import android.app.Activity;

import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import qr.barcode.scanner.anyscan.ResultViewModel;
import qr.barcode.scanner.anyscan.autolayout.data.PropertyData;
import qr.barcode.scanner.anyscan.autolayout.data.RecognizeObject;
import qr.barcode.scanner.extension.TextExtensions;

public abstract class RecognizeComposables {

	/**
	 * mViewModel is replaced by the ResultViewModel looked up from the composition unless bit 0 of
	 * i is set and composerImpl.w() returns false.
	 */
	public static final void RecognizedResultCard(final RecognizeObject recognizeObject, ResultViewModel mViewModel, Composer composer, final int i) {
		Intrinsics.checkNotNullParameter(recognizeObject, "recognizeObject");
		androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
		composerImpl.V(-106582541);
		// 0x10 is always set for the mViewModel slot, and the value 4 or 2 comes from
		// composerImpl.g(recognizeObject); e.g. a false result with i = 0 gives 0x12 = 18.
		int dirty = i | (composerImpl.g(recognizeObject) ? 4 : 2) | 0x10;
		// The body is skipped only when the masked value is exactly 18 (the 2 bit set, from a
		// false check or from i, and bit 0 of i clear) and composerImpl.x() also returns true.
		if ((dirty & 0x13) == 18 && composerImpl.x()) {
			composerImpl.N();
		} else {
			composerImpl.P();
			int dirtyAfterDefaults;
			if ((i & 1) != 0 && !composerImpl.w()) {
				composerImpl.N();
				dirtyAfterDefaults = dirty & ~0x70;
			} else {
				composerImpl.U(1729797275);
				ViewModelOwner owner = androidx.lifecycle.viewmodel.compose.a.a(composerImpl);
				if (owner == null) {
					throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
				}

				// Owners that implement DefaultExtrasProvider supply their own extras; any other
				// owner gets EmptyExtras.
				ViewModelExtras extras = owner instanceof DefaultExtrasProvider
						? ((DefaultExtrasProvider) owner).defaultExtras()
						: EmptyExtras.INSTANCE;

				ViewModelBase viewModel = ViewModelLookup.get(Reflection.kotlinClass(ResultViewModel.class), owner, extras, composerImpl);
				composerImpl.p(false);
				mViewModel = (ResultViewModel) viewModel;
				dirtyAfterDefaults = dirty & ~0x70;
			}

			composerImpl.q();
			Modifier modifierFillMaxSize = androidx.compose.foundation.layout.s.b(ModifierRoot.INSTANCE, 1.0f);

			androidx.compose.foundation.layout.h columnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(androidx.compose.foundation.layout.b.c, ValueConverter.START_INT, composerImpl, 0);
			// Each layout node is emitted in the same order: read composerImpl.P, the locals map
			// and the modifier, pass constructor to composerImpl.l when composerImpl.O is true or
			// call h0() otherwise, then set measure policy, locals, key hash and modifier.
			int composerInt = composerImpl.P;
			LocalValuesMap compositionLocalMap = composerImpl.m();
			Modifier modifier = androidx.compose.ui.b.c(composerImpl, modifierFillMaxSize);
			UiNodeFactory.COMPANION.getClass();
			Function0 constructor = androidx.compose.ui.node.d.b;
			composerImpl.X();
			if (composerImpl.O) {
				composerImpl.l(constructor);
			} else {
				composerImpl.h0();
			}
			Function2 setMeasurePolicy = androidx.compose.ui.node.d.f;
			NodeUpdater.set(composerImpl, setMeasurePolicy, columnMeasurePolicy);
			Function2 setCompositionLocalMap = androidx.compose.ui.node.d.e;
			NodeUpdater.set(composerImpl, setCompositionLocalMap, compositionLocalMap);
			Function2 setCompositionLocalInt = androidx.compose.ui.node.d.g;
			// The key hash is rewritten only when composerImpl.O is true or the value read back
			// from H() differs from composerInt.
			if (composerImpl.O || !Intrinsics.areEqual(composerImpl.H(), composerInt)) {
				StringUtils.updateKeyHash(composerInt, composerImpl, composerInt, setCompositionLocalInt);
			}
			Function2 setModifier = androidx.compose.ui.node.d.d;
			NodeUpdater.set(composerImpl, setModifier, modifier);

			Modifier modifierFillMaxWidth = androidx.compose.foundation.layout.s.b(ModifierRoot.INSTANCE, 1.0f);

			Modifier modifierM = androidx.compose.foundation.layout.g.o(modifierFillMaxWidth, 18.0f, 0.0f, 2);
			androidx.compose.foundation.layout.r rowMeasurePolicy = RowPolicies.rowMeasurePolicy(androidx.compose.foundation.layout.b.a, ValueConverter.MIDDLE, composerImpl, 48);
			int composerInt3 = composerImpl.P;
			LocalValuesMap compositionLocalMap3 = composerImpl.m();
			Modifier modifier4 = androidx.compose.ui.b.c(composerImpl, modifierM);
			composerImpl.X();
			if (composerImpl.O) {
				composerImpl.l(constructor);
			} else {
				composerImpl.h0();
			}
			NodeUpdater.set(composerImpl, setMeasurePolicy, rowMeasurePolicy);
			NodeUpdater.set(composerImpl, setCompositionLocalMap, compositionLocalMap3);
			if (composerImpl.O || !Intrinsics.areEqual(composerImpl.H(), composerInt3)) {
				StringUtils.updateKeyHash(composerInt3, composerImpl, composerInt3, setCompositionLocalInt);
			}
			NodeUpdater.set(composerImpl, setModifier, modifier4);
			final String entityText = TextExtensions.normalizeSpaces(recognizeObject.text);
			if (!(1.0F > 0.0)) {
				InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero");
			}
			// The headline takes weight 1 with fill true, so it spans the row's remaining width,
			// and uses the headline style read from the composition.
			androidx.compose.material3.v.b(entityText, new LayoutWeightElement(1.0f, true), 0L, 0L, null, null, null, 0L, null, null, UnitPacking.fromInt(36), 0, false, 0, 0, null, ((TypeScale) composerImpl.k(androidx.compose.material3.w.a)).headline, composerImpl, 0, 6, 64508);
			composerImpl.p(true);
			// This call and composerImpl.p(false) below run on every pass, whether or not the
			// label row is emitted.
			composerImpl.T(-862983440);
			String labelStart = recognizeObject.labelStart;
			// The label row appears only when both labelStart and labelEnd are non-null and not
			// blank; a single label alone shows nothing.
			if (labelStart != null && !TextChecks.isBlank(labelStart)) {
				String labelEnd = recognizeObject.labelEnd;
				if (labelEnd != null && !TextChecks.isBlank(labelEnd)) {
					Modifier modifierP = androidx.compose.foundation.layout.g.p(ModifierRoot.INSTANCE, 18.0f, 4, 18.0f, 6);
					androidx.compose.foundation.layout.r rowMeasurePolicy2 = RowPolicies.rowMeasurePolicy(androidx.compose.foundation.layout.b.a, ValueConverter.MIDDLE, composerImpl, 48);
					int composerInt2 = composerImpl.P;
					LocalValuesMap compositionLocalMap2 = composerImpl.m();
					Modifier modifier3 = androidx.compose.ui.b.c(composerImpl, modifierP);
					composerImpl.X();
					if (composerImpl.O) {
						composerImpl.l(constructor);
					} else {
						composerImpl.h0();
					}
					NodeUpdater.set(composerImpl, setMeasurePolicy, rowMeasurePolicy2);
					NodeUpdater.set(composerImpl, setCompositionLocalMap, compositionLocalMap2);
					if (composerImpl.O || !Intrinsics.areEqual(composerImpl.H(), composerInt2)) {
						StringUtils.updateKeyHash(composerInt2, composerImpl, composerInt2, setCompositionLocalInt);
					}
					NodeUpdater.set(composerImpl, setModifier, modifier3);
					TextStyle caption = ((TypeScale) composerImpl.k(androidx.compose.material3.w.a)).caption;
					long colorSubtitle = ColorValues.of(4287995811L);
					// labelStart, the " · " separator and labelEnd share the caption style and one
					// colour value, so changing that colour means editing all three calls.
					androidx.compose.material3.v.b(recognizeObject.labelStart, null, colorSubtitle, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, caption, composerImpl, 384, 0, 65530);
					Modifier dotModifier = androidx.compose.foundation.layout.g.o(ModifierRoot.INSTANCE, 1, 0.0f, 2);
					TextStyle dotStyle = ((TypeScale) composerImpl.k(androidx.compose.material3.w.a)).caption;
					androidx.compose.material3.v.b(" · ", dotModifier, ColorValues.of(4287995811L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, dotStyle, composerImpl, 438, 0, 65528);
					TextStyle endStyle = ((TypeScale) composerImpl.k(androidx.compose.material3.w.a)).caption;
					long colorEnd = ColorValues.of(4287995811L);
					androidx.compose.material3.v.b(recognizeObject.labelEnd, null, colorEnd, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, endStyle, composerImpl, 384, 0, 65530);
					composerImpl.p(true);
				}
			}
			composerImpl.p(false);
			// The value read for androidx.activity.compose.a.a is cast to Activity and passed into
			// the click action.
			Activity activity = (Activity) composerImpl.k(androidx.activity.compose.a.a);

			composerImpl.T(-1746271574);
			// (dirtyAfterDefaults & 14) == 4 holds only when composerImpl.g(recognizeObject) gave
			// 4 and i has its 2 and 8 bits clear; e.g. i = 0 with a true check gives 4 | 0x10 =
			// 20, and 20 & 14 = 4.
			boolean changed = composerImpl.i(activity) | ((dirtyAfterDefaults & 14) == 4) | composerImpl.i(mViewModel);
			Object cachedValue = composerImpl.H();
			// A new ResultClickAction is built when any of the three checks is true or the slot
			// read back is ComposerKeys.EMPTY; otherwise the stored instance is reused, which
			// keeps the button's handler the same object.
			if (changed || cachedValue == ComposerKeys.EMPTY) {
				cachedValue = new ResultClickAction(activity, recognizeObject, mViewModel, 1);
				composerImpl.e0(cachedValue);
			}
			Function0 function0 = (Function0) cachedValue;
			composerImpl.p(false);
			NotWhatIScannedButton(function0, composerImpl, 0);
			Modifier modifierN = androidx.compose.foundation.layout.g.n(ModifierRoot.INSTANCE, 16, 6);
			// Below the button, a padded block renders ComposableContents(4, recognizeObject) as
			// its content, followed by a 6-unit spacer.
			androidx.compose.foundation.layout.g.c(modifierN, null, null, null, 0, 0, ComposableLambdaFactory.create(-520093938, new ComposableContents(4, recognizeObject), composerImpl), composerImpl, 1572870, 62);
			Spacers.spacer(composerImpl, androidx.compose.foundation.layout.s.h(ModifierRoot.INSTANCE, 6.0f));
			composerImpl.p(true);
		}

		// When composerImpl.r() returns a scope, it stores a DispatchAction that carries
		// recognizeObject, mViewModel and i, with tag 4.
		RecomposeScopeState recomposeScopeImpl = composerImpl.r();
		if (recomposeScopeImpl != null) {
			recomposeScopeImpl.derivedState = new DispatchAction(recognizeObject, mViewModel, i, 4);
		}
	}

	/**
	 * Rounded pill showing the not_what_i_scanned string and a 12-unit arrow icon side by side;
	 * its click handler calls function0 through a cached ClickAction.
	 */
	public static final void NotWhatIScannedButton(final Function0 function0, Composer composer, final int i) {
		Intrinsics.checkNotNullParameter(function0, "onClick");
		androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
		composerImpl.V(-806537114);
		int dirty = (composerImpl.i(function0) ? 4 : 2) | i;
		// Skipped only when dirty's low two bits equal 2 and composerImpl.x() returns true; e.g. a
		// false check on function0 with i = 0 gives 2.
		if ((dirty & 3) == 2 && composerImpl.x()) {
			composerImpl.N();
		} else {
			Modifier modifierN = androidx.compose.foundation.layout.g.n(ModifierRoot.INSTANCE, 18, 6);
			Modifier modifierA = ClipModifiers.clip(modifierN, CornerShapes.rounded(19));
			long colorSurfaceLight = ColorValues.of(4294961369L);
			Modifier modifierD = androidx.compose.foundation.d.d(modifierA, colorSurfaceLight, ShapeConstants.DEFAULT);
			composerImpl.T(5004770);
			// True only when the function0 check gave 4 and i has its 2 and 8 bits clear; then, or
			// when the slot read is ComposerKeys.EMPTY, a new ClickAction with tag 5 replaces the
			// stored one.
			boolean changed = (dirty & 14) == 4;
			Object cachedValue = composerImpl.H();
			if (changed || cachedValue == ComposerKeys.EMPTY) {
				cachedValue = new ClickAction(5, function0);
				composerImpl.e0(cachedValue);
			}

			Function0 function02 = (Function0) cachedValue;
			composerImpl.p(false);
			Modifier modifierN2 = androidx.compose.foundation.layout.g.n(androidx.compose.foundation.d.g(modifierD, false, null, function02, 7), 10, 4);
			androidx.compose.foundation.layout.r rowMeasurePolicy = RowPolicies.rowMeasurePolicy(androidx.compose.foundation.layout.b.a, ValueConverter.MIDDLE, composerImpl, 48);
			int composerInt2 = composerImpl.P;
			LocalValuesMap compositionLocalMap = composerImpl.m();
			Modifier modifierC = androidx.compose.ui.b.c(composerImpl, modifierN2);
			UiNodeFactory.COMPANION.getClass();
			Function0 constructor = androidx.compose.ui.node.d.b;
			composerImpl.X();
			if (composerImpl.O) {
				composerImpl.l(constructor);
			} else {
				composerImpl.h0();
			}
			NodeUpdater.set(composerImpl, androidx.compose.ui.node.d.f, rowMeasurePolicy);
			NodeUpdater.set(composerImpl, androidx.compose.ui.node.d.e, compositionLocalMap);
			Function2 setCompositionLocalInt2 = androidx.compose.ui.node.d.g;
			if (composerImpl.O || !Intrinsics.areEqual(composerImpl.H(), composerInt2)) {
				StringUtils.updateKeyHash(composerInt2, composerImpl, composerInt2, setCompositionLocalInt2);
			}
			NodeUpdater.set(composerImpl, androidx.compose.ui.node.d.d, modifierC);
			long colorOnPrimary = ColorValues.of(4294595612L);
			androidx.compose.material3.v.b(StringResources.get(R.string.not_what_i_scanned, composerImpl), null, colorOnPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypeScale) composerImpl.k(androidx.compose.material3.w.a)).caption, composerImpl, 384, 0, 65530);
			Spacers.spacer(composerImpl, androidx.compose.foundation.layout.s.k(ModifierRoot.INSTANCE, 10.0f));

			ImagePainter painterResource = PainterResources.load(R.drawable.arrow_small, composerImpl, 6);
			long colorOnPrimary2 = ColorValues.of(4294595612L);

			// The icon uses the same colour value as the text, with a 12-unit size modifier.
			androidx.compose.material3.i.c(painterResource, null, androidx.compose.foundation.layout.s.h(ModifierRoot.INSTANCE, 12.0f), colorOnPrimary2, composerImpl, 3504, 0);
			composerImpl.p(true);
		}

		RecomposeScopeState recomposeScopeImpl = composerImpl.r();
		if (recomposeScopeImpl != null) {
			// The stored DispatchingLambda carries i and function0, with tag 6.
			recomposeScopeImpl.derivedState = new DispatchingLambda(i, 6, function0);
		}
	}

	/**
	 * Pill-shaped chip showing an icon chosen by propertyData.name and propertyData.title in
	 * caption style; function0 is used directly as the click handler, with no caching.
	 */
	public static final void PropertyItem(final PropertyData propertyData, final Function0 function0, Composer composer, final int i) {
		androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
		composerImpl.V(-1556690644);
		// Unlike the card, 0x10 is not added here, so the body is skipped only when the caller's i
		// already carries 0x10 with bit 0 clear, the 2 bit is set, and composerImpl.x() returns
		// true; function0 takes no part in this check.
		if ((((composerImpl.g(propertyData) ? 4 : 2) | i) & 0x13) == 18 && composerImpl.x()) {
			composerImpl.N();
		} else {
			VerticalAlignment alignVertical = ValueConverter.MIDDLE;
			androidx.compose.foundation.layout.a arrangementHorizontal = androidx.compose.foundation.layout.b.g(4);
			ModifierRoot companion = ModifierRoot.INSTANCE;
			// Built from the inside out: padding via g.q, a clip to CornerShapes.rounded(100), the
			// function0 click handler, a #F5F8FA fill, then 10 by 6 padding via g.n.
			Modifier modifierN = androidx.compose.foundation.layout.g.n(androidx.compose.foundation.d.d(androidx.compose.foundation.d.g(ClipModifiers.clip(androidx.compose.foundation.layout.g.q(companion, 0.0f, 0.0f, 10.0f, 6.0f, 3), CornerShapes.rounded(100)), false, null, function0, 7), ColorParser.parse("#F5F8FA"), ShapeConstants.DEFAULT), 10.0f, 6.0f);

			androidx.compose.foundation.layout.r rowMeasurePolicy = RowPolicies.rowMeasurePolicy(arrangementHorizontal, alignVertical, composerImpl, 54);
			int composerInt2 = composerImpl.P;
			LocalValuesMap compositionLocalMap = composerImpl.m();
			Modifier modifierC = androidx.compose.ui.b.c(composerImpl, modifierN);
			UiNodeFactory.COMPANION.getClass();
			Function0 constructor = androidx.compose.ui.node.d.b;
			composerImpl.X();
			if (composerImpl.O) {
				composerImpl.l(constructor);
			} else {
				composerImpl.h0();
			}
			NodeUpdater.set(composerImpl, androidx.compose.ui.node.d.f, rowMeasurePolicy);
			NodeUpdater.set(composerImpl, androidx.compose.ui.node.d.e, compositionLocalMap);
			Function2 setCompositionLocalInt = androidx.compose.ui.node.d.g;
			if (composerImpl.O || !Intrinsics.areEqual(composerImpl.H(), composerInt2)) {
				StringUtils.updateKeyHash(composerInt2, composerImpl, composerInt2, setCompositionLocalInt);
			}
			NodeUpdater.set(composerImpl, androidx.compose.ui.node.d.d, modifierC);
			// The icon resource id comes from PropertyIcons.resolve on propertyData.name during
			// composition.
			ImagePainter painterResource = PainterResources.load(PropertyIcons.resolve(propertyData.name, composerImpl), composerImpl, 0);
			long colorOnSurface = ComposeColor.ICON_TINT;

			androidx.compose.material3.i.c(painterResource, null, androidx.compose.foundation.layout.s.h(companion, 14.0f), colorOnSurface, composerImpl, 3504, 0);
			TextStyle caption = ((TypeScale) composerImpl.k(androidx.compose.material3.w.a)).caption;
			long colorTitle = ColorParser.parse("#959FA3");
			androidx.compose.material3.v.b(propertyData.title, null, colorTitle, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, caption, composerImpl, 0, 0, 65530);
			composerImpl.p(true);
		}

		RecomposeScopeState recomposeScopeImpl = composerImpl.r();
		if (recomposeScopeImpl != null) {
			// The DispatchAction stored here carries propertyData, function0 and i, with tag 5.
			recomposeScopeImpl.derivedState = new DispatchAction(propertyData, function0, i, 5);
		}
	}
}
