/*
 * Composes the inside of a card from the card scope, the composer and the change flags, and
 * returns Unit. After a skip check it emits, in order: a row, a column, a 2-unit spacer, and an
 * inner row holding the iconRes painter, a spacer and the title. It then emits a spacer, the
 * subtitle, an expand icon only when moreAction is non-null, a weighted spacer, and the
 * leadingIconRes image aligned to the end. Each of the three layout nodes repeats one sequence on
 * the composer. It reads P and the locals from m(), materializes the modifier, and calls X(). It
 * calls l or h0, then sets the measure policy, locals, key hash and modifier.
 */
package io;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

public final class CardItemContent implements Lambda3 {
    /**
     * Drawable for the image emitted last, after the weighted spacer.
     */
    public final int leadingIconRes;
    /**
     * Given to g.k as the second value of the final image's modifier.
     */
    public final int topPadding;
    /**
     * Only tested against null here. When it is non-null, the "More" expand icon is emitted, but
     * it is never invoked in this method.
     */
    public final Block moreAction;
    public final String subtitle;
    public final int iconRes;
    /**
     * Serves as the text of the first v.b call and as the content description of the iconRes icon.
     */
    public final String title;

    public CardItemContent(int leadingIconRes, int topPadding, Block moreAction, String subtitle, int iconRes, String title) {
        this.leadingIconRes = leadingIconRes;
        this.topPadding = topPadding;
        this.moreAction = moreAction;
        this.subtitle = subtitle;
        this.iconRes = iconRes;
        this.title = title;
    }

    @Override
    public final Object invoke(Object content, Object composer, Object flags) {
        ComposeModifier iconModifier;
        ContentTextValue Card = (ContentTextValue) content;
        Composer composer2 = (Composer) composer;
        int intValue = ((Number) flags).intValue();
        // Throws before the composer is touched when the card scope is null.
        NullChecks.checkNotNullParameter(Card, "$this$Card");
        // If bits 6 are clear, 4 or 2 is added depending on g(Card), and the result is then masked
        // with 19. Example: flags 16 with g(Card) false gives 18, which matches, so N() runs and
        // Unit returns when x() is true. With g(Card) true it gives 20, and 20 & 19 = 16, so the
        // body runs.
        if ((((intValue & 6) == 0 ? intValue | (((androidx.compose.runtime.d) composer2).g(Card) ? 4 : 2) : intValue) & 19) == 18) {
            androidx.compose.runtime.d skipComposer = (androidx.compose.runtime.d) composer2;
            if (skipComposer.x()) {
                skipComposer.N();
                return Unit.INSTANCE;
            }
        }
        ModifierCompanion baseModifier = ModifierCompanion.INSTANCE;
        // The same 18 goes three times into g.q for the outer row and later into s.c for the
        // expand icon.
        float padding = 18;
        ComposeModifier rowModifier = androidx.compose.foundation.layout.s.b(
                androidx.compose.foundation.layout.g.q(baseModifier, padding, padding, padding, 0.0f, 8), 1.0f);
        // Shared by the outer and inner rows' measure policies.
        VerticalAlignment verticalAlignment = ValueConverter.VERTICAL_INT;
        androidx.compose.foundation.layout.r rowPolicy = RowPolicies.rowMeasurePolicy(
                androidx.compose.foundation.layout.b.g, verticalAlignment, composer2, 54);
        androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer2;
        // Read before X() so it can later be compared with H() to decide whether the hash must be
        // applied.
        int rowKeyHash = composerImpl.P;

        LocalValueMap rowLocals = composerImpl.m();
        ComposeModifier rowMaterialized = androidx.compose.ui.b.c(composer2, rowModifier);
        UiNodeDefaults.INSTANCE.getClass();
        // One node factory serves the row, the column and the inner row.
        Block nodeFactory = androidx.compose.ui.node.d.b;
        composerImpl.X();
        // l(nodeFactory) runs when O is set, h0() otherwise. The same branch is repeated for each
        // node below.
        if (composerImpl.O) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.h0();
        }
        // These four setters are fetched once and reused in the same order for the column and the
        // inner row.
        ActionFunction setMeasurePolicy = androidx.compose.ui.node.d.f;
        NodeUpdater.set(composer2, setMeasurePolicy, rowPolicy);
        ActionFunction setLocalMap = androidx.compose.ui.node.d.e;
        NodeUpdater.set(composer2, setLocalMap, rowLocals);
        ActionFunction setKeyHash = androidx.compose.ui.node.d.g;
        // applyKeyHash runs only when O is set or when H() differs from the hash read earlier.
        // Otherwise the stored value is left as is.
        if (composerImpl.O || !NullChecks.areEqual(composerImpl.H(), rowKeyHash)) {
            CommonHelpers.applyKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
        }
        ActionFunction setModifier = androidx.compose.ui.node.d.d;
        NodeUpdater.set(composer2, setModifier, rowMaterialized);

