/*
 * A three-argument Compose content lambda that builds one of two UIs depending on kind, emitting
 * layout nodes by hand through the Composer. Kind 0 runs in an AnimatedVisibility scope and draws
 * a clickable column holding a lock row with a hint, then a rounded gradient button, both wired to
 * the Function0 in payload. Any other kind receives inner padding and draws a gradient screen
 * whose column holds editor-only sample text and an ExploreScreenKt.ChatContainer fed from the
 * State in extra. Every node follows the same order: read the measure policy, key hash, locals and
 * modifier, open a reusable node, set its properties, emit children, then end the node.
 */
package io;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import android.view.View;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import qr.barcode.scanner.anyscan.autolayout.compose.explore.ExploreScreenKt;
import qr.barcode.scanner.anyscan.autolayout.data.RecognizeObject;

/**
 * The meaning of payload and extra depends on kind, and a mismatched pair fails with
 * ClassCastException when invoked.
 */
public final class ScreenContentLambda implements Function3<Object, Object, Object, Object> {
    /**
     * 0 selects the locked-feature column, and every other value selects the explore screen.
     */
    public final int kind;
    /**
     * For kind 0, a Function0 click callback used on both the whole column and the button;
     * otherwise, the RecognizeObject passed to ChatContainer.
     */
    public final Object payload;
    /**
     * For kind 0, a Modifier chained after the column's clickable; otherwise, a State whose value
     * is the List handed to ChatContainer.
     */
    public final Object extra;

