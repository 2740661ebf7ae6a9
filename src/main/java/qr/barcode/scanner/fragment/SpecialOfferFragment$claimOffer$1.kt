package qr.barcode.scanner.fragment

import io.DiscountOfferDialog
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The coroutine that claims a special offer (claimOffer) once its button or animation is done. */
class `SpecialOfferFragment$claimOffer$1`(
    private val dialog: DiscountOfferDialog,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dialog.claimOffer()
    }
}
