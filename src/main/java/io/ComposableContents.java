package io;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.Iterator;
import java.util.List;

import qr.barcode.scanner.anyscan.autolayout.data.PropertyData;
import qr.barcode.scanner.anyscan.autolayout.data.RecognizeObject;

/**
 * Holds one of several composable bodies; type picks which one runs and value carries the data
 * that body reads, so each type expects a different class in value.
 */
public final class ComposableContents implements Function3<Object, Object, Object, Object> {
    public final int type;
    public final Object value;

    public ComposableContents(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.type) {
            case 0: {
                ContentScope scope = (ContentScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$ContentLocked");
                androidx.compose.runtime.d skipping;
                // When the flags show no change and the composer can skip, the previous output is
                // kept and nothing is emitted.
                if ((changedFlags & 17) == 16 && (skipping = (androidx.compose.runtime.d) composer).x()) {
                    skipping.N();
                } else {
                    // Type 0 expects a PropertyData in value and shows its detail.
                    PropertyComposables.PropertyDetail((PropertyData) this.value, null, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$Card");
                androidx.compose.runtime.Composer skipping;
                if ((changedFlags & 17) == 16 && (skipping = composer).getSkipping()) {
                    skipping.skipToGroupEnd();
                } else {
                    // Type 1 expects a CardEntry in value: a full-width row with padding of 18 and
                    // 17 holding the title text and a right arrow.
                    androidx.compose.ui.Modifier rowModifier = ComposeBridge.padding(
                            androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f), 18, 17);
                    androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(
                            androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween(), verticalAlignment, composer, 54);
                    androidx.compose.runtime.Composer composerImpl = composer;
                    // The composite key is read before the node starts so it can be compared with
                    // the stored key below.
                    int compositeKey = composerImpl.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
                    kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    // While inserting, a new layout node is built; otherwise the existing node is
                    // reused.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                    NodeUpdater.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    kotlin.jvm.functions.Function2 setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key is written only on insert or when it differs from the stored value,
                    // which avoids a needless update on recomposition.
                    if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compositeKey))) {
                        NodeUpdater.setCompositeKeyHash(compositeKey, composerImpl, compositeKey, setCompositeKey);
                    }
                    NodeUpdater.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized);
                    String text = ((ChatWelcomeChoice) this.value).content;
                    androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = androidx.compose.material3.TypographyKt.getLocalTypography();
                    androidx.compose.ui.text.TextStyle style = ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).getBodyMedium();
                    long textColor = androidx.compose.ui.graphics.ColorKt.Color(4281679939L);
                    // The weight is the constant 1, so this check never throws; a zero or negative
                    // weight would be rejected.
                    if (!(1.0f > 0.0)) {
                        throw new IllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // The text takes the remaining row width through weight 1 and is limited to 2
                    // lines, which leaves room for the arrow.
                    ComposeBridge.Text(text, new LayoutWeightElement(1.0f, true), textColor, 0L, null, null,
                            null, 0L, null, null, 0L, 2, false, 0, 0, null, style, composer, 384, 48, 63480);
                    ComposeBridge.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.arrow_right, composer, 6), null, null,
                            androidx.compose.ui.graphics.ColorKt.Color(android.graphics.Color.parseColor("#30B0FF")), composer, 48, 4);
                    // Closes the row node begun above; it must pair with the node start or the
                    // composition goes out of step.
                    composerImpl.endNode();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                FlowScope scope = (FlowScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$FlowRow");
                androidx.compose.runtime.d skipping;
                if ((changedFlags & 17) == 16 && (skipping = (androidx.compose.runtime.d) composer).x()) {
                    skipping.N();
                } else {
                    // Type 2 expects a list of strings in value and shows a chip for each of its
                    // first 3 entries; a shorter list gives fewer chips and an empty one gives
                    // none.
                    Iterator iterator = kotlin.collections.a.p((List) this.value, 3).iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextIndex = index + 1;
                        // The index only goes negative if it overflows, which throws before any
                        // chip is drawn.
                        if (index < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        String label = (String) item;
                        StaticLocal typographyLocal = androidx.compose.material3.w.a;
                        TextFieldColors style = ((TypographySet) ((androidx.compose.runtime.d) composer).k(typographyLocal)).chipStyle;
                        long textColor = ComposeColor.WHITE;
                        long fontSize = TextUnits.sp(14);
                        // Each chip is drawn on a light blue rounded background with 10 by 7
                        // padding and white 14 sp text.
                        androidx.compose.material3.v.b(label,
                                androidx.compose.foundation.layout.g.n(androidx.compose.foundation.d.d(EmptyModifier.INSTANCE,
                                UiUtils.parseColor("#95D7FF"), CornerShapes.rounded(16)), 10, 7), textColor, fontSize, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 3456, 0, 65520);
                        index = nextIndex;
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                AnimatedScope scope = (AnimatedScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                // Type 3 expects a ViewProvider in value and places the hosted view in a
                // full-width box with 14 bottom padding.
                ComposeModifier boxModifier = androidx.compose.foundation.layout.g.q(
                        androidx.compose.foundation.layout.s.b(emptyModifier, 1.0f), 0.0f, 0.0f, 0.0f, 14, 7);
                LayoutPolicy boxPolicy = androidx.compose.foundation.layout.d.d(ValueConverter.BOTTOM_LEFT, false);
                androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
                int compositeKey = composerImpl.P;
                LocalValueMap localMap = composerImpl.m();
                ComposeModifier materialized = androidx.compose.ui.b.c(composer, boxModifier);
                NodeConstructors.COMPANION.getClass();
                Block constructor = androidx.compose.ui.node.d.b;
                composerImpl.X();
                if (composerImpl.O) {
                    composerImpl.l(constructor);
                } else {
                    composerImpl.h0();
                }
                NodeUpdater.set(composer, androidx.compose.ui.node.d.f, boxPolicy);
                NodeUpdater.set(composer, androidx.compose.ui.node.d.e, localMap);
                ActionFunction setCompositeKey = androidx.compose.ui.node.d.g;
                if (composerImpl.O || !Intrinsics.areEqual(composerImpl.H(), Integer.valueOf(compositeKey))) {
                    StringUtils.updateCompositeKey(compositeKey, composerImpl, compositeKey, setCompositeKey);
                }
                NodeUpdater.set(composer, androidx.compose.ui.node.d.d, materialized);
                composerImpl.T(5004770);
                ViewProvider provider = (ViewProvider) this.value;
                // The view factory is rebuilt only when the provider changes, so the same provider
                // keeps the same factory across recompositions.
                boolean changed = composerImpl.g(provider);
                Object remembered = composerImpl.H();
                if (changed || remembered == ComposerEmpty.EMPTY) {
                    remembered = new ViewFactoryFunction(provider, 0);
                    composerImpl.e0(remembered);
                }
                UnaryFunction viewFactory = (UnaryFunction) remembered;
                composerImpl.p(false);
                // The hosted view fills the full width of the box.
                androidx.compose.ui.viewinterop.b.a(viewFactory, androidx.compose.foundation.layout.s.b(emptyModifier, 1.0f),
                        null, composer, 48, 4);
                composerImpl.p(true);
                return Unit.INSTANCE;
            }
            case 4: {
                FlowScope scope = (FlowScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$FlowRow");
                androidx.compose.runtime.d skipping;
                if ((changedFlags & 17) == 16 && (skipping = (androidx.compose.runtime.d) composer).x()) {
                    skipping.N();
                } else {
                    // Type 4 expects a RecognizeObject in value and shows one item for each of its
                    // properties.
                    for (PropertyData property : (List<PropertyData>) ((RecognizeObject) this.value).properties) {
                        androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
                        composerImpl.T(1849434622);
                        Object remembered = composerImpl.H();
                        // The click action is created once and then reused, because it depends on
                        // nothing that can change.
                        if (remembered == ComposerEmpty.EMPTY) {
                            remembered = new IndexedAction(29);
                            composerImpl.e0(remembered);
                        }
                        Block onClick = (Block) remembered;
                        composerImpl.p(false);
                        RecognizeComposables.PropertyItem(property, onClick, composerImpl, 48);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                ColumnLayoutScope scope = (ColumnLayoutScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                // The default case expects a TextListBlock in value.
                Intrinsics.checkNotNullParameter(scope, "$this$IrregularContainer");
                androidx.compose.runtime.d skipping;
                if ((changedFlags & 17) == 16 && (skipping = (androidx.compose.runtime.d) composer).x()) {
                    skipping.N();
                } else {
                    TextListBlock block = (TextListBlock) this.value;
                    Iterator iterator = block.lines.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        String line = (String) item;
                        androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
                        composerImpl.T(777459102);
                        // Blank lines are skipped but still advance the count, so the numbers
                        // follow list positions; lines "a", " ", "b" show "1. a" and "3. b".
                        if (!StringUtils2.isBlank(line)) {
                            if (block.numbered) {
                                line = nextIndex + ". " + line;
                            }
                            ComposeStatusUi.CircleLabel(line, composerImpl, 0);
                        }
                        // Closes the group begun for each line, whether or not a label was drawn.
                        composerImpl.p(false);
                        index = nextIndex;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
