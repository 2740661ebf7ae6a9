/*
 * Renders one piece of ComponentData inside a ContentLocked scope. A single class covers eleven
 * cases, picked by the index given at construction. Each case casts the stored content to its own
 * data type and calls the matching composable with the Composer it receives, using null for
 * optional arguments and 0 for their flags. Each case also checks the changed bits first, and may
 * call N() instead of rendering. The index and the content type must agree, or the cast throws
 * ClassCastException at composition time.
 */
package io;

public final class ComposeContentLambda implements ComposableLambda {
    /**
     * Picks the branch in invoke: 0 to 9 select specific composables, and any other value falls to
     * ExpandableCardSection.
     */
    public final int index;
    /**
     * Its runtime type must match the branch selected by index, for example BlockData for 0 and
     * CategoryData for 3.
     */
    public final ComponentData content;

    /**
     * Takes the data first and the index second, the reverse of the field order.
     */
    public ComposeContentLambda(ComponentData dataComponent, int index) {
        this.index = index;
        this.content = dataComponent;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.index) {
            case 0: {
                ContentLockedScope scope = (ContentLockedScope) scopeArg;
                Composer composer = (Composer) composerArg;
                // The changed flags arrive boxed as a Number and are unboxed to int for the bit
                // test.
                int changed = ((Number) changedArg).intValue();
                // The scope argument is only checked for null and is not otherwise used.
                Intrinsics.checkNotNullParameter(scope, "$this$ContentLocked");
                androidx.compose.runtime.d composerImpl;
                // Rendering is skipped only when changed & 17 equals 16 and x() returns true. For
                // example, changed = 16 gives 16 and asks x(); changed = 17 gives 17 and renders;
                // changed = 0 gives 0 and renders.
                if ((changed & 17) == 16 && (composerImpl = (androidx.compose.runtime.d) composer).x()) {
                    composerImpl.N();
                } else {
                    BlockKt.Block((BlockData) this.content, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ContentLockedScope scope = (ContentLockedScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$ContentLocked");
                androidx.compose.runtime.d composerImpl;
                if ((changed & 17) == 16 && (composerImpl = (androidx.compose.runtime.d) composer).x()) {
                    composerImpl.N();
                } else {
                    ListSectionKt.ListSection((ListSectionData) this.content, null, null, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ContentLockedScope scope = (ContentLockedScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$ContentLocked");
                androidx.compose.runtime.d composerImpl;
                if ((changed & 17) == 16 && (composerImpl = (androidx.compose.runtime.d) composer).x()) {
                    composerImpl.N();
                } else {
                    ChemicalBottles.ChemicalBottleGroup((ChemicalBottleGroupData) this.content, null, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ContentLockedScope scope = (ContentLockedScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$ContentLocked");
                androidx.compose.runtime.d composerImpl;
                if ((changed & 17) == 16 && (composerImpl = (androidx.compose.runtime.d) composer).x()) {
                    composerImpl.N();
                } else {
                    // A CategoryItem is shown only when url is non-null and not blank. A null,
                    // empty or whitespace-only url shows a placeholder built from the label
                    // instead.
                    CategoryData category = (CategoryData) this.content;
                    String url = category.url;
                    if ((url != null) && !StringUtils2.isBlank(url)) {
                        androidx.compose.runtime.d groupComposer = (androidx.compose.runtime.d) composer;
                        // Each of the two branches brackets its call between T, with its own
                        // constant, and p(false). Both calls must stay paired within the same
                        // branch.
                        groupComposer.T(322676246);
                        ScanCategoryComposablesKt.CategoryItem(category, groupComposer, 0);
                        groupComposer.p(false);
                    } else {
                        androidx.compose.runtime.d groupComposer = (androidx.compose.runtime.d) composer;
                        groupComposer.T(1412904757);
                        CategoryPlaceholderKt.CategoryPlaceholder(category.label, groupComposer, 0);
                        groupComposer.p(false);
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ContentLockedScope scope = (ContentLockedScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$ContentLocked");
                androidx.compose.runtime.d composerImpl;
                if ((changed & 17) == 16 && (composerImpl = (androidx.compose.runtime.d) composer).x()) {
                    composerImpl.N();
                } else {
                    ComposeStatusUi.InfoSection((InfoSectionData) this.content, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ContentLockedScope scope = (ContentLockedScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$ContentLocked");
                androidx.compose.runtime.d composerImpl;
                if ((changed & 17) == 16 && (composerImpl = (androidx.compose.runtime.d) composer).x()) {
                    composerImpl.N();
                } else {
                    ViewHost.Content((ViewHostData) this.content, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ContentLockedScope scope = (ContentLockedScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$ContentLocked");
                androidx.compose.runtime.d composerImpl;
                if ((changed & 17) == 16 && (composerImpl = (androidx.compose.runtime.d) composer).x()) {
                    composerImpl.N();
                } else {
                    qr.barcode.scanner.anyscan.autolayout.compose.component.ComponentsKt.QASection((QASectionData) this.content, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ContentLockedScope scope = (ContentLockedScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$ContentLocked");
                androidx.compose.runtime.d composerImpl;
                if ((changed & 17) == 16 && (composerImpl = (androidx.compose.runtime.d) composer).x()) {
                    composerImpl.N();
                } else {
                    StatusKt.StatusSection((StatusData) this.content, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ContentLockedScope scope = (ContentLockedScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$ContentLocked");
                androidx.compose.runtime.d composerImpl;
                if ((changed & 17) == 16 && (composerImpl = (androidx.compose.runtime.d) composer).x()) {
                    composerImpl.N();
                } else {
                    ProCategoryStyles.CategoryCard((CategoryCardData) this.content, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ContentLockedScope scope = (ContentLockedScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$ContentLocked");
                androidx.compose.runtime.d composerImpl;
                if ((changed & 17) == 16 && (composerImpl = (androidx.compose.runtime.d) composer).x()) {
                    composerImpl.N();
                } else {
                    PromoKt.PromoSection((PromoData) this.content, composer, 0);
                }
                return Unit.INSTANCE;
            }
            // Index 10 and any out-of-range index land here, so a wrong index renders an
            // expandable card rather than failing, unless the content cast fails.
            default: {
                ContentLockedScope scope = (ContentLockedScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$ContentLocked");
                androidx.compose.runtime.d composerImpl;
                if ((changed & 17) == 16 && (composerImpl = (androidx.compose.runtime.d) composer).x()) {
                    composerImpl.N();
                } else {
                    ExpandableCardKt.ExpandableCardSection((ExpandableCardData) this.content, null, null, composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
