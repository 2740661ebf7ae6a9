package qr.barcode.scanner.anyscan.autolayout.compose.component;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import android.view.View;

import androidx.compose.animation.c;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.b;
import androidx.compose.foundation.layout.g;
import androidx.compose.foundation.layout.h;
import androidx.compose.foundation.layout.r;
import androidx.compose.foundation.layout.s;
import androidx.compose.material3.i;
import androidx.compose.material3.v;
import androidx.compose.material3.w;
import androidx.compose.runtime.d;
import androidx.compose.runtime.e;

import io.Alignments;
import io.AnimationSpecs;
import io.Block;
import io.Block1;
import io.Block2;
import io.BooleanToggler;
import io.Checks;
import io.ClipFactory;
import io.ColorParser;
import io.ColumnPolicies;
import io.ComponentDefaults;
import io.ComposeColor;
import io.ComposeContext;
import io.ComposeModifier;
import io.ComposeNodeHelpers;
import io.ComposerCompanion;
import io.ComposerUpdater;
import io.CompositionRef;
import io.DividerComponentBlock;
import io.EffectsKt;
import io.EmptyMarker;
import io.ImagePainter;
import io.IndexChecks;
import io.InputFieldKt;
import io.LayerBlock;
import io.LocalKey;
import io.ModifierCompanion;
import io.MutableState;
import io.ObservableState;
import io.PainterResourcesKt;
import io.Preconditions;
import io.QAItem;
import io.QAItemBlock;
import io.QASectionBlock;
import io.QASectionData;
import io.RecognizeSession;
import io.ResourcesKt;
import io.RestartScope;
import io.RowPolicies;
import io.SectionTitleKt;
import io.ShapeDefaults;
import io.ShapeFactory;
import io.SliderState;
import io.Spacers;
import io.StringUtils;
import io.TextAppearance;
import io.TextContent;
import io.ThemeTypography;
import io.UiNode;
import io.VerticalAlignment;
import io.VipViewModel;

import java.util.Iterator;
import java.util.List;

import qr.barcode.scanner.anyscan.autolayout.data.RecognizeObject;
import qr.barcode.scanner.extension.CacheExtensions;

/**
 * Composable UI pieces for the auto-layout screen: a divider that may render cached text, an
 * expandable question/answer row, and a section that lists those rows.
 */
public abstract class ComponentsKt {
    /**
     * Renders a spacer of the slider state's height unless a cache entry exists for this
     * recognition and payload, in which case it loads and shows the cached text in a read-only
     * input field.
     */
    public static final void DividerComponent(SliderState state, VipViewModel viewModel, ComposeContext context, int changed, int defaults) {
        d composer = (d) context;
        composer.V(-1193172398);
        SliderState currentState;
        int stateFlags;
        // Bit 0 of defaults means no state was passed, so the argument is not compared and a fresh
        // SliderState is made further down.
        if ((defaults & 1) == 0) {
            currentState = state;
            if (composer.g(state)) {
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
        if ((dirty & 0x83) == 130 && composer.x()) {
            composer.N();
            currentViewModel = viewModel;
        } else {
            composer.P();
            int resolved;
            // Default values are not recomputed while the composer is skipping defaults; the
            // passed values are reused.
            if ((changed & 1) != 0 && !composer.w()) {
                composer.N();
                resolved = ((defaults & 1) != 0 ? dirty & ~0xe : dirty) & ~0x380;
                currentViewModel = viewModel;
            } else {
                if ((defaults & 1) != 0) {
                    currentState = new SliderState(null, 63);
                    dirty &= ~0xe;
                }
                currentViewModel = new VipViewModel();
                resolved = dirty & ~0x380;
            }
            composer.q();
            composer.T(1849434622);
            Object remembered = composer.H();
            EmptyMarker empty = ComposerCompanion.Empty;
            // The cache key is computed once per composition slot, so a later change of the
            // current recognition or of the payload does not change it.
            if (remembered == empty) {
                RecognizeSession.Companion.getClass();
                RecognizeObject current = RecognizeSession.current;
                String currentId;
                if (current != null) {
                    currentId = current.id;
                } else {
                    currentId = null;
                }
                // cache key built from the current recognition and the divider payload
                remembered = e.k(CacheExtensions.toCacheKey((currentId == null ? "" : currentId).concat((String) currentState.payload)));
                composer.e0(remembered);
            }
            MutableState cacheKey = (MutableState) remembered;
            composer.p(false);
            ObservableState updateTime = e.d(currentViewModel.updateTime, composer);
            boolean inEditMode = ((View) composer.k(androidx.compose.ui.platform.e.f)).isInEditMode();
            long updateTimeValue = ((Number) updateTime.getValue()).longValue();
            composer.T(-1633490746);
            // The cache check is redone when the slider state or the view model's update time
            // changes, so a new updateTime value makes the file lookup run again.
            boolean invalid = ((resolved & 0xe ^ 6) > 4 && composer.g(currentState) || (resolved & 6) == 4) | composer.f(updateTimeValue);
            Object rememberedCached = composer.H();
            if (invalid || rememberedCached == empty) {
                // In the layout editor no cache file lookup is done and the divider always shows
                // as a plain spacer.
                rememberedCached = inEditMode ? false
                        : CacheExtensions.isCached(CacheExtensions.cachePath((String) cacheKey.getValue()));
                composer.e0(rememberedCached);
            }
            boolean cached = (Boolean) rememberedCached;
            composer.p(false);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            h columnPolicy = ColumnPolicies.columnMeasurePolicy(b.c, Alignments.Start, composer, 0);
            int keyHash = composer.P;
            CompositionRef locals = composer.m();
            ComposeModifier materialized = androidx.compose.ui.b.c(composer, modifier);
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
            // Not cached: a spacer of the configured height, followed by a zero-height spacer.
            if (!cached) {
                composer.T(-1416492733);
                Spacers.spacer(composer, s.h(modifier, currentState.height));
                Spacers.spacer(composer, s.h(modifier, 0.0F));
                composer.p(false);
            } else {
                composer.T(-1416347467);
                composer.T(1849434622);
                Object rememberedContent = composer.H();
                if (rememberedContent == empty) {
                    // Content starts empty and is filled by the launched effect, so the field is
                    // blank until loading finishes.
                    rememberedContent = e.k("");
                    composer.e0(rememberedContent);
                }
                MutableState content = (MutableState) rememberedContent;
                composer.p(false);
                String key = (String) cacheKey.getValue();
                composer.T(-1633490746);
                Object rememberedEffect = composer.H();
                // The effect object is remembered once; the launched effect restarts only when the
                // cache key string changes.
                if (rememberedEffect == empty) {
                    rememberedEffect = new DividerComponentKt$DividerComponent$1$1$1(cacheKey, content, null);
                    composer.e0(rememberedEffect);
                }
                Block2 effect = (Block2) rememberedEffect;
                composer.p(false);
                EffectsKt.launchedEffect(composer, effect, key);
                InputFieldKt.inputField(true, new TextContent((String) content.getValue()), composer, 6);
                composer.p(false);
            }
            composer.p(true);
        }
        // Registers how to recompose this divider with the resolved state and view model rather
        // than the raw arguments.
        RestartScope scope = composer.r();
        if (scope != null) {
            scope.block = new DividerComponentBlock(currentState, currentViewModel, changed, defaults);
        }
    }

    /**
     * One collapsible question row with an icon and a rotating arrow; tapping the row toggles
     * whether the answer is shown.
     */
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
     */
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
}
