/*
 * Jetpack Compose function that draws one CategoryEntry as a column: a spacer, then a labeled
 * image from name and labelIcon when name is not blank, then the desc text in the theme's body
 * style when desc is not blank. It drives the Composer directly, setting the column node's measure
 * policy, locals, key hash and modifier in turn. At the end it stores a DispatchingLambda built
 * from changed and item on the current scope.
 */
package io;

public abstract class ScanCategoryComposablesKt {
    public static final void CategoryItem(CategoryEntry item, Composer composer, int changed) {
        androidx.compose.runtime.d impl = (androidx.compose.runtime.d) composer;
        impl.V(-922069819);
        // Skip check: with g(item) false, (2 | changed) & 3 is 2 only when bit 0 of changed is
        // clear, e.g. changed = 0 gives 2 and changed = 1 gives 3; with g(item) true it is just
        // changed & 3.
        if ((((impl.g(item) ? 4 : 2) | changed) & 3) == 2 && impl.x()) {
            impl.N();
        } else {
            EmptyModifier modifier3 = EmptyModifier.INSTANCE;
            Modifier modifier = androidx.compose.foundation.layout.g.o(
                    androidx.compose.foundation.layout.s.b(modifier3, 1.0F), 16, 0.0F, 2);
            androidx.compose.foundation.layout.h columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(
                    androidx.compose.foundation.layout.b.c, Alignments.START, impl, 0);
            int keyHash = impl.P;
            LocalMap localMap = impl.m();
            Modifier materialized = androidx.compose.ui.b.c(impl, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = androidx.compose.ui.node.d.b;
            impl.X();
            if (impl.O) {
                impl.l(factory);
            } else {
                impl.h0();
            }
            NodeUpdater.set(impl, androidx.compose.ui.node.d.f, columnMeasurePolicy);
            NodeUpdater.set(impl, androidx.compose.ui.node.d.e, localMap);
            Function2 setCompositeKeyHash = androidx.compose.ui.node.d.g;
            // The key hash is written only when impl.O is set or the stored value differs, so an
            // unchanged hash causes no update.
            if (impl.O || !Intrinsics.areEqual(impl.H(), keyHash)) {
                StringUtils.updateCompositeKeyHash(keyHash, impl, keyHash, setCompositeKeyHash);
            }
            NodeUpdater.set(impl, androidx.compose.ui.node.d.d, materialized);
            Spacers.spacer(impl, androidx.compose.foundation.layout.s.h(modifier3, 20));
            impl.T(-976601005);
            String str = item.name;
            // Null and blank names both skip the labeled image.
            if (str != null && !StringUtils2.isBlank(str)) {
                ImageComposables.labeledImage(
                        androidx.compose.foundation.layout.g.q(modifier3, 0.0F, 0.0F, 0.0F, 8, 7),
                        item.name, item.labelIcon, impl, 6, 0);
            }
            impl.p(false);
            impl.T(-976593746);
            if (!StringUtils2.isBlank(item.desc)) {
                TextStyle style = ((TypographySet) impl.k(androidx.compose.material3.w.a)).bodyStyle;
                Modifier fillMaxWidth = androidx.compose.foundation.layout.s.b(modifier3, 1.0F);
                androidx.compose.material3.v.b(item.desc, fillMaxWidth, 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, style, impl, 48, 0, 65532);
            }
            impl.p(false);
            impl.p(true);
        }
        RecomposeScopeState scope = impl.r();
        if (scope != null) {
            scope.derivedState = new DispatchingLambda(changed, 13, item);
        }
    }
}
