/*
 * Compose content lambda whose behavior depends on variant: one constructor builds the chat-item
 * form, the other builds the card form, and invoke switches on that value. The chat-item form pads
 * the area and remembers a RegenerateChatAction keyed on the view model, recognized object,
 * message and index. It then hands that action to ExploreItemContent.render. The card form emits a
 * rounded, tinted column that holds a header row (icon, weighted title, optional expand icon), a
 * spacer, and then the supplied composable lambda. The same four fields carry different types in
 * each variant, so each branch casts them back to what its constructor stored.
 */
package io;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import qr.barcode.scanner.anyscan.autolayout.compose.explore.ChatViewModel;
import qr.barcode.scanner.anyscan.autolayout.compose.explore.RegenerateChatAction;
import qr.barcode.scanner.anyscan.autolayout.compose.explore.data.ChatMessage;
import qr.barcode.scanner.anyscan.autolayout.data.RecognizeObject;

public final class ExploreCardContent implements Function3<Object, Object, Object, Object> {
    /**
     * 0 selects the chat-item branch and is set by the constructor that takes a ChatMessage. The
     * other constructor sets 1, which falls to the default card branch.
     */
    public final int variant;
    /**
     * In variant 0 this is the chat position. In variant 1 it is passed to painterResource, so it
     * must be a drawable resource id.
     */
    public final int index;
    /**
     * Holds a ChatViewModel in variant 0 and the header label String in variant 1.
     */
    public final Object title;
    /**
     * Holds the ChatMessage in variant 0 and the body ComposableLambda in variant 1.
     */
    public final Object content;
    /**
     * Holds the RecognizeObject in variant 0 and an optional Function0 in variant 1; whether it is
     * non-null decides if the expand icon is drawn.
     */
    public final Object item;

    /**
     * Chat-item constructor: sets variant to 0 and stores the view model in title.
     */
    public ExploreCardContent(int i, ChatMessage chatMessage, ChatViewModel chatViewModel, RecognizeObject recognizeObject) {
        this.variant = 0;
        this.index = i;
        this.content = chatMessage;
        this.title = chatViewModel;
        this.item = recognizeObject;
    }

