package qr.barcode.scanner.anyscan.autolayout.component

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The background step of CollapsableMarkdownComponent.render (its coroutine "render$3"): writes the
 * card's markdown to its cache file, so the divider finds the answer there next time.
 */
class `CollapsableMarkdownComponent$render$3`(
    private val component: CollapsableMarkdownComponent,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        component.writeMarkdownFile()
        return Unit
    }
}
