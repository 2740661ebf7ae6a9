package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import io.BillingConfig;

/**
 * Stand-in for the Play Store's billing service (the InAppBillingService of com.android.vending
 * that BillingClientImpl binds to), which this host does not have. It replaces the client that
 * BillingClient.newBuilder(context).build() makes: the app builds its client where it always did
 * (BillingProvider.converter.createClient) and gets a BillingClient that talks to this service.
 *
 * The service answers as the store would for this app's products:
 * - startConnection connects (OK);
 * - queryProductDetailsAsync gives the details of the products asked for that the store sells:
 *   the app's billing config (io.BillingConfig with remote conf_billing_config) names them: the
 *   one-time product adFreeInApp, the subscription vipMemberSubs with one offer per plan SKU
 *   (vip-1-month*, vip-1-year*, the optional weekly one). Each has one plain price for its
 *   billing period (no free trial, no discount); products it does not sell are left out;
 * - launchBillingFlow takes no payment here: the flow ends unpaid, the purchases listener gets
 *   USER_CANCELED and no purchase;
 * - queryPurchasesAsync finds what was bought: nothing, unless a test's own call to setPurchase
 *   made a purchase; acknowledgePurchase acknowledges it;
 * - showInAppMessages has no message to show.
 * Results go to the listeners on the main thread, as the real client posts them.
 */
public final class PlayStoreBillingService {
    /** Price in micros of USD by ISO billing period; "inapp" is the one-time price. */
    static final Map<String, Long> PRICES = new LinkedHashMap<>();

    static {
        PRICES.put("P1W", 1_990_000L);
        PRICES.put("P1M", 4_990_000L);
        PRICES.put("P1Y", 29_990_000L);
        PRICES.put("inapp", 9_990_000L);
    }

    /** The purchases the store holds for this user, by purchase token. */
    private static final Map<String, Purchase> purchases = new LinkedHashMap<>();
    private static final List<WeakReference<Client>> clients = new CopyOnWriteArrayList<>();

    /** Makes the client the app uses, reporting purchase updates to the listener. */
    public BillingClient createClient(Context context, PurchasesUpdatedListener listener) {
        Client client = new Client(context.getPackageName(), listener);
        clients.add(new WeakReference<>(client));
        return client;
    }

    /**
     * For tests only: records a purchase of the product for the account (the obfuscated account id
     * the app passes to the billing flow), as if it had been paid in the store, and tells the
     * connected clients as the store does with a purchase update. Returns the purchase.
     */
    public static synchronized Purchase setPurchase(String productId, String obfuscatedAccountId) {
        try {
            JSONObject json = new JSONObject();
            String token = UUID.randomUUID().toString();
            json.put("orderId", "GPA.0000-" + Math.abs(token.hashCode()));
            json.put("productId", productId);
            json.put("purchaseTime", System.currentTimeMillis());
            json.put("purchaseState", 0);
            json.put("purchaseToken", token);
            json.put("quantity", 1);
            json.put("acknowledged", false);
            json.put("autoRenewing", !BillingConfig.get().inAppSkus.contains(productId));
            if (obfuscatedAccountId != null) {
                json.put("obfuscatedAccountId", obfuscatedAccountId);
            }
            for (WeakReference<Client> ref : clients) {
                Client client = ref.get();
                if (client != null) {
                    json.put("packageName", client.packageName);
                    break;
                }
            }
            Purchase purchase = new Purchase(json.toString(), "");
            purchases.put(token, purchase);
            List<Purchase> update = new ArrayList<>();
            update.add(purchase);
            for (WeakReference<Client> ref : clients) {
                Client client = ref.get();
                if (client != null && client.state == BillingClient.ConnectionState.CONNECTED) {
                    client.post(() -> client.listener.onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK, ""), update));
                }
            }
            return purchase;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** For tests only: forgets every purchase. */
    public static synchronized void clearPurchases() {
        purchases.clear();
    }

    static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    static String formatPrice(long micros) {
        return String.format(Locale.US, "$%.2f", micros / 1_000_000.0);
    }

    static JSONObject phase(String period, long micros) throws JSONException {
        JSONObject phase = new JSONObject();
        phase.put("priceAmountMicros", micros);
        phase.put("priceCurrencyCode", "USD");
        phase.put("formattedPrice", formatPrice(micros));
        phase.put("billingPeriod", period);
        // 1: INFINITE_RECURRING, the plain renewing price.
        phase.put("recurrenceMode", 1);
        phase.put("billingCycleCount", 0);
        return phase;
    }

