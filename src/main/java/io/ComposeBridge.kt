@file:JvmName("ComposeBridge")

package io

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Scaffold as M3Scaffold
import androidx.compose.material3.Text as M3Text

/*
 * Java entry points for Compose functions whose JVM names Java cannot call: functions that take
 * inline value classes (Color, Dp, TextUnit, TextAlign ...) get mangled names (Text--4IGK_g,
 * padding-qDBjuR0 ...), and Kotlin's $default variants are synthetic. Each function here takes the
 * value classes as their packed primitives (a Color as its Long, a Dp as its Float, a TextUnit as
 * its packed Long) and calls the real function. The composables keep the real parameter lists, so
 * the changed and default bit masks of the decompiled callers stay valid.
 */

private fun color(value: Long) = Color(value.toULong())

/** A TextUnit from its packed form (unit type in bits 32-39, the float value in the low bits). */
private fun textUnit(packed: Long): TextUnit =
    when (packed and 0xFF00000000L) {
        0x100000000L -> Float.fromBits(packed.toInt()).sp
        0x200000000L -> Float.fromBits(packed.toInt()).em
        else -> TextUnit.Unspecified
    }

private fun offset(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

/** A value in sp, packed as TextUnit packs it. */
fun sp(value: Float): Long = 0x100000000L or (value.toRawBits().toLong() and 0xffffffffL)

/** material3 Scaffold (Scaffold-TvnljyQ); containerColor and contentColor are packed Colors. */
@Composable
fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: Int = 2,
    containerColor: Long = MaterialTheme.colorScheme.background.value.toLong(),
    contentColor: Long = contentColorFor(color(containerColor)).value.toLong(),
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    content: @Composable (PaddingValues) -> Unit,
) {
    val position = when (floatingActionButtonPosition) {
        0 -> FabPosition.Start
        1 -> FabPosition.Center
        3 -> FabPosition.EndOverlay
        else -> FabPosition.End
    }
    M3Scaffold(
        modifier, topBar, bottomBar, snackbarHost, floatingActionButton, position,
        color(containerColor), color(contentColor), contentWindowInsets, content,
    )
}

/** material3 Text of a String (Text--4IGK_g); fontStyle is a FontStyle, textAlign a TextAlign. */
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Long = Color.Unspecified.value.toLong(),
    fontSize: Long = 0L,
    fontStyle: Any? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: Long = 0L,
    textDecoration: TextDecoration? = null,
    textAlign: Any? = null,
    lineHeight: Long = 0L,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) {
    M3Text(
        text = text, modifier = modifier, color = color(color), fontSize = textUnit(fontSize),
        fontStyle = fontStyle as FontStyle?, fontWeight = fontWeight, fontFamily = fontFamily,
        letterSpacing = textUnit(letterSpacing), textDecoration = textDecoration, textAlign = textAlign as TextAlign?,
        lineHeight = textUnit(lineHeight), overflow = textOverflow(overflow), softWrap = softWrap,
        maxLines = maxLines, minLines = minLines, onTextLayout = onTextLayout, style = style,
    )
}

/** material3 Text of an AnnotatedString (Text-IbK3jfQ). */
@Composable
fun Text(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Long = Color.Unspecified.value.toLong(),
    fontSize: Long = 0L,
    fontStyle: Any? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: Long = 0L,
    textDecoration: TextDecoration? = null,
    textAlign: Any? = null,
    lineHeight: Long = 0L,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, InlineTextContent> = mapOf(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
) {
    M3Text(
        text = text, modifier = modifier, color = color(color), fontSize = textUnit(fontSize),
        fontStyle = fontStyle as FontStyle?, fontWeight = fontWeight, fontFamily = fontFamily,
        letterSpacing = textUnit(letterSpacing), textDecoration = textDecoration, textAlign = textAlign as TextAlign?,
        lineHeight = textUnit(lineHeight), overflow = textOverflow(overflow), softWrap = softWrap,
        maxLines = maxLines, minLines = minLines, inlineContent = inlineContent, onTextLayout = onTextLayout, style = style,
    )
}

private fun textOverflow(value: Int) =
    when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }

/** material3 Icon of a Painter (Icon-ww6aTOc); tint is a packed Color. */
@Composable
fun Icon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Long = LocalContentColor.current.value.toLong(),
) {
    Icon(painter, contentDescription, modifier, color(tint))
}

/** CardDefaults.cardColors with the given container colour (cardColors-ro_MJ88). */
@Composable
fun cardColors(containerColor: Long): CardColors = CardDefaults.cardColors(containerColor = color(containerColor))

/** TextStyle.copy with only the colour replaced. */
fun textStyle(style: TextStyle, color: Long): TextStyle = style.copy(color = color(color))

fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(Dp(horizontal), Dp(vertical))

fun size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

fun height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

fun heightIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(Dp(min), Dp(max))

fun widthIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.widthIn(Dp(min), Dp(max))

fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(color(color), shape)

fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

fun clickable(
    modifier: Modifier,
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    onClick: () -> Unit,
): Modifier = modifier.clickable(interactionSource, indication, onClick = onClick)

fun RoundedCornerShape(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))

fun RoundedCornerShape(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): RoundedCornerShape =
    RoundedCornerShape(Dp(topStart), Dp(topEnd), Dp(bottomEnd), Dp(bottomStart))

fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))

/** Brush.linearGradient over colour stops (fraction to packed Color), from start to end (packed Offsets). */
fun linearGradient(stops: Array<Pair<Float, Long>>, start: Long, end: Long): Brush =
    Brush.linearGradient(*stops.map { it.first to color(it.second) }.toTypedArray(), start = offset(start), end = offset(end))

