package qr.barcode.scanner.billing

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import androidx.core.os.bundleOf
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.google.android.gms.internal.play_billing.zzco
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.AccountIdHolder
import io.AckListener
import io.AnalyticsLogger
import io.AppContextProvider
import io.BillingConfig
import io.BillingFlowParams
import io.BillingResult
import io.CharacteristicsLegacy
import io.DeepLearnCheck
import io.DeepLearnPrefs
import io.ErrorLogger
import io.InAppQueryBuilder
import io.ListenerHolder
import io.ListenerWrapper
import io.PasteLayoutRunnable
import io.ProductDetailsValidator
import io.ProductParamItem
import io.RunnableTask
import io.SubscriptionUpdateParams
import io.SwitchRunnable
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList

class BillingManager(
    private val context: Context,
    private val listener: CharacteristicsLegacy
) {

    private val billingClientLazy: Lazy<com.android.billingclient.api.a> = lazy {
        BillingProvider.converter.createClient(context, listener)
    }

    private val handler = Handler(Looper.getMainLooper())

    val biClient: com.android.billingclient.api.a
        get() = billingClientLazy.value

    private val purchases = ArrayList<Purchase>()

    val isReady: Boolean
        get() = biClient.b()

    private var retryCount = 0
    private val maxRetries = 5
    private var retryDelayMs = 500L // Initial delay in milliseconds

    init {
        val task = BillingSetupTask(this)
        biClient.g(ListenerWrapper(8, task, this, false))
    }


    fun retryWithBackoff(runnable: Runnable) {
        if (retryCount < maxRetries) {
            handler.postDelayed(RunnableTask(4, this, runnable), retryDelayMs)
            retryCount++
            retryDelayMs *= 2 // Exponential backoff
        }
    }

    suspend fun acknowledgePurchase(purchase: Purchase) {
        val token = purchase.c.optString("token", purchase.c.optString("purchaseToken"))
        require(token != null) { "Purchase token must be set" }
        val acknowledgePurchaseParams =
            InAppQueryBuilder(1)
                .apply { purchaseToken = token }
        val deferred = CompletableDeferred<BillingResult>()
        val responseListener = AckListener(4, false)
        responseListener.deferred = deferred
        biClient.a(acknowledgePurchaseParams, responseListener)
        val billingResult = deferred.await()
        AnalyticsLogger.logEvent(
            "billing_ack_event",
            bundleOf("msg" to billingResult.responseCode.toString() + billingResult.debugMessage)
        )
    }


    fun launchBillingFlow(
        activity: Activity,
        productDetails: ProductDetails,
        oldPurchases: List<Purchase?>?,
        productOfferId: String?
    ) {
        val productType = productDetails.productType
        val builder = ListenerHolder(7, false)
        builder.productDetails = productDetails
        if (productDetails.oneTimePurchaseOfferDetails != null) {
            val offerToken = productDetails.oneTimePurchaseOfferDetails!!.offerToken
            if (offerToken != null) {
                builder.offerToken = offerToken
            }
        }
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
                    if (TextUtils.isEmpty(offerToken)) {
                        throw IllegalArgumentException("offerToken can not be empty")
                    }
                    builder.offerToken = offerToken
                }
            }
        }
        if ((builder.productDetails as ProductDetails).subscriptionOfferDetails != null &&
            (builder.offerToken as String?) == null
        ) {
            throw NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.")
        }
        val productDetailsParams = listOf(ProductParamItem(builder))
        val accountId = DeepLearnCheck.accountId()
        val productDetailsParamsList = ArrayList(productDetailsParams)
        val empty = productDetailsParamsList.isEmpty()
        if (empty) {
            throw IllegalArgumentException("Details of the products must be provided.")
        }
        productDetailsParamsList.forEach(ProductDetailsValidator())
        val billingFlowParams = BillingFlowParams()
        billingFlowParams.firstProductHasData =
            !empty && !productDetailsParamsList[0].productDetails.zza().isEmpty()
        billingFlowParams.obfuscatedAccountId = accountId
        // No old purchase or external transaction id is passed, so this check never fails
        val hasOldPurchaseInfo = if (TextUtils.isEmpty(null) && TextUtils.isEmpty(null)) 0 else 1
        val noExternalTransactionId = TextUtils.isEmpty(null)
        if (hasOldPurchaseInfo != 0 && !noExternalTransactionId) {
            throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
        }
        billingFlowParams.subscriptionUpdateParams = SubscriptionUpdateParams()
        billingFlowParams.detailsList = ArrayList()
        billingFlowParams.productDetailsParamsList = zzco.m(productDetailsParamsList)
        productDetails.productId
        oldPurchases.toString()
        val runnable = PasteLayoutRunnable(this, activity, billingFlowParams, 0)
        if (isReady) {
            runnable.run()
        } else {
            retryCount = 0
            retryDelayMs = 500L
            biClient.g(ListenerWrapper(8, runnable, this, false))
        }
    }


    fun startConnection() {
        if (biClient.b()) {
            val runnable = SwitchRunnable(6, this)
            if (isReady) {
                runnable.run()
            } else {
                retryCount = 0
                retryDelayMs = 500L
                biClient.g(ListenerWrapper(8, runnable, this, false))
            }
        } else {
            Log.e("BillingManager", "BillingClient is not ready")
        }
    }


    fun onPurchasesUpdated2(billingResult: BillingResult, purchases: List<Purchase>?) {
        if (billingResult.responseCode != 0) {
            val data = Bundle()
            if (purchases?.isNotEmpty() == true) {
                val sku = purchases[0].a()[0]
                data.putString("sku", sku)
                purchases[0].a()[0].toString()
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
                    val accountId = purchase.c.optString("obfuscatedAccountId")
                    val profileId = purchase.c.optString("obfuscatedProfileId")
                    val accountIds =
                        if (accountId == null && profileId == null) null else AccountIdHolder(accountId, 2)
                    if (DeepLearnCheck.accountId() != accountIds?.accountId) {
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
            val provider = listener.target as BillingProvider

            for (purchase in this@BillingManager.purchases) {
                val sku = purchase.a()[0]
                // Define values of interest
                val originalJson = purchase.c

                val purchaseTimeMillis =
                    originalJson.optLong("purchaseTime")
                val purchaseState =
                    originalJson.optInt("purchaseState", 1)

                // “obfuscatedAccountId” might be present if you set it, or omitted
                val obfuscatedAccountId =
                    originalJson.optString("obfuscatedAccountId")

                val obfuscatedProfileId =
                    originalJson.optString("obfuscatedProfileId")
                sku.toString()

                val skuString = purchase.a()[0]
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
                if (!acknowledged) {
                    CoroutineScope(Dispatchers.IO).launch {
                        provider.billingManager.acknowledgePurchase(purchase)
                    }
                }
            }

            val token = this@BillingManager.purchases.joinToString(";") { purchase ->
                purchase.a()[0].toString()
            }


            if (token != DeepLearnPrefs.gpToken() ||
                DeepLearnPrefs.adFree() != paid
            ) {
                DeepLearnPrefs.putBoolean(AppContextProvider.get(), "has_purchase_ad_free", paid)
                DeepLearnPrefs.putString(AppContextProvider.get(), "gp_token", token)
                CoroutineScope(Dispatchers.IO).launch {
                    provider.purchaseUpdatedFlow.emit(paid && this@BillingManager.purchases.isNotEmpty())
                }
            }

            val msg = "User VIP $paid"
            FirebaseCrashlytics.getInstance().log(msg)
            provider.adFreeFlow.value =
                paid

        }
    }


}
