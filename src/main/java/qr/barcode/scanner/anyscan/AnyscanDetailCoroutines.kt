package qr.barcode.scanner.anyscan

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The detail page's coroutines that its Java listeners start (through FlowOnDispatcherKt).
 */

/** A like toggled in the bottom bar ("like$1"): saves the new status [selected] (1 liked, 0 not). */
class `AnyscanDetailActivity$like$1`(
    private val activity: AnyscanDetailActivity,
    private val selected: Int,
    private val toast: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private val block: suspend CoroutineScope.() -> Unit = { activity.updateLikeStatus(selected, toast) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (block as (CoroutineScope, Continuation<Unit>) -> Any?).invoke(scope, continuation)
}

/** The capture of the whole page ("saveEntireScreen$1$1$1"): saved, or shared when [share] is set. */
class `AnyscanDetailActivity$saveEntireScreen$1$1$1`(
    @Suppress("UNUSED_PARAMETER") view: View?,
    private val activity: AnyscanDetailActivity,
    private val share: Boolean,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private val block: suspend CoroutineScope.() -> Unit = { activity.saveEntireScreen(share) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (block as (CoroutineScope, Continuation<Unit>) -> Any?).invoke(scope, continuation)
}
