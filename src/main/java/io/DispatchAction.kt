package io

import kotlin.jvm.internal.Ref
import qr.barcode.scanner.anyscan.OutputType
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

    /**
     * Builds the kind 1 body, which fills the array slot by slot using the shared counter.
     */
    constructor(elements: Array<ContextChain?>, counter: Ref.IntRef) : this(elements, counter, 0, 1)

    /**
     * Every branch casts its inputs without checks, so the captured values must match the types
     * expected for that kind or a ClassCastException is thrown.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        return when (this.kind) {
            0 -> {
                val composer = p1 as ComposeContext
                val r2 = ComposeFlags.update(1)
                val action = first as ActionEntry
                val scaffoldPadding = second as ContentPadding
                ActionScreens.actionContent(action, scaffoldPadding, composer, r2)
                UnitResult.INSTANCE
            }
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
            2 -> {
                val composer = p1 as ComposeContext
                val r2 = ComposeFlags.update(1)
                val onToggleFavorite = first as PropertyData
                val onAddToCollection = second as PropertyAction
                PropertyScreens.propertyContent(onToggleFavorite, onAddToCollection, composer, r2)
                UnitResult.INSTANCE
            }
            3 -> {
                val column = p1 as androidx.compose.runtime.Composer
                // updateChangedFlags(1), which Kotlin cannot call: 1 stays 1.
                val r2 = 1
                val cardImage = first as InformationCard?
                val cardType = second as ChatViewModel?
                ExploreScreenKt.DeepExploreScreen(cardImage, cardType, column, r2)
                Unit
            }
            4 -> {
                val composer = p1 as ComposeContext
                val r2 = ComposeFlags.update(1)
                val amountInDropDown = first as RecognizeObject
                val outputType = second as OutputType
                RecognizeScreens.recognizeObjectContent(amountInDropDown, outputType, composer, r2)
                UnitResult.INSTANCE
            }
            5 -> {
                val composer = p1 as ComposeContext
                // Kinds 5 and 6 pass 49 where the others pass 1, so they must not be merged with
                // them.
                val r2 = ComposeFlags.update(49)
                val recognizeData = first as PropertyData
                val vectorPainter = second as SimpleCallback
                RecognizeScreens.propertyDataContent(recognizeData, vectorPainter, composer, r2)
                UnitResult.INSTANCE
            }
            6 -> {
                val verticalAlignment = p1 as ComposeContext
                val r2 = ComposeFlags.update(49)
                val modifier = first as ItemModifier
                val vectorPainter2 = second as ClickCallback
                ModifierScreens.modifiedContent(modifier, vectorPainter2, verticalAlignment, r2)
                UnitResult.INSTANCE
            }
            else -> {
                val composer = p1 as ComposeContext
                val r0 = ComposeFlags.update(1)
                val item = first as OptionItem
                val onOptionClick = second as OptionClickHandler
                OptionScreens.optionContent(item, onOptionClick, composer, r0)
                UnitResult.INSTANCE
            }
        }
    }
}
