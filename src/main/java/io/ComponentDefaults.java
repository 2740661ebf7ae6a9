package io;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.BackgroundKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

/**
 * Composition locals and the shared container modifier for result cards, plus the composables that
 * pick a card for each data type.
 */
public abstract class ComponentDefaults {
    public static final ProvidableCompositionLocal CARD_SHAPE;
    public static final ProvidableCompositionLocal HEADER_SHAPE;
    public static final ProvidableCompositionLocal CHIP_SHAPE;
    public static final Modifier CONTAINER_MODIFIER;

    static {
        SerializerProvider cardSerializer = new SerializerProvider(13);
        CARD_SHAPE = CompositionLocalKt.staticCompositionLocalOf(cardSerializer);
        SerializerProvider headerSerializer = new SerializerProvider(14);
        HEADER_SHAPE = CompositionLocalKt.staticCompositionLocalOf(headerSerializer);
        SerializerProvider chipSerializer = new SerializerProvider(15);
        CHIP_SHAPE = CompositionLocalKt.staticCompositionLocalOf(chipSerializer);
        float padding = 16f;
        // 16 horizontal padding on both sides, no vertical padding, then clipping to rounded
        // corners of 24.
        Modifier base = ClipKt.clip(ComposeBridge.padding(Modifier.Companion, padding, 0f, padding, 0f), ComposeBridge.RoundedCornerShape(24f));
        // Gradient stops sit at fractions 0.2, 0.3 and 0.65 and must stay in ascending order; past
        // 0.65 the last color holds.
        Pair[] pairs = new Pair[3];
        Float fraction1 = 0.2f;
        long color = ColorKt.Color(0x00000000);
        Long startColor = color;
        pairs[0] = new Pair<>(fraction1, startColor);
        Float fraction2 = 0.3f;
        long midColorValue = ColorKt.Color(android.graphics.Color.parseColor("#D4F5F8FA"));
        Long midColor = midColorValue;
        pairs[1] = new Pair<>(fraction2, midColor);
        Float fraction3 = 0.65f;
        long endColorValue = ColorKt.Color(android.graphics.Color.parseColor("#F5F8FA"));
        Long endColor = endColorValue;
        pairs[2] = new Pair<>(fraction3, endColor);
        // A vertical gradient from (0, 0) to (0, +infinity).
        Modifier modifier = BackgroundKt.background(base, ComposeBridge.linearGradient(pairs, 0L, Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL), RectangleShapeKt.getRectangleShape(), 1f);
        // Adds 26 of top padding outside the clipped gradient box.
        CONTAINER_MODIFIER = ComposeBridge.padding(modifier, 0.0F, 26, 0.0f, 0.0f);
    }

    /* Left out: the compose detail page (AutoLayoutComposable, ThreeAdHolder, VipUnlockComposables' cards) is not mended, and no app code calls this.
    public static final void AdContent(AdPayload adData, boolean collapsed, ThreeAdHolder adHolder, VipViewModel vipViewModel, UiComposer composer, int changed) {
        NullChecks.checkNotNull(adHolder, "adHolder");
        androidx.compose.runtime.d composer2 = (androidx.compose.runtime.d) composer;
        composer2.V(1578273367);
        // Bits 4/2, 32/16 and 256/128 mark each parameter as changed or unchanged; 1024 always
        // flags vipViewModel as needing a default.
        int dirty = changed | (composer2.i(adData) ? 4 : 2) | (composer2.h(collapsed) ? 32 : 16) | (composer2.i(adHolder) ? 256 : 128) | 1024;
        // 1171 masks the force bit plus the changed bits of the three parameters; 1170 means none
        // changed, so the body can be skipped.
        if ((dirty & 1171) == 1170 && composer2.x()) {
            composer2.N();
        }
        else {
            composer2.P();
            VipViewModel vipViewModel2;
            // The view model is looked up from the nearest ViewModelStoreOwner unless the caller
            // passed one and this is not a default-resolving pass.
            if ((changed & 1) == 0 || composer2.w()) {
                composer2.U(1729797275);
                ViewModelOwner owner = androidx.lifecycle.viewmodel.compose.a.a(composer2);
                if (owner == null) {
                    // Resolving a view model needs an owner in composition; without one the call
                    // fails instead of creating an orphaned instance.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelExtras defaultViewModelCreationExtras = (owner instanceof DefaultExtrasProvider) ? ((DefaultExtrasProvider) owner).defaultExtras() : EmptyExtras.INSTANCE;
                vipViewModel2 = (VipViewModel) ViewModels.resolve(KClasses.of(VipViewModel.class), owner, defaultViewModelCreationExtras, composer2);
                composer2.p(false);
            }
            else {
                composer2.N();
                vipViewModel2 = vipViewModel;
            }
            composer2.q();
            // With no ad data nothing is drawn, but a restart block is still registered so a later
            // recomposition can run again.
            if (adData == null) {
                final RecomposeScopeState r = composer2.r();
                if (r != null) {
                    r.restartBlock = new AdContentRestarter(adData, collapsed, adHolder, vipViewModel2, changed, 0);
                }
                return;
            }
            // Provides the ad, the collapsed flag and the layout style as locals so nested
            // composables read them without extra parameters.
            final LocalBinding provides = CARD_SHAPE.provides(adData);
            final Boolean b2 = collapsed;
            final LocalBinding provides2 = ComponentDefaults.CHIP_SHAPE.provides(b2);
            final LocalBinding provides3 = AdStyleLocals.LOCAL_STYLE.provides(AdStyleLocals.toStyle(adData.info.layout));
            final LocalBinding[] array = { provides, provides2, provides3 };
            androidx.compose.runtime.e.b(array, ComposableLambdas.create(-1544106601, new AutoLayoutComposable(vipViewModel2, adData, adHolder), composer2), composer2, 56);
            // Keeps the resolved view model so the restart block below reuses it instead of
            // resolving it again.
            vipViewModel = vipViewModel2;
        }
        final RecomposeScopeState r2 = composer2.r();
        if (r2 != null) {
            r2.restartBlock = new AdContentRestarter(adData, collapsed, adHolder, vipViewModel, changed, 1);
        }
    }
    */

