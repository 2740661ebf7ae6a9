package qr.barcode.scanner.anyscan.autolayout.compose.component;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import android.view.View;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import io.ComposeBridge;
import io.DividerCacheLoaderKt;
import io.NodeUpdater;
import io.PlaceholderStyle;
import io.RecognizeResultPro;
import io.VipViewModel;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import qr.barcode.scanner.anyscan.autolayout.data.RecognizeObject;
import qr.barcode.scanner.extension.ScannerExtensionsKt;

/**
 * Composable UI pieces for the auto-layout screen: a divider that may render cached text, an
 * expandable question/answer row, and a section that lists those rows.
 */
public abstract class ComponentsKt {
    /**
     * Renders a spacer of the divider style's height unless a cache entry exists for this
     * recognition and payload, in which case it loads and shows the cached text as plain
     * text.
     */
    public static final void DividerComponent(PlaceholderStyle state, VipViewModel viewModel, Composer context, int changed, int defaults) {
        Composer composer = context.startRestartGroup(-1193172398);
        PlaceholderStyle currentState;
        int stateFlags;
        // Bit 0 of defaults means no state was passed, so the argument is not compared and a fresh
        // PlaceholderStyle is made further down.
        if ((defaults & 1) == 0) {
            currentState = state;
            if (composer.changed(state)) {
                stateFlags = 4;
            } else {
                stateFlags = 2;
            }
        } else {
            currentState = state;
            stateFlags = 2;
        }
        // The view model is always taken as default (0x80 is forced in), so a new VipViewModel is
        // built on each full recomposition that is not skipped.
        int dirty = stateFlags | changed | 0x80;
        VipViewModel currentViewModel;
        // Skip the body only when nothing changed and the composer allows skipping; the current
        // view model argument is kept as is.
        if ((dirty & 0x83) == 130 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            currentViewModel = viewModel;
        } else {
            composer.startDefaults();
            int resolved;
            // Default values are not recomputed while the composer is skipping defaults; the
            // passed values are reused.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolved = ((defaults & 1) != 0 ? dirty & ~0xe : dirty) & ~0x380;
                currentViewModel = viewModel;
            } else {
                if ((defaults & 1) != 0) {
                    currentState = new PlaceholderStyle(0.0F, 0.0F, null, 63);
                    dirty &= ~0xe;
                }
                currentViewModel = new VipViewModel();
                resolved = dirty & ~0x380;
            }
            composer.endDefaults();
            composer.startReplaceGroup(1849434622);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The cache key is computed once per composition slot, so a later change of the
            // current recognition or of the payload does not change it.
            if (remembered == empty) {
                RecognizeObject current = RecognizeResultPro.current;
                String currentId;
                if (current != null) {
                    currentId = current.entity;
                } else {
                    currentId = null;
                }
                // cache key built from the current recognition and the divider payload
                remembered = SnapshotStateKt.mutableStateOf(ScannerExtensionsKt.md5((currentId == null ? "" : currentId).concat(currentState.data)), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState cacheKey = (MutableState) remembered;
            composer.endReplaceGroup();
            State updateTime = SnapshotStateKt.collectAsState(currentViewModel.updateTime, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            boolean inEditMode = ((View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView())).isInEditMode();
            long updateTimeValue = ((Number) updateTime.getValue()).longValue();
            composer.startReplaceGroup(-1633490746);
            // The cache check is redone when the slider state or the view model's update time
            // changes, so a new updateTime value makes the file lookup run again.
            boolean invalid = ((resolved & 0xe ^ 6) > 4 && composer.changed(currentState) || (resolved & 6) == 4) | composer.changed(updateTimeValue);
            Object rememberedCached = composer.rememberedValue();
            if (invalid || rememberedCached == empty) {
                // In the layout editor no cache file lookup is done and the divider always shows
                // as a plain spacer.
                rememberedCached = inEditMode ? false
                        : ScannerExtensionsKt.hasContent(ScannerExtensionsKt.cacheFile((String) cacheKey.getValue()));
                composer.updateRememberedValue(rememberedCached);
            }
            boolean cached = (Boolean) rememberedCached;
            composer.endReplaceGroup();
            Modifier modifier = Modifier.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeUpdater.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Not cached: a spacer of the configured height, followed by a zero-height spacer.
            if (!cached) {
                composer.startReplaceGroup(-1416492733);
                SpacerKt.Spacer(ComposeBridge.size(modifier, currentState.height), composer, 0);
                SpacerKt.Spacer(ComposeBridge.size(modifier, 0.0F), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1416347467);
                composer.startReplaceGroup(1849434622);
                Object rememberedContent = composer.rememberedValue();
                if (rememberedContent == empty) {
                    // Content starts empty and is filled by the launched effect, so the field is
                    // blank until loading finishes.
                    rememberedContent = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(rememberedContent);
                }
                MutableState content = (MutableState) rememberedContent;
                composer.endReplaceGroup();
                String key = (String) cacheKey.getValue();
                composer.startReplaceGroup(-1633490746);
                Object rememberedEffect = composer.rememberedValue();
                // The effect object is remembered once; the launched effect restarts only when the
                // cache key string changes.
                if (rememberedEffect == empty) {
                    rememberedEffect = DividerCacheLoaderKt.dividerCacheLoader(cacheKey, content);
                    composer.updateRememberedValue(rememberedEffect);
                }
                Function2 effect = (Function2) rememberedEffect;
                composer.endReplaceGroup();
                androidx.compose.runtime.EffectsKt.LaunchedEffect(key, effect, composer, 0);
                // The cached answer is shown as plain text: the project has no compose markdown view.
                ComposeBridge.Text((String) content.getValue(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                composer.endReplaceGroup();
            }
            composer.endNode();
        }
        // Registers how to recompose this divider with the resolved state and view model rather
        // than the raw arguments.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final PlaceholderStyle restartState = currentState;
            final VipViewModel restartViewModel = currentViewModel;
            scope.updateScope((restartComposer, ignored) -> {
                DividerComponent(restartState, restartViewModel, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /* Left out: ExpandableQAItem and QASection (the compose detail page's Q&A block) are reached only from io.ComposeContentLambda, which is out of the build, and use classes the project does not have.
    /**
     * One collapsible question row with an icon and a rotating arrow; tapping the row toggles
     * whether the answer is shown.
     * /
    public static final void ExpandableQAItem(String iconName, String question, String answer, boolean expanded, ComposeContext context, int changed) {
        Checks.checkNotNullParameter(question, "question");
        Checks.checkNotNullParameter(answer, "answer");
        d composer = (d) context;
        composer.V(1561458037);
        // Each argument takes two change bits: 4/2 for iconName, 32/16 for question, 256/128 for
        // answer, 2048/1024 for expanded.
        int dirty = changed | (composer.g(iconName) ? 4 : 2) | (composer.g(question) ? 32 : 16) | (composer.g(answer) ? 256 : 128)
                | (composer.h(expanded) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.x()) {
            composer.N();
        } else {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Spacers.spacer(composer, s.h(modifier, 8));
            composer.T(5004770);
            int expandedFlags = dirty & 0x1c00;
            int expandedChanged = expandedFlags == 2048 ? 1 : 0;
            Object remembered = composer.H();
            EmptyMarker empty = ComposerCompanion.Empty;
            // Local expansion state is reset to the expanded argument whenever that argument
            // changes; otherwise taps keep their own value.
            if (expandedChanged != 0 || remembered == empty) {
                remembered = e.k(expanded);
                composer.e0(remembered);
            }
            MutableState isExpanded = (MutableState) remembered;
            composer.p(false);
            Boolean expandedKey = expanded;
            composer.T(-1633490746);
            // The effect is rebuilt when expanded changes or when the state object is a new one,
            // so it never holds a stale state.
            boolean invalid = expandedFlags == 2048 | composer.g(isExpanded);
            Object rememberedEffect = composer.H();
            if (invalid || rememberedEffect == empty) {
                rememberedEffect = new QAComponentKt$ExpandableQAItem$1$1(expanded, isExpanded, null);
                composer.e0(rememberedEffect);
            }
            Block2 effect = (Block2) rememberedEffect;
            composer.p(false);
            EffectsKt.launchedEffect(composer, effect, expandedKey);
            // arrow rotation: 90 degrees when expanded
            ObservableState rotation = androidx.compose.animation.core.b.a(((Boolean) isExpanded.getValue()).booleanValue() ? 90.0F : 0.0F,
                    AnimationSpecs.tween(300, 6, null), composer, 48, 28);
            ComposeModifier clipped = ClipFactory.clip(s.b(modifier, 1.0F), ShapeFactory.rounded(24));
            composer.T(5004770);
            boolean stateChanged = composer.g(isExpanded);
            Object rememberedToggle = composer.H();
            if (stateChanged || rememberedToggle == empty) {
                // The toggle is remembered per state object so the click handler flips the same
                // state that drives rendering.
                rememberedToggle = new BooleanToggler(isExpanded, 6);
                composer.e0(rememberedToggle);
            }
            Block toggle = (Block) rememberedToggle;
            composer.p(false);
            ComposeModifier background = androidx.compose.foundation.d.d(androidx.compose.foundation.d.g(clipped, false, null, toggle, 7),
                    ColorParser.parse("#F5F8FA"), ShapeDefaults.Rectangle);
            float horizontalPadding = 18;
            float verticalPadding = 20;
            // Size changes of the row, such as when the answer appears, are animated over the same
            // 300 ms.
            ComposeModifier container = c.a(g.n(background, horizontalPadding, verticalPadding), AnimationSpecs.tween(300, 6, null), 2);
            h columnPolicy = ColumnPolicies.columnMeasurePolicy(b.c, Alignments.Start, composer, 0);
            int columnKeyHash = composer.P;
            CompositionRef columnLocals = composer.m();
            ComposeModifier columnModifier = androidx.compose.ui.b.c(composer, container);
            UiNode.Companion.getClass();
            Block constructor = androidx.compose.ui.node.d.b;
            composer.X();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            Block2 setMeasurePolicy = androidx.compose.ui.node.d.f;
            ComposerUpdater.set(composer, setMeasurePolicy, columnPolicy);
            Block2 setLocals = androidx.compose.ui.node.d.e;
            ComposerUpdater.set(composer, setLocals, columnLocals);
            Block2 setKeyHash = androidx.compose.ui.node.d.g;
            if (composer.O || !Checks.areEqual(composer.H(), columnKeyHash)) {
                ComposeNodeHelpers.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            Block2 setModifier = androidx.compose.ui.node.d.d;
            ComposerUpdater.set(composer, setModifier, columnModifier);
            ComposeModifier rowModifier = s.b(modifier, 1.0F);
            VerticalAlignment centerVertically = Alignments.CenterVertically;
            r rowPolicy = RowPolicies.rowMeasurePolicy(b.a, centerVertically, composer, 48);
            int rowKeyHash = composer.P;
            CompositionRef rowLocals = composer.m();
            ComposeModifier rowMaterialized = androidx.compose.ui.b.c(composer, rowModifier);
            composer.X();
            ObservableState expandedState = isExpanded;
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            ComposerUpdater.set(composer, setMeasurePolicy, rowPolicy);
            ComposerUpdater.set(composer, setLocals, rowLocals);
            if (composer.O || !Checks.areEqual(composer.H(), rowKeyHash)) {
                ComposeNodeHelpers.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposerUpdater.set(composer, setModifier, rowMaterialized);
            ImagePainter icon = PainterResourcesKt.painterResource(ResourcesKt.drawableId(iconName, composer), composer, 0);
            long iconTint = ComposeColor.IconTint;
            i.c(icon, null, g.k(s.c(modifier, verticalPadding), 0.0F, 1, 1), iconTint, composer, 3504, 0);
            LocalKey typographyKey = w.a;
            TextAppearance titleStyle = ((ThemeTypography) composer.k(typographyKey)).titleStyle;
            // Always false because the weight is the constant 1; it keeps the weight rule that a
            // value must be above zero.
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill makes the question take all the width left between icon and
            // arrow.
            v.b(question, g.q(new LayoutWeightElement(1.0F, true), 2, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, dirty >> 3 & 0xe, 0, 65532);
            ImagePainter arrow = PainterResourcesKt.painterResource(R.drawable.arrow_right, composer, 6);
            long arrowTint = ColorParser.parse("#959FA3");
            ComposeModifier arrowModifier = s.h(modifier, horizontalPadding);
            composer.T(5004770);
            boolean rotationChanged = composer.g(rotation);
            Object rememberedLayer = composer.H();
            if (rotationChanged || rememberedLayer == empty) {
                rememberedLayer = new LayerBlock(14, rotation);
                composer.e0(rememberedLayer);
            }
            Block1 layer = (Block1) rememberedLayer;
            composer.p(false);
            i.c(arrow, null, androidx.compose.ui.graphics.b.a(arrowModifier, layer), arrowTint, composer, 48, 0);
            composer.p(true);
            composer.T(1239737754);
            // The answer is only composed while expanded, so it takes no space when collapsed.
            if ((Boolean) expandedState.getValue()) {
                TextAppearance bodyStyle = ((ThemeTypography) composer.k(typographyKey)).bodyStyle;
                long answerColor = ColorParser.parse("#595959");
                v.b(answer, g.q(modifier, 0.0F, 6, 0.0F, 0.0F, 13), answerColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, bodyStyle, composer, dirty >> 6 & 0xe | 0x30, 0, 65528);
            }
            composer.p(false);
            composer.p(true);
        }
        RestartScope scope = composer.r();
        if (scope != null) {
            scope.block = new QAItemBlock(iconName, question, answer, expanded, changed);
        }
    }

    /**
     * Lays out a padded column with an optional title and one ExpandableQAItem for each item in
     * the section.
     * /
    public static final void QASection(QASectionData section, ComposeContext context, int changed) {
        d composer = (d) context;
        composer.V(53621058);
        if ((((composer.i(section) ? 4 : 2) | changed) & 3) == 2 && composer.x()) {
            composer.N();
        } else {
            List items = section.items;
            // With no items nothing is emitted at all, not even the spacer or title, but the
            // restart scope is still registered so a later change can recompose.
            if (items.isEmpty()) {
                RestartScope scope = composer.r();
                if (scope != null) {
                    scope.block = new QASectionBlock(section, changed, 0);
                    return;
                }
                return;
            }
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            ComposeModifier padded = g.o(s.b(modifier, 1.0F), 16, 0.0F, 2);
            h columnPolicy = ColumnPolicies.columnMeasurePolicy(b.c, Alignments.Start, composer, 0);
            int keyHash = composer.P;
            CompositionRef locals = composer.m();
            ComposeModifier materialized = androidx.compose.ui.b.c(composer, padded);
            UiNode.Companion.getClass();
            Block constructor = androidx.compose.ui.node.d.b;
            composer.X();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            ComposerUpdater.set(composer, androidx.compose.ui.node.d.f, columnPolicy);
            ComposerUpdater.set(composer, androidx.compose.ui.node.d.e, locals);
            Block2 setKeyHash = androidx.compose.ui.node.d.g;
            if (composer.O || !Checks.areEqual(composer.H(), keyHash)) {
                ComposeNodeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerUpdater.set(composer, androidx.compose.ui.node.d.d, materialized);
            Spacers.spacer(composer, s.h(modifier, 20));
            composer.T(935010832);
            String category = section.category;
            // The title is drawn only for a non-null, non-blank category.
            if (category != null && !StringUtils.isBlank(category)) {
                SectionTitleKt.sectionTitle(g.q(modifier, 0.0F, 0.0F, 0.0F, 8, 7), section.category, section.color, composer, 6, 0);
            }
            composer.p(false);
            // All items share the expanded value from the LocalExpanded composition local; each
            // can still be toggled on its own afterwards.
            boolean expanded = (Boolean) composer.k(ComponentDefaults.LocalExpanded);
            composer.T(935019995);
            Iterator iterator = items.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // Guards against index overflow on more than Integer.MAX_VALUE items; the index
                // itself is not used otherwise.
                if (index < 0) {
                    IndexChecks.throwIndexOverflow();
                    throw null;
                }
                QAItem item = (QAItem) next;
                ExpandableQAItem(item.iconName, item.question, item.answer, expanded, composer, 0);
                index = nextIndex;
            }
            composer.p(false);
            composer.p(true);
        }
        RestartScope scope = composer.r();
        if (scope != null) {
            scope.block = new QASectionBlock(section, changed, 1);
        }
    }
    */
}
