/*
 * Composables for a locked-feature prompt, an overlay container and a check on chat message
 * length. showUnlockVipPrompt lays the caller's content out in a box that records its own measured
 * height in remembered int state. In edit mode it also adds a clickable column with a lock row and
 * a gradient button, both wired to one remembered action that opens VipLauncher with the feature,
 * and it can add a divider after the box. showAnimatedContent stacks an AnimatedVisibility strip
 * over the caller's content. shouldShowLengthWarning derives a flag from edit mode,
 * DeepLearnCheck, the message role, its finished state and text lengths.
 */
package io;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import android.content.Context;
import android.view.View;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntSize;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import qr.barcode.scanner.anyscan.autolayout.compose.explore.data.ChatMessage;

/**
 * Composable functions for the VIP unlock prompt, an animated content box and the message length check.
 */
public abstract class VipUnlockComposables {

    /**
     * In changed and dirty, the 1 bit marks a forced restart, and each parameter has its own bit
     * group: 16/32/48 for feature, 128/256/384 for showDivider2 and 1024 for the view model slot.
     * The 4 bit of defaults makes showDivider2 fall back to false. Whenever defaults are computed,
     * the view model comes from LocalViewModelStoreOwner; viewModelArg is kept only on skips and
     * on forced restarts with valid defaults.
     */
    public static final void showUnlockVipPrompt(Modifier modifier, String feature, boolean showDivider2, UnlockViewModel viewModelArg, ComposableLambda showDivider, Composer rawComposer, int changed, int defaults) {
        Composer composer = rawComposer.startRestartGroup(1198764440);
        int dirty;
        // When the caller leaves feature's bits (48) empty, the composer compares it and sets 32
        // if it changed or 16 if not; otherwise the caller's bits are kept as given.
        if ((changed & 48) == 0) {
            dirty = (composer.changed(feature) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        int dividerDefault = defaults & 4;
        // A defaulted showDivider2 is marked 384, which already contains the 128 needed for
        // skipping. An explicit value with no caller bits is compared and marked 256 or 128.
        if (dividerDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changed(showDivider2) ? 256 : 128;
        }
        int dirtyWithModel = dirty | 1024;
        UnlockViewModel viewModel;
        // Mask 9363 keeps the 1 bit and the low bit of each slot, and 9362 needs all of those set
        // except the 1 bit. For example, changed = 8338 (2|16|128|8192) gives dirty 9362 once 1024
        // is added, so the call skips when the composer allows. A forced restart (odd changed)
        // never skips here.
        if ((dirtyWithModel & 9363) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            viewModel = viewModelArg;
        } else {
            composer.startDefaults();
            int dirtyFinal;
            // On a forced restart with valid defaults, the previous defaults group is skipped and
            // the passed view model is reused. In both branches, -7169 clears the view model slot
            // bits 1024, 2048 and 4096.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyFinal = dirtyWithModel & -7169;
                viewModel = viewModelArg;
            } else {
                if (dividerDefault != 0) {
                    showDivider2 = false;
                }
                composer.startReplaceableGroup(1729797275);
                // The owner scopes the view model, so repeated compositions under the same owner
                // receive the same UnlockViewModel instance.
                ViewModelStoreOwner orinThrow = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                if (orinThrow == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // An owner that offers default creation extras passes them to the factory; any
                // other owner gets the empty extras.
                CreationExtras extras = orinThrow instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) orinThrow).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel viewModel2 = ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(UnlockViewModel.class), orinThrow, null, null, extras, composer, 0, 0);
                composer.endReplaceableGroup();
                viewModel = (UnlockViewModel) viewModel2;
                dirtyFinal = dirtyWithModel & -7169;
            }
            composer.endDefaults();
            ((Number) SnapshotStateKt.collectAsState(viewModel.timeFlow, null, composer, 0, 1).getValue()).longValue();
            composer.startReplaceGroup(-2004160758);
            ProvidableCompositionLocal localView = AndroidCompositionLocals_androidKt.getLocalView();
            int editModeFlag;
            // Edit mode is read once into a flag. Each branch ends the replace group itself, so
            // the group is closed on both paths.
            if (((View) composer.consume(localView)).isInEditMode()) {
                composer.endReplaceGroup();
                editModeFlag = 1;
            } else {
                composer.endReplaceGroup();
                editModeFlag = 0;
            }
            composer.startReplaceGroup(1849434622);
            Object cachedState = composer.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            // The int state is created with 0 on first composition and then read back from the
            // slot, so the height it holds persists across recompositions.
            if (cachedState == emptySlot) {
                cachedState = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(cachedState);
            }
            MutableIntState countDownForHidePopup = (MutableIntState) cachedState;
            composer.endReplaceGroup();
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.startReplaceGroup(-1746271574);
            // The action is rebuilt when the view model or context instance changes, or when
            // feature's bits (mask 112) report 32. This keeps the lambda from holding an old
            // feature or context.
            boolean actionInvalid = (composer.changedInstance(viewModel) | composer.changedInstance(context)) | ((dirtyFinal & 112) == 32);
            Object cachedAction = composer.rememberedValue();
            if (actionInvalid || cachedAction == emptySlot) {
                // The unlock action opens the VIP page, with the locked feature as the source.
                cachedAction = (Function0<Unit>) () -> {
                    // The feature string passed in is forwarded unchanged as the second argument.
                    VipLauncher.start(context, feature);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(cachedAction);
            }
            Function0 unlockAction = (Function0) cachedAction;
            composer.endReplaceGroup();
            Modifier baseModifier = Modifier.Companion;
            composer.startReplaceGroup(5004770);
            Object cachedSizeHandler = composer.rememberedValue();
            // This is remembered with no keys. The handler captures the state object, which is
            // itself remembered for the group's lifetime, so the first handler keeps writing to
            // the right state.
            if (cachedSizeHandler == emptySlot) {
                // Keeps the measured height of the content, which the prompt takes as its own.
                cachedSizeHandler = (Function1<IntSize, Unit>) size -> {
                    countDownForHidePopup.setIntValue(ComposeBridge.intSizeHeight(size));
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(cachedSizeHandler);
            }
            Function1 sizeHandler = (Function1) cachedSizeHandler;
            composer.endReplaceGroup();
            // The size handler sits on the root box, so the stored value is that box's height in
            // pixels, written whenever its size changes.
            Modifier measuredModifier = OnRemeasuredModifierKt.onSizeChanged(baseModifier, sizeHandler);
            MeasurePolicy rootPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int rootKey = composer.getCompoundKeyHash();
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootModifier = ComposedModifierKt.materializeModifier(composer, measuredModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Emits the root box node. A new node is created only while inserting; otherwise the
            // existing one is reused. Its measure policy, composition locals, key hash and
            // modifier are then set in that order, and the same sequence repeats below for the
            // column, row and button nodes.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, setPolicy, rootPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, setLocals, rootLocals);
            Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is written only on insert or when the remembered hash differs
            // from the current one.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rootKey))) {
                NodeUpdater.setCompositeKeyHash(rootKey, composer, rootKey, setKey);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, setModifier, rootModifier);
            // The caller's content is the box's first child and receives BoxScopeInstance as its
            // receiver, so it can use box alignment. The prompt column added after it is drawn
            // over it.
            showDivider.invoke(BoxScopeInstance.INSTANCE, composer, 54);
            composer.startReplaceGroup(1472110398);
            // The lock row and the premium button are only laid out when the view is in edit mode
            if (editModeFlag != 0) {
                // Density turns the stored pixel height into the column height.
                Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
                View view = (View) composer.consume(localView);
                Modifier fullWidth = SizeKt.fillMaxWidth(baseModifier, 1.0f);
                composer.startReplaceGroup(1849434622);
                Object cachedInteraction = composer.rememberedValue();
                if (cachedInteraction == emptySlot) {
                    cachedInteraction = InteractionSourceKt.MutableInteractionSource();
                    composer.updateRememberedValue(cachedInteraction);
                }
                MutableInteractionSource interactionSource = (MutableInteractionSource) cachedInteraction;
                composer.endReplaceGroup();
                // The whole column is clickable with the shared unlock action. Its height is 300
                // when the view reports edit mode and the converted stored height otherwise. The
                // caller's modifier is appended after both.
                Modifier promptModifier = ComposeBridge.height(ComposeBridge.clickable(fullWidth, interactionSource, null, unlockAction), view.isInEditMode() ? 300 : ComposeBridge.toDp(density, countDownForHidePopup.getIntValue())).then(modifier);
                Alignment.Horizontal vertical = Alignment.Companion.getCenterHorizontally();
                // Column children are centered both vertically and horizontally.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), vertical, composer, 54);
                int columnKey = composer.getCompoundKeyHash();
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, promptModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setPolicy, columnPolicy);
                NodeUpdater.set(composer, setLocals, columnLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKey))) {
                    NodeUpdater.setCompositeKeyHash(columnKey, composer, columnKey, setKey);
                }
                NodeUpdater.set(composer, setModifier, columnModifier);
                // The row lays out the lock icon, a small spacer and the hint text from the start
                // edge, centered vertically.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 0);
                int rowKey = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setPolicy, rowPolicy);
                NodeUpdater.set(composer, setLocals, rowLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKey))) {
                    NodeUpdater.setCompositeKeyHash(rowKey, composer, rowKey, setKey);
                }
                NodeUpdater.set(composer, setModifier, rowModifier);
                Painter painter = PainterResources_androidKt.painterResource(R.drawable.function_lock, composer, 6);
                long iconTint = ColorKt.Color(android.graphics.Color.parseColor("#B1B3B8"));
                // 18 serves both as the icon size and as the first padding argument of the button
                // below.
                float baseSize = 18;
                ComposeBridge.Icon(painter, "Locked", ComposeBridge.size(baseModifier, baseSize), iconTint, composer, 432, 0);
                SpacerKt.Spacer(ComposeBridge.size(baseModifier, 4), composer, 0);
                String hint = StringResources_androidKt.stringResource(R.string.unlock_vip_hint, composer, 0);
                ProvidableCompositionLocal localTypography = TypographyKt.getLocalTypography();
                // The hint takes the theme's bodySmall style with its color replaced by a fixed
                // parsed color.
                ComposeBridge.Text(hint, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ComposeBridge.textStyle(((Typography) composer.consume(localTypography)).getBodySmall(), ColorKt.Color(android.graphics.Color.parseColor("#8E9096"))), composer, 0, 0, 65534);
                // Closing the row here makes the button the column's second child.
                composer.endNode();
                // The button is padded, height-limited and clipped to a rounded shape of 24 before
                // the background is painted, so the two-stop gradient stays inside the rounded
                // corners.
                Modifier buttonModifier = ClipKt.clip(ComposeBridge.heightIn(ComposeBridge.padding(baseModifier, 0.0f, 16, 0.0f, 0.0f), 30, Float.NaN), ComposeBridge.RoundedCornerShape(24));
                long[] gradientColors = new long[2];
                long startColor = ColorKt.Color(4294935565L);
                gradientColors[0] = startColor;
                long endColor = ColorKt.Color(4294948111L);
                gradientColors[1] = endColor;
                Modifier background = androidx.compose.foundation.BackgroundKt.background(buttonModifier, ComposeBridge.linearGradient(gradientColors), RectangleShapeKt.getRectangleShape(), 1.0f);
                composer.startReplaceGroup(5004770);
                // The click wrapper is remembered against unlockAction and recreated only when
                // that action changes. The column and the button therefore both end up calling the
                // same action.
                boolean actionChanged = composer.changed(unlockAction);
                Object cachedClick = composer.rememberedValue();
                if (actionChanged || cachedClick == emptySlot) {
                    cachedClick = (Function0<Unit>) () -> (Unit) unlockAction.invoke();
                    composer.updateRememberedValue(cachedClick);
                }
                Function0 onClick = (Function0) cachedClick;
                composer.endReplaceGroup();
                Modifier clickableButton = ComposeBridge.padding(ComposeBridge.clickable(background, onClick), baseSize, 12);
                MeasurePolicy buttonPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int buttonKey = composer.getCompoundKeyHash();
                CompositionLocalMap buttonLocals = composer.getCurrentCompositionLocalMap();
                Modifier buttonNodeModifier = ComposedModifierKt.materializeModifier(composer, clickableButton);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setPolicy, buttonPolicy);
                NodeUpdater.set(composer, setLocals, buttonLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(buttonKey))) {
                    NodeUpdater.setCompositeKeyHash(buttonKey, composer, buttonKey, setKey);
                }
                NodeUpdater.set(composer, setModifier, buttonNodeModifier);
                // The button label is the premium string at 16 sp, in the theme's bodyLarge style
                // with a fixed color.
                ComposeBridge.Text(StringResources_androidKt.stringResource(R.string.join_premium, composer, 0), null, 0L, ComposeBridge.sp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ComposeBridge.textStyle(((Typography) composer.consume(localTypography)).getBodyLarge(), ColorKt.Color(0xFFFFFFFFL)), composer, 3072, 0, 65526);
                // These two endNode calls close the button box and then the column.
                composer.endNode();
                composer.endNode();
            }
            composer.endReplaceGroup();
            // Closes the root box, so the optional divider follows as a sibling outside it.
            composer.endNode();
            if (showDivider2) {
                qr.barcode.scanner.anyscan.autolayout.compose.component.ComponentsKt.DividerComponent(null, null, composer, 0, 7);
            }
        }
        // The restart lambda captures the resolved showDivider2 and view model so that a forced
        // restart reuses them.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final boolean restartShowDivider = showDivider2;
            final UnlockViewModel restartViewModel = viewModel;
            scope.updateScope((restartComposer, ignored) -> {
                showUnlockVipPrompt(modifier, feature, restartShowDivider, restartViewModel, showDivider, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Lays out a root box that holds the showMessage content and, anchored bottom-center at full
     * width, an AnimatedVisibility. Its content is a ScreenContentLambda built from function0 and
     * modifier; modifier goes to that lambda, not to the box. Only modifier, visible and function0
     * are compared for skipping, while showMessage's bits must come from the caller.
     */
    public static final void showAnimatedContent(Modifier modifier, boolean visible, Function0 function0, ComposableLambda showMessage, Composer rawComposer, int changed) {
        Composer composer = rawComposer.startRestartGroup(-1894423216);
        // Each compared parameter gets a changed or same bit: 4 or 2 for modifier, 32 or 16 for
        // visible, 256 or 128 for function0.
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed | (composer.changed(visible) ? 32 : 16) | (composer.changedInstance(function0) ? 256 : 128);
        // Mask 1171 needs the same-bits 2, 16 and 128, the caller's 1024 for showMessage, and a
        // clear 1 bit. For example, changed = 1024 with all three values unchanged gives 1170 and
        // skips when allowed.
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier baseModifier = Modifier.Companion;
            MeasurePolicy rootPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int rootKey = composer.getCompoundKeyHash();
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rootPolicy);
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rootLocals);
            Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rootKey))) {
                NodeUpdater.setCompositeKeyHash(rootKey, composer, rootKey, setKey);
            }
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), rootModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            showMessage.invoke(boxScope, composer, 54);
            // Shifting dirty right by 3 and masking with 14 moves visible's bits into
            // AnimatedVisibility's first-parameter slot, so a changed visible (32) becomes 4. The
            // content lambda is remembered under a fixed key, so its instance survives
            // recompositions.
            AnimatedVisibilityKt.AnimatedVisibility(visible, SizeKt.fillMaxWidth(boxScope.align(baseModifier, Alignment.Companion.getBottomCenter()), 1.0f), null, null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(605737902, true, new ScreenContentLambda(0, function0, modifier), composer, 54), composer, ((dirty >> 3) & 14) | 196608, 28);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, ignored) -> {
                showAnimatedContent(modifier, visible, function0, showMessage, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * This is not restartable; it only opens a replace group, and each of its four return paths
     * closes that group first. In edit mode the result is simply whether the content is longer
     * than 400 characters, whatever the role. With DeepLearnCheck active it is false. Otherwise it
     * needs a finished assistant message and compares the longer of state.token and the content
     * against 400, so a 500-character token with 100 characters of content returns true.
     */
    public static final boolean shouldShowLengthWarning(ChatMessage message, ChatUiState state, Composer rawComposer) {
        // Only state is null-checked, and the check runs before the group is opened.
        Intrinsics.checkNotNullParameter(state, "state");
        Composer composer = rawComposer;
        composer.startReplaceGroup(-1482016737);
        boolean isInEditMode = ((View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView())).isInEditMode();
        String str = message.getContent();
        boolean showWarning = true;
        if (isInEditMode) {
            // Exactly 400 characters does not count as too long; 401 does.
            if (str.length() <= 400) {
                showWarning = false;
            }
            composer.endReplaceGroup();
            return showWarning;
        }
        if (DeepLearnCheck.isActive()) {
            composer.endReplaceGroup();
            return false;
        }
        // Only finished assistant messages longer than 400 characters trigger the warning
        if (message.getFinished() && Intrinsics.areEqual(message.getRole(), "assistant")) {
            // A token longer than the content can raise the flag on its own, for example 401 token
            // characters with empty content.
            showWarning = Math.max(state.token.length(), str.length()) > 400;
            composer.endReplaceGroup();
            return showWarning;
        }
        showWarning = false;
        composer.endReplaceGroup();
        return showWarning;
    }
}