    /**
     * Compose calls this with the layout scope, the Composer and the changed-flags integer boxed
     * as a Number; both branches return Unit.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Object item = this.item;
        Object content = this.content;
        int index = this.index;
        Object title = this.title;
        switch (this.variant) {
            case 0:
                {
                    // The scope is only null-checked; nothing in this branch lays out against it.
                    BoxScope scope = (BoxScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$ContentLockedAnimated");
                    // When (changed & 0x11) == 16 the inputs are reported unchanged, and the body
                    // is skipped if composerImpl.getSkipping() returns true.
                    if ((changed & 0x11) == 16) {
                        Composer composerImpl = composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    Modifier modifier = Modifier.Companion;
                    float padding = 16;
                    // The arguments 16, 0, 16, 16 follow ComposeBridge.padding's parameter order,
                    // so the side in the second position gets no padding.
                    Modifier paddedModifier = ComposeBridge.padding(modifier, padding, 0.0F, padding, padding);
                    Composer composerImpl = composer;
                    // Opened here and closed by composerImpl.endReplaceGroup() below; keep the two calls
                    // paired.
                    composerImpl.startReplaceGroup(-1224400529);
                    ChatViewModel viewModel = (ChatViewModel) title;
                    // Bitwise | instead of || makes every changed call run on each pass, so the
                    // composer sees the same sequence of comparisons whether or not an earlier
                    // input changed.
                    boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                    RecognizeObject object = (RecognizeObject) item;
                    boolean anyChanged = viewModelChanged | composerImpl.changed(object);
                    ChatMessage message = (ChatMessage) content;
                    boolean invalid = anyChanged | composerImpl.changed(message) | composerImpl.changed(index);
                    Object onClick = composerImpl.rememberedValue();
                    // A new action is built when any of the four inputs changed or nothing is
                    // stored yet (Empty on first composition). For example, if index moves from 2
                    // to 3, the old lambda that captured 2 is replaced, so regeneration targets
                    // the current message.
                    if (invalid || onClick == Composer.Companion.getEmpty()) {
                        onClick = new RegenerateChatAction(index, message, viewModel, object);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    Function0 clickBlock = (Function0) onClick;
                    composerImpl.endReplaceGroup();
                    // The remembered block becomes the click handler; title is cast again here and
                    // is the same object as viewModel.
                    ExploreItemContent.render(paddedModifier, this.index, message, (ChatViewModel) title, clickBlock, composerImpl, 6);
                    return unit;
                }
            default:
                {
                    Object scope = receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // The receiver is the card's scope and, as in the other branch, is only
                    // null-checked.
                    Intrinsics.checkNotNullParameter(scope, "$this$Card");
                    if ((changed & 0x11) == 16) {
                        Composer composerImpl = composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    Modifier modifier = Modifier.Companion;
                    // Modifier order matters. The clip to ComposeBridge.RoundedCornerShape(24)
                    // comes first so the background is painted inside the rounded outline. Padding
                    // 16 is then applied inside that colored area, and the result fills the full
                    // width.
                    Modifier cardModifier = SizeKt.fillMaxWidth(ComposeBridge.padding(ComposeBridge.background(ClipKt.clip(modifier,
                            ComposeBridge.RoundedCornerShape(24)), ColorKt.Color(android.graphics.Color.parseColor("#F5F8FA")), RectangleShapeKt.getRectangleShape()), 16), 1.0F);
                    // Column with top arrangement and start alignment. The node opened by
                    // startReusableNode below stays open until the last endNode, so the header
                    // row, spacer and body lambda all become its children.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    Composer composerImpl = composer;
                    int columnHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, cardModifier);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    // On first composition a new layout node is created; on recomposition the
                    // existing node is reused and only its properties are refreshed by the setters
                    // below.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(composer, setLocals, columnLocals);
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The hash is written only when composerImpl.getInserting() is set or the stored value
                    // differs from columnHash.
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnHash)) {
                        NodeUpdater.setCompositeKeyHash(columnHash, composerImpl, columnHash, setHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(composer, setModifier, columnModifier);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                    // Row centered vertically; its node is closed by the endNode after the
                    // optional expand icon, which ends the header.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                    int rowHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier rowContentModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                    NodeUpdater.set(composer, setLocals, rowLocals);
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowHash)) {
                        NodeUpdater.setCompositeKeyHash(rowHash, composerImpl, rowHash, setHash);
                    }
                    NodeUpdater.set(composer, setModifier, rowContentModifier);
                    // Here index is treated as a drawable resource id.
                    Painter painter = PainterResources_androidKt.painterResource(index, composer, 0);
                    long tint = ColorKt.Color(android.graphics.Color.parseColor("#959FA3"));
                    // Icon of size 22 with padding 3, tinted grey, with the content description
                    // Temperature.
                    ComposeBridge.Icon(painter, "Temperature",
                            ComposeBridge.padding(ComposeBridge.size(modifier, 22), 3, 3), tint, composer, 3120, 0);
                    SpacerKt.Spacer(ComposeBridge.size(modifier, 8), composer, 0);
                    long textColor = ColorKt.Color(android.graphics.Color.parseColor("#959FA3"));
                    long fontSize = ComposeBridge.sp(22);
                    TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill true lets the title take all row width left after the
                    // icons, which pushes the expand icon to the row's end.
                    LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                    ComposeBridge.Text((String) title, element, textColor, 0L, null, null, null, 0L, null, null, fontSize,
                            0, false, 0, 0, null, style, composer, 0, 6, 64504);
                    // The replace group wraps the conditional icon so that its appearing or
                    // disappearing between compositions does not shift the slots of the nodes that
                    // follow.
                    composerImpl.startReplaceGroup(-2084419290);
                    // item is only checked for null here and never invoked; a non-null block shows
                    // the expand icon.
                    if ((Function0) item != null) {
                        ComposeBridge.Icon(PainterResources_androidKt.painterResource(R.drawable.ai_expand, composer, 6), "More",
                                ComposeBridge.padding(SizeKt.wrapContentWidth(ComposeBridge.height(modifier,
                                18), Alignment.Companion.getCenterHorizontally(), false), 1, 0.0F), tint, composer, 3504, 0);
                    }
                    composerImpl.endReplaceGroup();
                    // Closes the header row; the spacer and body below land directly in the
                    // column.
                    composerImpl.endNode();
                    SpacerKt.Spacer(ComposeBridge.height(modifier, 14), composer, 0);
                    Integer integer = 0;
                    ((ComposableLambda) content).invoke(composer, integer);
                    // Closes the column opened at the top of this branch.
                    composerImpl.endNode();
                    return unit;
                }
        }
    }

    /**
     * Card-form constructor: sets variant to 1 and stores the label in title.
     */
    public ExploreCardContent(ComposableLambda lambda, int i, String label, Function0 block) {
        this.variant = 1;
        this.content = lambda;
        this.index = i;
        this.title = label;
        this.item = block;
    }
}
