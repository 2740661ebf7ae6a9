package io;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import androidx.compose.foundation.layout.LayoutWeightElement;

import qr.barcode.scanner.anyscan.autolayout.compose.explore.ChatViewModel;
import qr.barcode.scanner.anyscan.autolayout.compose.explore.ExploreItemClickAction;
import qr.barcode.scanner.anyscan.autolayout.data.RecognizeObject;

/**
 * One Compose lambda type with two bodies, chosen by variant: 0 renders an explore item and 1
 * renders a titled card. What each field holds depends on the variant; see the constructors.
 */
public final class ExploreCardContent implements ComposableLambda {
    public final int variant;
    public final int index;
    public final Object title;
    public final Object content;
    public final Object item;

    /**
     * Variant 0: title holds the ChatViewModel, content the ChatMessage and item the
     * RecognizeObject.
     */
    public ExploreCardContent(int i, ChatMessage chatMessage, ChatViewModel chatViewModel, RecognizeObject recognizeObject) {
        this.variant = 0;
        this.index = i;
        this.content = chatMessage;
        this.title = chatViewModel;
        this.item = recognizeObject;
    }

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
                    ContentLockedScope scope = (ContentLockedScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    NullChecks.checkParameter(scope, "$this$ContentLockedAnimated");
                    // When (changed & 0x11) == 16 the inputs are reported unchanged, and the body
                    // is skipped if composerImpl.x() returns true.
                    if ((changed & 0x11) == 16) {
                        androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
                        if (composerImpl.x()) {
                            composerImpl.N();
                            return unit;
                        }
                    }
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    float padding = 16;
                    UiModifier paddedModifier = androidx.compose.foundation.layout.g.q(modifier, padding, 0.0F, padding, padding, 2);
                    androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
                    // Opened here and closed by composerImpl.p(false) below; keep the two calls
                    // paired.
                    composerImpl.T(-1224400529);
                    ChatViewModel viewModel = (ChatViewModel) title;
                    boolean viewModelChanged = composerImpl.i(viewModel);
                    RecognizeObject object = (RecognizeObject) item;
                    boolean anyChanged = viewModelChanged | composerImpl.g(object);
                    ChatMessage message = (ChatMessage) content;
                    // The click action is remembered. It is rebuilt only when the view model,
                    // object, message or index changed, or when nothing is cached yet.
                    boolean invalid = anyChanged | composerImpl.g(message) | composerImpl.e(index);
                    Object onClick = composerImpl.H();
                    if (invalid || onClick == ComposerSlots.EMPTY) {
                        onClick = new ExploreItemClickAction(index, message, viewModel, object);
                        composerImpl.e0(onClick);
                    }
                    Block clickBlock = (Block) onClick;
                    composerImpl.p(false);
                    ExploreItemContent.render(paddedModifier, this.index, message, (ChatViewModel) title, clickBlock, composerImpl, 6);
                    return unit;
                }
            default:
                {
                    CardScope scope = (CardScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    NullChecks.checkParameter(scope, "$this$Card");
                    if ((changed & 0x11) == 16) {
                        androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
                        if (composerImpl.x()) {
                            composerImpl.N();
                            return unit;
                        }
                    }
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    // The clip comes first in the chain, ahead of the #F5F8FA color and the 16
                    // that follow.
                    UiModifier cardModifier = androidx.compose.foundation.layout.s.b(androidx.compose.foundation.layout.g.m(androidx.compose.foundation.d.d(Clipping.clip(modifier,
                            RoundedShapes.of(24)), ColorParser.parse("#F5F8FA"), Shapes.RECTANGLE), 16), 1.0F);
                    androidx.compose.foundation.layout.h columnPolicy = ColumnLayout.measurePolicy(androidx.compose.foundation.layout.b.c, Alignments.horizontalStart, composer, 0);
                    androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
                    int columnHash = composerImpl.P;
                    LocalValues columnLocals = composerImpl.m();
                    UiModifier columnModifier = androidx.compose.ui.b.c(composer, cardModifier);
                    ComposeNode.companion.getClass();
                    Block constructor = androidx.compose.ui.node.d.b;
                    // The row below repeats this sequence exactly: create or reuse the node, then
                    // set the measure policy, the locals, the hash and the modifier.
                    composerImpl.X();
                    if (composerImpl.O) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.h0();
                    }
                    BiBlock setMeasurePolicy = androidx.compose.ui.node.d.f;
                    NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                    BiBlock setLocals = androidx.compose.ui.node.d.e;
                    NodeUpdater.set(composer, setLocals, columnLocals);
                    BiBlock setHash = androidx.compose.ui.node.d.g;
                    // The hash is written only when composerImpl.O is set or the stored value
                    // differs from columnHash.
                    if (composerImpl.O || !NullChecks.areEqual(composerImpl.H(), columnHash)) {
                        HashUpdates.apply(columnHash, composerImpl, columnHash, setHash);
                    }
                    BiBlock setModifier = androidx.compose.ui.node.d.d;
                    NodeUpdater.set(composer, setModifier, columnModifier);
                    VerticalAlignment centerVertically = Alignments.verticalCenter;
                    UiModifier rowModifier = androidx.compose.foundation.layout.s.b(modifier, 1.0F);
                    androidx.compose.foundation.layout.r rowPolicy = RowLayout.measurePolicy(androidx.compose.foundation.layout.b.a, centerVertically, composer, 48);
                    int rowHash = composerImpl.P;
                    LocalValues rowLocals = composerImpl.m();
                    UiModifier rowContentModifier = androidx.compose.ui.b.c(composer, rowModifier);
                    composerImpl.X();
                    if (composerImpl.O) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.h0();
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                    NodeUpdater.set(composer, setLocals, rowLocals);
                    if (composerImpl.O || !NullChecks.areEqual(composerImpl.H(), rowHash)) {
                        HashUpdates.apply(rowHash, composerImpl, rowHash, setHash);
                    }
                    NodeUpdater.set(composer, setModifier, rowContentModifier);
                    ImagePainter painter = PainterResources.load(index, composer, 0);
                    long tint = ColorValues.defaultTint;
                    ModifierLambda sizeLambda = new ModifierLambda(22);
                    int marker = InitMarker.value;
                    // The description "Temperature" stays fixed whatever drawable index selects.
                    androidx.compose.material3.i.c(painter, "Temperature",
                            androidx.compose.foundation.layout.g.m(androidx.compose.ui.b.a(modifier, sizeLambda), 3), tint, composer, 3120, 0);
                    SpacerView.render(composer, androidx.compose.foundation.layout.s.h(modifier, 8));
                    long textColor = ColorParser.parse("#959FA3");
                    long fontSize = TextUnits.sp(22);
                    CompositionKey typographyKey = androidx.compose.material3.w.a;
                    TextStyleSpec style = ((TypeScale) ((androidx.compose.runtime.d) composer).k(typographyKey)).bodyText;
                    if (!(1.0F > 0.0)) {
                        ArgumentErrors.raise("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill true lets the title take the row space left after the
                    // icon and spacer, which pushes the expand icon to the end.
                    LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                    androidx.compose.material3.v.b((String) title, element, textColor, 0L, null, null, null, 0L, null, null, fontSize,
                            0, false, 0, 0, null, style, composer, 0, 6, 64504);
                    // Conditional group, closed by p(false) whether or not the icon is drawn.
                    composerImpl.T(-2084419290);
                    // The expand icon appears only when a non-null block was supplied; casting
                    // null does not throw.
                    if ((Block) item != null) {
                        androidx.compose.material3.i.c(PainterResources.load(R.drawable.ai_expand, composer, 6), "More",
                                androidx.compose.foundation.layout.g.k(androidx.compose.foundation.layout.s.o(androidx.compose.foundation.layout.s.c(modifier,
                                18)), 1, 0.0F, 2), tint, composer, 3504, 0);
                    }
                    composerImpl.p(false);
                    // The two p(true) calls close, in order, the row and then the column opened by
                    // the two X() calls.
                    composerImpl.p(true);
                    SpacerView.render(composer, androidx.compose.foundation.layout.s.c(modifier, 14));
                    Integer integer = 0;
                    ((androidx.compose.runtime.internal.a) content).i(composer, integer);
                    composerImpl.p(true);
                    return unit;
                }
        }
    }

    /**
     * Variant 1: content is the body lambda, index the painter resource for the leading icon,
     * title the label, and item an optional block that enables the expand icon.
     */
    public ExploreCardContent(androidx.compose.runtime.internal.a lambda, int i, String label, Block block) {
        this.variant = 1;
        this.content = lambda;
        this.index = i;
        this.title = label;
        this.item = block;
    }
}
