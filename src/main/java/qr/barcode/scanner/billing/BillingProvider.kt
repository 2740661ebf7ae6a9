/*
 * Holds the app's single billing layer: it owns a BillingManager, publishes ad-free,
 * purchase-updated, readiness and plan-info flows, and fetches product details for purchase and
 * subscribe calls. Details come from the store when the client is connected. Each fetch updates
 * skuInfo, saves the details' string to preferences under sku_pref_<id> and caches the details. At
 * startup the saved strings of in-app SKUs are rebuilt into ProductDetails, so a purchase can
 * still launch from the cache when a live fetch returns nothing. BillingManager writes adFreeFlow
 * and purchaseUpdatedFlow; this class only exposes them.
 */
package qr.barcode.scanner.billing

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.android.billingclient.api.InAppMessageParams
import com.android.billingclient.api.PlayStoreBillingService
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.AnalyticsLogger
import io.BillingConfig
import io.DeepLearnPrefs
import io.PlanItem
import io.ProductDetailsResult
import io.ProductInfoMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class BillingProvider(private val context: Context)  {


    /**
     * Source of the latest purchase or subscribe call; set even when no flow is launched.
     */
    var pendingSku: String? = null

    /**
     * Starts from the stored preference, so collectors have a value before the first purchase
     * read.
     */
    val adFreeFlow =  MutableStateFlow<Boolean>(DeepLearnPrefs.adFree())
    /**
     * Plan info keyed by SKU or offer id, replaced as a whole map by updateProductDetailInfo.
     */
    private val skuInfoFlow = MutableStateFlow<Map<String, PlanItem>>(mutableMapOf())

    val skuInfo: StateFlow<Map<String, PlanItem>> = skuInfoFlow

    // Cache for product details
    private val productDetailsCache = mutableMapOf<String, ProductDetails>()

    val adFree: StateFlow<Boolean> = adFreeFlow

    val purchaseUpdatedFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val purchaseUpdated: StateFlow<Boolean> = purchaseUpdatedFlow

    /** Set once the billing client has connected (BillingSetupTask). */
    val isReady: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val billingReady: StateFlow<Boolean> = isReady

    /**
     * Built during construction, which starts connecting at once; the listener gives the manager a
     * route back to this provider.
     */
    val billingManager: BillingManager = BillingManager(context, PurchaseUpdateListener(this))

    /**
     * Fills productDetailsCache on a background coroutine; skuInfo stays empty until a live fetch.
     */
    init {
        // Initialize skuInfo from preferences or other sources
        initSkuInfoFromPref()
    }

    /**
     * Rebuilds ProductDetails from a saved string by calling its non-public String constructor
     * through reflection; any exception is recorded to Crashlytics and yields null.
     */
    private fun createProductDetails(skuStr: String): ProductDetails? {
        return try {
            val declaredConstructor = Class.forName(ProductDetails::class.qualifiedName)
                .getDeclaredConstructor(String::class.java)
            declaredConstructor.isAccessible = true
            declaredConstructor.newInstance(skuStr) as ProductDetails
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
    }

    private fun initSkuInfoFromPref() {
        CoroutineScope(Dispatchers.IO).launch {
            for (sku in BillingConfig.get().inAppSkus) {
                // SKUs with no saved string, or one that cannot be rebuilt, are skipped.
                val json = DeepLearnPrefs.getString(context, "sku_pref_$sku") ?: continue
                val productDetails = createProductDetails(json) ?: continue
                productDetailsCache[sku] = productDetails
            }
        }
    }


    /**
     * Fetch ProductDetail and send request to billing service
     * @param productId SKU id
     * @param productType name of the calling flow, sent with the analytics event
     * @return the first ProductDetail found, or null
     */
    private suspend fun fetchProductDetail(
        productId: String,
        productType: String
    ): ProductDetails? {
        // Without a connection no query is sent: the miss is logged with the product id suffixed
        // "_na" and null is returned, so callers fall back to the cache.
        if (!billingManager.isReady) {
            val bundle = Bundle()
            bundle.putString("msg", "service_not_ready")
            bundle.putString("from", productType)
            bundle.putString("status", productId + "_na")
            AnalyticsLogger.logEvent("bill_query_sku_error", bundle)
            return null
        }
        // The product type is inferred: ids in inAppSkus are one-time products, and all others are
        // subscriptions.
        val type = if (BillingConfig.get().inAppSkus.contains(productId))
            "inapp"
        else
            "subs"

        val query = QueryProductDetailsParams.Product.newBuilder()
        query.setProductId(productId)
        query.setProductType(type)
        // build() checks the product (id set, no first-party product without a doc id)
        val products = listOf(query.build())
        val builder = QueryProductDetailsParams.newBuilder()
        // build() checks the list (not empty, one product type)
        builder.setProductList(products)
        val params = builder.build()

        val productDetailsResult = withContext(Dispatchers.IO) {
            // Turns the callback API into a suspend call and copies the returned list into
            // ProductDetailsResult.
            suspendCoroutine<ProductDetailsResult> { continuation ->
                billingManager.biClient.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
                    continuation.resume(ProductDetailsResult(billingResult, ArrayList(productDetailsList)))
                }
            }
        }
        // On success only the first details entry is used, and an empty list returns null. Errors
        // log the status as "<id>_<code>" and fall through to null.
        if (productDetailsResult.billingResult.responseCode == 0) {
            val productDetails = productDetailsResult.details

            if (productDetails.isEmpty()) {
                return null
            }
            productDetails[0].toString()
            return productDetails[0]
        } else {
            val bundle = Bundle()
            val  bill =productDetailsResult.billingResult
            bundle.putString("msg", bill.debugMessage)
            bundle.putString("status", "${productId}_${bill.responseCode}")
            AnalyticsLogger.logEvent("bill_query_sku_error", bundle)
            productDetailsResult.toString()
        }
        return null
    }


    /**
     * Fetches fresh details, falling back to the cache, and launches a one-time purchase; with
     * neither, nothing is launched and no error is raised.
     */
    suspend fun purchase(activity: Activity, productId: String, source: String) {
        var productDetail = updateProductDetailInfo(productId, "purchase")
        if (productDetail == null) {
            productDetail = productDetailsCache[productId]
        }
        pendingSku = source
        if (productDetail != null)
            billingManager.launchBillingFlow(activity, productDetail, emptyList<Purchase>(), null)
    }


    /**
     * Works like purchase but passes productOfferId, so launchBillingFlow picks that subscription
     * offer or, if absent, the first one.
     */
    suspend fun subscribe(
        activity: Activity,
        productId: String,
        productOfferId: String,
        source: String
    ) {
        var productDetail = updateProductDetailInfo(productId, "subscribe")
        if (productDetail == null) {
            productDetail = productDetailsCache[productId]
        }

        pendingSku = source
        if (productDetail != null)
            billingManager.launchBillingFlow(
                activity,
                productDetail,
                emptyList<Purchase>(),
                productOfferId
            )
    }



    /** Reads the details of a product from the store into skuInfo. */
    suspend fun queryProducts(productId: String, from: String) {
        updateProductDetailInfo(productId, from)
    }

    /**
     * Shows the store's messages about the user's subscriptions (e.g. a declined payment); returns
     * the response code.
     */
    suspend fun showInAppMessages(activity: Activity): Int = suspendCoroutine { continuation ->
        val params = InAppMessageParams.newBuilder()
            .addInAppMessageCategoryToShow(InAppMessageParams.InAppMessageCategoryId.TRANSACTIONAL)
            .build()
        // The callback reports the response once messages are handled; an immediate non-zero
        // result resumes with that code instead.
        val result = billingManager.biClient.showInAppMessages(activity, params) {
            continuation.resume(it.responseCode)
        }
        if (result.responseCode != 0) {
            continuation.resume(result.responseCode)
        }
    }

    /**
     * A one-time offer is stored under adFreeInApp whatever the product id. Each subscription
     * offer whose offerId is not yet a key is mapped with vipMemberSubs and stored under the
     * mapped SKU. Then the details' string is saved under sku_pref_<skuKey> and the details are
     * cached. Null details change nothing.
     */
    private suspend fun updateProductDetailInfo(skuKey: String, from: String) : ProductDetails? {
        val productDetail = fetchProductDetail(skuKey, from)
        productDetail?.let { readProductJson(it) }
        if (productDetail != null) {
            val config = BillingConfig.get()
            val skuMap = skuInfoFlow.value.toMutableMap()
            productDetail.oneTimePurchaseOfferDetails?.let {
                val productInfo = ProductInfoMapper.from(it, config.adFreeInApp)
                if (productInfo != null) {
                    skuMap[config.adFreeInApp] = productInfo
                }
            }
            productDetail.subscriptionOfferDetails?.forEach {
                if (!skuMap.containsKey(it.offerId)) {
                    val productInfo = ProductInfoMapper.from(it, config.vipMemberSubs)
                    if (productInfo != null) {
                        skuMap[productInfo.sku] = productInfo
                    }
                }
            }
            // Replacing the whole map gives StateFlow collectors a new value.
            skuInfoFlow.value = skuMap
            val productInfoJson = readProductJson(productDetail)
            productInfoJson?.let {
                val key = "sku_pref_$skuKey"
                DeepLearnPrefs.putString(context, key, it)
            }

            productDetailsCache[skuKey] = productDetail
        }
        return productDetail
    }


    companion object {

        /** Makes the billing client: the stand-in of the Play Store's billing service on this host. */
        val converter = PlayStoreBillingService()

        @SuppressLint("DiscouragedPrivateApi", "PrivateApi")
        fun readProductJson(productDetails:  ProductDetails): String? {
            return try {
                // Reads the private string field zza of ProductDetails by reflection. The string
                // saved from here is what initSkuInfoFromPref later passes to the String
                // constructor in createProductDetails.
                val field = ProductDetails::class.java.getDeclaredField("zza").apply {
                    isAccessible = true
                }
                field.get(productDetails) as String
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            }
        }

        /**
         * Holds the application context rather than an activity, since getInstance passes
         * applicationContext.
         */
        @SuppressLint("StaticFieldLeak")
        var instance: BillingProvider? = null

        /** The app's one billing layer, made on first use. */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): BillingProvider {
            // Synchronized, so concurrent first calls create only one provider; later calls ignore
            // their context.
            if (instance == null) {
                instance = BillingProvider(context.applicationContext)
            }
            return instance!!
        }
    }
}