    public ScreenContentLambda(int kind, Object payload, Object extra) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Arguments follow the Compose lambda shape: a receiver scope, the Composer, and the
     * changed-flags Integer. Both branches return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object receiver, Object composition, Object changed) {
        switch (this.kind) {
            case 0:
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) receiver;
                ((Number) changed).intValue();
                // Throws if the AnimatedVisibility receiver is null, before anything is emitted
                // into the composer.
                Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                Modifier base = Modifier.Companion;
                Composer composer = (Composer) composition;
                // The replace group fences this remember slot. The interaction source is created
                // only while the slot holds the empty marker, which happens on first composition,
                // and later passes get the same instance back. The group start and end must stay
                // paired and in this order.
                composer.startReplaceGroup(1849434622);
                Object remembered = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (remembered == empty) {
                    remembered = InteractionSourceKt.MutableInteractionSource();
                    composer.updateRememberedValue(remembered);
                }
                MutableInteractionSource interactions = (MutableInteractionSource) remembered;
                composer.endReplaceGroup();
                // The whole column is clickable with the remembered interaction source and the
                // payload callback. The caller's modifier from extra is chained after the
                // clickable.
                Modifier clickable = ComposeBridge.clickable(base, interactions, null, (Function0) this.payload).then((Modifier) this.extra);
                Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
                // The column stacks children from the top and centers them horizontally. Its
                // measure policy, the compound key hash and the current locals are read before the
                // node opens because they describe the node about to be created.
                MeasurePolicy column = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal, composer, 48);
                int hash = composer.getCompoundKeyHash();
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, clickable);
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                // Opens the column node. A new node from the ComposeUiNode constructor is made
                // only while inserting, otherwise the existing node is reused. The matching
                // endNode comes after the button box, so the lock row and the button become its
                // two children.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                NodeUpdater.set(composer, setMeasurePolicy, column);
                Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                NodeUpdater.set(composer, setLocals, locals);
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written on insertion or when the remembered value differs from
                // the current hash, so unchanged recompositions skip the setter.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash))) {
                    NodeUpdater.setCompositeKeyHash(hash, composer, hash, setKeyHash);
                }
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                NodeUpdater.set(composer, setModifier, columnModifier);
                Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
                // This row holds the lock icon, spacer and hint, laid out from the start and
                // centered vertically. It gets the plain modifier, so it has no padding or click
                // handling of its own.
                MeasurePolicy row = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), vertical, composer, 48);
                int rowHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, base);
                // Same create-or-reuse step for the row node, which stays open until the hint text
                // is emitted.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setMeasurePolicy, row);
                NodeUpdater.set(composer, setLocals, rowLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowHash))) {
                    NodeUpdater.setCompositeKeyHash(rowHash, composer, rowHash, setKeyHash);
                }
                NodeUpdater.set(composer, setModifier, rowModifier);
                Painter lockIcon = PainterResources_androidKt.painterResource(R.drawable.function_lock, composer, 6);
                long lockTint = ColorKt.Color(android.graphics.Color.parseColor("#B1B3B8"));
                // 18 sizes the lock icon and is also the first padding argument of the button's
                // clickable area, so changing it affects both.
                float iconSize = 18;
                ComposeBridge.Icon(lockIcon, "Locked", ComposeBridge.size(base, iconSize), lockTint, composer, 432, 0);
                SpacerKt.Spacer(ComposeBridge.size(base, 4), composer, 0);
                String hint = StringResources_androidKt.stringResource(R.string.unlock_vip_hint, composer, 0);
                androidx.compose.runtime.ProvidableCompositionLocal typographyKey = TypographyKt.getLocalTypography();
                // The hint uses bodySmall from the current theme typography with its color
                // replaced. The same typography local is consumed again for the button label.
                ComposeBridge.Text(hint, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ComposeBridge.textStyle(((androidx.compose.material3.Typography) composer.consume(typographyKey)).getBodySmall(), ColorKt.Color(android.graphics.Color.parseColor("#8E9096"))), composer, 0, 0, 65534);
                // Closes the row, so the button built next is a sibling of the row inside the
                // column, not a child of the row.
                composer.endNode();
                // 24 is both the corner radius of the button shape and the last padding argument
                // applied before the height constraint.
                float corner = 24;
                // Padding is applied first, then a minimum height of 30. NaN as the upper bound is
                // Compose's unspecified Dp, so no maximum is set. Clipping before the background
                // makes the gradient below draw with rounded corners.
                Modifier button = ClipKt.clip(ComposeBridge.heightIn(ComposeBridge.padding(base, 0.0f, 16, 0.0f, corner), 30, Float.NaN), ComposeBridge.RoundedCornerShape(corner));
                long[] gradientColors = new long[]{ColorKt.Color(4294935565L), ColorKt.Color(4294948111L)};
                // The background shape is a plain rectangle because the clip before it already
                // rounds the drawing, and alpha 1.0 draws the gradient fully opaque.
                Modifier background = androidx.compose.foundation.BackgroundKt.background(button, ComposeBridge.linearGradient(gradientColors), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1.0f);
                // Remembers a wrapper lambda around the click callback so the clickable modifier
                // gets the same instance across recompositions. It is rebuilt only when
                // composer.changed reports a different callback or the slot is still empty on
                // first composition.
                composer.startReplaceGroup(5004770);
                Function0 onClick = (Function0) this.payload;
                // changed is called on every pass before the slot is read, because it uses a slot
                // of its own. Skipping it on some passes would shift the slot order.
                boolean callbackChanged = composer.changed(onClick);
                Object clickHandler = composer.rememberedValue();
                if (callbackChanged || clickHandler == empty) {
                    clickHandler = (Function0<Unit>) () -> (Unit) onClick.invoke();
                    composer.updateRememberedValue(clickHandler);
                }
                Function0 handler = (Function0) clickHandler;
                composer.endReplaceGroup();
                // The click handler is added before the padding, so the padded area around the
                // label is part of the clickable region.
                Modifier padded = ComposeBridge.padding(ComposeBridge.clickable(background, handler), iconSize, 12);
                // The box centers the label, and false means the child does not inherit the box's
                // minimum constraints.
                MeasurePolicy box = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int boxHash = composer.getCompoundKeyHash();
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, padded);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setMeasurePolicy, box);
                NodeUpdater.set(composer, setLocals, boxLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxHash))) {
                    NodeUpdater.setCompositeKeyHash(boxHash, composer, boxHash, setKeyHash);
                }
                NodeUpdater.set(composer, setModifier, boxModifier);
                // Label at 16 sp using bodyLarge, with its color replaced by a packed color value.
                ComposeBridge.Text(StringResources_androidKt.stringResource(R.string.join_premium, composer, 0), null, 0L, ComposeBridge.sp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ComposeBridge.textStyle(((androidx.compose.material3.Typography) composer.consume(typographyKey)).getBodyLarge(), ColorKt.Color(0xFFFFFFFFL)), composer, 3072, 0, 65526);
                // Two closes in a row, first the button box and then the outer column. Together
                // with the row's earlier close, they balance the three startReusableNode calls.
                composer.endNode();
                composer.endNode();
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 lands here, and the receiver is the inner padding supplied
                // by the caller.
                PaddingValues padding = (PaddingValues) receiver;
                Composer context = (Composer) composition;
                int intValue = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(padding, "innerPadding");
                int flags = intValue;
                // Bits 1-2 of the changed flags carry the padding's state. When the caller left
                // them 0 (unknown), the composer is asked, and 4 (changed) or 2 (same) is stored.
                if ((intValue & 6) == 0) {
                    flags = intValue | (context.changed(padding) ? 4 : 2);
                }
                // The body is skipped only when bit 0 is clear, padding is reported as the same,
                // and the caller set bit 16. For example, caller flags 16 with unchanged padding
                // give 18, and 18 & 19 = 18, so the body is skipped if the composer is skipping.
                // Changed padding gives 20, 20 & 19 = 16, and the body runs.
                if ((flags & 19) == 18 && context.getSkipping()) {
                    context.skipToGroupEnd();
                } else {
                    Modifier root = Modifier.Companion;
                    // Two color stops at fractions 0 and 1 for the screen background.
                    Pair[] stops = {new Pair(Float.valueOf(0.0f), ColorKt.Color(android.graphics.Color.parseColor("#EAF6FF"))), new Pair(Float.valueOf(1.0f), ColorKt.Color(android.graphics.Color.parseColor("#E9FCFF")))};
                    // Gradient end point 1000 px away at 40 degrees, packed as x in the high and y in the low 32 bits
                    float endX = (float) Math.cos(0.6981317007977318) * 1000.0f;
                    float endY = (float) Math.sin(0.6981317007977318) * 1000.0f;
                    // At this angle, endX is about 766.04 and endY about 642.79, and the start is
                    // packed 0L, which is the origin. Masking y to 32 bits keeps sign-extended
                    // high bits of a negative y from overwriting x.
                    Modifier gradient = androidx.compose.foundation.BackgroundKt.background(root, ComposeBridge.linearGradient(stops, 0L, (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1.0f);
                    // The screen box aligns its children to the bottom start, and the content
                    // column is its only child.
                    MeasurePolicy screenBox = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getBottomStart(), false);
                    Composer screen = context;
                    int screenHash = screen.getCompoundKeyHash();
                    CompositionLocalMap screenLocals = screen.getCurrentCompositionLocalMap();
                    Modifier screenModifier = ComposedModifierKt.materializeModifier(context, gradient);
                    Function0 screenFactory = ComposeUiNode.Companion.getConstructor();
                    // The outer screen node is created on first composition and reused afterwards.
                    // It is closed last, after the content column.
                    screen.startReusableNode();
                    if (screen.getInserting()) {
                        screen.createNode(screenFactory);
                    } else {
                        screen.useNode();
                    }
                    NodeUpdater.set(context, ComposeUiNode.Companion.getSetMeasurePolicy(), screenBox);
                    NodeUpdater.set(context, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), screenLocals);
                    Function2 screenKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (screen.getInserting() || !Intrinsics.areEqual(screen.rememberedValue(), Integer.valueOf(screenHash))) {
                        NodeUpdater.setCompositeKeyHash(screenHash, screen, screenHash, screenKeyHash);
                    }
                    NodeUpdater.set(context, ComposeUiNode.Companion.getSetModifier(), screenModifier);
                    // The column gets only the top and the start/end insets, with start and end
                    // resolved against the current layout direction. Its bottom padding is zero,
                    // and the bottom inset goes into the list's padding instead.
                    float top = ComposeBridge.top(padding);
                    androidx.compose.runtime.ProvidableCompositionLocal directionKey = CompositionLocalsKt.getLocalLayoutDirection();
                    Modifier contentModifier = ComposeBridge.padding(root, PaddingKt.calculateStartPadding(padding, (LayoutDirection) screen.consume(directionKey)), top, PaddingKt.calculateEndPadding(padding, (LayoutDirection) screen.consume(directionKey)), 0.0f);
                    // The content column stacks children from the top and aligns them to the
                    // start.
                    MeasurePolicy content = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), context, 0);
                    int contentHash = screen.getCompoundKeyHash();
                    CompositionLocalMap contentLocals = screen.getCurrentCompositionLocalMap();
                    Modifier contentLayout = ComposedModifierKt.materializeModifier(context, contentModifier);
                    // The content column node sits inside the screen box and holds the preview
                    // text and the chat container.
                    screen.startReusableNode();
                    if (screen.getInserting()) {
                        screen.createNode(screenFactory);
                    } else {
                        screen.useNode();
                    }
                    NodeUpdater.set(context, ComposeUiNode.Companion.getSetMeasurePolicy(), content);
                    NodeUpdater.set(context, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), contentLocals);
                    if (screen.getInserting() || !Intrinsics.areEqual(screen.rememberedValue(), Integer.valueOf(contentHash))) {
                        NodeUpdater.setCompositeKeyHash(contentHash, screen, contentHash, screenKeyHash);
                    }
                    NodeUpdater.set(context, ComposeUiNode.Companion.getSetModifier(), contentLayout);
                    // The replace group wraps the conditional text so the slot table has the same
                    // structure whether or not the text is emitted.
                    screen.startReplaceGroup(2108520350);
                    // Sample text shown only in the layout editor preview
                    if (((View) screen.consume(AndroidCompositionLocals_androidKt.getLocalView())).isInEditMode()) {
                        ComposeBridge.Text("\n# \ud83c\udfa8 Compose \u4e2d\u6e10\u53d8\u80cc\u666f\u4f18\u5316\u4e0e\u7ed8\u5236\u6027\u80fd\u5206\u6790\n\n\u5728 Jetpack Compose \u4e2d\uff0c\u81ea\u5b9a\u4e49\u7ed8\u5236\u80cc\u666f\u662f\u5e38\u89c1\u7684\u9700\u6c42\uff0c\u5c24\u5176\u662f\u4f7f\u7528\u6e10\u53d8\u8272\u6765\u63d0\u5347 UI \u8868\u73b0\u529b\u3002\u7136\u800c\uff0c\u5982\u679c\u4e0d\u52a0\u4ee5\u4f18\u5316\uff0c`Brush` \u7684\u9891\u7e41\u521b\u5efa\u4f1a\u4e25\u91cd\u5f71\u54cd\u6027\u80fd\u3002\n\n\u672c\u7bc7\u5c06\u4ecb\u7ecd\uff1a\n\n- `drawBehind` \u4e0e `drawWithCache` \u7684\u672c\u8d28\u533a\u522b\n- \u5982\u4f55\u907f\u514d\u6bcf\u5e27\u91cd\u5efa Brush \u5bf9\u8c61\n- \u591a\u5c42\u6e10\u53d8\u53e0\u52a0\u7684\u6b63\u786e\u59ff\u52bf\n- \u6027\u80fd\u8c03\u8bd5\u5efa\u8bae\u4e0e\u5b9e\u8df5\n\n---\n\n## \ud83d\udd0d \u80cc\u666f\u4e0e\u95ee\u9898\n\n\u5f00\u53d1\u8fc7\u7a0b\u4e2d\u6211\u4eec\u7ecf\u5e38\u4f1a\u5199\u7c7b\u4f3c\u5982\u4e0b\u4ee3\u7801\u6765\u7ed8\u5236\u80cc\u666f\u6e10\u53d8\uff1a\n\n```kotlin\nBox(\n    Modifier.drawBehind {\n        val brush = Brush.linearGradient(\n            0f to Color.Red,\n            0.5f to Color.White,\n            start = Offset.Zero,\n            end = size.toOffset()\n        )\n        drawRect(brush = brush)\n    }\n)\n```\n\n\n\u8fd9\u4e2a\u5199\u6cd5**\u6bcf\u6b21\u91cd\u7ed8\u90fd\u4f1a\u91cd\u65b0\u521b\u5efa Brush \u5bf9\u8c61**\uff0c\u54ea\u6015\u6211\u4eec\u53ea\u662f\u505a\u4e2a\u52a8\u753b\u6216\u8005\u6eda\u52a8\u9875\u9762\u3002\n\n\n\n> \ud83d\udca5 \u5982\u679c\u4f60\u7684 Brush \u5305\u542b\u591a\u4e2a\u989c\u8272 stops\uff0c\u6027\u80fd\u95ee\u9898\u4f1a\u66f4\u52a0\u660e\u663e\uff0c\u7279\u522b\u662f\u5728\u4f4e\u7aef\u673a\u6216\u5927\u91cf\u4f7f\u7528\u7684\u573a\u666f\u4e2d\u3002\n\n\n\n------\n\n\n\n**\u2699\ufe0f drawBehind vs drawWithCache**\n\n| **\u7279\u6027**             | drawBehind       | drawWithCache              |\n| -------------------- | ---------------- | -------------------------- |\n| \u662f\u5426\u6bcf\u5e27\u6267\u884c lambda  | \u2705 \u662f             | \u274c \u5426\uff08\u53ea\u5728\u4f9d\u8d56\u53d8\u5316\u65f6\u6267\u884c\uff09 |\n| Brush \u662f\u5426\u53ef\u590d\u7528     | \u274c \u5426\uff08\u6bcf\u6b21\u521b\u5efa\uff09 | \u2705 \u662f\uff08\u53ef\u7f13\u5b58\uff09             |\n| \u662f\u5426\u9002\u5408\u590d\u6742\u7ed8\u5236\u903b\u8f91 | \u274c \u4e0d\u9002\u5408         | \u2705 \u63a8\u8350                     |\n\n------\n\n\n\n**\u2705 \u63a8\u8350\u5199\u6cd5\uff08drawWithCache\uff09**\n\n```\nModifier.drawWithCache {\n    val gradient1 = Brush.linearGradient(\n        colors = listOf(Color(0xFFD2FAFF), Color.White),\n        start = Offset.Zero,\n        end = size.toOffset()\n    )\n    val gradient2 = Brush.linearGradient(\n        colors = listOf(Color(0x335D73FF), Color.White),\n        start = Offset(size.width.toFloat(), 0f),\n        end = Offset(0f, size.height.toFloat())\n    )\n\n    onDrawBehind {\n        drawRect(brush = gradient1)\n        drawRect(brush = gradient2, blendMode = BlendMode.SrcOver)\n    }\n}\n```\n\n\n\n------\n\n\n\n**\ud83e\uddea \u6027\u80fd\u9a8c\u8bc1\u5efa\u8bae**\n\n\u200b\t\u2022\t\u4f7f\u7528 [Layout Inspector](https://developer.android.com/studio/debug/layout-inspector) + profile GPU rendering\n\n\u200b\t\u2022\t\u5728\u52a8\u753b\u3001\u6eda\u52a8\u3001\u5237\u65b0\u7684 UI \u5143\u7d20\u4e2d\u91cd\u70b9\u68c0\u67e5\n\n\u200b\t\u2022\t\u5efa\u8bae\u5c06\u81ea\u5b9a\u4e49\u7ed8\u5236\u63d0\u70bc\u4e3a Modifier.backgroundGradient() \u6269\u5c55\u51fd\u6570\u5e76\u5355\u5143\u6d4b\u8bd5\n\n\n\n------\n\n\n\n**\ud83d\udca1 \u5c0f\u6280\u5de7**\n\n\u200b\t\u2022\t\u6e10\u53d8\u65b9\u5411\u8981\u7528 size.toOffset()\uff0c\u907f\u514d\u5199\u6b7b\u5bbd\u9ad8\n\n\u200b\t\u2022\tdrawWithCache \u5185\u90e8\u53ef\u4ee5\u7f13\u5b58 Path\u3001Brush\u3001\u751a\u81f3 ImageBitmap\n\n\u200b\t\u2022\t\u591a\u5c42\u53e0\u52a0\u65f6\u5efa\u8bae\u4f7f\u7528 BlendMode.SrcOver \u6216 Multiply\uff0c\u907f\u514d\u7528\u9519\u5bfc\u81f4\u53d1\u767d\u6216\u900f\u660e\n\n\n\n------\n\n\n\n**\ud83d\udccc \u7ed3\u8bed**\n\n\n\n\u6e10\u53d8\u672c\u662f\u89c6\u89c9\u52a0\u5206\u9879\uff0c\u4f46\u5982\u679c\u5b9e\u73b0\u4e0d\u5f53\uff0c\u53cd\u800c\u62d6\u7d2f\u6027\u80fd\u3002Compose \u7684 drawWithCache \u5c31\u662f\u4e3a\u8fd9\u79cd\u573a\u666f\u8bbe\u8ba1\u7684\u6b66\u5668\uff0c**\u5199\u6cd5\u51e0\u4e4e\u4e00\u81f4\uff0c\u5374\u80fd\u6781\u5927\u964d\u4f4e\u8d44\u6e90\u6d6a\u8d39**\u3002\n\n\n\n> \u60f3\u8981 UI \u65e2\u9177\u53c8\u4e0d\u5361\uff0c\u8bb0\u5f97\u522b\u5fd8\u4e86 drawWithCache\uff01\ud83d\ude09\n",
                                ComposeBridge.padding(root, 16, 0.0f), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, context, 54, 0, 131068);
                    }
                    screen.endReplaceGroup();
                    // 14 and the bottom inset of the inner padding become the padding passed to
                    // ChatContainer.
                    PaddingValues listPadding = ComposeBridge.PaddingValues(0.0f, 14, 0.0f, ComposeBridge.bottom(padding));
                    // Reading the State's value during composition subscribes this scope, so a new
                    // list value triggers recomposition of this body.
                    List items = (List) ((androidx.compose.runtime.State) this.extra).getValue();
                    // Here payload must be a RecognizeObject and extra's value a List, or the
                    // casts throw.
                    ExploreScreenKt.ChatContainer(listPadding, (RecognizeObject) this.payload, items, null, context, 0);
                    // Closes the content column and then the screen box, in reverse of the order
                    // they were opened.
                    screen.endNode();
                    screen.endNode();
                }
                return Unit.INSTANCE;
        }
    }
}
