/*
 * Wraps one Play Billing subscription offer and derives display prices from its pricing phases.
 * The currency amount, the formatted price and the weekly price all read the first phase, while
 * the free-trial length comes from the first phase priced at zero. Amounts arrive in micros, so
 * they are divided by 1,000,000 and formatted to two decimals with String.format, which uses the
 * default locale's decimal separator. Billing periods are turned into days by
 * BillingPeriods.toDays.
 */
package io;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import com.android.billingclient.api.ProductDetails;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import qr.barcode.scanner.ScannerApp;

public final class SubscriptionOffer extends SubscriptionProduct {

    public final ProductDetails.SubscriptionOfferDetails details;


    public SubscriptionOffer(String sku, ProductDetails.SubscriptionOfferDetails offerDetails) {
        // The superclass receives the sku and the offer's base plan id.
        super(sku, offerDetails.getBasePlanId());
        Intrinsics.checkNotNullParameter(sku, "sku");
        Intrinsics.checkNotNullExpressionValue(offerDetails.getBasePlanId(), "getBasePlanId(...)");
        this.details = offerDetails;
    }


    @Override
    public final PriceAmount getCurrencyAmount() {
        ArrayList phases = (ArrayList) this.details.getPricingPhases().getPricingPhaseList();
        Intrinsics.checkNotNullExpressionValue(phases, "getPricingPhaseList(...)");
        // CollectionsKt.first throws NoSuchElementException on an empty phase list, and this
        // method does not catch it.
        ProductDetails.PricingPhase phase = (ProductDetails.PricingPhase) CollectionsKt.first(phases);
        long priceMicros = phase.getPriceAmountMicros();
        String currencyCode = phase.getPriceCurrencyCode();
        Intrinsics.checkNotNullExpressionValue(currencyCode, "getPriceCurrencyCode(...)");
        // Example: 4,990,000 micros doubles to 9,980,000, which divides to 9.98 and prints as
        // 9.98.
        String format = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf((priceMicros * 2) / 1000000.0d)}, 1));
        return new PriceAmount(currencyCode, format);
    }


    @Override
    public final int getFreeTrialDays() {
        ArrayList phases = (ArrayList) this.details.getPricingPhases().getPricingPhaseList();
        Intrinsics.checkNotNullExpressionValue(phases, "getPricingPhaseList(...)");
        // Only the first zero-priced phase is converted. Any exception from toDays gives 0, and so
        // does a list with no free phase.
        Iterator it = phases.iterator();
        while (true) {
            if (it.hasNext()) {
                ProductDetails.PricingPhase phase = (ProductDetails.PricingPhase) it.next();
                if (phase.getPriceAmountMicros() == 0) {
                    try {
                        String billingPeriod = phase.getBillingPeriod();
                        Intrinsics.checkNotNullExpressionValue(billingPeriod, "getBillingPeriod(...)");
                        return BillingPeriods.toDays(billingPeriod);
                    } catch (Exception ignored) {
                        return 0;
                    }
                }
            } else {
                return 0;
            }
        }
    }


    @Override
    public final String getFormattedPrice2() {
        ArrayList phases = (ArrayList) this.details.getPricingPhases().getPricingPhaseList();
        Intrinsics.checkNotNullExpressionValue(phases, "getPricingPhaseList(...)");
        String formattedPrice = ((ProductDetails.PricingPhase) CollectionsKt.first(phases)).getFormattedPrice();
        Intrinsics.checkNotNullExpressionValue(formattedPrice, "getFormattedPrice(...)");
        return formattedPrice;
    }


    public final String getWeeklyPrice() {
        ProductDetails.SubscriptionOfferDetails offerDetails = this.details;
        // Any exception here, an empty phase list included, is recorded to Crashlytics and logged,
        // and the method then returns an empty string.
        try {
            ArrayList phases = (ArrayList) offerDetails.getPricingPhases().getPricingPhaseList();
            Intrinsics.checkNotNullExpressionValue(phases, "getPricingPhaseList(...)");
            ProductDetails.PricingPhase phase = (ProductDetails.PricingPhase) CollectionsKt.first(phases);
            long priceMicros = phase.getPriceAmountMicros();
            String billingPeriod = phase.getBillingPeriod();
            Intrinsics.checkNotNullExpressionValue(billingPeriod, "getBillingPeriod(...)");
            int days = BillingPeriods.toDays(billingPeriod);
            if (days > 0) {
                String currencyCode = phase.getPriceCurrencyCode();
                // The integer division happens before the conversion to double. For example,
                // 29,990,000 micros over 30 days gives 209,930,000 / 30 = 6,997,666, which becomes
                // 6.997666 and prints as 7.00. The currency code is joined to the number with no
                // space.
                String format = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(((priceMicros * 7) / days) / 1000000.0d)}, 1));
                ScannerApp app = ScannerApp.instance;
                return currencyCode + format + " / " + AppContextProvider.getApp().getString(R.string.bill_week);
            }
            // A period of zero or fewer days falls back to the first phase's own formatted price.
            ArrayList fallbackPhases = (ArrayList) offerDetails.getPricingPhases().getPricingPhaseList();
            Intrinsics.checkNotNullExpressionValue(fallbackPhases, "getPricingPhaseList(...)");
            String formattedPrice = ((ProductDetails.PricingPhase) CollectionsKt.first(fallbackPhases)).getFormattedPrice();
            Intrinsics.checkNotNullExpressionValue(formattedPrice, "getFormattedPrice(...)");
            return formattedPrice;
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            AppLog.log("error get week price " + offerDetails);
            return "";
        }
    }
}
