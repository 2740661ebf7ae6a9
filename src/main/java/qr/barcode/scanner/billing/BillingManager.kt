/*
 * Wraps a Play Billing client to connect, launch purchase flows and read owned purchases, turning
 * them into an ad-free/VIP flag that is saved to preferences and pushed to the BillingProvider's
 * flows. Each connect-then-act step goes through SetupListener. SetupListener runs a queued
 * Runnable once the client connects, or hands it to retryWithBackoff, so all pending steps share
 * retryCount and retryDelayMs. Purchases read by queryPurchases and updates pushed by the store
 * through PurchaseUpdateListener both reach onPurchasesUpdated2. That method keeps a growing
 * purchase list and recomputes the paid state from the whole list on each successful call.
 */
package qr.barcode.scanner.billing

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import androidx.core.os.bundleOf
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.AnalyticsLogger
import io.AppContextProvider
import io.BillingConfig
import io.DeepLearnCheck
import io.DeepLearnPrefs
import io.ErrorLogger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList
import org.json.JSONObject

/**
 * Belongs to one BillingProvider; onPurchasesUpdated2 reaches that provider's flows and manager
 * through listener.target.
 */
class BillingManager(
    private val context: Context,
    val listener: PurchaseUpdateListener
) {

    /**
     * The client is made on first access of biClient, which the init block forces during
     * construction; the listener given here receives purchase updates from the store.
     */
    private val billingClientLazy: Lazy<BillingClient> = lazy {
        BillingProvider.converter.createClient(context, listener)
    }

    /**
     * Main-looper handler, so reconnects scheduled by retryWithBackoff run on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    val biClient: BillingClient
        get() = billingClientLazy.value

    /**
     * Every purchase accepted by onPurchasesUpdated2, in arrival order. queryPurchases skips
     * tokens already here, while updates arriving through PurchaseUpdateListener are appended as
     * given.
     */
    private val purchases = ArrayList<Purchase>()

    val isReady: Boolean
        get() = biClient.isReady

    /**
     * Backoff state shared by all pending connection tasks: with the delay starting at 500 ms and
     * doubling, five retries wait 500, 1000, 2000, 4000 and 8000 ms, after which retryWithBackoff
     * does nothing until a caller resets both values.
     */
    private var retryCount = 0
    private val maxRetries = 5
    private var retryDelayMs = 500L // Initial delay in milliseconds

    /**
     * Connects at construction; BillingSetupTask runs on success, and a failure enters the backoff
     * with that task.
     */
    init {
        val task = BillingSetupTask(this)
        biClient.startConnection(SetupListener(task, this))
    }


    /**
     * Schedules one reconnect after the current delay, then counts it and doubles the delay; once
     * retryCount reaches maxRetries the task is dropped without any log.
     */
    fun retryWithBackoff(runnable: Runnable) {
        if (retryCount < maxRetries) {
            handler.postDelayed({ biClient.startConnection(SetupListener(runnable, this)) }, retryDelayMs)
            retryCount++
            retryDelayMs *= 2 // Exponential backoff
        }
    }

    /**
     * Suspends until the store answers, then logs the response code with the debug message
     * appended, e.g. code 0 with an empty message logs "0". No retry follows a failure here.
     */
    suspend fun acknowledgePurchase(purchase: Purchase) {
        val token = purchase.purchaseToken
        // A null token throws IllegalArgumentException before any request is sent.
        require(token != null) { "Purchase token must be set" }
        val acknowledgePurchaseParams =
            AcknowledgePurchaseParams.newBuilder()
                .apply { setPurchaseToken(token) }.build()
        val deferred = CompletableDeferred<BillingResult>()
        // The callback completes the deferred, turning the listener API into this suspend call.
        val responseListener = AcknowledgePurchaseResponseListener { deferred.complete(it) }
        biClient.acknowledgePurchase(acknowledgePurchaseParams, responseListener)
        val billingResult = deferred.await()
        AnalyticsLogger.logEvent(
            "billing_ack_event",
            bundleOf("msg" to billingResult.responseCode.toString() + billingResult.debugMessage)
        )
    }


    /**
     * Opens the store's purchase screen for one product. If the client is not connected, the
     * backoff is reset and the launch waits for a fresh connection through SetupListener.
     */
    fun launchBillingFlow(
        activity: Activity,
        productDetails: ProductDetails,
        oldPurchases: List<Purchase?>?,
        productOfferId: String?
    ) {
        val productType = productDetails.productType
        val builder = BillingFlowParams.ProductDetailsParams.newBuilder()
        // setProductDetails also takes the offer token of a one-time product's offer
        builder.setProductDetails(productDetails)
        // Subscriptions need an offer token. The offer whose offerId equals productOfferId is
        // chosen, else the first one; e.g. offers [base, trial] with productOfferId "trial" pick
        // index 1, and a null or unknown id picks index 0.
        if ("subs" == productType) {
            val subscriptionOfferDetails = productDetails.subscriptionOfferDetails
            val selectedOfferIndex =
                if (subscriptionOfferDetails != null) {
                    val i = subscriptionOfferDetails.indexOfFirst { it.offerId == productOfferId }
                    if (i >= 0) i else 0
                } else {
                    0
                }
            if (subscriptionOfferDetails != null) {
                val offer = subscriptionOfferDetails.getOrNull(selectedOfferIndex)
                if (offer != null) {
                    val offerToken = offer.offerToken
                    // An offer with an empty token is rejected here with IllegalArgumentException
                    // before the flow is built.
                    if (TextUtils.isEmpty(offerToken)) {
                        throw IllegalArgumentException("offerToken can not be empty")
                    }
                    builder.setOfferToken(offerToken)
                }
            }
        }
        // build() requires an offer token for a subscription
        val productDetailsParams = listOf(builder.build())
        // The current user's account id is attached to the purchase so onPurchasesUpdated2 can
        // compare it later; null becomes an empty string.
        val accountId = DeepLearnCheck.accountId()
        val productDetailsParamsList = ArrayList(productDetailsParams)
        // build() checks the list (not empty, no null item, no old purchase with an external id)
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .setObfuscatedAccountId(accountId ?: "")
            .build()
        productDetails.productId
        oldPurchases.toString()
        // Wrapped in a Runnable so the same launch can run now or from SetupListener after
        // reconnecting.
        val runnable = Runnable { biClient.launchBillingFlow(activity, billingFlowParams) }
        if (isReady) {
            runnable.run()
        } else {
            retryCount = 0
            retryDelayMs = 500L
            biClient.startConnection(SetupListener(runnable, this))
        }
    }


    /**
     * Reads purchases only when already connected; otherwise it logs an error and queues nothing.
     */
    fun startConnection() {
        if (biClient.isReady) {
            val runnable = Runnable { queryPurchases() }
            if (isReady) {
                runnable.run()
            } else {
                retryCount = 0
                retryDelayMs = 500L
                biClient.startConnection(SetupListener(runnable, this))
            }
        } else {
            Log.e("BillingManager", "BillingClient is not ready")
        }
    }

    /** After the client connected: the backoff starts over and the purchases are read again. */
    fun handleSetupFinished() {
        retryCount = 0
        retryDelayMs = 500L
        startConnection()
    }

    /**
     * Reads the purchases the store holds (one-time products, then subscriptions) and hands the
     * ones not seen yet to onPurchasesUpdated2, which decides the VIP state.
     */
    private fun queryPurchases() {
        // The two queries run in sequence: the subscription query is issued inside the in-app
        // callback, so both lists are in hand together.
        val inApp = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        biClient.queryPurchasesAsync(inApp) { inAppResult, inAppPurchases ->
            val subs = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
            biClient.queryPurchasesAsync(subs) { subsResult, subsPurchases ->
                val result = if (inAppResult.responseCode != 0) inAppResult else subsResult
                // Drops purchases whose token is already stored, so a repeated read does not add
                // them again.
                val found = (inAppPurchases + subsPurchases).filter { purchase ->
                    purchases.none { it.purchaseToken == purchase.purchaseToken }
                }
                onPurchasesUpdated2(result, found)
            }
        }
    }


    /**
     * Non-zero codes log analytics; code 1 stops there, and every other code also goes to
     * ErrorLogger and Crashlytics, leaving all state untouched. Code 0 appends the given
     * purchases, even when the list is null recomputes paid from every stored purchase,
     * acknowledges unacknowledged ones, persists and emits on change, and sets adFreeFlow.
     */
    fun onPurchasesUpdated2(billingResult: BillingResult, purchases: List<Purchase>?) {
        if (billingResult.responseCode != 0) {
            val data = Bundle()
            if (purchases?.isNotEmpty() == true) {
                // Only the first product of the first purchase is reported.
                val sku = purchases[0].products[0]
                data.putString("sku", sku)
                purchases[0].products[0].toString()
            }
            data.putInt("error", billingResult.responseCode)
            data.putString("msg", billingResult.debugMessage)
            AnalyticsLogger.logEvent("bill_purchase_error" + billingResult.responseCode, data)
            when (billingResult.responseCode) {
                1 -> {}
                else -> {
                    val msg =
                        "onPurchasesUpdated() got resultCode: " + billingResult.responseCode + " msg: " + billingResult.debugMessage
                    ErrorLogger.log(msg)
                    FirebaseCrashlytics.getInstance().log(msg)
                    FirebaseCrashlytics.getInstance()
                        .recordException(Exception("bill_purchase_error" + billingResult.responseCode))
                }
            }
        } else {
            if (purchases != null) {
                for (purchase in purchases) {
                    val accountIds = purchase.accountIdentifiers
                    // A purchase tagged with a different account id is logged as invalid but is
                    // still stored and counted toward paid.
                    if (DeepLearnCheck.accountId() != accountIds?.obfuscatedAccountId) {
                        val msg = """
                                Got a purchase: $purchase, ida: ${DeepLearnCheck.tokenInfo()}
                            """.trimIndent()
                        ErrorLogger.log(msg)
                        FirebaseCrashlytics.getInstance().log(msg)
                        FirebaseCrashlytics.getInstance()
                            .recordException(Exception("invalid purchase"))
                    } else purchase.toString()
                    this@BillingManager.purchases.add(purchase)
                }
            }

            var paid = false
            val currentTimeMillis = System.currentTimeMillis()
            // The cast always holds, since PurchaseUpdateListener declares target as
            // BillingProvider.
            val provider = listener.target as BillingProvider

            for (purchase in this@BillingManager.purchases) {
                // Only the first product id of each purchase decides its plan.
                val sku = purchase.products[0]
                // Define values of interest
                val originalJson = JSONObject(purchase.originalJson)

                val purchaseTimeMillis =
                    originalJson.optLong("purchaseTime")
                // A missing purchaseState reads as 1; the ad-free product counts as paid unless
                // the state is 4.
                val purchaseState =
                    originalJson.optInt("purchaseState", 1)

                // “obfuscatedAccountId” might be present if you set it, or omitted
                val obfuscatedAccountId =
                    originalJson.optString("obfuscatedAccountId")

                val obfuscatedProfileId =
                    originalJson.optString("obfuscatedProfileId")
                sku.toString()

                val skuString = purchase.products[0]
                // vipMemberSubs is paid outright; the optional, monthly and yearly plans count
                // when autoRenewing or within 7, 30 or 365 days of purchaseTime. E.g. a
                // non-renewing monthly plan bought at time T stays paid while now < T +
                // 2,592,000,000 ms. A missing purchaseTime reads as 0. Unknown products leave paid
                // unchanged, and one paid purchase makes the result true.
                if (skuString == BillingConfig.get().adFreeInApp) {
                    paid = paid || purchaseState != 4
                } else if (skuString == BillingConfig.get().vipMemberSubs) {
                    paid = true
                } else if (skuString == BillingConfig.get().vipMemberSubsOptional) {
                    paid = paid
                            || originalJson.optBoolean("autoRenewing")
                            || (currentTimeMillis < purchaseTimeMillis + 7 * 24 * 3600 * 1000L)
                } else if (skuString == BillingConfig.get().vip1Month) {
                    paid = paid
                            || originalJson.optBoolean("autoRenewing")
                            || (currentTimeMillis < purchaseTimeMillis + 30 * 24 * 3600 * 1000L)
                } else if (skuString == BillingConfig.get().vip1Year) {
                    paid = paid
                            || originalJson.optBoolean("autoRenewing")
                            || (currentTimeMillis < purchaseTimeMillis + 365 * 24 * 3600 * 1000L)
                }

                // Check acknowledged flag
                val acknowledged =
                    originalJson.optBoolean("acknowledged", true)
                // A missing acknowledged field counts as acknowledged. Otherwise acknowledgement
                // starts on an IO coroutine without waiting, and repeats on each later call while
                // this stored purchase reads unacknowledged.
                if (!acknowledged) {
                    CoroutineScope(Dispatchers.IO).launch {
                        provider.billingManager.acknowledgePurchase(purchase)
                    }
                }
            }

            // Fingerprint of the stored purchases: first product ids joined with ";", e.g.
            // products a and b give "a;b". It changes only when the stored products change, not
            // when their states do.
            val token = this@BillingManager.purchases.joinToString(";") { purchase ->
                purchase.products[0].toString()
            }


            // Preferences are written and an update emitted only when the fingerprint or the
            // stored flag differs, so repeated reads with no change emit nothing.
            if (token != DeepLearnPrefs.gpToken() ||
                DeepLearnPrefs.adFree() != paid
            ) {
                DeepLearnPrefs.putBoolean(AppContextProvider.getApp(), "has_purchase_ad_free", paid)
                DeepLearnPrefs.putString(AppContextProvider.getApp(), "gp_token", token)
                CoroutineScope(Dispatchers.IO).launch {
                    provider.purchaseUpdatedFlow.emit(paid && this@BillingManager.purchases.isNotEmpty())
                }
            }

            val msg = "User VIP $paid"
            FirebaseCrashlytics.getInstance().log(msg)
            // Set on every successful read, whether or not preferences changed.
            provider.adFreeFlow.value =
                paid

        }
    }


}

/** Reports the store's purchase updates of a BillingProvider's client to its BillingManager. */
class PurchaseUpdateListener(val target: BillingProvider) : PurchasesUpdatedListener {
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        target.billingManager.onPurchasesUpdated2(billingResult, purchases)
    }
}

/** Runs the task once the client is connected; a failed or lost connection is retried with backoff. */
class SetupListener(private val task: Runnable, private val manager: BillingManager) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Any non-OK setup result re-enters the backoff with the same task, as a disconnect does.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            task.run()
        } else {
            manager.retryWithBackoff(task)
        }
    }

    override fun onBillingServiceDisconnected() {
        manager.retryWithBackoff(task)
    }
}