    /** The store's details of a product of the given type, or null when it does not sell it. */
    static ProductDetails details(String packageName, String productId, String type) throws JSONException {
        BillingConfig config = BillingConfig.get();
        JSONObject json = new JSONObject();
        json.put("productId", productId);
        json.put("type", type);
        json.put("title", productId + " (" + packageName + ")");
        json.put("name", productId);
        json.put("description", productId);
        json.put("packageName", packageName);
        json.put("skuDetailsToken", "token-" + productId);
        if (BillingClient.ProductType.INAPP.equals(type)) {
            if (!config.inAppSkus.contains(productId) && !productId.equals(config.adFreeInApp)) {
                return null;
            }
            long micros = PRICES.get("inapp");
            JSONObject offer = new JSONObject();
            offer.put("priceAmountMicros", micros);
            offer.put("priceCurrencyCode", "USD");
            offer.put("formattedPrice", formatPrice(micros));
            offer.put("offerIdToken", "offer-" + productId);
            json.put("oneTimePurchaseOfferDetails", offer);
        } else if (BillingClient.ProductType.SUBS.equals(type)) {
            if (!config.subscribeSkus.contains(productId) && !productId.equals(config.vipMemberSubs)) {
                return null;
            }
            // The plans of the subscription: offer id (the app's plan SKU) to billing period.
            Map<String, String> plans = new LinkedHashMap<>();
            plans.put(config.vipMemberSubsOptional, "P1W");
            plans.put(config.vip1Month, "P1M");
            plans.put(config.vip1MonthNoTrial, "P1M");
            plans.put(config.vip1MonthHigh, "P1M");
            plans.put(config.vip1Year, "P1Y");
            plans.put(config.vip1YearNoTrial, "P1Y");
            plans.put(config.vip1YearHigh, "P1Y");
            JSONArray offers = new JSONArray();
            for (Map.Entry<String, String> plan : plans.entrySet()) {
                if (plan.getKey() == null || plan.getKey().isEmpty()) {
                    continue;
                }
                JSONObject offer = new JSONObject();
                offer.put("basePlanId", plan.getKey());
                offer.put("offerId", plan.getKey());
                offer.put("offerIdToken", "offer-" + productId + "-" + plan.getKey());
                offer.put("pricingPhases", new JSONArray().put(phase(plan.getValue(), PRICES.get(plan.getValue()))));
                offer.put("offerTags", new JSONArray());
                offers.put(offer);
            }
            json.put("subscriptionOfferDetails", offers);
        } else {
            return null;
        }
        return new ProductDetails(json.toString());
    }

    /** The client of one app connection to the service. */
    static final class Client extends BillingClient {
        final String packageName;
        final PurchasesUpdatedListener listener;
        private final Handler main = new Handler(Looper.getMainLooper());
        int state = ConnectionState.DISCONNECTED;

        Client(String packageName, PurchasesUpdatedListener listener) {
            this.packageName = packageName;
            this.listener = listener;
        }

        void post(Runnable task) {
            main.post(task);
        }

        private BillingResult notConnected() {
            return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service not connected.");
        }

        @Override
        public int getConnectionState() {
            return state;
        }

        @Override
        public boolean isReady() {
            return state == ConnectionState.CONNECTED;
        }

