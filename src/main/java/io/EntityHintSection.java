/*
 * Draws a composable welcome hint in one of two layouts. In compact mode it is just the caller's
 * content inside a column. Otherwise it is a column holding a full-width box, followed by the
 * caller's content. The box contains a white strip, a gradient card with a title and an HTML
 * message built from the entity string, and an image pinned to the box's bottom end. Every layout
 * node is built with the same sequence: create or reuse the node, set its measure policy,
 * composition locals, key hash and modifier through NodeUpdater, emit its children, then call
 * endNode. A restart group with change-bit checks lets recomposition skip the whole call when
 * compact, entity and content are unchanged.
 */
package io;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.SpannedString;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.Html_androidKt;
import androidx.compose.ui.text.TextStyle;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class EntityHintSection {

    /**
     * The modifier argument is not read on either composing path, since both layouts start from
     * Modifier.Companion; only the skip path hands the caller's modifier to the restart lambda.
     * changed carries the caller's change bits: bit 0 forces recomposition, and each parameter
     * then takes three bits, starting at bit 1.
     */
    public static final void EntityHint(Modifier modifier, boolean compact, String entity, ComposableLambda content, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        Composer composer3 = composer.startRestartGroup(1135044182);
        // OR-ing in 6 puts the modifier's slot (bits 1–3) in the static state, so the modifier is
        // never compared and never blocks skipping.
        int dirty = changed | 6;
        // A parameter is compared only when the caller left its slot unset. A changed value stores
        // the Different pattern (32, 256 or 2048), and an unchanged one stores the Same pattern
        // (16, 128 or 1024).
        if ((changed & 0x30) == 0) {
            dirty |= composer3.changed(compact) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer3.changed(entity) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer3.changedInstance(content) ? 2048 : 1024;
        }
        Modifier modifier2;
        // Skipping needs bit 0 clear and every slot reporting Same. For example, unchanged inputs
        // give 6|16|128|1024 = 1174, and 1174 & 0x493 = 1170, so the body is skipped and the
        // previous UI is kept.
        if ((dirty & 0x493) == 1170 && composer3.getSkipping()) {
            composer3.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            Modifier root = Modifier.Companion;
            // This replace group is closed on both branches: at the end of the compact node's
            // branch, or straight away before the full layout is built.
            composer3.startReplaceGroup(-144228221);
            ColumnScopeInstance shared = ColumnScopeInstance.INSTANCE;
            Alignment.Horizontal startInt = Alignment.Companion.getStart();
            if (compact) {
                // Compact mode: only the caller's content inside a column
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), startInt, composer3, 0);
                int keyHash = composer3.getCompoundKeyHash();
                CompositionLocalMap localMap = composer3.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer3, root);
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                // A node is created only while inserting, on first composition. On recomposition
                // useNode reuses the node already in the slot table, and the setters below update
                // it in place.
                composer3.startReusableNode();
                if (composer3.getInserting()) {
                    composer3.createNode(factory);
                } else {
                    composer3.useNode();
                }
                NodeUpdater.set(composer3, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                NodeUpdater.set(composer3, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written only when inserting or when it differs from the
                // remembered value, which avoids a redundant node update on every recomposition.
                if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), keyHash)) {
                    NodeUpdater.setCompositeKeyHash(keyHash, composer3, keyHash, setKeyHash);
                }
                NodeUpdater.set(composer3, ComposeUiNode.Companion.getSetModifier(), materialized);
                // The 6 marks the scope argument as static. The expression dirty >> 6 & 0x70 moves
                // content's change bits from bits 10–12 down to bits 4–6, so the lambda can tell
                // whether it changed.
                content.invoke(shared, composer3, 6 | dirty >> 6 & 0x70);
                composer3.endNode();
                composer3.endReplaceGroup();
                // This branch returns early, so it must end the restart group and register its own
                // restart lambda; that lambda passes Modifier.Companion rather than the caller's
                // modifier.
                ScopeUpdateScope scope = composer3.endRestartGroup();
                if (scope != null) {
                    scope.updateScope((restartComposer, ignored) -> {
                        // The changed | 1 sets the force bit, so the restarted call recomposes
                        // instead of skipping.
                        EntityHint(root, compact, entity, content, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                        return Unit.INSTANCE;
                    });
                    return;
                }
                return;
            }
            composer3.endReplaceGroup();
            // The character supplies the title, description and image resource ids used below, and
            // only the full layout reads it.
            qr.barcode.scanner.anyscan.autolayout.compose.explore.data.Character character = (qr.barcode.scanner.anyscan.autolayout.compose.explore.data.Character) composer3.consume(CharacterLocal.CURRENT);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, startInt, composer3, 0);
            int keyHash = composer3.getCompoundKeyHash();
            CompositionLocalMap localMap = composer3.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer3, root);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer3.startReusableNode();
            if (composer3.getInserting()) {
                composer3.createNode(factory);
            } else {
                composer3.useNode();
            }
            // The setters are held in locals so that the box and card nodes below reuse them in
            // the same update order.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer3, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer3, setLocalMap, localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), keyHash)) {
                NodeUpdater.setCompositeKeyHash(keyHash, composer3, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer3, setModifier, materialized);
            // The box spans the full width, aligns its children to the bottom start by default and
            // does not propagate minimum constraints.
            Modifier boxModifier = SizeKt.fillMaxWidth(root, 1.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getBottomStart(), false);
            int boxKeyHash = composer3.getCompoundKeyHash();
            CompositionLocalMap boxLocalMap = composer3.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer3, boxModifier);
            composer3.startReusableNode();
            if (composer3.getInserting()) {
                composer3.createNode(factory);
            } else {
                composer3.useNode();
            }
            NodeUpdater.set(composer3, setMeasurePolicy, boxPolicy);
            NodeUpdater.set(composer3, setLocalMap, boxLocalMap);
            if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), boxKeyHash)) {
                NodeUpdater.setCompositeKeyHash(boxKeyHash, composer3, boxKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer3, setModifier, boxMaterialized);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The white strip, 50 high, is emitted first, so the card and image that follow in the
            // same box draw over it.
            SpacerKt.Spacer(
                    ComposeBridge.background(ComposeBridge.height(SizeKt.fillMaxWidth(root,
                    1.0F), 50), ColorKt.Color(0xFFFFFFFFL), RectangleShapeKt.getRectangleShape()), composer3, 0);
            Modifier cardWidth = SizeKt.fillMaxWidth(root, 1.0F);
            float radius = 24;
            // Three corners are rounded by 24 and one by 4. Clipping before the background keeps
            // the gradient inside that shape.
            Modifier clipped = ClipKt.clip(cardWidth, ComposeBridge.RoundedCornerShape(radius, radius, radius, 4));
            // The stops at 0, 0.5 and 1 each pair a fraction with a colour parsed from its hex
            // string and converted to a Compose colour.
            Pair[] pairs = new Pair[3];
            Float startStop = 0.0F;
            long startArgb = ColorKt.Color(android.graphics.Color.parseColor("#A4F8F4"));
            Long composeColor = startArgb;
            pairs[0] = new Pair<>(startStop, composeColor);
            Float midStop = 0.5F;
            long midArgb = ColorKt.Color(android.graphics.Color.parseColor("#CCE0FC"));
            Long composeColor2 = midArgb;
            pairs[1] = new Pair<>(midStop, composeColor2);
            Float endStop = 1.0F;
            long endArgb = ColorKt.Color(android.graphics.Color.parseColor("#D4DFFE"));
            Long composeColor3 = endArgb;
            pairs[2] = new Pair<>(endStop, composeColor3);
            // Gradient end point lies 1000 px from the origin at a 30 degree angle
            float endX = (float) Math.cos(0.5235987755982988) * 1000.0F;
            float endY = (float) Math.sin(0.5235987755982988) * 1000.0F;
            // Compose packs an offset as two floats in one long, with x in the high 32 bits and y
            // in the low 32. The start 0L is therefore (0, 0), and the end is about (866.0,
            // 500.0).
            Modifier card = ComposeBridge.padding(androidx.compose.foundation.BackgroundKt.background(clipped,
                    ComposeBridge.linearGradient(pairs, 0L,
                    (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL), RectangleShapeKt.getRectangleShape(), 1.0F), 18,
                    0.0F, 10, 0.0F);
            MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(top, startInt, composer3, 0);
            int cardKeyHash = composer3.getCompoundKeyHash();
            CompositionLocalMap cardLocalMap = composer3.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composer3, card);
            composer3.startReusableNode();
            if (composer3.getInserting()) {
                composer3.createNode(factory);
            } else {
                composer3.useNode();
            }
            NodeUpdater.set(composer3, setMeasurePolicy, cardPolicy);
            NodeUpdater.set(composer3, setLocalMap, cardLocalMap);
            if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), cardKeyHash)) {
                NodeUpdater.setCompositeKeyHash(cardKeyHash, composer3, cardKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer3, setModifier, cardMaterialized);
            // The title takes titleLarge from the current typography, with a fixed colour and
            // padding on one side.
            String title = StringResources_androidKt.stringResource(character.welcomeTitleRes, composer3, 0);
            TextStyle titleStyle = ((Typography) composer3.consume(TypographyKt.getLocalTypography())).getTitleLarge();
            long titleColor = ColorKt.Color(3424988204L);
            Modifier titlePadding = ComposeBridge.padding(root, 0.0F, 37, 0.0F, 0.0F);
            modifier2 = root;
            ComposeBridge.Text(title, titlePadding, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer3, 432, 0, 65528);
            // The entity fills the description's format argument, and Arrays.copyOf hands
            // getString a fresh one-element varargs array.
            Object[] formatArgs = {entity};
            Context context = (Context) composer3.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object[] formatArgsCopy = Arrays.copyOf(formatArgs, 1);
            String string = context.getString(character.welcomeDescRes, formatArgsCopy);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // The HTML is read by the platform, and its spans become the annotated string as
            // Compose's AnnotatedString.fromHtml does it.
            Spanned spanned = Html.fromHtml(SpannedString.valueOf(string).toString(), 63);
            AnnotatedString message = Html_androidKt.toAnnotatedString(spanned, null, null);
            TextStyle bodyStyle = ((Typography) composer3.consume(TypographyKt.getLocalTypography())).getBodyLarge();
            long fontSize = ComposeBridge.sp(22);
            long lineHeight = ComposeBridge.sp(25);
            long messageColor = ColorKt.Color(4281152821L);
            // The width is capped at 174 with no minimum, because NaN leaves the minimum
            // unspecified. Font size 22 sp and line height 25 sp override the bodyLarge values.
            ComposeBridge.Text(message,
                    ComposeBridge.padding(ComposeBridge.widthIn(modifier2, Float.NaN, 174), 0.0F, 5,
                    0.0F, 33), messageColor, fontSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, bodyStyle, composer3, 3504,
                    6, 130032);
            // This closes the card column, so the image below is the card's sibling inside the
            // box.
            composer3.endNode();
            Painter painter = PainterResources_androidKt.painterResource(character.imageRes, composer3, 0);
            ContentScale scale = ContentScale.Companion.getFit();
            // With ContentScale.Fit the image scales to fit its bounds without cropping, sitting
            // at the box's bottom end; it has no content description.
            ImageKt.Image(painter, null, boxScope.align(modifier2, Alignment.Companion.getBottomEnd()), null, scale, 0.0F, null, composer3, 24624, 104);
            // This closes the box, so the caller's content that follows lands below it in the
            // outer column, which then closes.
            composer3.endNode();
            content.invoke(shared, composer3, 6 | dirty >> 6 & 0x70);
            composer3.endNode();
        }
        // The non-compact and skipped paths share this restart. After a skip, modifier2 holds the
        // caller's modifier; otherwise it holds Modifier.Companion.
        ScopeUpdateScope scope = composer3.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier = modifier2;
            scope.updateScope((restartComposer, ignored) -> {
                EntityHint(restartModifier, compact, entity, content, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
