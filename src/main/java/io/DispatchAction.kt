package io

import kotlin.jvm.internal.Ref
import qr.barcode.scanner.anyscan.ResultViewModel
import qr.barcode.scanner.anyscan.autolayout.compose.InformationCard
import qr.barcode.scanner.anyscan.autolayout.compose.explore.ChatViewModel
import qr.barcode.scanner.anyscan.autolayout.compose.explore.ExploreScreenKt
import qr.barcode.scanner.anyscan.autolayout.data.PropertyData
import qr.barcode.scanner.anyscan.autolayout.data.RecognizeObject

// Runs one of several bodies chosen by [kind], using the two captured values.
class DispatchAction(
    val first: Any?,
    val second: Any?,
    ignored: Int,
    val kind: Int,
): (Any?, Any?) -> Any {

    /* Left out: kotlin stdlib internals (CombinedContext.writeReplace) are not reachable here, and no app code uses this kind.
    /**
     * Builds the kind 1 body, which fills the array slot by slot using the shared counter.
     */
    constructor(elements: Array<ContextChain?>, counter: Ref.IntRef) : this(elements, counter, 0, 1)
    */

    /**
     * Every branch casts its inputs without checks, so the captured values must match the types
     * expected for that kind or a ClassCastException is thrown.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        return when (this.kind) {
            /* Left out: the composable this kind restarts is not in the project (ActionScreens.actionContent), and no app code uses this kind.
            0 -> {
                val composer = p1 as ComposeContext
                val r2 = ComposeFlags.update(1)
                val action = first as ActionEntry
                val scaffoldPadding = second as ContentPadding
                ActionScreens.actionContent(action, scaffoldPadding, composer, r2)
                UnitResult.INSTANCE
            }
            */
            /* Left out: kotlin stdlib internals (CombinedContext.writeReplace) are not reachable here, and no app code uses this kind.
            // Reads the counter, then increments it, then stores, so each call fills the next
            // slot; more calls than the array length throws an index error.
            1 -> {
                val otpDigitIndex = p2 as ContextEntry
                val arr = first as Array<ContextChain?>
                val intRef = second as Ref.IntRef
                val i = intRef.element
                intRef.element = i + 1
                arr[i] = otpDigitIndex
                UnitResult.INSTANCE
            }
            */
            /* Left out: the composable this kind restarts is not in the project (PropertyScreens.propertyContent), and no app code uses this kind.
            2 -> {
                val composer = p1 as ComposeContext
                val r2 = ComposeFlags.update(1)
                val onToggleFavorite = first as PropertyData
                val onAddToCollection = second as PropertyAction
                PropertyScreens.propertyContent(onToggleFavorite, onAddToCollection, composer, r2)
                UnitResult.INSTANCE
            }
            */
            3 -> {
                val column = p1 as androidx.compose.runtime.Composer
                // updateChangedFlags(1), which Kotlin cannot call: 1 stays 1.
                val r2 = 1
                val cardImage = first as InformationCard?
                val cardType = second as ChatViewModel?
                ExploreScreenKt.DeepExploreScreen(cardImage, cardType, column, r2)
                Unit
            }
            /* Left out: only RecognizeComposables builds kinds 4 and 5, and RecognizeComposables (the compose detail page's recognised-object card) is out of the build.
            4 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                // updateChangedFlags(1), which Kotlin cannot call: 1 stays 1.
                val r2 = 1
                val amountInDropDown = first as RecognizeObject
                val outputType = second as ResultViewModel
                RecognizeComposables.RecognizedResultCard(amountInDropDown, outputType, composer, r2)
                Unit
            }
            5 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                // Kinds 5 and 6 pass 49 where the others pass 1, so they must not be merged with
                // them. updateChangedFlags(49), which Kotlin cannot call: 49 stays 49.
                val r2 = 49
                val recognizeData = first as PropertyData
                @Suppress("UNCHECKED_CAST")
                val vectorPainter = second as () -> Unit
                RecognizeComposables.PropertyItem(recognizeData, vectorPainter, composer, r2)
                Unit
            }
            */
            /* Left out: the composable this kind restarts is not in the project (ModifierScreens.modifiedContent), and no app code uses this kind.
            6 -> {
                val verticalAlignment = p1 as ComposeContext
                val r2 = ComposeFlags.update(49)
                val modifier = first as ItemModifier
                val vectorPainter2 = second as ClickCallback
                ModifierScreens.modifiedContent(modifier, vectorPainter2, verticalAlignment, r2)
                UnitResult.INSTANCE
            }
            */
            /* Left out: the composable this kind restarts is not in the project (OptionScreens.optionContent), and no app code uses this kind.
            else -> {
                val composer = p1 as ComposeContext
                val r0 = ComposeFlags.update(1)
                val item = first as OptionItem
                val onOptionClick = second as OptionClickHandler
                OptionScreens.optionContent(item, onOptionClick, composer, r0)
                UnitResult.INSTANCE
            }
            */
            else -> throw IllegalArgumentException("DispatchAction kind $kind")
        }
    }
}