    /**
     * Chooses one card per ComponentData subtype; bit 2 of defaults means collapsed was omitted
     * and becomes false.
     */
    /* Left out: the compose detail page's cards (VipUnlockComposables, GroupCard, SelectionCard ...) are not mended, and no app code calls this.
    public static final void ComponentContent(final ComponentData componentData, boolean collapsed, UiComposer composer, final int changed, final int defaults) {
        NullChecks.checkNotNull(componentData, "componentData");
        final androidx.compose.runtime.d composer2 = (androidx.compose.runtime.d) composer;
        composer2.V(-1805607329);
        int dirty = (composer2.g(componentData) ? 4 : 2) | changed;
        final int collapsedDefault = defaults & 0x2;
        if (collapsedDefault != 0) {
            // 0x30 marks collapsed as static when defaulted, so it is never compared on
            // recomposition.
            dirty |= 0x30;
        }
        else if ((changed & 0x30) == 0) {
            dirty |= composer2.h(collapsed) ? 32 : 16;
        }
        // 0x13 masks the force bit and both parameter states; 0x12 means nothing changed, allowing
        // a skip.
        if ((dirty & 0x13) == 0x12 && composer2.x()) {
            composer2.N();
        }
        else {
            if (collapsedDefault != 0) {
                collapsed = false;
            }
            if (componentData instanceof TextData) {
                composer2.T(-677358337);
                final boolean b2 = !collapsed;
                final String text = ((TextData) componentData).text;
                // Blank or null text uses the "info" key instead of "text".
                String s = text != null && !StringUtils2.isBlank(text) ? "text" : "info";
                VipUnlockComposables.showUnlockVipPrompt(ComponentDefaults.CONTAINER_MODIFIER, s, b2, null, ComposableLambdas.create(1899774996, new ComponentBody(componentData, 3), composer2), composer2, 24582, 8);
                composer2.p(false);
            }
            else if (componentData instanceof ListData) {
                composer2.T(-676888873);
                VipUnlockComposables.showUnlockVipPrompt(ComponentDefaults.CONTAINER_MODIFIER, "list", !collapsed, null, ComposableLambdas.create(1340693437, new ComponentBody(componentData, 4), composer2), composer2, 24630, 8);
                composer2.p(false);
            }
            else if (componentData instanceof GroupData) {
                composer2.T(-21827933);
                GroupCard.render((GroupData) componentData, composer2, 0);
                composer2.p(false);
            }
            else if (componentData instanceof MarkdownData) {
                composer2.T(-676596295);
                VipUnlockComposables.showUnlockVipPrompt(ComponentDefaults.CONTAINER_MODIFIER, "md", !collapsed, null, ComposableLambdas.create(-2007235973, new ComponentBody(componentData, 5), composer2), composer2, 24630, 8);
                composer2.p(false);
            }
            else if (componentData instanceof QaData) {
                composer2.T(-676373281);
                VipUnlockComposables.showUnlockVipPrompt(ComponentDefaults.CONTAINER_MODIFIER, "qa", !collapsed, null, ComposableLambdas.create(-1533717030, new ComponentBody(componentData, 6), composer2), composer2, 24630, 8);
                composer2.p(false);
            }
            else if (componentData instanceof TableData) {
                composer2.T(-676151879);
                VipUnlockComposables.showUnlockVipPrompt(ComponentDefaults.CONTAINER_MODIFIER, "table", !collapsed, null, ComposableLambdas.create(-1060198087, new ComponentBody(componentData, 7), composer2), composer2, 24630, 8);
                composer2.p(false);
            }
            else if (componentData instanceof DetailsData) {
                composer2.T(-21804122);
                DetailsCard.render((DetailsData) componentData, composer2, 0);
                composer2.p(false);
            }
            else if (componentData instanceof SymbolData) {
                // Symbol, condition, breed and pp cards always pass false for the expanded flag,
                // ignoring collapsed.
                composer2.T(-21801938);
                VipUnlockComposables.showUnlockVipPrompt(ComponentDefaults.CONTAINER_MODIFIER, "symbol", false, null, ComposableLambdas.create(-113160201, new ComponentBody(componentData, 8), composer2), composer2, 24630, 12);
                composer2.p(false);
            }
            else if (componentData instanceof CycleData) {
                composer2.T(-675655011);
                // The cycle card is always passed true, regardless of collapsed.
                VipUnlockComposables.showUnlockVipPrompt(ComponentDefaults.CONTAINER_MODIFIER, "cycle", true, null, ComposableLambdas.create(360358742, new ComponentBody(componentData, 9), composer2), composer2, 25014, 8);
                composer2.p(false);
            }
            else if (componentData instanceof SelectionData) {
                composer2.T(-21787534);
                final SelectionData selectionData = (SelectionData) componentData;
                composer2.T(1849434622);
                // The handler is remembered once per composition slot so SelectionCard sees the
                // same instance on every recomposition.
                Object remembered = composer2.H();
                if (remembered == EmptySlot.INSTANCE) {
                    remembered = new SwitchLambda(1);
                    composer2.e0(remembered);
                }
                final ActionHandler handler = (ActionHandler) remembered;
                composer2.p(false);
                SelectionCard.render(selectionData, handler, composer2, 48);
                composer2.p(false);
            }
            else if (componentData instanceof ConditionData) {
                composer2.T(-21767954);
                VipUnlockComposables.showUnlockVipPrompt(ComponentDefaults.CONTAINER_MODIFIER, "condition", false, null, ComposableLambdas.create(1826252805, new ComponentBody(componentData, 10), composer2), composer2, 24630, 12);
                composer2.p(false);
            }
            else if (componentData instanceof BreedData) {
                composer2.T(-21761234);
                VipUnlockComposables.showUnlockVipPrompt(ComponentDefaults.CONTAINER_MODIFIER, "breed", false, null, ComposableLambdas.create(-1995195548, new ComponentBody(componentData, 0), composer2), composer2, 24630, 12);
                composer2.p(false);
            }
            else if (componentData instanceof PpData) {
                composer2.T(-21754418);
                VipUnlockComposables.showUnlockVipPrompt(ComponentDefaults.CONTAINER_MODIFIER, "pp", false, null, ComposableLambdas.create(-1521676605, new ComponentBody(componentData, 1), composer2), composer2, 24630, 12);
                composer2.p(false);
            }
            else if (componentData instanceof CcData) {
                composer2.T(-674176466);
                VipUnlockComposables.showUnlockVipPrompt(ComponentDefaults.CONTAINER_MODIFIER, "cc", !collapsed, null, ComposableLambdas.create(-1048157662, new ComponentBody(componentData, 2), composer2), composer2, 24630, 8);
                composer2.p(false);
            }
            else if (componentData instanceof SearchData) {
                composer2.T(-21736796);
                SearchResultCard.renderSearchResult((SearchData) componentData, composer2, 0);
                composer2.p(false);
            }
            else {
                // Any subtype not listed here throws; AdData is accepted but renders nothing here.
                if (!(componentData instanceof AdData)) {
                    composer2.T(-21848482);
                    composer2.p(false);
                    throw new NoWhenBranchMatchedException();
                }
                composer2.T(-673780100);
                composer2.p(false);
            }
        }
        // The restart block re-invokes this function with the original arguments when its scope is
        // invalidated.
        final RecomposeScopeState r = composer2.r();
        if (r != null) {
            r.restartBlock = new ComponentContentRestarter(componentData, collapsed, changed, defaults);
        }
    }
    */
}
