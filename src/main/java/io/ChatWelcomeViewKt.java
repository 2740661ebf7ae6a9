/*
 * Builds the Jetpack Compose chat welcome screen: an optional header, a rounded card of topics
 * with a gradient "show more" overlay, and an optional footer of three randomly picked topic
 * chips. showChatWelcome keeps one remembered expanded flag. That flag drives the visible topic
 * list, whether the overlay appears and an animated arrow rotation. The card's body is handed to
 * ChatWelcomeBlock through EntityHint. Layout nodes are emitted by hand: each one opens a reusable
 * node, sets its measure policy, locals, key hash and modifier, and must be closed by a matching
 * endNode. topicChip draws one clickable card per topic, and both functions use Compose
 * change-flag bitmasks to skip work when inputs are unchanged.
 */
package io;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.RotateKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static composables and a helper; no instance state is kept here.
 */
public abstract class ChatWelcomeViewKt {
    /**
     * Unboxes the Boolean held by the state; a non-Boolean value fails with ClassCastException.
     */
    public static final boolean readExpandedState(MutableState toggleState2) {
        return ((Boolean) toggleState2.getValue()).booleanValue();
    }

    /**
     * Composes the header, the collapsible topic card with its overlay, and the footer chips, in
     * that order. chatWelcomeData and onTopicClick must be non-null.
     */
    public static final void showChatWelcome(final boolean showHeader, final boolean showFooter, final ChatWelcomeItem chatWelcomeData, final Function1 onTopicClick, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(chatWelcomeData, "chatWelcomeData");
        Intrinsics.checkNotNullParameter(onTopicClick, "onTopicClick");
        Composer runtimeComposerO = composer.startRestartGroup(-1246768859);
        // Only chatWelcomeData (256 if changed, 128 if same) and onTopicClick (2048 or 1024) are
        // compared here. The bits for showHeader and showFooter come only from the caller's
        // changed value.
        int dirty = changed | (runtimeComposerO.changedInstance(chatWelcomeData) ? 256 : 128) | (runtimeComposerO.changedInstance(onTopicClick) ? 2048 : 1024);
        // Skips only when the masked bits equal 1170 and the composer allows skipping. For
        // example, 2 and 16 from the caller for both booleans, plus 128 and 1024 from the checks
        // above, with force bit 1 clear: 2+16+128+1024 = 1170.
        if ((dirty & 0x493) == 1170 && runtimeComposerO.getSkipping()) {
            runtimeComposerO.skipToGroupEnd();
        } else {
            runtimeComposerO.startReplaceGroup(1849434622);

            // Expanded state handling
            Object objH = runtimeComposerO.rememberedValue();
            Object composer2 = Composer.Companion.getEmpty();
            // The expanded flag is created once, starting false, and stored in the slot table.
            // Later compositions get the same MutableState back, so the user's choice survives
            // recomposition.
            if (objH == composer2) {
                objH = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                runtimeComposerO.updateRememberedValue(objH);
            }
            MutableState expandedState = (MutableState) objH;
            runtimeComposerO.endReplaceGroup();

            boolean isExpanded = readExpandedState(expandedState);
            // When collapsed, at most the first five topics are shown. For example, with 8 topics
            // the collapsed list has 5 and the expanded list 8; with 3 topics both have 3.
            List displayTopics = isExpanded ? chatWelcomeData.topics : CollectionsKt.take(chatWelcomeData.topics, 5);
            // The overlay is offered once there are more than four topics, so 8 topics give true
            // and 3 or 4 give false.
            boolean shouldShowShowMore = chatWelcomeData.topics.size() > 4;

            // Animates the arrow toward 180 degrees when expanded and back to 0 when collapsed,
            // over 300 ms with fast-out-slow-in easing. The returned State is read later by the
            // overlay arrow and by the content lambda.
            State rotationAngle = AnimateAsStateKt.animateFloatAsState(
                    ((Boolean) expandedState.getValue()).booleanValue() ? 180.0f : 0.0f,
                    AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()),
                    0.0f,
                    "ArrowRotation",
                    null,
                    runtimeComposerO,
                    3120,
                    20
            );

            runtimeComposerO.startReplaceGroup(151020510);
            Modifier modHeight = Modifier.Companion;
            // The welcome header and a 34-unit spacer appear only when showHeader and showFooter
            // are both true. The surrounding replace group keeps slot positions stable whether or
            // not they are emitted.
            if (showHeader && showFooter) {
                WelcomeHeader.show(runtimeComposerO, 0);
                SpacerKt.Spacer(ComposeBridge.size(modHeight, 34), runtimeComposerO, 0);
            }
            runtimeComposerO.endReplaceGroup();

            // animateContentSize makes the card's height change smoothly when the topic list grows
            // or shrinks on expand and collapse.
            Modifier galleryModifier = ComposeBridge.animateContentSize(modHeight);

            float horizontalPadding = 16;
            // Padding values are 16, 0, 16, 16 in ComposeBridge.padding's argument order. The same
            // 16 is reused later for the arrow icon size and the footer chips' padding.
            galleryModifier = ComposeBridge.padding(galleryModifier, horizontalPadding, 0, horizontalPadding, horizontalPadding);

            float cornerRadius = 24;
            // Radius 24 is shared by the card clip, the overlay clip and each footer chip, so
            // changing it here changes all three.
            galleryModifier = ClipKt.clip(galleryModifier, ComposeBridge.RoundedCornerShape(cornerRadius));

            // The Box policy aligns children to bottom center, which is where the show-more
            // overlay sits over the card's content.
            MeasurePolicy mEasingWrapper = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getBottomCenter(), false);

