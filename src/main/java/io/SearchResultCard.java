package io;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.net.URLEncoder;
import java.util.ArrayList;

import kotlin.collections.EmptyList;

import qr.barcode.scanner.ScannerApp;
import qr.barcode.scanner.activity.WebviewActivity;

public abstract class SearchResultCard {

    /* Left out: the compose detail page's search card (OutlinedSearchIcon, IconClickHandler, the text field's mangled calls) is not mended, and no app code calls it.
    public static IconState searchIcon;

    public static final void renderSearchResult(SearchData data, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(data, "data");
        androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
        composerImpl.V(-1712323830);
        // Skipping is allowed only when the data parameter is unchanged (low bits equal 2) and the
        // composer permits skipping; otherwise the whole row is rebuilt.
        if (((((composerImpl.g(data)?4:2) | changed) & 3) == 2 && composerImpl.x())){
            composerImpl.N();
        } else {
            final Context context = (Context)composerImpl.k(androidx.compose.ui.platform.e.b);
            composerImpl.T(1849434622);
            Object rememberedHint = composerImpl.H();
            MetaBuffer empty = ComposerCompanion.empty;
            // The hint state is remembered without a key, so a later change to data.searchHint
            // does not reset text already in the field.
            if (rememberedHint == empty) {
                rememberedHint = androidx.compose.runtime.e.k(data.searchHint);
                composerImpl.e0(rememberedHint);
            }
            ToggleState2 state = (ToggleState2) rememberedHint;
            composerImpl.p(false);
            final EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            ComposeModifier fullWidth = androidx.compose.foundation.layout.s.b(emptyModifier, 1.0f);
            ComposeModifier padded = androidx.compose.foundation.layout.g.n(fullWidth, 16, 8);
            long cardColor = ColorValues.withAlpha(ColorValues.cardTint, 0.2f);
            ComposeModifier cardModifier = androidx.compose.foundation.d.d(padded, cardColor, CornerShapes.rounded(8));
            VerticalAlignment verticalAlignment = ValueConverter.rowAlignment;
            androidx.compose.foundation.layout.r measurePolicy = RowLayout.measurePolicy(androidx.compose.foundation.layout.b.a, verticalAlignment, composerImpl, 48);
            // The key hash is read before the node is created or reused, so the later comparison
            // sees this group's own value.
            int compositeKeyHash = composerImpl.P;
            LocalMap currentCompositionLocalMap = composerImpl.m();
            ComposeModifier materializedModifier = androidx.compose.ui.b.c(composerImpl, cardModifier);
            NodeFactory.INSTANCE.getClass();
            Block createNode = androidx.compose.ui.node.d.b;
            composerImpl.X();
            // While inserting, a new layout node is created; on recomposition the existing node is
            // reused instead.
            if (composerImpl.O) {
                composerImpl.l(createNode);
            } else {
                composerImpl.h0();
            }
            NodeUpdater.set(composerImpl, androidx.compose.ui.node.d.f, measurePolicy);
            NodeUpdater.set(composerImpl, androidx.compose.ui.node.d.e, currentCompositionLocalMap);
            ActionFunction setCompositeKeyHash = androidx.compose.ui.node.d.g;
            // The key hash is written only on insert or when it differs from the stored value,
            // avoiding a redundant update.
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.H(), compositeKeyHash)) {
                StringUtils.applyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            NodeUpdater.set(composerImpl, androidx.compose.ui.node.d.d, materializedModifier);
            // The outlined search icon is built once and cached.
            StyleSpec icon = OutlinedSearchIcon.cached;
            // The icon path is built only on first use and kept in a static field for every later
            // composition.
            if (icon == null) {
                IconBuilder builder = new IconBuilder("Outlined.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);

                EmptyList descriptorIndex = Lists.EMPTY;
                SolidFill fill = new SolidFill(ColorValues.iconFill);
                PathCommands pathCommands = new PathCommands(1);
                ArrayList arrayList = pathCommands.commands;
                arrayList.add(new MoveTo(15.5f, 14.0f));
                arrayList.add(new HorizontalLine(-0.79f));
                pathCommands.addLine(-0.28f, -0.27f);
                arrayList.add(new CurveTo(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f));
                arrayList.add(new CurveTo(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f));
                pathCommands.addCurve(3.0f, 5.91f, 3.0f, 9.5f);
                pathCommands.addCurve(5.91f, 16.0f, 9.5f, 16.0f);
                arrayList.add(new RelativeCurve(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f));
                pathCommands.addLine(0.27f, 0.28f);
                arrayList.add(new VerticalLine(0.79f));
                pathCommands.addLine(5.0f, 4.99f);
                arrayList.add(new LineTo(20.49f, 19.0f));
                pathCommands.addLine(-4.99f, -5.0f);
                ConstantIntDescriptor ConstantIntDescriptor = io.ConstantIntDescriptor.INSTANCE;
                arrayList.add(ConstantIntDescriptor);
                arrayList.add(new MoveTo(9.5f, 14.0f));
                arrayList.add(new CurveTo(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f));
                pathCommands.addCurve(7.01f, 5.0f, 9.5f, 5.0f);
                pathCommands.addCurve(14.0f, 7.01f, 14.0f, 9.5f);
                pathCommands.addCurve(11.99f, 14.0f, 9.5f, 14.0f);
                arrayList.add(ConstantIntDescriptor);
                IconBuilder.addPath(builder, arrayList, fill);
                icon = builder.build();
                OutlinedSearchIcon.cached = icon;
            }
            long iconTint = ColorValues.iconTint;

            ComposeModifier searchIconModifier = androidx.compose.foundation.layout.g.m(emptyModifier, 16);
            composerImpl.T(-1633490746);
            boolean contextChanged = composerImpl.i(context);
            Object rememberedSearchClick = composerImpl.H();
            // Both click handlers capture the context, so they are rebuilt when it changes, not
            // only on first composition.
            if (contextChanged || rememberedSearchClick == empty) {
                rememberedSearchClick = new IconClickHandler(context, state, 0);
                composerImpl.e0(rememberedSearchClick);
            }
            Block onSearchIconClick = (Block) rememberedSearchClick;
            composerImpl.p(false);
            androidx.compose.material3.i.b(icon, null, androidx.compose.foundation.d.g(searchIconModifier, false, null, onSearchIconClick, 7), iconTint, composerImpl, 3120, 0);
            String it = (String) state.getValue();
            androidx.compose.material3.s state2 = androidx.compose.material3.s.a_2;
            FieldColors textColor = androidx.compose.material3.s.c(composerImpl);
            InputOptions keyboardOptions = new InputOptions(119);
            composerImpl.T(-1633490746);
            boolean contextChangedForActions = composerImpl.i(context);
            Object rememberedAction = composerImpl.H();
            if (contextChangedForActions || rememberedAction == empty) {
                rememberedAction = new ScanCallbacks(8, context, state);
                composerImpl.e0(rememberedAction);
            }
            ClickCallback onTextClick = (ClickCallback) rememberedAction;
            composerImpl.p(false);
            InputActions keyboardActions = new InputActions(onTextClick, 47);
            // The weight is a constant 1.0, so this check never reports; weights must be greater
            // than zero.
            if (!(1.0f > 0.0d)) {
                ArgChecks.reportInvalid("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weight =
                    new LayoutWeightElement(1.0f, true);
            composerImpl.T(5004770);
            Object rememberedValueChange = composerImpl.H();
            // The value-change setter captures only the state, so it is created once and kept.
            if (rememberedValueChange == empty) {
                rememberedValueChange = new StateSetter(state, 8);
                composerImpl.e0(rememberedValueChange);
            }
            ClickCallback onLabelClick = (ClickCallback) rememberedValueChange;
            composerImpl.p(false);
            androidx.compose.material3.t.a(it, onLabelClick, weight, false, false, null, null,
                    ComposableLambdas.create(-212462359, new InformationComposables(3, data), composerImpl),
                    null, null, null, null, null, false,
                    null, keyboardOptions, keyboardActions, false, 0,
                    0, null, null, textColor, composerImpl, 12582960, 196608, 0, 4095864);
            IconPainter painter = PainterLoader.load(R.drawable.ic_return_24, composerImpl, 6);
            ComposeModifier returnIconModifier = androidx.compose.foundation.layout.g.m(emptyModifier, 16);

            composerImpl.T(-1633490746);
            boolean contextChangedForReturn = composerImpl.i(context);
            Object rememberedReturnClick = composerImpl.H();
            if (contextChangedForReturn || rememberedReturnClick == empty) {
                rememberedReturnClick = new IconClickHandler(context, state, 1);
                composerImpl.e0(rememberedReturnClick);
            }
            Block onLongClick = (Block) rememberedReturnClick;
            composerImpl.p(false);
            androidx.compose.material3.i.c(painter, null, androidx.compose.foundation.d.g(returnIconModifier, false, null, onLongClick, 7), iconTint, composerImpl, 3120, 0);
            composerImpl.p(true);
        }
        // The restart block captures the same data and flags, so recomposition of this scope
        // reruns with them.
        RecomposeScopeState scope = composerImpl.r();
        if (scope != null) {
            scope.block = new DispatchingLambda(changed, 10,data);
        }
    }
    */

    public static final void openWebSearch(final String keyword, final Activity activity) {
        try {
            // An empty keyword does nothing, and a null activity returns quietly; a null keyword
            // throws and is rethrown.
            if (keyword.length() > 0) {
                if (activity == null) {
                    return;
                }
                // The keyword is URL-encoded as UTF-8 so spaces and symbols survive in the query
                // string.
                final String encode = URLEncoder.encode(keyword, "UTF-8");
                final int defaultFlag = WebviewActivity.defaultFlag;
                final String string = Uri.parse("https://www.google.com/search?q=" + encode).toString();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                WebviewActivity.start(activity, keyword, string, "anyscan_search");
                ScannerApp app = ScannerApp.instance;
                // The rewarded ad and the analytics event follow the search page launch and run
                // only when a search was opened.
                RewardAdLoader.forSlot(AppContextProvider.getApp(), "slot_switch_ad").show(AppContextProvider.getApp());
                AnalyticsLogger.logEvent("anyscan_result_search");
            }
        } catch (Throwable thrown) {
            // Any failure, including the checked encoding exception, is rethrown unchanged without
            // being declared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