        ComposeModifier columnModifier = RowScopeModifiers.defaultModifier();
        HorizontalAlignment startAlignment = ValueConverter.START_INT;
        androidx.compose.foundation.layout.h columnPolicy = ColumnPolicies.columnMeasurePolicy(
                androidx.compose.foundation.layout.b.c, startAlignment, composer2, 0);
        int columnKeyHash = composerImpl.P;
        LocalValueMap columnLocals = composerImpl.m();
        ComposeModifier columnMaterialized = androidx.compose.ui.b.c(composer2, columnModifier);
        composerImpl.X();
        if (composerImpl.O) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.h0();
        }
        NodeUpdater.set(composer2, setMeasurePolicy, columnPolicy);
        NodeUpdater.set(composer2, setLocalMap, columnLocals);
        if (composerImpl.O || !NullChecks.areEqual(composerImpl.H(), columnKeyHash)) {
            CommonHelpers.applyKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
        }
        NodeUpdater.set(composer2, setModifier, columnMaterialized);

        Spacers.spacer(composer2, androidx.compose.foundation.layout.s.h(baseModifier, 2));

        // The inner row is built on the bare companion modifier, unlike the outer row.
        ComposeModifier rowBase = baseModifier;
        androidx.compose.foundation.layout.r innerRowPolicy = RowPolicies.rowMeasurePolicy(
                androidx.compose.foundation.layout.b.a, verticalAlignment, composer2, 48);
        int innerKeyHash = composerImpl.P;
        LocalValueMap innerLocals = composerImpl.m();
        ComposeModifier innerMaterialized = androidx.compose.ui.b.c(composer2, rowBase);
        composerImpl.X();
        if (composerImpl.O) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.h0();
        }
        NodeUpdater.set(composer2, setMeasurePolicy, innerRowPolicy);
        NodeUpdater.set(composer2, setLocalMap, innerLocals);
        if (composerImpl.O || !NullChecks.areEqual(composerImpl.H(), innerKeyHash)) {
            CommonHelpers.applyKeyHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash);
        }
        NodeUpdater.set(composer2, setModifier, innerMaterialized);

        PainterHandle iconPainter = PainterResources.painterResource(this.iconRes, composer2, 0);
        long tint = ComposeColor.DEFAULT_TINT;
        // The title doubles as the icon's content description.
        String contentDescription = this.title;
        ModifierLambdas semanticsBlock = new ModifierLambdas(22);
        int uiFlag = UiConstants.FLAG;
        iconModifier = androidx.compose.foundation.layout.g.m(androidx.compose.ui.b.a(rowBase, semanticsBlock), 3);
        androidx.compose.material3.i.c(iconPainter, contentDescription, iconModifier, tint, composer2, 3072, 0);
        float spacing = 4;
        Spacers.spacer(composer2, androidx.compose.foundation.layout.s.h(baseModifier, spacing));
        // The title color comes from a fixed hex string, not from the theme.
        long textColor = ColorParser.parseHex("#959FA3");
        LocalKey typographyKey = androidx.compose.material3.w.a;
        // The typography set is read with typographyKey. Its titleStyle is used here and its
        // subtitleStyle for the subtitle.
        TextStyleSpec style = ((TypographySet) (composerImpl.k(typographyKey))).titleStyle;
        // 14 sp is passed as an explicit size next to titleStyle.
        long fontSize = TextUnits.sp(14);
        androidx.compose.material3.v.b(contentDescription, RowScopeModifiers.defaultModifier(), textColor, 0L, null, null, null, 0L, null, null, fontSize, 0, false, 0, 0, null, style, composer2, 0, 6, 64504);
        composerImpl.p(true);

        Spacers.spacer(composer2, androidx.compose.foundation.layout.s.c(baseModifier, spacing));

        String subtitleText = this.subtitle;
        TextStyleSpec subtitleStyle = ((TypographySet) (composerImpl.k(typographyKey))).subtitleStyle;
        // Apart from the text, only subtitleStyle is passed; every other argument is left at its
        // default.
        androidx.compose.material3.v.b(subtitleText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer2, 0, 0, 65534);
        composerImpl.p(true);
        composerImpl.T(-260085228);
        // Wrapped in the group started by T, with p(false) closing it whether or not the icon was
        // emitted.
        if (this.moreAction != null) {
            PainterHandle expandPainter = PainterResources.painterResource(R.drawable.ai_expand, composer2, 6);
            ComposeModifier expandModifier = androidx.compose.foundation.layout.g.k(
                    androidx.compose.foundation.layout.s.o(androidx.compose.foundation.layout.s.c(baseModifier, padding)), 1, 0.0f, 2);
            androidx.compose.material3.i.c(expandPainter, "More", expandModifier, tint, composer2, 3504, 0);
        }
        composerImpl.p(false);
        composerImpl.p(true);

        float weight = 1.0f;
        // With weight fixed at 1.0, this check passes; LayoutWeightElement needs a value above
        // zero.
        if (!(weight > 0.0d)) {
            ArgumentErrors.fail("invalid weight; must be greater than zero");
        }
        Spacers.spacer(composer2, new LayoutWeightElement(weight, true));
        PainterHandle painter = PainterResources.painterResource(this.leadingIconRes, composer2, 0);
        // topPadding is the only caller-controlled value in the image modifier; the alignment
        // element is added after it.
        ComposeModifier imageModifier = androidx.compose.foundation.layout.g.k(baseModifier, 0.0f, this.topPadding, 1);
        HorizontalAlignment align = ValueConverter.END_INT;
        ComposeModifier alignElement = new HorizontalAlignElement(align);
        // The image gets a null content description.
        androidx.compose.foundation.d.b(painter, null, imageModifier.then(alignElement), null, null, 0.0f, null, composer2, 48, 120);
        return Unit.INSTANCE;
    }
}
