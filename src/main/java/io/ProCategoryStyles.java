/*
 * Holds styles for ProCategory values and draws a category card with Compose's low-level composer
 * calls. CategoryCard resolves info.category to a ProCategory by comparing it with each constant's
 * name. A null, blank or unknown name falls back to the first constant. If the category has a
 * style, it emits a spacer and a rounded, clipped box. The box holds a colored column with the
 * title, a spacer and the description, plus an icon box anchored top right. Every path registers a
 * CategoryCardRestart with the recompose scope before returning.
 */
package io;

import java.util.Map;

import kotlin.Pair;

import qr.barcode.scanner.anyscan.autolayout.widget.ProCategory;

public abstract class ProCategoryStyles {
    /**
     * Typed as Object and cast to Map at each use. It has entries for Stone, Animal and Plant
     * only.
     */
    public static final Object stylesByCategory;

    static {
        // Built once. Each CategoryStyle carries an icon resource id and three hex colors, which
        // are read later as backgroundColor, titleColor and subtitleColor.
        stylesByCategory = kotlin.collections.b.e(new Pair[]{new Pair<>(ProCategory.Stone, new CategoryStyle(2131231748, "#9014AF", "#A360B3", "#F4DEF6")), new Pair<>(ProCategory.Animal, new CategoryStyle(2131230921, "#AF6914", "#B38B60", "#F6EADE")), new Pair<>(ProCategory.Plant, new CategoryStyle(2131231598, "#076348", "#638C7A", "#DEF6EF"))});
    }

