/*
 * Draws the body of the chat welcome section as a Compose lambda that receives a ColumnScope, a
 * Composer and a change-flag integer. When the item carries an information card, it emits a
 * top-start Box; the Box's content depends on the card kind, and its height stays at 306 until the
 * expanded state is true. Otherwise it emits a Column of bordered topic chips, one for each entry
 * in items, and each chip reports its topic through onItemClick. After either branch, when the
 * toggle is allowed and the section is expanded, it adds a clickable centered row holding the
 * show-less text and an arrow icon rotated by offsetState; tapping the row runs a BooleanToggler
 * built on the expanded state. Each group or node is opened and closed inside the same branch,
 * which the composer needs to keep its slots aligned.
 */
package io;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.RotateKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import qr.barcode.scanner.anyscan.autolayout.compose.InformationCard;

public final class ChatWelcomeBlock implements Function3<Object, Object, Object, Object> {
    /**
     * Source of the optional information card, which decides between the card layout and the chip
     * list.
     */
    public final ChatWelcomeItem item;
    public final boolean showExpandToggle;
    /**
     * Read twice: once to lift the 306 height limit on the card, and once to decide whether the
     * toggle row is shown; the toggle's click handler is built on it.
     */
    public final MutableState expanded;
    /**
     * Passed unchanged to the card content.
     */
    public final boolean isCompact;
    /**
     * Read as a list of ChatWelcomeChoice, and each entry becomes one chip.
     */
    public final List items;
    /**
     * Called with the tapped topic; the chip's click lambda is rebuilt whenever this handler or
     * the topic changes.
     */
    public final Function1 onItemClick;
    /**
     * Rotation, in degrees, applied to the arrow icon in the toggle row.
     */
    public final State offsetState;

