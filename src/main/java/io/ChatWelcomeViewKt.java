package io;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

public abstract class ChatWelcomeViewKt {
    public static final boolean readExpandedState(ToggleState2 toggleState2) {
        return ((Boolean) toggleState2.getValue()).booleanValue();
    }

    public static final void showChatWelcome(final boolean showHeader, final boolean showFooter, final ChatWelcomeItem chatWelcomeData, final ClickCallback onTopicClick, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(chatWelcomeData, "chatWelcomeData");
        Intrinsics.checkNotNullParameter(onTopicClick, "onTopicClick");
        androidx.compose.runtime.d runtimeComposerO = (androidx.compose.runtime.d) composer;
        runtimeComposerO.V(-1246768859);
        // Each parameter gets a two-bit slot in the dirty mask: the data sits at bits 256/128 and
        // the callback at 2048/1024, with the upper bit set when the value differs from the
        // previous composition.
        int dirty = changed | (runtimeComposerO.i(chatWelcomeData) ? 256 : 128) | (runtimeComposerO.i(onTopicClick) ? 2048 : 1024);
        // The whole body is skipped only when no checked slot is marked as changed and the
        // composer allows skipping; otherwise every child below is emitted again.
        if ((dirty & 0x493) == 1170 && runtimeComposerO.x()) {
            runtimeComposerO.N();
        } else {
            runtimeComposerO.T(1849434622);

            // Expanded state handling
            Object objH = runtimeComposerO.H();
            // The composer returns this sentinel for a slot that has never been written, so
            // remembered values are built only on the first composition.
            MetaBuffer composer2 = ComposerSentinels.EMPTY;
            if (objH == composer2) {
                // The expanded flag starts false and is stored in the slot table, so it survives
                // recomposition but resets when this call leaves the tree.
                objH = androidx.compose.runtime.e.k(Boolean.FALSE);
                runtimeComposerO.e0(objH);
            }
            ToggleState2 expandedState = (ToggleState2) objH;
            runtimeComposerO.p(false);

            boolean isExpanded = readExpandedState(expandedState);
            // When collapsed, at most five topics are shown; with three topics all three appear
            // and nothing is cut.
            List displayTopics = isExpanded ? chatWelcomeData.topics : kotlin.collections.a.F(chatWelcomeData.topics, 5);
            // The toggle row appears from five topics up, because the test is more than four. With
            // exactly five topics every topic is already shown, and the row still offers to show
            // more.
            boolean shouldShowShowMore = chatWelcomeData.topics.size() > 4;

            // The arrow turns between 0 and 180 degrees over 300 ms, following the expanded flag.
            ExpandState rotationAngle = androidx.compose.animation.core.b.a(
                    ((Boolean) expandedState.getValue()).booleanValue() ? 180.0f : 0.0f,
                    AnimationSpecs.tween(300, 6, null),
                    runtimeComposerO,
                    3120,
                    20
            );

            runtimeComposerO.T(151020510);
            EmptyModifier modHeight = EmptyModifier.INSTANCE;
            // The welcome header and its 34 dp gap need both flags; a header alone shows nothing
            // here.
            if (showHeader && showFooter) {
                WelcomeHeader.show(0, runtimeComposerO);
                SpacerBox.place(runtimeComposerO, androidx.compose.foundation.layout.s.h(modHeight, 34));
            }
            runtimeComposerO.p(false);

            ComposeModifier galleryModifier = androidx.compose.animation.c.a(modHeight, null, 3);

            float horizontalPadding = 16;
            // The padding is 16 dp on left, right and bottom, and none on top, so the box sits
            // flush under whatever comes before it.
            galleryModifier = androidx.compose.foundation.layout.g.p(galleryModifier, horizontalPadding, 0, horizontalPadding, horizontalPadding);

            float cornerRadius = 24;
            galleryModifier = ClipModifiers.clip(galleryModifier, RoundedShapes.create(cornerRadius));

            BoxMeasurePolicy mEasingWrapper = androidx.compose.foundation.layout.d.d(AppHelper.BOTTOM_CENTER, false);

            int mNoTransformColor = runtimeComposerO.P;
            LocalValueMap mNoTransformPaint = runtimeComposerO.m();
            ComposeModifier versionModifier = androidx.compose.ui.b.c(runtimeComposerO, galleryModifier);

            UiNodeFactory.COMPANION.getClass();
            Block mLineFadeFactor = androidx.compose.ui.node.d.b;

            // This opens a layout node. On first insertion the node is created from the factory;
            // after that the existing node is reused, and its policy, locals, key hash and
            // modifier are written in this order.
            runtimeComposerO.X();
            if (runtimeComposerO.O) {
                runtimeComposerO.l(mLineFadeFactor);
            } else {
                runtimeComposerO.h0();
            }

            NodeUpdater.set(runtimeComposerO, androidx.compose.ui.node.d.f, mEasingWrapper);
            NodeUpdater.set(runtimeComposerO, androidx.compose.ui.node.d.e, mNoTransformPaint);

            ActionFunction setHash = androidx.compose.ui.node.d.g;
            // The key hash is written only when inserting or when it differs from the stored
            // value, which avoids a needless node update.
            if (runtimeComposerO.O || !Intrinsics.areEqual(runtimeComposerO.H(), mNoTransformColor)) {
                StringUtils.updateCompositeKeyHash(mNoTransformColor, runtimeComposerO, mNoTransformColor, setHash);
            }

            NodeUpdater.set(runtimeComposerO, androidx.compose.ui.node.d.d, versionModifier);
            androidx.compose.foundation.layout.f fVar = androidx.compose.foundation.layout.f.a;

            // These locals are the values captured by the content lambda below, which draws the
            // topics and header inside the box.
            ExpandState rotationAngleCopy = rotationAngle;
            ChatWelcomeItem chatWelcomeDataCopy = chatWelcomeData;
            ClickCallback onTopicClickCopy = onTopicClick;
            boolean showHeaderCopy = showHeader;
            ToggleState2 expandedStateCopy = expandedState;
            boolean showShowMoreCopy = shouldShowShowMore;
            List displayTopicsCopy = displayTopics;

            androidx.compose.runtime.internal.a afterContent = ComposableLambdas.create(
                    -462660951,
                    new ChatWelcomeBlock(chatWelcomeDataCopy, showShowMoreCopy, expandedStateCopy, showHeaderCopy, displayTopicsCopy, onTopicClickCopy, rotationAngleCopy),
                    runtimeComposerO
            );

            EntityHintSection.render(null, showHeaderCopy, chatWelcomeDataCopy.header, afterContent, runtimeComposerO, 3120);

            ClickCallback onTopicClickFinal = onTopicClickCopy;

            runtimeComposerO.T(-1572308704);
            // The fade-and-toggle overlay is drawn only while collapsed. Once expanded, no
            // collapse control is drawn, so the list stays open until this call leaves the tree.
            if (showShowMoreCopy && !((Boolean) expandedStateCopy.getValue()).booleanValue()) {
                ComposeModifier rowAlignmentModifier = fVar.a(modHeight, AppHelper.BOTTOM);
                ComposeModifier widthModifier = androidx.compose.foundation.layout.s.b(rowAlignmentModifier, 1.0f);
                ComposeModifier cornerModifier = ClipModifiers.clip(widthModifier, RoundedShapes.create(cornerRadius));

                runtimeComposerO.T(5004770);
                Object H2 = runtimeComposerO.H();
                if (H2 == composer2) {
                    // The toggler is remembered once and bound to the same state object, so it
                    // keeps working across recompositions without being rebuilt.
                    BooleanToggler toggler = new BooleanToggler(expandedStateCopy, 1);
                    runtimeComposerO.e0(toggler);
                    H2 = toggler;
                }
                Block onToggleClick = (Block) H2;
                runtimeComposerO.p(false);

                ComposeModifier clickableModifier = androidx.compose.foundation.d.g(cornerModifier, false, null, onToggleClick, 7);

                // The gradient goes from transparent white at the top to almost opaque at 60 % and
                // solid white at the bottom, fading the cut-off topics behind the control.
                Pair[] gradientStops = new Pair[3];
                Float stop0 = 0.0f; long color0 = UiResources.parseColor("#00FFFFFF");
                gradientStops[0] = new Pair<>(stop0, new ComposeColor(color0));
                Float stop1 = 0.6f; long color1 = UiResources.parseColor("#F0FFFFFF");
                gradientStops[1] = new Pair<>(stop1, new ComposeColor(color1));
                Float stop2 = 1.0f; long color2 = UiResources.parseColor("#ffffff");
                gradientStops[2] = new Pair<>(stop2, new ComposeColor(color2));

                // The end offset packs x = 0 and y = +Infinity into one long (x in the high 32
                // bits), so the gradient runs vertically across the whole height.
                long gradientStartOffset = (long) Float.floatToRawIntBits(0.0f) << 32 | ((long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xFFFFFFFFL);
                long gradientNoOffset = 0;
                ComposeModifier backgroundModifier = androidx.compose.foundation.d.c(clickableModifier, AppHelper2.createGradientWithStops(gradientStops, gradientNoOffset, gradientStartOffset), null, 6);
                // The overlay is 74 dp tall with 18 dp of bottom padding, anchored at the bottom
                // edge of the box.
                ComposeModifier finalWidthModifier = androidx.compose.foundation.layout.s.c(backgroundModifier, 74);
                ComposeModifier horizontalPaddingModifier = androidx.compose.foundation.layout.g.q(finalWidthModifier, 0, 0, 0, 18, 7);

                HorizontalAlignment starInProgress = AppHelper.END;
                int finalMeasures = 54;

                androidx.compose.foundation.layout.r mFadeColor = RowPolicies.rowMeasurePolicy(androidx.compose.foundation.layout.b.e, starInProgress, runtimeComposerO, finalMeasures);

                int mNoTransformColor2 = runtimeComposerO.P;
                LocalValueMap mNoTransformPaint2 = runtimeComposerO.m();
                ComposeModifier birthTime = androidx.compose.ui.b.c(runtimeComposerO, horizontalPaddingModifier);

                runtimeComposerO.X();
                if (runtimeComposerO.O) {
                    runtimeComposerO.l(mLineFadeFactor);
                } else {
                    runtimeComposerO.h0();
                }

                NodeUpdater.set(runtimeComposerO, androidx.compose.ui.node.d.f, mFadeColor);
                NodeUpdater.set(runtimeComposerO, androidx.compose.ui.node.d.e, mNoTransformPaint2);

                if (runtimeComposerO.O || !Intrinsics.areEqual(runtimeComposerO.H(), mNoTransformColor2)) {
                    StringUtils.updateCompositeKeyHash(mNoTransformColor2, runtimeComposerO, mNoTransformColor2, setHash);
                }

                NodeUpdater.set(runtimeComposerO, androidx.compose.ui.node.d.d, birthTime);

                String mAlpha = UiResources.loadString(R.string.show_more, runtimeComposerO);

                ComposeState mStrokeDashArray2 = ((TextStyles) runtimeComposerO.k(androidx.compose.material3.w.a)).captionStyle;
                long mGradientLineColor2 = ColorFactory.fromArgb(4289835960L);

                int mDestX2 = 0;
                int mDestY2 = 0;

                androidx.compose.material3.v.b(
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

                IconPainter arrowVector = PainterResources.load(
                        ((Boolean) expandedStateCopy.getValue()).booleanValue() ? R.drawable.arrow_expanded : R.drawable.arrow_collapsed,
                        runtimeComposerO, 0);

                long arrowHeight = UiResources.parseColor("#B1B3B8");
                ComposeModifier baseModifierLocal = modHeight;
                ComposeModifier arrowModifier = androidx.compose.foundation.layout.s.h(
                        RotateModifiers.rotate(baseModifierLocal, ((Number) rotationAngleCopy.getValue()).floatValue()),
                        horizontalPadding);

                androidx.compose.material3.i.c(arrowVector, null, arrowModifier, arrowHeight, runtimeComposerO, 48, 0);

                // This closes the row node; the matching p(false) after it ends the conditional
                // group opened with T(-1572308704).
                runtimeComposerO.p(true);
            }
            runtimeComposerO.p(false);

            ClickCallback onTopicClickFinalLocal = onTopicClickFinal;

            // This closes the outer box node opened before the content lambda.
            runtimeComposerO.p(true);

            // The ask-more footer needs both a non-null askMore and showFooter; its topics are
            // taken from the same topics list, not from askMore.
            if (chatWelcomeData.askMore != null && showFooter) {
                String mMaxWidth = StringResources.get(R.string.ask_more_title, runtimeComposerO);

                ComposeState mStrokeDashArray3 = ((TextStyles) runtimeComposerO.k(androidx.compose.material3.w.a)).headingStyle;
                long mFontFeatureSettings2 = UnitPacking.fromInt(18);
                long mFontVariationSettings2 = ColorFactory.fromArgb(4281152852L);
                ComposeModifier footerModifierLocal = modHeight;

                androidx.compose.material3.v.b(
                        mMaxWidth,
                        androidx.compose.foundation.layout.g.q(footerModifierLocal, horizontalPadding, 26, 0, 0, 12),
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

                ComposeModifier mPackageVersionCode = footerModifierLocal;
                ComposeModifier fillWidthModifier = androidx.compose.foundation.layout.s.b(mPackageVersionCode, 1.0f);
                ComposeModifier footerVerticalPadding = androidx.compose.foundation.layout.g.q(fillWidthModifier, 0.0f, 18, 0, 0, 13);

                int finalMeasures2 = 6;

                androidx.compose.foundation.layout.h mStrokeDashArray4 = ColumnPolicies.columnMeasurePolicy(androidx.compose.foundation.layout.b.g(8), AppHelper.START_INT, runtimeComposerO, finalMeasures2);

                int mPackageVersionCode2 = runtimeComposerO.P;
                LocalValueMap mPackageName2 = runtimeComposerO.m();
                ComposeModifier loc_info = androidx.compose.ui.b.c(runtimeComposerO, footerVerticalPadding);

                runtimeComposerO.X();
                if (runtimeComposerO.O) {
                    runtimeComposerO.l(mLineFadeFactor);
                } else {
                    runtimeComposerO.h0();
                }

                NodeUpdater.set(runtimeComposerO, androidx.compose.ui.node.d.f, mStrokeDashArray4);
                NodeUpdater.set(runtimeComposerO, androidx.compose.ui.node.d.e, mPackageName2);

                if (runtimeComposerO.O || !Intrinsics.areEqual(runtimeComposerO.H(), mPackageVersionCode2)) {
                    StringUtils.updateCompositeKeyHash(mPackageVersionCode2, runtimeComposerO, mPackageVersionCode2, setHash);
                }

                NodeUpdater.set(runtimeComposerO, androidx.compose.ui.node.d.d, loc_info);
                runtimeComposerO.T(-89667294);

                runtimeComposerO.T(5004770);
                // The sample is drawn again only when the data object changes, so the three
                // suggestions stay put across recompositions and do not reshuffle each frame.
                boolean dataChanged = runtimeComposerO.g(chatWelcomeData);
                Object H5 = runtimeComposerO.H();
                if (dataChanged || H5 == composer2) {
                    // The topics are copied before shuffling so the caller's list is never
                    // reordered; with fewer than three topics all of them are used.
                    List chatTopics = kotlin.collections.a.K(chatWelcomeData.topics);
                    Collections.shuffle(chatTopics);
                    H5 = kotlin.collections.a.F(chatTopics, 3);
                    runtimeComposerO.e0(H5);
                }
                Iterable mPlayerReader5 = (List) H5;

                runtimeComposerO.p(false);

                Iterator mConsumer = mPlayerReader5.iterator();
                while (mConsumer.hasNext()) {
                    Object next = mConsumer.next();
                    ChatTopic mRoot2 = (ChatTopic) next;
                    ComposeModifier clippedModifier = ClipModifiers.clip(androidx.compose.foundation.layout.g.o(footerModifierLocal, horizontalPadding, 0.0f, 2), RoundedShapes.create(cornerRadius));

                    runtimeComposerO.T(-1633490746);
                    // Each chip's click handler is rebuilt when the topic or the callback changes.
                    // The callback test reads the 2048 bit of its dirty slot.
                    boolean changedRoot2 = (((dirty & 7168) == 2048) | runtimeComposerO.g(mRoot2));
                    Object H6 = runtimeComposerO.H();
                    if (changedRoot2 || H6 == composer2) {
                        TopicClickAction k = new TopicClickAction(onTopicClickFinalLocal, mRoot2, 0);
                        runtimeComposerO.e0(k);
                        H6 = k;
                    }
                    Block onTopicClickLambda = (Block) H6;
                    runtimeComposerO.p(false);

                    topicChip(clippedModifier, 0L, mRoot2, onTopicClickLambda, runtimeComposerO, 0, 2);
                }

                runtimeComposerO.p(false);
                runtimeComposerO.p(true);
                SpacerBox.place(runtimeComposerO, androidx.compose.foundation.layout.s.h(footerModifierLocal, 56));
            }
        }

        RecomposeScopeState recomposeScopeO = runtimeComposerO.r();
        if (recomposeScopeO != null) {
            // This stores a restart block that calls the function again with the same arguments
            // when only this scope is invalidated.
            recomposeScopeO.updateBlock = new ChatWelcomeRestarter(showHeader, showFooter, chatWelcomeData, onTopicClick, changed);
        }
    }

    public static final void topicChip(




            final ComposeModifier modifier,

            long backgroundColor,
            final ChatTopic topic,
            final Block onClick,
            Composer composerF,
            final int changed, final int defaultMask) {
        Intrinsics.checkNotNullParameter(topic, "topic");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        androidx.compose.runtime.d runtimeComposerF = (androidx.compose.runtime.d) composerF;
        runtimeComposerF.V(-531849947);

        int updateD = changed | (runtimeComposerF.g(modifier) ? 4 : 2);
        // Bit 2 of defaultMask means the caller left backgroundColor unset, so its dirty slot is
        // forced to "unchanged" and the default colour is used.
        int defaultColorFlag = defaultMask & 2;
        if (defaultColorFlag != 0) {
            updateD |= 0x30;
        } else if ((changed & 0x30) == 0) {
            updateD |= runtimeComposerF.f(backgroundColor) ? 32 : 16;
        }
        int textMeasures = updateD | (runtimeComposerF.g(topic) ? 256 : 128) | (runtimeComposerF.i(onClick) ? 2048 : 1024);
        // The 1171 mask also tests bit 1, so a chip counts as skippable only when every parameter
        // slot is stable and unchanged.
        if ((textMeasures & 1171) == 1170 && (runtimeComposerF.x())) {
            runtimeComposerF.N();
        } else {
            if (defaultColorFlag != 0) {
                backgroundColor = ComposeColor.DEFAULT_BACKGROUND;
            }

            ComposeModifier responsiveModifier = androidx.compose.foundation.layout.s.b(modifier, 1.0f);
            ComposeModifier chipModifier = androidx.compose.foundation.d.d(responsiveModifier, backgroundColor, BasicShapes.RECTANGLE);

            runtimeComposerF.T(5004770);
            Object onTopicClick = runtimeComposerF.H();
            // The forwarder is rebuilt only when onClick is marked changed. A new lambda with an
            // equal identity keeps the remembered one.
            if ((textMeasures & 7168) == 2048 || onTopicClick == ComposerSentinels.EMPTY) {
                onTopicClick = new ClickForwarder(2, onClick);
                runtimeComposerF.e0(onTopicClick);
            }
            Block onTopicClickLambda = (Block) onTopicClick;
            runtimeComposerF.p(false);

            ComposeModifier clickableModifier = androidx.compose.foundation.d.g(chipModifier, false, null, onTopicClickLambda, 7);

            androidx.compose.material3.a.a(
                    clickableModifier, null, ContentColors.contentColorFor(backgroundColor, runtimeComposerF, (textMeasures >> 3) & 0xe), null, null,
                    ComposableLambdas.create(709657111, new ComposableContents(1, topic), runtimeComposerF),
                    runtimeComposerF, 196608, 26);
        }

        RecomposeScopeState recomposeScopeF = runtimeComposerF.r();
        if (recomposeScopeF != null) {
            recomposeScopeF.updateBlock = new TopicChipRestarter(modifier, backgroundColor, topic, onClick, changed, defaultMask);
        }
    }
}