/** Brush.linearGradient over evenly spread colours (packed), across the whole area. */
fun linearGradient(vararg colors: Long): Brush = Brush.linearGradient(colors.map { color(it) })

fun slideInVertically(initialOffsetY: (Int) -> Int): EnterTransition = slideInVertically(initialOffsetY = initialOffsetY)

fun slideOutVertically(targetOffsetY: (Int) -> Int): ExitTransition = slideOutVertically(targetOffsetY = targetOffsetY)

fun fadeIn(): EnterTransition = androidx.compose.animation.fadeIn()

fun fadeOut(): ExitTransition = androidx.compose.animation.fadeOut()

/** PaddingValues of four sides in dp (PaddingValues-a9UjIt4). */
fun PaddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    androidx.compose.foundation.layout.PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))

/** PaddingValues.calculateTopPadding in dp. */
fun top(padding: PaddingValues): Float = padding.calculateTopPadding().value

/** PaddingValues.calculateBottomPadding in dp. */
fun bottom(padding: PaddingValues): Float = padding.calculateBottomPadding().value

/** Modifier.animateContentSize with its default spring (animateContentSize$default). */
fun animateContentSize(modifier: Modifier): Modifier = modifier.animateContentSize()

/** SolidColor brush of a packed Color. */
fun SolidColor(color: Long): androidx.compose.ui.graphics.SolidColor = androidx.compose.ui.graphics.SolidColor(color(color))

/** Modifier.border of a width in dp, a brush and a shape (BorderModifierNodeElement). */
fun border(modifier: Modifier, width: Float, brush: Brush, shape: Shape): Modifier =
    modifier.border(Dp(width), brush, shape)

fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

/** The height of a boxed IntSize (as onSizeChanged hands it to a Java lambda). */
fun intSizeHeight(size: Any): Int = (size as androidx.compose.ui.unit.IntSize).height

/** Density.toDp of a pixel count, in dp. */
fun toDp(density: androidx.compose.ui.unit.Density, px: Int): Float = with(density) { px.toDp().value }

/** material3 darkColorScheme of the colours the app sets (packed Colors); the rest keep their defaults. */
fun darkColorScheme(
    primary: Long, onPrimary: Long, secondary: Long, onSecondary: Long, tertiary: Long, onTertiary: Long,
    background: Long, onBackground: Long, surface: Long, onSurface: Long,
): androidx.compose.material3.ColorScheme =
    androidx.compose.material3.darkColorScheme(
        primary = color(primary), onPrimary = color(onPrimary), secondary = color(secondary), onSecondary = color(onSecondary),
        tertiary = color(tertiary), onTertiary = color(onTertiary), background = color(background),
        onBackground = color(onBackground), surface = color(surface), onSurface = color(onSurface),
    )

/** material3 lightColorScheme of the colours the app sets (packed Colors); the rest keep their defaults. */
fun lightColorScheme(
    primary: Long, onPrimary: Long, secondary: Long, onSecondary: Long, tertiary: Long, onTertiary: Long,
    background: Long, onBackground: Long, surface: Long, onSurface: Long,
): androidx.compose.material3.ColorScheme =
    androidx.compose.material3.lightColorScheme(
        primary = color(primary), onPrimary = color(onPrimary), secondary = color(secondary), onSecondary = color(onSecondary),
        tertiary = color(tertiary), onTertiary = color(onTertiary), background = color(background),
        onBackground = color(onBackground), surface = color(surface), onSurface = color(onSurface),
    )

/** Color.toString of a packed colour (io.Shadow, io.ContextMenuColors). */
fun colorToString(color: Long): String = color(color).toString()

/** Offset.toString of a packed offset (io.Shadow). */
fun offsetToString(offset: Long): String = offset(offset).toString()

/** The four bounds of packed Constraints, read through Constraints itself (io.ConstraintUtils). */
@JvmName("minWidth")
fun minWidth(constraints: androidx.compose.ui.unit.Constraints): Int = constraints.minWidth

@JvmName("maxWidth")
fun maxWidth(constraints: androidx.compose.ui.unit.Constraints): Int = constraints.maxWidth

@JvmName("minHeight")
fun minHeight(constraints: androidx.compose.ui.unit.Constraints): Int = constraints.minHeight

@JvmName("maxHeight")
fun maxHeight(constraints: androidx.compose.ui.unit.Constraints): Int = constraints.maxHeight

/** ColorModel.toString of a packed colour model (io.ColorSpaceModel). */
@JvmName("colorModelToString")
fun colorModelToString(model: androidx.compose.ui.graphics.colorspace.ColorModel): String = model.toString()

/** A Stroke's join as StrokeJoin numbers it: 0 Miter, 1 Round, 2 Bevel (io.StrokeStyleSpan). */
fun strokeJoin(stroke: androidx.compose.ui.graphics.drawscope.Stroke): Int = when (stroke.join) {
    androidx.compose.ui.graphics.StrokeJoin.Round -> 1
    androidx.compose.ui.graphics.StrokeJoin.Bevel -> 2
    else -> 0
}

/** A Stroke's cap as StrokeCap numbers it: 0 Butt, 1 Round, 2 Square (io.StrokeStyleSpan). */
fun strokeCap(stroke: androidx.compose.ui.graphics.drawscope.Stroke): Int = when (stroke.cap) {
    androidx.compose.ui.graphics.StrokeCap.Round -> 1
    androidx.compose.ui.graphics.StrokeCap.Square -> 2
    else -> 0
}
