package io;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Layout;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Pair;

/**
 * Composable section that shows an entity hint, either as bare caller content or as a gradient
 * card with title, message and image, followed by the content.
 */
public abstract class EntityHintSection {

    public static final void EntityHint(Modifier modifier, boolean compact, String entity, androidx.compose.runtime.internal.a content, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        androidx.compose.runtime.d composer3 = (androidx.compose.runtime.d) composer;
        composer3.V(1135044182);
        // Bit 6 marks the modifier slot as already handled, so only compact, entity and content
        // are probed for changes below.
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            // Each parameter owns a pair of bits in dirty; 32 marks compact as changed and 16 as
            // unchanged.
            dirty |= composer3.h(compact) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer3.g(entity) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer3.i(content) ? 2048 : 1024;
        }
        Modifier modifier2;
        // 0x493 masks the low "changed" bit of each parameter pair; equal to 1170 means none
        // changed, so when the composer allows skipping the whole body is skipped.
        if ((dirty & 0x493) == 1170 && composer3.x()) {
            composer3.N();
            modifier2 = modifier;
        } else {
            ModifierCompanion root = ModifierCompanion.INSTANCE;
            composer3.T(-144228221);
            SharedInstance shared = SharedInstance.INSTANCE;
            HorizontalAlignment startInt = ValueConverter.START_INT;
            // In compact mode no character, title or message is read; only the column and the
            // content are emitted.
            if (compact) {
                // Compact mode: only the caller's content inside a column
                androidx.compose.foundation.layout.h columnPolicy = ColumnLayout.columnMeasurePolicy(androidx.compose.foundation.layout.b.c, startInt, composer3, 0);
                int keyHash = composer3.P;
                LocalMap localMap = composer3.m();
                Modifier materialized = androidx.compose.ui.b.c(composer3, root);
                UiNode.COMPANION.getClass();
                NodeFactory factory = androidx.compose.ui.node.d.b;
                composer3.X();
                // When inserting, a new layout node is created; otherwise the existing node is
                // reused and only its properties are updated.
                if (composer3.O) {
                    composer3.l(factory);
                } else {
                    composer3.h0();
                }
                Updater.set(composer3, androidx.compose.ui.node.d.f, columnPolicy);
                Updater.set(composer3, androidx.compose.ui.node.d.e, localMap);
                NodeSetter setKeyHash = androidx.compose.ui.node.d.g;
                // The composite key hash is written only on insert or when it differs from the
                // stored value, which avoids needless node updates.
                if (composer3.O || !Intrinsics.areEqual(composer3.H(), keyHash)) {
                    StringUtils.applyCompositeKeyHash(keyHash, composer3, keyHash, setKeyHash);
                }
                Updater.set(composer3, androidx.compose.ui.node.d.d, materialized);
                // Shifting dirty right by 6 moves the content pair into the 0x70 slot expected by
                // the lambda, and 6 marks the scope argument as stable.
                content.h(shared, composer3, 6 | dirty >> 6 & 0x70);
                composer3.p(true);
                composer3.p(false);
                RecomposeScope scope = composer3.r();
                if (scope != null) {
                    // Recomposition restarts this function with the original changed flags, using
                    // variant 0 with the root modifier.
                    scope.block = new HintRestartLambda(root, compact, entity, content, changed, 0);
                    return;
                }
                return;
            }
            // This closes the group opened before the compact check, so both paths end up with
            // balanced groups.
            composer3.p(false);
            qr.barcode.scanner.anyscan.autolayout.compose.explore.data.Character character = (qr.barcode.scanner.anyscan.autolayout.compose.explore.data.Character) composer3.k(CharacterLocal.CURRENT);
            VerticalArrangement top = androidx.compose.foundation.layout.b.c;
            androidx.compose.foundation.layout.h columnPolicy = ColumnLayout.columnMeasurePolicy(top, startInt, composer3, 0);
            int keyHash = composer3.P;
            LocalMap localMap = composer3.m();
            Modifier materialized = androidx.compose.ui.b.c(composer3, root);
            UiNode.COMPANION.getClass();
            NodeFactory factory = androidx.compose.ui.node.d.b;
            composer3.X();
            if (composer3.O) {
                composer3.l(factory);
            } else {
                composer3.h0();
            }
            NodeSetter setMeasurePolicy = androidx.compose.ui.node.d.f;
            Updater.set(composer3, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = androidx.compose.ui.node.d.e;
            Updater.set(composer3, setLocalMap, localMap);
            NodeSetter setKeyHash = androidx.compose.ui.node.d.g;
            if (composer3.O || !Intrinsics.areEqual(composer3.H(), keyHash)) {
                StringUtils.applyCompositeKeyHash(keyHash, composer3, keyHash, setKeyHash);
            }
            NodeSetter setModifier = androidx.compose.ui.node.d.d;
            Updater.set(composer3, setModifier, materialized);
            // A full-width box lets the image be aligned over the card and the spacer beneath it.
            Modifier boxModifier = androidx.compose.foundation.layout.s.b(root, 1.0F);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.d.d(ValueConverter.CONTENT_ALIGNMENT, false);
            int boxKeyHash = composer3.P;
            LocalMap boxLocalMap = composer3.m();
            Modifier boxMaterialized = androidx.compose.ui.b.c(composer3, boxModifier);
            composer3.X();
            if (composer3.O) {
                composer3.l(factory);
            } else {
                composer3.h0();
            }
            Updater.set(composer3, setMeasurePolicy, boxPolicy);
            Updater.set(composer3, setLocalMap, boxLocalMap);
            if (composer3.O || !Intrinsics.areEqual(composer3.H(), boxKeyHash)) {
                StringUtils.applyCompositeKeyHash(boxKeyHash, composer3, boxKeyHash, setKeyHash);
            }
            Updater.set(composer3, setModifier, boxMaterialized);
            androidx.compose.foundation.layout.f boxScope = androidx.compose.foundation.layout.f.a;
            // A 50-unit tall full-width spacer with its own background sits behind the card inside
            // the box.
            SpacerLayout.spacer(composer3,
                    androidx.compose.foundation.d.d(androidx.compose.foundation.layout.s.c(androidx.compose.foundation.layout.s.b(root,
                    1.0F), 50), ComposeColor.SPACER_COLOR, Shapes.SPACER_SHAPE));
            Modifier cardWidth = androidx.compose.foundation.layout.s.b(root, 1.0F);
            float radius = 24;
            // Three corners use a radius of 24 and the fourth uses 4, giving the card an uneven
            // outline.
            Modifier clipped = ClipModifier.clip(cardWidth, RoundedShapes.rounded(radius, radius, radius, 4));
            Pair[] pairs = new Pair[3];
            Float startStop = 0.0F;
            long startArgb = UiResources.parseColor("#A4F8F4");
            ComposeColor composeColor = new ComposeColor(startArgb);
            pairs[0] = new Pair<>(startStop, composeColor);
            Float midStop = 0.5F;
            long midArgb = UiResources.parseColor("#CCE0FC");
            ComposeColor composeColor2 = new ComposeColor(midArgb);
            pairs[1] = new Pair<>(midStop, composeColor2);
            Float endStop = 1.0F;
            long endArgb = UiResources.parseColor("#D4DFFE");
            ComposeColor composeColor3 = new ComposeColor(endArgb);
            pairs[2] = new Pair<>(endStop, composeColor3);
            // Gradient end point lies 1000 px from the origin at a 30 degree angle
            float endX = (float) Math.cos(0.5235987755982988) * 1000.0F;
            float endY = (float) Math.sin(0.5235987755982988) * 1000.0F;
            Modifier card = androidx.compose.foundation.layout.g.q(androidx.compose.foundation.d.c(clipped,
                    AppHelper2.createGradientWithStops(pairs, 0L,
                    (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL), null, 6), 18,
                    0.0F, 10, 0.0F, 10);
            androidx.compose.foundation.layout.h cardPolicy = ColumnLayout.columnMeasurePolicy(top, startInt, composer3, 0);
            int cardKeyHash = composer3.P;
            LocalMap cardLocalMap = composer3.m();
            Modifier cardMaterialized = androidx.compose.ui.b.c(composer3, card);
            composer3.X();
            if (composer3.O) {
                composer3.l(factory);
            } else {
                composer3.h0();
            }
            Updater.set(composer3, setMeasurePolicy, cardPolicy);
            Updater.set(composer3, setLocalMap, cardLocalMap);
            if (composer3.O || !Intrinsics.areEqual(composer3.H(), cardKeyHash)) {
                StringUtils.applyCompositeKeyHash(cardKeyHash, composer3, cardKeyHash, setKeyHash);
            }
            Updater.set(composer3, setModifier, cardMaterialized);
            String title = UiResources.stringResource(character.welcomeTitleRes, composer3);
            TextStyle titleStyle = ((Typography) composer3.k(androidx.compose.material3.w.a)).titleStyle;
            long titleColor = Colors.fromLong(3424988204L);
            Modifier titlePadding = androidx.compose.foundation.layout.g.q(root, 0.0F, 37, 0.0F, 0.0F, 13);
            // From here on the root modifier stands in for the caller's modifier, and it is also
            // the modifier captured for restarts.
            modifier2 = root;
            androidx.compose.material3.v.b(title, titlePadding, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer3, 432, 0, 65528);
            Object[] formatArgs = {entity};
            Context context = UiResources.context(composer3);
            Object[] formatArgsCopy = Arrays.copyOf(formatArgs, 1);
            // The entity is the single format argument, so the message resource should contain one
            // placeholder.
            String string = context.getString(character.messageRes, formatArgsCopy);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            int initMarker = AnnotatedText.INIT_MARKER;
            // The leading replacement tag gives the tag handler a hook before the real markup; 63
            // is the compact HTML parsing flag set.
            Spanned spanned = Html.fromHtml(StringUtils.concat("<ContentHandlerReplacementTag />",
                    SpannedString.valueOf(string).toString()), 63, null, ContentTagHandler.INSTANCE);
            // Convert the platform spans into an annotated string
            AnnotatedTextBuilder builder = new AnnotatedTextBuilder(spanned.length());
            // An already annotated result is appended with its annotations; plain text is copied
            // and its spans are converted below.
            boolean isAnnotated = (Object) spanned instanceof AnnotatedText;
            StringBuilder text = builder.text;
            if (isAnnotated) {
                builder.append((AnnotatedText) (Object) spanned);
            } else {
                text.append(spanned);
            }
            for (Object spanObj : spanned.getSpans(0, text.length(), Object.class)) {
                // Start and end are packed into one long and split again, with start in the high
                // half and end in the low half.
                long range = TextRanges.pack(spanned.getSpanStart(spanObj), spanned.getSpanEnd(spanObj));
                int rangeMarker = TextRangeCompanion.INIT_MARKER;
                int start = (int) (range >> 32);
                int end = (int) (range & 0xffffffffL);
                // Absolute size spans are skipped entirely, so those sizes are dropped.
                if (!(spanObj instanceof AbsoluteSizeSpan)) {
                    boolean isAlignment = spanObj instanceof AlignmentSpan;
                    ArrayList annotations = builder.annotations;
                    // 3 is the default alignment; 5 and 6 come from switch cases 1 and 3, and
                    // Integer.MIN_VALUE marks an unmapped alignment.
                    int textAlign = 3;
                    if (isAlignment) {
                        Layout.Alignment alignment = ((AlignmentSpan) spanObj).getAlignment();
                        int alignmentCase;
                        if (alignment == null) {
                            alignmentCase = -1;
                        } else {
                            alignmentCase = AlignmentSwitchMap.$SwitchMap$android$text$Layout$Alignment[alignment.ordinal()];
                        }
                        if (alignmentCase != 1) {
                            if (alignmentCase != 2) {
                                textAlign = alignmentCase != 3 ? Integer.MIN_VALUE : 6;
                            }
                        } else {
                            textAlign = 5;
                        }
                        // The style mask 510 leaves only text alignment set on this paragraph
                        // style.
                        ParagraphStyle paragraphStyle = new ParagraphStyle(textAlign, null, 510);
                        annotations.add(new AnnotationRange(paragraphStyle, start, end, 8));
                    } else if (spanObj instanceof AnnotationSpan) {
                        AnnotationSpan annotationSpan = (AnnotationSpan) spanObj;
                        String tag = annotationSpan.tag;
                        annotations.add(new AnnotationRange(new StringAnnotation(annotationSpan.value), start, end, tag));
                    } else if (spanObj instanceof BackgroundColorSpan) {
                        builder.addStyle(new SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null,
                                Colors.fromInt(((BackgroundColorSpan) spanObj).getBackgroundColor()), null, null, 63487), start, end);
                    } else if (spanObj instanceof IndentSpan) {
                        long unit = IndentDefaults.INDENT_UNIT;
                        IndentSpan indentSpan = (IndentSpan) spanObj;
                        int level = indentSpan.level;
                        UnitPacking.requireSpecified(unit);
                        // The indent is the unit's value times the nesting level, and it keeps the
                        // unit type bits; for example level 2 gives twice the unit.
                        long indent = UnitPacking.pack(unit & 0xff00000000L, level * TextUnits.value(unit));
                        ParagraphStyle paragraphStyle = new ParagraphStyle(0, new TextIndent(indent, indent), 503);
                        annotations.add(new AnnotationRange(paragraphStyle, start, end, 8));
                        // The list item object is recorded over the same range as the indent.
                        annotations.add(new AnnotationRange(indentSpan.item, start, end, 8));
                    } else if (spanObj instanceof ForegroundColorSpan) {
                        builder.addStyle(new SpanStyle(Colors.fromInt(((ForegroundColorSpan) spanObj).getForegroundColor()), 0L, null, null, null, null,
                                null, 0L, null, null, null, 0L, null, null, 65534), start, end);
                    } else if (spanObj instanceof RelativeSizeSpan) {
                        // 8589934592 is 2 shifted left 32, the em unit type, so the relative size
                        // factor becomes an em font size.
                        builder.addStyle(new SpanStyle(0L, UnitPacking.pack(8589934592L, ((RelativeSizeSpan) spanObj).getSizeChange()), null, null, null,
                                null, null, 0L, null, null, null, 0L, null, null, 65533), start, end);
                    } else if (spanObj instanceof StrikethroughSpan) {
                        builder.addStyle(new SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecoration.LINE_THROUGH, null,
                                61439), start, end);
                    } else if (spanObj instanceof StyleSpan) {
                        int style = ((StyleSpan) spanObj).getStyle();
                        SpanStyle spanStyle;
                        // Style 1 is bold, 2 is italic and 3 is both; any other style adds
                        // nothing.
                        if (style != 1) {
                            if (style != 2) {
                                if (style != 3) {
                                    spanStyle = null;
                                } else {
                                    spanStyle = new SpanStyle(0L, 0L, FontWeight.BOLD, new FontStyle(1), null, null, null, 0L, null, null, null, 0L,
                                            null, null, 65523);
                                }
                            } else {
                                spanStyle = new SpanStyle(0L, 0L, null, new FontStyle(1), null, null, null, 0L, null, null, null, 0L, null,
                                        null, 65527);
                            }
                        } else {
                            spanStyle = new SpanStyle(0L, 0L, FontWeight.BOLD, null, null, null, null, 0L, null, null, null, 0L, null, null,
                                    65531);
                        }
                        if (spanStyle != null) {
                            builder.addStyle(spanStyle, start, end);
                        }
                    } else if (spanObj instanceof SubscriptSpan) {
                        builder.addStyle(new SpanStyle(0L, 0L, null, null, null, null, null, 0L, new BaselineShift(-0.5F), null, null, 0L, null,
                                null, 65279), start, end);
                    } else if (spanObj instanceof SuperscriptSpan) {
                        builder.addStyle(new SpanStyle(0L, 0L, null, null, null, null, null, 0L, new BaselineShift(0.5F), null, null, 0L, null,
                                null, 65279), start, end);
                    } else if (spanObj instanceof TypefaceSpan) {
                        TypefaceSpan span = (TypefaceSpan) spanObj;
                        String family = span.getFamily();
                        FontFamily fontFamily;
                        if (Intrinsics.areEqual(family, "cursive")) {
                            fontFamily = FontFamily.CURSIVE;
                        } else if (Intrinsics.areEqual(family, "monospace")) {
                            fontFamily = FontFamily.MONOSPACE;
                        } else if (Intrinsics.areEqual(family, "sans-serif")) {
                            fontFamily = FontFamily.SANS_SERIF;
                        } else if (Intrinsics.areEqual(family, "serif")) {
                            fontFamily = FontFamily.SERIF;
                        } else {
                            String family1 = span.getFamily();
                            // Empty or null family names give no font family, and the span then
                            // adds a style with a null family.
                            if (family1 != null && family1.length() != 0) {
                                Typeface typeface = Typeface.create(family1, 0);
                                Typeface typeface1 = Typeface.DEFAULT;
                                // A family that resolves to the default typeface is treated as unknown
                                if (Intrinsics.areEqual(typeface, typeface1) || Intrinsics.areEqual(typeface, Typeface.create(typeface1, 0))) {
                                    typeface = null;
                                }
                                if (typeface != null) {
                                    // Only a family that resolves to a distinct typeface gets a
                                    // custom family; otherwise the family is null.
                                    TypefaceResolver resolver = new TypefaceResolver(2, typeface);
                                    fontFamily = new TypefaceFontFamily(resolver);
                                } else {
                                    fontFamily = null;
                                }
                            } else {
                                fontFamily = null;
                            }
                        }
                        builder.addStyle(new SpanStyle(0L, 0L, null, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, 65503),
                                start, end);
                    } else if (spanObj instanceof UnderlineSpan) {
                        builder.addStyle(new SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecoration.UNDERLINE, null,
                                61439), start, end);
                    } else if (spanObj instanceof URLSpan) {
                        String url = ((URLSpan) spanObj).getURL();
                        // URL spans without a URL add no link annotation.
                        if (url != null) {
                            UrlLink link = new UrlLink(url, null, null);
                            annotations.add(new AnnotationRange(link, start, end, 8));
                        }
                    }
                }
            }
            AnnotatedText message = builder.build();
            TextStyle bodyStyle = ((Typography) composer3.k(androidx.compose.material3.w.a)).bodyStyle;
            long fontSize = UnitPacking.sp(22);
            long lineHeight = UnitPacking.sp(25);
            long messageColor = Colors.fromLong(4281152821L);
            // The message is limited to a width of 174 and uses fixed 22 sp text with a 25 sp line
            // height, whatever the body style says.
            androidx.compose.material3.v.c(message,
                    androidx.compose.foundation.layout.g.q(androidx.compose.foundation.layout.s.k(modifier2, 174), 0.0F, 5,
                    0.0F, 33, 5), messageColor, fontSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, bodyStyle, composer3, 3504,
                    6, 130032);
            // This closes the card column, so the image below is placed in the box and not inside
            // the card.
            composer3.p(true);
            Painter painter = Painters.painterResource(character.imageRes, composer3, 0);
            ContentScale scale = ContentScales.IMAGE_SCALE;
            androidx.compose.foundation.d.b(painter, null, boxScope.a(modifier2, ValueConverter.IMAGE_ALIGNMENT), null, scale, 0.0F, null, composer3, 24624, 104);
            // This closes the box, so the caller's content goes below it in the outer column.
            composer3.p(true);
            content.h(shared, composer3, 6 | dirty >> 6 & 0x70);
            composer3.p(true);
        }
        RecomposeScope scope = composer3.r();
        if (scope != null) {
            // Variant 1 restarts the full layout; it passes the root modifier, not the caller's.
            scope.block = new HintRestartLambda(modifier2, compact, entity, content, changed, 1);
        }
    }
}