    public ChatWelcomeBlock(ChatWelcomeItem item, boolean showExpandToggle, MutableState expanded, boolean isCompact, List items, Function1 onItemClick, State offsetState) {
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
        ColumnScope resettable = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        // The flags decide skipping through the mask 0x11: a value of 16 gives 16 and may skip,
        // while 17 gives 17 and forces composition.
        int iIntValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(resettable, "$this$ChatWelcomeNew");
        Composer skippingComposer;
        // Nothing changed and the composer may skip: leave the group as it is
        if ((iIntValue & 0x11) == 16 && (skippingComposer = composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            ChatWelcomeItem item = this.item;
            InformationCard informationCard = item.informationCard;
            // The composer's empty marker, which rememberedValue returns when a slot has nothing
            // stored yet; both remember blocks below compare against it so they create their
            // lambda on first use.
            Object metaBufferValue = Composer.Companion.getEmpty();
            MutableState toggleState2 = this.expanded;
            // Rectangle shape for the plain backgrounds; the rounded look comes only from the
            // clip.
            Shape defaultShape = RectangleShapeKt.getRectangleShape();
            Modifier emptyModifier = Modifier.Companion;
            if (informationCard != null) {
                Composer composer2 = composer;
                // The card branch and the list branch use different group keys, so switching
                // between them replaces one subtree with the other instead of reusing its slots.
                composer2.startReplaceGroup(-582223861);
                // The card fills the full width and is held at a height of 306 while collapsed.
                // The light blue background comes before the clip, so it fills the area outside
                // the rounded corner (24 is the only nonzero corner argument). The white
                // background comes after the clip, so it takes the rounded shape.
                Modifier cardModifier = ComposeBridge.background(ClipKt.clip(ComposeBridge.background(SizeKt.fillMaxWidth(emptyModifier,
                        1.0F)
                        .then(((Boolean) toggleState2.getValue()).booleanValue() ? emptyModifier
                        : ComposeBridge.height(emptyModifier, 306)), ColorKt.Color(android.graphics.Color.parseColor("#D4DFFE")), defaultShape),
                        ComposeBridge.RoundedCornerShape(0.0F, 24, 0.0F, 0.0F)), ColorKt.Color(0xFFFFFFFFL), defaultShape);
                // Box layout aligned top-start; false means the Box does not pass its minimum size
                // down to its children.
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                // The steps from here to the modifier set emit a layout node: the key hash and
                // composition locals are read, the modifier is materialized, and the node is
                // created on first composition or reused on later ones.
                int i = composer2.getCompoundKeyHash();
                CompositionLocalMap localValues = composer2.getCurrentCompositionLocalMap();
                Modifier modifierC = ComposedModifierKt.materializeModifier(composer2, cardModifier);
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(nodeFactory);
                } else {
                    composer2.useNode();
                }
                NodeUpdater.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                NodeUpdater.set(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localValues);
                Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written only on insertion or when the stored value differs, so
                // an unchanged node skips this update.
                if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), i)) {
                    NodeUpdater.setCompositeKeyHash(i, composer2, i, keyHashSetter);
                }
                NodeUpdater.set(composer2, ComposeUiNode.Companion.getSetModifier(), modifierC);
                InformationCard card = item.informationCard;
                // Maps the card's ordinal through the lookup table to a case number starting at 1;
                // a null card gives -1.
                int cardIndex = card == null ? -1
                        : ChatWelcomeWhenMappings.$SwitchMap$qr$barcode$scanner$anyscan$autolayout$compose$InformationCard[card.ordinal()];
                boolean isCompact = this.isCompact;
                // Each information card has its own content
                switch (cardIndex) {
                    // Every case makes the same content call, but each uses its own group key, so
                    // changing the card kind discards the old group instead of updating it in
                    // place.
                    case 1:
                        composer2.startReplaceGroup(-981748018);
                        InformationCardContent.content(card, isCompact, composer2, 0);
                        composer2.endReplaceGroup();
                        break;
                    case 2:
                        composer2.startReplaceGroup(-981745106);
                        InformationCardContent.content(card, isCompact, composer2, 0);
                        composer2.endReplaceGroup();
                        break;
                    case 3:
                        composer2.startReplaceGroup(-981742095);
                        InformationCardContent.content(card, isCompact, composer2, 0);
                        composer2.endReplaceGroup();
                        break;
                    case 4:
                        composer2.startReplaceGroup(-981739222);
                        InformationCardContent.content(card, isCompact, composer2, 0);
                        composer2.endReplaceGroup();
                        break;
                    case 5:
                        composer2.startReplaceGroup(-981736401);
                        InformationCardContent.content(card, isCompact, composer2, 0);
                        composer2.endReplaceGroup();
                        break;
                    case 6:
                        composer2.startReplaceGroup(-981733359);
                        InformationCardContent.content(card, isCompact, composer2, 0);
                        composer2.endReplaceGroup();
                        break;
                    case 7:
                        composer2.startReplaceGroup(-981730354);
                        InformationCardContent.content(card, isCompact, composer2, 0);
                        composer2.endReplaceGroup();
                        break;
                    case 8:
                        composer2.startReplaceGroup(-981727442);
                        InformationCardContent.content(card, isCompact, composer2, 0);
                        composer2.endReplaceGroup();
                        break;
                    case 9:
                        composer2.startReplaceGroup(-981724306);
                        InformationCardContent.content(card, isCompact, composer2, 0);
                        composer2.endReplaceGroup();
                        break;
                    case 10:
                        composer2.startReplaceGroup(-981719246);
                        InformationCardContent.content(card, isCompact, composer2, 0);
                        composer2.endReplaceGroup();
                        break;
                    case 11:
                        composer2.startReplaceGroup(-981716243);
                        InformationCardContent.content(card, isCompact, composer2, 0);
                        composer2.endReplaceGroup();
                        break;
                    case 12:
                        composer2.startReplaceGroup(-981713494);
                        InformationCardContent.content(card, isCompact, composer2, 0);
                        composer2.endReplaceGroup();
                        break;
                    case 13:
                        composer2.startReplaceGroup(-981710328);
                        InformationCardContent.content(card, isCompact, composer2, 0);
                        composer2.endReplaceGroup();
                        break;
                    // Any index without a case, including -1, closes its empty group and then
                    // throws NoWhenBranchMatchedException.
                    default:
                        composer2.startReplaceGroup(-981749552);
                        composer2.endReplaceGroup();
                        throw new NoWhenBranchMatchedException();
                }
                // Closes the Box node first and then the card branch's group, the reverse of the
                // order in which they were opened.
                composer2.endNode();
                composer2.endReplaceGroup();
            } else {
                Composer composer3 = composer;
                composer3.startReplaceGroup(-580445143);
                // Uses the same full-width, two-background, rounded-clip styling as the card,
                // without the height limit, and adds padding with the arguments 0 and 18.
                Modifier listModifier = ComposeBridge.padding(ComposeBridge.background(ClipKt.clip(ComposeBridge.background(SizeKt.fillMaxWidth(emptyModifier,
                        1.0F), ColorKt.Color(android.graphics.Color.parseColor("#D4DFFE")), defaultShape), ComposeBridge.RoundedCornerShape(0.0F, 24, 0.0F, 0.0F)), ColorKt.Color(0xFFFFFFFFL), defaultShape), 0.0F, 18);
                // Column aligned to the start, with 8 between its children.
                MeasurePolicy hVarF = ColumnKt.columnMeasurePolicy(ComposeBridge.spacedBy(8), Alignment.Companion.getStart(), composer3, 6);
                int i2 = composer3.getCompoundKeyHash();
                CompositionLocalMap localValues = composer3.getCurrentCompositionLocalMap();
                Modifier modifierC = ComposedModifierKt.materializeModifier(composer3, listModifier);
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composer3.startReusableNode();
                if (composer3.getInserting()) {
                    composer3.createNode(nodeFactory);
                } else {
                    composer3.useNode();
                }
                NodeUpdater.set(composer3, ComposeUiNode.Companion.getSetMeasurePolicy(), hVarF);
                NodeUpdater.set(composer3, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localValues);
                Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), i2)) {
                    NodeUpdater.setCompositeKeyHash(i2, composer3, i2, keyHashSetter);
                }
                NodeUpdater.set(composer3, ComposeUiNode.Companion.getSetModifier(), modifierC);
                // One group holds every chip the loop emits; it closes after the last chip, before
                // the Column node ends.
                composer3.startReplaceGroup(183721496);
                for (ChatWelcomeChoice chatWelcomeTopic : (List<ChatWelcomeChoice>) this.items) {
                    // Fill color for each chip; the border color, the 0.5 border width and the 16
                    // corner radius follow. The padding of 16 and 0 comes before the clip, so the
                    // clip and the border trace the padded area.
                    long colorD2 = ColorKt.Color(4293918207L);
                    float f = 16;
                    Modifier clipped = ClipKt.clip(ComposeBridge.padding(emptyModifier, f, 0.0F), ComposeBridge.RoundedCornerShape(f));
                    long borderColor = ColorKt.Color(4289590013L);
                    RoundedCornerShape borderShape = ComposeBridge.RoundedCornerShape(f);
                    SolidColor borderBrush = ComposeBridge.SolidColor(borderColor);
                    Modifier bordered = ComposeBridge.border(clipped, (float) 0.5, borderBrush, borderShape);
                    composer3.startReplaceGroup(-1633490746);
                    Function1 onItemClick = this.onItemClick;
                    // The two changed calls are joined with a non-short-circuit |, so both run
                    // every time; each one records a value in its own slot, and skipping the
                    // second would misalign the slots that follow.
                    boolean changed = composer3.changed(onItemClick) | composer3.changed(chatWelcomeTopic);
                    Object objH = composer3.rememberedValue();
                    // The click lambda is rebuilt on first use or when the handler or the topic
                    // differs from the last pass; otherwise the stored lambda is reused, so the
                    // chip receives the same object.
                    if (changed || objH == metaBufferValue) {
                        objH = (Function0<Unit>) () -> (Unit) onItemClick.invoke(chatWelcomeTopic);
                        composer3.updateRememberedValue(objH);
                    }
                    Function0 block = (Function0) objH;
                    composer3.endReplaceGroup();
                    ChatWelcomeViewKt.topicChip(bordered, colorD2, chatWelcomeTopic, block, composer3, 48, 0);
                }
                composer3.endReplaceGroup();
                composer3.endNode();
                composer3.endReplaceGroup();
            }
            // The row appears only when the toggle is allowed and the section is expanded; when
            // collapsed, nothing is drawn below the content.
            if (this.showExpandToggle && ((Boolean) toggleState2.getValue()).booleanValue()) {
                Modifier toggleBackground = ComposeBridge.background(SizeKt.fillMaxWidth(emptyModifier, 1.0F), ColorKt.Color(0xFFFFFFFFL), defaultShape);
                Composer composer4 = composer;
                composer4.startReplaceGroup(5004770);
                Object objH2 = composer4.rememberedValue();
                // The toggler is created at this position the first time and then reused from the
                // slot on later passes.
                if (objH2 == metaBufferValue) {
                    objH2 = new BooleanToggler(toggleState2, 2);
                    composer4.updateRememberedValue(objH2);
                }
                Function0 toggle = (Function0) objH2;
                composer4.endReplaceGroup();
                // clickable is applied to the full-width white background before the padding, so
                // the whole padded row responds to taps.
                Modifier modifierF = ComposeBridge.padding(ComposeBridge.clickable(toggleBackground, toggle),
                        0.0F, 18);
                Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
                // The row is centered both horizontally and vertically.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), rowAlignment, composer4, 54);
                int i6 = composer4.getCompoundKeyHash();
                CompositionLocalMap localValues2 = composer4.getCurrentCompositionLocalMap();
                Modifier modifierC2 = ComposedModifierKt.materializeModifier(composer4, modifierF);
                Function0 nodeFactory2 = ComposeUiNode.Companion.getConstructor();
                composer4.startReusableNode();
                if (composer4.getInserting()) {
                    composer4.createNode(nodeFactory2);
                } else {
                    composer4.useNode();
                }
                NodeUpdater.set(composer4, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                NodeUpdater.set(composer4, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localValues2);
                Function2 keyHashSetter2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), i6)) {
                    NodeUpdater.setCompositeKeyHash(i6, composer4, i6, keyHashSetter2);
                }
                NodeUpdater.set(composer4, ComposeUiNode.Companion.getSetModifier(), modifierC2);
                // Label from the show_less string resource, drawn in the theme's bodySmall style
                // with a fixed color.
                String showLessText = StringResources_androidKt.stringResource(R.string.show_less, composer4, 0);
                TextStyle textStyle = ((Typography) composer4.consume(TypographyKt.getLocalTypography())).getBodySmall();
                ComposeBridge.Text(showLessText, null, ColorKt.Color(4289835960L), 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, textStyle, composer4, 384, 0, 65530);
                Painter brushD2 = PainterResources_androidKt.painterResource(((Boolean) toggleState2.getValue()).booleanValue() ? R.drawable.arrow_collapsed
                        : R.drawable.arrow_expanded, composer4, 0);
                long colorA = ColorKt.Color(android.graphics.Color.parseColor("#B1B3B8"));
                // The arrow has a size of 16, is turned by the current offsetState value and is
                // tinted with a fixed color; no content description is given.
                ComposeBridge.Icon(brushD2, null,
                        ComposeBridge.size(RotateKt.rotate(emptyModifier, ((Number) this.offsetState.getValue()).floatValue()), 16),
                        colorA, composer4, 48, 0);
                // Ends the row node; this block opens no replace group around the node.
                composer4.endNode();
            }
        }
        return Unit.INSTANCE;
    }
}