        @Override
        public void startConnection(BillingClientStateListener stateListener) {
            if (state == ConnectionState.CLOSED) {
                post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.DEVELOPER_ERROR,
                        "Client was already closed and can't be reused. Please create another instance.")));
                return;
            }
            state = ConnectionState.CONNECTED;
            post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
        }

        @Override
        public void endConnection() {
            state = ConnectionState.CLOSED;
        }

        @Override
        public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
            if (!isReady()) {
                BillingResult error = notConnected();
                post(() -> responseListener.onProductDetailsResponse(error, new ArrayList<>()));
                return;
            }
            List<ProductDetails> found = new ArrayList<>();
            try {
                for (Object item : params.zza()) {
                    QueryProductDetailsParams.Product product = (QueryProductDetailsParams.Product) item;
                    ProductDetails details = details(packageName, product.zza(), product.zzb());
                    if (details != null) {
                        found.add(details);
                    }
                }
            } catch (JSONException e) {
                BillingResult error = result(BillingResponseCode.ERROR, e.toString());
                post(() -> responseListener.onProductDetailsResponse(error, new ArrayList<>()));
                return;
            }
            post(() -> responseListener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), found));
        }

        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            if (!isReady()) {
                BillingResult error = notConnected();
                post(() -> listener.onPurchasesUpdated(error, null));
                return error;
            }
            // No payment can be taken here: the flow ends as when the buyer leaves it unpaid.
            post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED,
                    "The purchase was not paid."), null));
            return result(BillingResponseCode.OK, "");
        }

        @Override
        public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
            queryPurchasesAsync(params.zza(), responseListener);
        }

        @Override
        public void queryPurchasesAsync(String productType, PurchasesResponseListener responseListener) {
            if (!isReady()) {
                BillingResult error = notConnected();
                post(() -> responseListener.onQueryPurchasesResponse(error, new ArrayList<>()));
                return;
            }
            BillingConfig config = BillingConfig.get();
            List<Purchase> found = new ArrayList<>();
            synchronized (PlayStoreBillingService.class) {
                for (Purchase purchase : purchases.values()) {
                    boolean inApp = config.inAppSkus.contains(purchase.getProducts().get(0));
                    if (inApp == ProductType.INAPP.equals(productType)) {
                        found.add(purchase);
                    }
                }
            }
            post(() -> responseListener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), found));
        }

        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
            BillingResult answer;
            synchronized (PlayStoreBillingService.class) {
                Purchase purchase = purchases.get(params.getPurchaseToken());
                if (purchase == null) {
                    answer = result(BillingResponseCode.ITEM_NOT_OWNED, "Unknown purchase token.");
                } else {
                    try {
                        JSONObject json = new JSONObject(purchase.getOriginalJson());
                        json.put("acknowledged", true);
                        purchases.put(params.getPurchaseToken(), new Purchase(json.toString(), ""));
                        answer = result(BillingResponseCode.OK, "");
                    } catch (JSONException e) {
                        answer = result(BillingResponseCode.ERROR, e.toString());
                    }
                }
            }
            BillingResult done = answer;
            post(() -> responseListener.onAcknowledgePurchaseResponse(done));
        }

        @Override
        public BillingResult showInAppMessages(Activity activity, InAppMessageParams params, InAppMessageResponseListener responseListener) {
            if (!isReady()) {
                return notConnected();
            }
            post(() -> responseListener.onInAppMessageResponse(new InAppMessageResult(InAppMessageResult.InAppMessageResponseCode.NO_ACTION_NEEDED, null)));
            return result(BillingResponseCode.OK, "");
        }

        // What the app never asks of the store: answered as not supported.

        private BillingResult unsupported() {
            return result(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Not supported by the stand-in.");
        }

        @Override
        public BillingResult isFeatureSupported(String feature) {
            return unsupported();
        }

        @Override
        public BillingResult showAlternativeBillingOnlyInformationDialog(Activity activity, AlternativeBillingOnlyInformationDialogListener l) {
            return unsupported();
        }

        @Override
        public BillingResult showExternalOfferInformationDialog(Activity activity, ExternalOfferInformationDialogListener l) {
            return unsupported();
        }

        @Override
        public void consumeAsync(ConsumeParams params, ConsumeResponseListener l) {
            post(() -> l.onConsumeResponse(unsupported(), params.getPurchaseToken()));
        }

        @Override
        public void createAlternativeBillingOnlyReportingDetailsAsync(AlternativeBillingOnlyReportingDetailsListener l) {
            post(() -> l.onAlternativeBillingOnlyTokenResponse(unsupported(), null));
        }

        @Override
        public void createExternalOfferReportingDetailsAsync(ExternalOfferReportingDetailsListener l) {
            post(() -> l.onExternalOfferReportingDetailsResponse(unsupported(), null));
        }

        @Override
        public void getBillingConfigAsync(GetBillingConfigParams params, BillingConfigResponseListener l) {
            post(() -> l.onBillingConfigResponse(unsupported(), null));
        }

        @Override
        public void isAlternativeBillingOnlyAvailableAsync(AlternativeBillingOnlyAvailabilityListener l) {
            post(() -> l.onAlternativeBillingOnlyAvailabilityResponse(unsupported()));
        }

        @Override
        public void isExternalOfferAvailableAsync(ExternalOfferAvailabilityListener l) {
            post(() -> l.onExternalOfferAvailabilityResponse(unsupported()));
        }

        @Override
        public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryResponseListener l) {
            post(() -> l.onPurchaseHistoryResponse(unsupported(), null));
        }

        @Override
        public void queryPurchaseHistoryAsync(String type, PurchaseHistoryResponseListener l) {
            post(() -> l.onPurchaseHistoryResponse(unsupported(), null));
        }

        @Override
        public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener l) {
            post(() -> l.onSkuDetailsResponse(unsupported(), null));
        }
    }
}