    public static final void CategoryCard(final CategoryInfo info, final Composer composer, final int changed) {
        final androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
        composerImpl.V(1561188642);
        // g(info) gives 4 or 2, ORed with changed. With changed 0, a false g gives (2|0)&3 = 2, so
        // the body may be skipped when x() allows. A true g gives 0, so the card is drawn.
        if ((((composerImpl.g(info) ? 4 : 2) | changed) & 3) == 2 && composerImpl.x()) {
            composerImpl.N();
        }
        else {
            ProCategory category = null;
            final String categoryName = info.category;
            // A null or blank name takes the else branch and uses the first constant directly.
            if (categoryName != null && !StringUtils2.isBlank(categoryName)) {
                final ProCategory[] categories = ProCategory.values();
                final int length = categories.length;
                int index = 0;
                ProCategory match;
                // Linear scan that stops at the first constant whose name matches by
                // StringsHelper.sameText.
                while (true) {
                    if (index >= length) {
                        match = null;
                        break;
                    }
                    match = categories[index];
                    if (StringsHelper.sameText(match.name(), categoryName)) {
                        break;
                    }
                    index++;
                }
                // Unknown names fall back to the first category.
                if (match == null) {
                    // Only an enum with no constants leaves category null, and that case throws an
                    // IllegalStateException naming the enum.
                    if (categories.length != 0) {
                        category = categories[0];
                    }
                    if (category == null) {
                        throw new IllegalStateException(StringUtils.join3("Enum ", ClassRefs.of(ProCategory.class).simpleName(), " is empty"));
                    }
                    match = category;
                }
                category = match;
            }
            else {
                final ProCategory[] categories = ProCategory.values();
                Equality.checkParameter(categories, "<this>");
                if (categories.length != 0) {
                    category = categories[0];
                }
                if (category == null) {
                    throw new IllegalStateException(StringUtils.join3("Enum ", ClassRefs.of(ProCategory.class).simpleName(), " is empty"));
                }
            }
            final Object stylesByCategory = ProCategoryStyles.stylesByCategory;
            // A category with no style entry draws nothing. A warning is logged and a restart with
            // marker 0 is registered instead of 1.
            if (((Map)stylesByCategory).get(category) == null) {
                AppLog.warn(StringUtils.join("No style found for ", category.name()));
                final RecomposeScope scope = composerImpl.r();
                if (scope != null) {
                    scope.derivedState = new CategoryCardRestart(info, changed, 0);
                    return;
                }
                return;
            }
            final EmptyModifier modifier = EmptyModifier.INSTANCE;
            final float padding = 16;
            // A spacer built from s.h with 16 comes before the card. The padded outer box is then
            // clipped to rounded corners of radius 24.
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.s.h(modifier, padding));
            final UiModifier padded = androidx.compose.foundation.layout.g.o(modifier, padding, 0.0f, 2);
            final float cornerRadius = 24;
            final UiModifier clipped = ClipModifiers.clip(padded, CornerShapes.rounded(cornerRadius));
            final BoxAlignment boxAlignment = Alignments.BOTTOM_LEFT;
            // The outer box aligns its children bottom left.
            final LayoutPolicy boxPolicy = androidx.compose.foundation.layout.d.d(boxAlignment, false);
            // The compound key hash and current locals are read before the node is opened, then
            // written into it below.
            final int boxHash = composerImpl.P;
            final LocalValues boxLocals = composerImpl.m();
            final UiModifier boxModifier = androidx.compose.ui.b.c(composerImpl, clipped);
            UiNode.COMPANION.getClass();
            final NodeConstructor constructor = androidx.compose.ui.node.d.b;
            // The node sequence is: X, then l(constructor) when O is true or h0() otherwise, then
            // the policy, locals, hash and modifier setters. It repeats for the column and the
            // icon box.
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.l(constructor);
            }
            else {
                composerImpl.h0();
            }
            final NodeSetter setPolicy = androidx.compose.ui.node.d.f;
            NodeUpdater.set(composerImpl, setPolicy, boxPolicy);
            final NodeSetter setLocals = androidx.compose.ui.node.d.e;
            NodeUpdater.set(composerImpl, setLocals, boxLocals);
            final NodeSetter setHash = androidx.compose.ui.node.d.g;
            // The hash is written only when O is true or the stored value from H() differs from
            // boxHash.
            if (composerImpl.O || !Equality.areEqual(composerImpl.H(), boxHash)) {
                StringUtils.applyCompositeKeyHash(boxHash, composerImpl, boxHash, setHash);
            }
            final NodeSetter setModifier = androidx.compose.ui.node.d.d;
            NodeUpdater.set(composerImpl, setModifier, boxModifier);
            final androidx.compose.foundation.layout.f boxScope = androidx.compose.foundation.layout.f.a;
            // The card shape chains s.b with 1.0, s.d with 122 and NaN, and g.q with 7, then clips
            // to the same 24 radius as the outer box.
            final UiModifier cardShape = ClipModifiers.clip(androidx.compose.foundation.layout.g.q(androidx.compose.foundation.layout.s.d(androidx.compose.foundation.layout.s.b(modifier,
                    1.0f), 122, Float.NaN), 0.0f, 7, 0.0f, 0.0f, 13), CornerShapes.rounded(cornerRadius));
            final Object backgroundEntry = ((Map)stylesByCategory).get(category);
            // The style was already found non-null above, so this check does not fail. The same
            // holds for the later lookups.
            Equality.checkNotNull(backgroundEntry);
            // The background color is parsed from the style's hex string. The column gets padding
            // 18 and 20 and is anchored top center inside the box.
            final UiModifier textColumn = boxScope.a(androidx.compose.foundation.layout.g.n(androidx.compose.foundation.d.d(cardShape, ColorParser.parse(((CategoryStyle)backgroundEntry).backgroundColor),
                    Shapes.RECTANGLE), 18, 20), Alignments.TOP_CENTER);
            // The column policy uses layout.b.c with start alignment.
            final androidx.compose.foundation.layout.h columnPolicy = ColumnPolicies.create(androidx.compose.foundation.layout.b.c, Alignments.START_INT, composerImpl, 0);
            final int columnHash = composerImpl.P;
            final LocalValues columnLocals = composerImpl.m();
            final UiModifier columnModifier = androidx.compose.ui.b.c(composerImpl, textColumn);
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.l(constructor);
            }
            else {
                composerImpl.h0();
            }
            NodeUpdater.set(composerImpl, setPolicy, columnPolicy);
            NodeUpdater.set(composerImpl, setLocals, columnLocals);
            if (composerImpl.O || !Equality.areEqual(composerImpl.H(), columnHash)) {
                StringUtils.applyCompositeKeyHash(columnHash, composerImpl, columnHash, setHash);
            }
            NodeUpdater.set(composerImpl, setModifier, columnModifier);
            final CompositionLocalKey typographyKey = androidx.compose.material3.w.a;
            // The title style comes from the typography composition local. The description below
            // uses that set's body style.
            final TextAppearance titleStyle = ((TypographySet)composerImpl.k(typographyKey)).titleStyle;
            final Object titleEntry = ((Map)stylesByCategory).get(category);
            Equality.checkNotNull(titleEntry);
            // The title color is parsed from the style's titleColor hex string.
            final long titleColor = ColorParser.parse(((CategoryStyle)titleEntry).titleColor);
            androidx.compose.material3.v.b(info.title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, titleStyle, composerImpl, 0, 0, 65530);
            // An 8-unit spacer separates the title from the description.
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.s.c(modifier, 8));
            final TextAppearance descriptionStyle = ((TypographySet)composerImpl.k(typographyKey)).bodyStyle;
            final Object descriptionEntry = ((Map)stylesByCategory).get(category);
            Equality.checkNotNull(descriptionEntry);
            final long descriptionColor = ColorParser.parse(((CategoryStyle)descriptionEntry).subtitleColor);
            // The test uses the raw categoryName, not the resolved category. A name matching
            // "stone" gets 90, and any other name, including a blank one that fell back to the
            // first constant, gets 80.
            final UiModifier descriptionModifier = androidx.compose.foundation.layout.g.q(modifier, 0.0f, 0.0f, StringsHelper.sameText(categoryName, "stone") ? 90 : 80, 0.0f, 11);
            androidx.compose.material3.v.b(info.description, descriptionModifier, descriptionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, descriptionStyle, composerImpl, 0, 0, 65528);
            // Closes the text column node.
            composerImpl.p(true);
            // The icon box sits inside the outer box, anchored top right.
            final UiModifier iconAnchor = boxScope.a(modifier, Alignments.TOP_RIGHT);
            final LayoutPolicy iconPolicy = androidx.compose.foundation.layout.d.d(boxAlignment, false);
            final int iconHash = composerImpl.P;
            final LocalValues iconLocals = composerImpl.m();
            final UiModifier iconModifier = androidx.compose.ui.b.c(composerImpl, iconAnchor);
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.l(constructor);
            }
            else {
                composerImpl.h0();
            }
            NodeUpdater.set(composerImpl, setPolicy, iconPolicy);
            NodeUpdater.set(composerImpl, setLocals, iconLocals);
            if (composerImpl.O || !Equality.areEqual(composerImpl.H(), iconHash)) {
                StringUtils.applyCompositeKeyHash(iconHash, composerImpl, iconHash, setHash);
            }
            NodeUpdater.set(composerImpl, setModifier, iconModifier);
            final Object iconEntry = ((Map)stylesByCategory).get(category);
            Equality.checkNotNull(iconEntry);
            // The icon painter is loaded from the style's iconRes, with the content description
            // "Plant" for every category.
            androidx.compose.foundation.d.b(Painters.fromResource(((CategoryStyle)iconEntry).iconRes, composerImpl, 0), "Plant",
                    androidx.compose.foundation.layout.s.n(modifier), null, null, 0.0f, null, composerImpl, 432, 120);
            // These two calls close the icon box and then the outer box, in reverse order of
            // opening.
            composerImpl.p(true);
            composerImpl.p(true);
        }
        // Also reached when the body was skipped, so a restart with marker 1 is registered in both
        // cases.
        final RecomposeScope scope = composerImpl.r();
        if (scope != null) {
            scope.derivedState = new CategoryCardRestart(info, changed, 1);
        }
    }
}
