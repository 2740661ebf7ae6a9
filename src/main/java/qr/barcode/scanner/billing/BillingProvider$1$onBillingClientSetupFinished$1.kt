package qr.barcode.scanner.billing

import io.BillingConfig
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine started when the billing client has connected: it reads the details of every
 * product of the billing config (subscriptions, then one-time products), so that the plans and
 * their prices are known before a paywall asks for them.
 */
class `BillingProvider$1$onBillingClientSetupFinished$1`(
    private val provider: BillingProvider,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val config = BillingConfig.get()
        for (sku in config.subscribeSkus + config.inAppSkus) {
            provider.queryProducts(sku, "setup")
        }
    }
}