            int mNoTransformColor = runtimeComposerO.getCompoundKeyHash();
            CompositionLocalMap mNoTransformPaint = runtimeComposerO.getCurrentCompositionLocalMap();
            Modifier versionModifier = ComposedModifierKt.materializeModifier(runtimeComposerO, galleryModifier);

            Function0 mLineFadeFactor = ComposeUiNode.Companion.getConstructor();

            // On first composition a fresh layout node is created; otherwise the existing one is
            // reused. Every startReusableNode in this method must be closed by an endNode at the
            // same nesting level.
            runtimeComposerO.startReusableNode();
            if (runtimeComposerO.getInserting()) {
                runtimeComposerO.createNode(mLineFadeFactor);
            } else {
                runtimeComposerO.useNode();
            }

            NodeUpdater.set(runtimeComposerO, ComposeUiNode.Companion.getSetMeasurePolicy(), mEasingWrapper);
            NodeUpdater.set(runtimeComposerO, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), mNoTransformPaint);

            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only on insert or when the remembered hash
            // differs, which avoids a redundant node update on each recomposition.
            if (runtimeComposerO.getInserting() || !Intrinsics.areEqual(runtimeComposerO.rememberedValue(), mNoTransformColor)) {
                NodeUpdater.setCompositeKeyHash(mNoTransformColor, runtimeComposerO, mNoTransformColor, setHash);
            }

            NodeUpdater.set(runtimeComposerO, ComposeUiNode.Companion.getSetModifier(), versionModifier);
            BoxScopeInstance fVar = BoxScopeInstance.INSTANCE;

            State rotationAngleCopy = rotationAngle;
            ChatWelcomeItem chatWelcomeDataCopy = chatWelcomeData;
            Function1 onTopicClickCopy = onTopicClick;
            boolean showHeaderCopy = showHeader;
            MutableState expandedStateCopy = expandedState;
            boolean showShowMoreCopy = shouldShowShowMore;
            List displayTopicsCopy = displayTopics;

            // Bundles the card content into ChatWelcomeBlock with the data, overlay flag, expanded
            // state, header flag, visible topics, click callback and rotation. Remembering it
            // under a fixed key keeps one lambda instance across recompositions while its captured
            // values are refreshed.
            ComposableLambda afterContent = ComposableLambdaKt.rememberComposableLambda(
                    -462660951, true,
                    new ChatWelcomeBlock(chatWelcomeDataCopy, showShowMoreCopy, expandedStateCopy, showHeaderCopy, displayTopicsCopy, onTopicClickCopy, rotationAngleCopy),
                    runtimeComposerO, 54
            );

            // This is the box's first child. EntityHint gets the header text and the content
            // lambda, so the topic list is drawn before the overlay and the overlay paints on top
            // of it.
            EntityHintSection.EntityHint(null, showHeaderCopy, chatWelcomeDataCopy.header, afterContent, runtimeComposerO, 3120);

            Function1 onTopicClickFinal = onTopicClickCopy;

            runtimeComposerO.startReplaceGroup(-1572308704);
            // The overlay is emitted only when there are more than four topics and the card is
            // still collapsed. Once expanded, the whole overlay, including its arrow, is no longer
            // emitted.
            if (showShowMoreCopy && !((Boolean) expandedStateCopy.getValue()).booleanValue()) {
                Modifier rowAlignmentModifier = fVar.align(modHeight, Alignment.Companion.getBottomCenter());
                Modifier widthModifier = SizeKt.fillMaxWidth(rowAlignmentModifier, 1.0f);
                Modifier cornerModifier = ClipKt.clip(widthModifier, ComposeBridge.RoundedCornerShape(cornerRadius));

                // The click handler is built once around the expanded state and remembered, so
                // clickable receives the same instance on every recomposition.
                runtimeComposerO.startReplaceGroup(5004770);
                Object H2 = runtimeComposerO.rememberedValue();
                if (H2 == composer2) {
                    BooleanToggler toggler = new BooleanToggler(expandedStateCopy, 1);
                    runtimeComposerO.updateRememberedValue(toggler);
                    H2 = toggler;
                }
                Function0 onToggleClick = (Function0) H2;
                runtimeComposerO.endReplaceGroup();

                Modifier clickableModifier = ComposeBridge.clickable(cornerModifier, onToggleClick);

                // Three color stops at 0, 0.6 and 1.0 form a fade across the overlay, so the
                // topics underneath fade out toward the label.
                Pair[] gradientStops = new Pair[3];
                Float stop0 = 0.0f; long color0 = ColorKt.Color(android.graphics.Color.parseColor("#00FFFFFF"));
                gradientStops[0] = new Pair<>(stop0, color0);
                Float stop1 = 0.6f; long color1 = ColorKt.Color(android.graphics.Color.parseColor("#F0FFFFFF"));
                gradientStops[1] = new Pair<>(stop1, color1);
                Float stop2 = 1.0f; long color2 = ColorKt.Color(android.graphics.Color.parseColor("#ffffff"));
                gradientStops[2] = new Pair<>(stop2, color2);

                // Packs x = 0 into the high 32 bits and y = positive infinity into the low 32
                // bits, the layout Compose uses for an Offset. Paired with the zero offset below,
                // the gradient runs vertically across the overlay's full height.
                long gradientStartOffset = (long) Float.floatToRawIntBits(0.0f) << 32 | ((long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xFFFFFFFFL);
                long gradientNoOffset = 0;
                Modifier backgroundModifier = androidx.compose.foundation.BackgroundKt.background(clickableModifier, ComposeBridge.linearGradient(gradientStops, gradientNoOffset, gradientStartOffset), RectangleShapeKt.getRectangleShape(), 1.0f);
                // The overlay is a fixed 74 tall, with 18 as its last padding value so the label
                // and arrow sit above the card's lower edge.
                Modifier finalWidthModifier = ComposeBridge.height(backgroundModifier, 74);
                Modifier horizontalPaddingModifier = ComposeBridge.padding(finalWidthModifier, 0, 0, 0, 18);

                Alignment.Vertical starInProgress = Alignment.Companion.getBottom();
                int finalMeasures = 54;

                // The row centers the label and arrow horizontally and aligns them to its bottom.
                MeasurePolicy mFadeColor = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), starInProgress, runtimeComposerO, finalMeasures);

                int mNoTransformColor2 = runtimeComposerO.getCompoundKeyHash();
                CompositionLocalMap mNoTransformPaint2 = runtimeComposerO.getCurrentCompositionLocalMap();
                Modifier birthTime = ComposedModifierKt.materializeModifier(runtimeComposerO, horizontalPaddingModifier);

                runtimeComposerO.startReusableNode();
                if (runtimeComposerO.getInserting()) {
                    runtimeComposerO.createNode(mLineFadeFactor);
                } else {
                    runtimeComposerO.useNode();
                }

                NodeUpdater.set(runtimeComposerO, ComposeUiNode.Companion.getSetMeasurePolicy(), mFadeColor);
                NodeUpdater.set(runtimeComposerO, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), mNoTransformPaint2);

                if (runtimeComposerO.getInserting() || !Intrinsics.areEqual(runtimeComposerO.rememberedValue(), mNoTransformColor2)) {
                    NodeUpdater.setCompositeKeyHash(mNoTransformColor2, runtimeComposerO, mNoTransformColor2, setHash);
                }

                NodeUpdater.set(runtimeComposerO, ComposeUiNode.Companion.getSetModifier(), birthTime);

                // The label comes from the show_more string resource and is drawn in the theme's
                // bodySmall style with a fixed color.
                String mAlpha = StringResources_androidKt.stringResource(R.string.show_more, runtimeComposerO, 0);

                TextStyle mStrokeDashArray2 = ((Typography) runtimeComposerO.consume(TypographyKt.getLocalTypography())).getBodySmall();
                long mGradientLineColor2 = ColorKt.Color(4289835960L);

                int mDestX2 = 0;
                int mDestY2 = 0;

                ComposeBridge.Text(
                        mAlpha,
                        null,
                        mGradientLineColor2,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        mDestX2,
                        false,
                        0,
                        mDestY2,
                        null,
                        mStrokeDashArray2,
                        runtimeComposerO,
                        384, 0, 65530);

                // Chooses the drawable from the expanded flag. Because this block runs only while
                // collapsed, arrow_collapsed is the one reached here.
                Painter arrowVector = PainterResources_androidKt.painterResource(
                        ((Boolean) expandedStateCopy.getValue()).booleanValue() ? R.drawable.arrow_expanded : R.drawable.arrow_collapsed,
                        runtimeComposerO, 0);

                long arrowHeight = ColorKt.Color(android.graphics.Color.parseColor("#B1B3B8"));
                Modifier baseModifierLocal = modHeight;
                // The arrow is rotated by the animated angle and sized with the same 16 used for
                // padding.
                Modifier arrowModifier = ComposeBridge.size(
                        RotateKt.rotate(baseModifierLocal, ((Number) rotationAngleCopy.getValue()).floatValue()),
                        horizontalPadding);

                ComposeBridge.Icon(arrowVector, null, arrowModifier, arrowHeight, runtimeComposerO, 48, 0);

                // Closes the overlay row. The next endNode closes the outer box, and the order
                // must mirror the two startReusableNode calls.
                runtimeComposerO.endNode();
            }
            runtimeComposerO.endReplaceGroup();

            Function1 onTopicClickFinalLocal = onTopicClickFinal;

            // Closes the card box, so the footer below is emitted as a sibling of the card rather
            // than inside it.
            runtimeComposerO.endNode();

            // The footer appears only when the data carries an askMore value and showFooter is
            // true; a null askMore hides it regardless of the flag.
            if (chatWelcomeData.askMore != null && showFooter) {
                String mMaxWidth = StringResources_androidKt.stringResource(R.string.ask_more_title, runtimeComposerO, 0);

                TextStyle mStrokeDashArray3 = ((Typography) runtimeComposerO.consume(TypographyKt.getLocalTypography())).getTitleMedium();
                long mFontFeatureSettings2 = ComposeBridge.sp(18);
                long mFontVariationSettings2 = ColorKt.Color(4281152852L);
                Modifier footerModifierLocal = modHeight;

                // The footer title comes from ask_more_title, in the titleMedium style overridden
                // to 18 sp with a fixed color. Its first two padding values are 16 and 26.
                ComposeBridge.Text(
                        mMaxWidth,
                        ComposeBridge.padding(footerModifierLocal, horizontalPadding, 26, 0, 0),
                        mFontVariationSettings2,
                        mFontFeatureSettings2,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        mStrokeDashArray3,
                        runtimeComposerO,
                        3504, 0, 65520);

                Modifier mPackageVersionCode = footerModifierLocal;
                Modifier fillWidthModifier = SizeKt.fillMaxWidth(mPackageVersionCode, 1.0f);
                Modifier footerVerticalPadding = ComposeBridge.padding(fillWidthModifier, 0.0f, 18, 0, 0);

                int finalMeasures2 = 6;

                // The chips are stacked in a full-width column with 8 between items, aligned to
                // the start, with 18 as the second padding value.
                MeasurePolicy mStrokeDashArray4 = ColumnKt.columnMeasurePolicy(ComposeBridge.spacedBy(8), Alignment.Companion.getStart(), runtimeComposerO, finalMeasures2);

                int mPackageVersionCode2 = runtimeComposerO.getCompoundKeyHash();
                CompositionLocalMap mPackageName2 = runtimeComposerO.getCurrentCompositionLocalMap();
                Modifier loc_info = ComposedModifierKt.materializeModifier(runtimeComposerO, footerVerticalPadding);

                runtimeComposerO.startReusableNode();
                if (runtimeComposerO.getInserting()) {
                    runtimeComposerO.createNode(mLineFadeFactor);
                } else {
                    runtimeComposerO.useNode();
                }

                NodeUpdater.set(runtimeComposerO, ComposeUiNode.Companion.getSetMeasurePolicy(), mStrokeDashArray4);
                NodeUpdater.set(runtimeComposerO, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), mPackageName2);

                if (runtimeComposerO.getInserting() || !Intrinsics.areEqual(runtimeComposerO.rememberedValue(), mPackageVersionCode2)) {
                    NodeUpdater.setCompositeKeyHash(mPackageVersionCode2, runtimeComposerO, mPackageVersionCode2, setHash);
                }

                NodeUpdater.set(runtimeComposerO, ComposeUiNode.Companion.getSetModifier(), loc_info);
                runtimeComposerO.startReplaceGroup(-89667294);

                runtimeComposerO.startReplaceGroup(5004770);
                // Picks the footer topics: a shuffled copy of the whole topic list cut to three.
                // The result is remembered and redrawn only when chatWelcomeData changes, so
                // ordinary recompositions keep the same three. With only two topics, the list has
                // two.
                boolean dataChanged = runtimeComposerO.changed(chatWelcomeData);
                Object H5 = runtimeComposerO.rememberedValue();
                if (dataChanged || H5 == composer2) {
                    List chatTopics = CollectionsKt.toMutableList(chatWelcomeData.topics);
                    // Shuffling a mutable copy leaves chatWelcomeData.topics in its original
                    // order, which the card still uses for its first-five view.
                    Collections.shuffle(chatTopics);
                    H5 = CollectionsKt.take(chatTopics, 3);
                    runtimeComposerO.updateRememberedValue(H5);
                }
                Iterable mPlayerReader5 = (List) H5;

                runtimeComposerO.endReplaceGroup();

                Iterator mConsumer = mPlayerReader5.iterator();
                while (mConsumer.hasNext()) {
                    Object next = mConsumer.next();
                    ChatWelcomeChoice mRoot2 = (ChatWelcomeChoice) next;
                    // Each chip gets 16 of padding and the shared 24-radius corner clip.
                    Modifier clippedModifier = ClipKt.clip(ComposeBridge.padding(footerModifierLocal, horizontalPadding, 0.0f), ComposeBridge.RoundedCornerShape(cornerRadius));

                    runtimeComposerO.startReplaceGroup(-1633490746);
                    // The per-chip click lambda is rebuilt when onTopicClick is reported changed
                    // (its bits equal 2048 within mask 7168) or when this topic differs. That way
                    // the lambda does not keep a stale callback or topic.
                    boolean changedRoot2 = (((dirty & 7168) == 2048) | runtimeComposerO.changed(mRoot2));
                    Object H6 = runtimeComposerO.rememberedValue();
                    if (changedRoot2 || H6 == composer2) {
                        Function0<Unit> k = () -> (Unit) onTopicClickFinalLocal.invoke(mRoot2);
                        runtimeComposerO.updateRememberedValue(k);
                        H6 = k;
                    }
                    Function0 onTopicClickLambda = (Function0) H6;
                    runtimeComposerO.endReplaceGroup();

                    // Passing 2 as the default mask makes topicChip ignore the 0L color and use
                    // its own default background.
                    topicChip(clippedModifier, 0L, mRoot2, onTopicClickLambda, runtimeComposerO, 0, 2);
                }

                runtimeComposerO.endReplaceGroup();
                runtimeComposerO.endNode();
                // A spacer of 56 follows the chips at the bottom of the footer.
                SpacerKt.Spacer(ComposeBridge.size(footerModifierLocal, 56), runtimeComposerO, 0);
            }
        }

        // endRestartGroup returns a scope when the group read state. The registered lambda reruns
        // this function with the same arguments, with changed passed through updateChangedFlags
        // and bit 1 set.
        ScopeUpdateScope recomposeScopeO = runtimeComposerO.endRestartGroup();
        if (recomposeScopeO != null) {
            recomposeScopeO.updateScope((restartComposer, ignored) -> {
                showChatWelcome(showHeader, showFooter, chatWelcomeData, onTopicClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws one full-width clickable card for a topic and forwards clicks to onClick through a
     * remembered wrapper. Bit 2 of defaultMask means backgroundColor was not supplied and is
     * replaced by a fixed default.
     */
    public static final void topicChip(




            final Modifier modifier,

            long backgroundColor,
            final ChatWelcomeChoice topic,
            final Function0 onClick,
            Composer composerF,
            final int changed, final int defaultMask) {
        Intrinsics.checkNotNullParameter(topic, "topic");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer runtimeComposerF = composerF.startRestartGroup(-531849947);

        // Each parameter has its own 3-bit slot in the flags: modifier 4 or 2, backgroundColor 32
        // or 16, topic 256 or 128, onClick 2048 or 1024.
        int updateD = changed | (runtimeComposerF.changed(modifier) ? 4 : 2);
        // A defaulted color is marked unchanged (0x30 covers its slot) because its value is fixed.
        // Otherwise it is compared only when the caller has not already reported its state.
        int defaultColorFlag = defaultMask & 2;
        if (defaultColorFlag != 0) {
            updateD |= 0x30;
        } else if ((changed & 0x30) == 0) {
            updateD |= runtimeComposerF.changed(backgroundColor) ? 32 : 16;
        }
        int textMeasures = updateD | (runtimeComposerF.changed(topic) ? 256 : 128) | (runtimeComposerF.changedInstance(onClick) ? 2048 : 1024);
        // Skips when every parameter is reported unchanged, for example 2+16+128+1024 = 1170, and
        // the composer allows skipping.
        if ((textMeasures & 1171) == 1170 && (runtimeComposerF.getSkipping())) {
            runtimeComposerF.skipToGroupEnd();
        } else {
            if (defaultColorFlag != 0) {
                // The default color is applied after the skip check, so a skipped composition
                // keeps whatever the chip last drew.
                backgroundColor = ColorKt.Color(0xFFFFFFFFL);
            }

            Modifier responsiveModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
            Modifier chipModifier = ComposeBridge.background(responsiveModifier, backgroundColor, RectangleShapeKt.getRectangleShape());

            runtimeComposerF.startReplaceGroup(5004770);
            Object onTopicClick = runtimeComposerF.rememberedValue();
            // The wrapper is rebuilt only on first composition or when onClick is reported
            // changed; otherwise the remembered one is reused.
            if ((textMeasures & 7168) == 2048 || onTopicClick == Composer.Companion.getEmpty()) {
                onTopicClick = (Function0<Unit>) () -> (Unit) onClick.invoke();
                runtimeComposerF.updateRememberedValue(onTopicClick);
            }
            Function0 onTopicClickLambda = (Function0) onTopicClick;
            runtimeComposerF.endReplaceGroup();

            Modifier clickableModifier = ComposeBridge.clickable(chipModifier, onTopicClickLambda);

            // The card colors come from backgroundColor, passing that color's flag bits shifted
            // into the first slot. The card body is a remembered lambda built from
            // ComposableContents with the topic.
            CardKt.Card(
                    clickableModifier, null, ComposeBridge.cardColors(backgroundColor, runtimeComposerF, (textMeasures >> 3) & 0xe), null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(709657111, true, new ComposableContents(1, topic), runtimeComposerF, 54),
                    runtimeComposerF, 196608, 26);
        }

        // The restart lambda captures the color after defaulting and resends the same defaultMask,
        // so a defaulted color is applied again on restart.
        ScopeUpdateScope recomposeScopeF = runtimeComposerF.endRestartGroup();
        if (recomposeScopeF != null) {
            final long color = backgroundColor;
            recomposeScopeF.updateScope((restartComposer, ignored) -> {
                topicChip(modifier, color, topic, onClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
                return Unit.INSTANCE;
            });
        }
    }
}
