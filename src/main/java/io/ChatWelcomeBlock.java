package io;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import androidx.compose.foundation.BorderModifierNodeElement;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import qr.barcode.scanner.anyscan.autolayout.compose.InformationCard;

/**
 * Composable body for the welcome block: it shows either one information card or the list of topic
 * chips, then an optional "show less" row.
 */
public final class ChatWelcomeBlock implements ComposableLambda {
    public final ChatWelcomeItem item;
    public final boolean showExpandToggle;
    public final ToggleState2 expanded;
    public final boolean isCompact;
    public final List items;
    public final ClickCallback onItemClick;
    public final ExpandState offsetState;

    public ChatWelcomeBlock(ChatWelcomeItem item, boolean showExpandToggle, ToggleState2 expanded, boolean isCompact, List items, ClickCallback onItemClick, ExpandState offsetState) {
        this.item = item;
        this.showExpandToggle = showExpandToggle;
        this.expanded = expanded;
        this.isCompact = isCompact;
        this.items = items;
        this.onItemClick = onItemClick;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Resettable resettable = (Resettable) obj;
        Composer composer = (Composer) obj2;
        // The third argument carries the change and skip flags that the Compose runtime passes to
        // every composable lambda.
        int iIntValue = ((Number) obj3).intValue();
        Checks.checkParameterNotNull(resettable, "$this$ChatWelcomeNew");
        androidx.compose.runtime.d skippingComposer;
        // Nothing changed and the composer may skip: leave the group as it is
        if ((iIntValue & 0x11) == 16 && (skippingComposer = (androidx.compose.runtime.d) composer).x()) {
            skippingComposer.N();
        } else {
            // Each branch opens a group with T and closes it with p(false); the group keys must
            // stay the same across recompositions or the slot table stops matching.
            ChatWelcomeItem item = this.item;
            InformationCard informationCard = item.informationCard;
            MetaBuffer metaBufferValue = ComposerConstants.EMPTY;
            ToggleState2 toggleState2 = this.expanded;
            ShapeSpec defaultShape = ShapeDefaults.DEFAULT_SHAPE;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // A set information card takes the place of the topic list; the two branches use
            // different group keys, so switching between them replaces the content.
            if (informationCard != null) {
                androidx.compose.runtime.d composer2 = (androidx.compose.runtime.d) composer;
                composer2.T(-582223861);
                // The height limit of 306 applies only while the toggle reads false; once expanded
                // the card keeps its natural height.
                ComposeModifier cardModifier = androidx.compose.foundation.d.d(ClipModifiers.clip(androidx.compose.foundation.d.d(androidx.compose.foundation.layout.s.b(emptyModifier,
                        1.0F)
                        .then(((Boolean) toggleState2.getValue()).booleanValue() ? emptyModifier
                        : androidx.compose.foundation.layout.s.c(emptyModifier, 306)), UiHelpers.parseColor("#D4DFFE"), defaultShape),
                        RoundedShapes.roundedCorners(0.0F, 24, 0.0F, 13)), ColorValues.BACKGROUND, defaultShape);
                LayoutPolicy boxPolicy = androidx.compose.foundation.layout.d.d(Alignments.BOX_ALIGNMENT, false);
                // Read the compound key hash before the node is created, so it can be compared
                // with the stored one further down.
                int i = composer2.P;
                LocalValues localValues = composer2.m();
                ComposeModifier modifierC = androidx.compose.ui.b.c(composer2, cardModifier);
                NodeHelpers.INSTANCE.getClass();
                Action nodeFactory = androidx.compose.ui.node.d.b;
                composer2.X();
                // O is true while nodes are being inserted: a new layout node is created then, and
                // otherwise the existing node is reused.
                if (composer2.O) {
                    composer2.l(nodeFactory);
                } else {
                    composer2.h0();
                }
                Updaters.set(composer2, androidx.compose.ui.node.d.f, boxPolicy);
                Updaters.set(composer2, androidx.compose.ui.node.d.e, localValues);
                BiAction keyHashSetter = androidx.compose.ui.node.d.g;
                // The key hash is written only for a new node or when the stored value differs,
                // which avoids a slot write on every recomposition.
                if (composer2.O || !Checks.areEqual(composer2.H(), i)) {
                    HashUtils.updateCompositeKeyHash(i, composer2, i, keyHashSetter);
                }
                Updaters.set(composer2, androidx.compose.ui.node.d.d, modifierC);
                InformationCard card = item.informationCard;
                // A null card maps to -1, which reaches the default branch and throws; the outer
                // null check already keeps a null card from getting here.
                int cardIndex = card == null ? -1
                        : ChatWelcomeWhenMappings.$SwitchMap$qr$barcode$scanner$anyscan$autolayout$compose$InformationCard[card.ordinal()];
                boolean isCompact = this.isCompact;
                // Each information card has its own content
                switch (cardIndex) {
                    case 1:
                        composer2.T(-981748018);
                        FirstInformationCard.content(isCompact, composer2, 0);
                        composer2.p(false);
                        break;
                    case 2:
                        composer2.T(-981745106);
                        SecondInformationCard.content(isCompact, composer2, 0);
                        composer2.p(false);
                        break;
                    case 3:
                        composer2.T(-981742095);
                        ThirdInformationCard.content(isCompact, composer2, 0);
                        composer2.p(false);
                        break;
                    case 4:
                        composer2.T(-981739222);
                        FourthInformationCard.content(isCompact, composer2, 0);
                        composer2.p(false);
                        break;
                    case 5:
                        composer2.T(-981736401);
                        FifthInformationCard.content(isCompact, composer2, 0);
                        composer2.p(false);
                        break;
                    case 6:
                        composer2.T(-981733359);
                        SixthInformationCard.content(isCompact, composer2, 0);
                        composer2.p(false);
                        break;
                    case 7:
                        composer2.T(-981730354);
                        SeventhInformationCard.content(isCompact, composer2, 0);
                        composer2.p(false);
                        break;
                    case 8:
                        composer2.T(-981727442);
                        EighthInformationCard.content(isCompact, composer2, 0);
                        composer2.p(false);
                        break;
                    case 9:
                        composer2.T(-981724306);
                        NinthInformationCard.content(isCompact, composer2, 0);
                        composer2.p(false);
                        break;
                    case 10:
                        composer2.T(-981719246);
                        TenthInformationCard.content(isCompact, composer2, 0);
                        composer2.p(false);
                        break;
                    case 11:
                        composer2.T(-981716243);
                        EleventhInformationCard.content(isCompact, composer2, 0);
                        composer2.p(false);
                        break;
                    case 12:
                        composer2.T(-981713494);
                        TwelfthInformationCard.content(isCompact, composer2, 0);
                        composer2.p(false);
                        break;
                    case 13:
                        composer2.T(-981710328);
                        ThirteenthInformationCard.content(isCompact, composer2, 0);
                        composer2.p(false);
                        break;
                    // Every case must close its group before leaving, so the group is closed
                    // before the throw as well.
                    default:
                        composer2.T(-981749552);
                        composer2.p(false);
                        throw new NoWhenBranchMatchedException();
                }
                // p(true) closes the layout node opened above, and p(false) closes the outer card
                // group.
                composer2.p(true);
                composer2.p(false);
            } else {
                androidx.compose.runtime.d composer3 = (androidx.compose.runtime.d) composer;
                composer3.T(-580445143);
                // The list uses the same background and shape as the card but has no height limit,
                // plus vertical padding of 18.
                ComposeModifier listModifier = androidx.compose.foundation.layout.g.o(androidx.compose.foundation.d.d(ClipModifiers.clip(androidx.compose.foundation.d.d(androidx.compose.foundation.layout.s.b(emptyModifier,
                        1.0F), UiHelpers.parseColor("#D4DFFE"), defaultShape), RoundedShapes.roundedCorners(0.0F, 24, 0.0F, 13)), ColorValues.BACKGROUND, defaultShape), 0.0F, 18, 1);
                androidx.compose.foundation.layout.h hVarF = ColumnPolicies.columnMeasurePolicy(androidx.compose.foundation.layout.b.g(8), Alignments.COLUMN_ALIGNMENT, composer3, 6);
                int i2 = composer3.P;
                LocalValues localValues = composer3.m();
                ComposeModifier modifierC = androidx.compose.ui.b.c(composer3, listModifier);
                NodeHelpers.INSTANCE.getClass();
                Action nodeFactory = androidx.compose.ui.node.d.b;
                composer3.X();
                if (composer3.O) {
                    composer3.l(nodeFactory);
                } else {
                    composer3.h0();
                }
                Updaters.set(composer3, androidx.compose.ui.node.d.f, hVarF);
                Updaters.set(composer3, androidx.compose.ui.node.d.e, localValues);
                BiAction keyHashSetter = androidx.compose.ui.node.d.g;
                if (composer3.O || !Checks.areEqual(composer3.H(), i2)) {
                    HashUtils.updateCompositeKeyHash(i2, composer3, i2, keyHashSetter);
                }
                Updaters.set(composer3, androidx.compose.ui.node.d.d, modifierC);
                // Group that wraps the whole loop, so the number of chips can change without
                // breaking the slot table.
                composer3.T(183721496);
                for (ChatWelcomeTopic chatWelcomeTopic : (List<ChatWelcomeTopic>) this.items) {
                    long colorD2 = ColorUtils.fromArgb(4293918207L);
                    float f = 16;
                    ComposeModifier clipped = ClipModifiers.clip(androidx.compose.foundation.layout.g.o(emptyModifier, f, 0.0F, 2), RoundedShapes.rounded(f));
                    long borderColor = ColorUtils.fromArgb(4289590013L);
                    RoundedShape borderShape = RoundedShapes.rounded(f);
                    SolidBrush borderBrush = new SolidBrush(borderColor);
                    ComposeModifier bordered = clipped.then(new BorderModifierNodeElement((float) 0.5, borderBrush, borderShape));
                    composer3.T(-1633490746);
                    ClickCallback onItemClick = this.onItemClick;
                    // Both checks are always evaluated, because the non-short-circuit | records
                    // each value in the composer.
                    boolean changed = composer3.g(onItemClick) | composer3.g(chatWelcomeTopic);
                    Object objH = composer3.H();
                    // The click handler is remembered, and a new one is made only when the
                    // callback or topic changes or the slot is still empty.
                    if (changed || objH == metaBufferValue) {
                        objH = new TopicClickHandler(onItemClick, chatWelcomeTopic, 1);
                        composer3.e0(objH);
                    }
                    Action block = (Action) objH;
                    composer3.p(false);
                    ChatWelcomeTopicViews.topicChip(bordered, colorD2, chatWelcomeTopic, block, composer3, 48, 0);
                }
                // Close the loop group first, then the column node, then the branch group, in the
                // reverse order of opening.
                composer3.p(false);
                composer3.p(true);
                composer3.p(false);
            }
            // The collapse row appears only when toggling is allowed and the block is currently
            // expanded.
            if (this.showExpandToggle && ((Boolean) toggleState2.getValue()).booleanValue()) {
                ComposeModifier toggleBackground = androidx.compose.foundation.d.d(androidx.compose.foundation.layout.s.b(emptyModifier, 1.0F), ColorValues.BACKGROUND, defaultShape);
                androidx.compose.runtime.d composer4 = (androidx.compose.runtime.d) composer;
                composer4.T(5004770);
                Object objH2 = composer4.H();
                // The toggle action is remembered once, with no keys, because it only closes over
                // the stable toggle state.
                if (objH2 == metaBufferValue) {
                    objH2 = new ToggleAction(toggleState2, 2);
                    composer4.e0(objH2);
                }
                Action toggle = (Action) objH2;
                composer4.p(false);
                ComposeModifier modifierF = androidx.compose.foundation.layout.g.o(androidx.compose.foundation.d.g(toggleBackground, false, null, toggle, 7),
                        0.0F, 18, 1);
                RowAlignment rowAlignment = Alignments.ROW_ALIGNMENT;
                // The flag value 54 is passed through as the runtime's change bits for this call
                // and has to match its parameter layout.
                androidx.compose.foundation.layout.r rowPolicy = RowPolicies.rowMeasurePolicy(androidx.compose.foundation.layout.b.e, rowAlignment, composer4, 54);
                int i6 = composer4.P;
                LocalValues localValues2 = composer4.m();
                ComposeModifier modifierC2 = androidx.compose.ui.b.c(composer4, modifierF);
                NodeHelpers.INSTANCE.getClass();
                Action nodeFactory2 = androidx.compose.ui.node.d.b;
                composer4.X();
                if (composer4.O) {
                    composer4.l(nodeFactory2);
                } else {
                    composer4.h0();
                }
                Updaters.set(composer4, androidx.compose.ui.node.d.f, rowPolicy);
                Updaters.set(composer4, androidx.compose.ui.node.d.e, localValues2);
                BiAction keyHashSetter2 = androidx.compose.ui.node.d.g;
                if (composer4.O || !Checks.areEqual(composer4.H(), i6)) {
                    HashUtils.updateCompositeKeyHash(i6, composer4, i6, keyHashSetter2);
                }
                Updaters.set(composer4, androidx.compose.ui.node.d.d, modifierC2);
                String showLessText = UiHelpers.stringResource(R.string.show_less, composer4);
                TextStyleSpec textStyle = ((TypographySet) composer4.k(androidx.compose.material3.w.a)).captionStyle;
                androidx.compose.material3.v.b(showLessText, null, ColorUtils.fromArgb(4289835960L), 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, textStyle, composer4, 384, 0, 65530);
                // Inside this row the toggle is always true, so only the collapsed arrow is ever
                // picked here.
                PainterRef brushD2 = PainterResources.painterResource(((Boolean) toggleState2.getValue()).booleanValue() ? R.drawable.arrow_collapsed
                        : R.drawable.arrow_expanded, composer4, 0);
                long colorA = UiHelpers.parseColor("#B1B3B8");
                // The icon is rotated by the current value of offsetState, which lets the arrow
                // follow that value as it changes.
                androidx.compose.material3.i.c(brushD2, null,
                        androidx.compose.foundation.layout.s.h(RotateModifiers.rotate(emptyModifier, ((Number) this.offsetState.getValue()).floatValue()), 16),
                        colorA, composer4, 48, 0);
                composer4.p(true);
            }
        }
        return UnitValue.INSTANCE;
    }
}
