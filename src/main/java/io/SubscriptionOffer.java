package io;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import qr.barcode.scanner.ScannerApp;

/**
 * A subscription product priced from one offer of a base plan; the base plan id becomes the
 * parent's second argument.
 */
public final class SubscriptionOffer extends SubscriptionProduct {

    public final OfferDetails details;


    public SubscriptionOffer(String sku, OfferDetails offerDetails) {
        super(sku, offerDetails.basePlanId);
        Intrinsics.checkNotNullParameter(sku, "sku");
        Intrinsics.checkNotNullExpressionValue(offerDetails.basePlanId, "getBasePlanId(...)");
        this.details = offerDetails;
    }


    /**
     * Returns the currency code and the price as "%.2f" text, so the string follows the default
     * locale's decimal separator.
     */
    @Override
    public final PriceAmount getCurrencyAmount() {
        ArrayList phases = (ArrayList) this.details.pricingPhases.phaseList;
        Intrinsics.checkNotNullExpressionValue(phases, "getPricingPhaseList(...)");
        PricePhase phase = (PricePhase) kotlin.collections.a.x(phases);
        long priceMicros = phase.priceMicros;
        String currencyCode = phase.currencyCode;
        Intrinsics.checkNotNullExpressionValue(currencyCode, "getPriceCurrencyCode(...)");
        String format = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf((priceMicros * 2) / 1000000.0d)}, 1));
        return new PriceAmount(currencyCode, format);
    }


    /**
     * Trial length is the billing period of the first zero-priced phase; no such phase, or a
     * period that fails to parse, gives 0.
     */
    @Override
    public final int getFreeTrialDays() {
        ArrayList phases = (ArrayList) this.details.pricingPhases.phaseList;
        Intrinsics.checkNotNullExpressionValue(phases, "getPricingPhaseList(...)");
        Iterator it = phases.iterator();
        while (true) {
            if (it.hasNext()) {
                PricePhase phase = (PricePhase) it.next();
                if (phase.priceMicros == 0) {
                    try {
                        String billingPeriod = phase.billingPeriod;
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
        ArrayList phases = (ArrayList) this.details.pricingPhases.phaseList;
        Intrinsics.checkNotNullExpressionValue(phases, "getPricingPhaseList(...)");
        String formattedPrice = ((PricePhase) kotlin.collections.a.x(phases)).formattedPrice;
        Intrinsics.checkNotNullExpressionValue(formattedPrice, "getFormattedPrice(...)");
        return formattedPrice;
    }


    /**
     * Rescales the phase price to seven days using the integer micros first, e.g. 29990000 micros
     * over 30 days gives 6997666, shown as "7.00".
     */
    public final String getWeeklyPrice() {
        OfferDetails offerDetails = this.details;
        try {
            ArrayList phases = (ArrayList) offerDetails.pricingPhases.phaseList;
            Intrinsics.checkNotNullExpressionValue(phases, "getPricingPhaseList(...)");
            PricePhase phase = (PricePhase) kotlin.collections.a.x(phases);
            long priceMicros = phase.priceMicros;
            String billingPeriod = phase.billingPeriod;
            Intrinsics.checkNotNullExpressionValue(billingPeriod, "getBillingPeriod(...)");
            int days = BillingPeriods.toDays(billingPeriod);
            // A period of zero days would divide by zero, so it falls back to the store's
            // formatted price.
            if (days > 0) {
                String currencyCode = phase.currencyCode;
                String format = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(((priceMicros * 7) / days) / 1000000.0d)}, 1));
                ScannerApp app = ScannerApp.instance;
                return currencyCode + format + " / " + AppContextProvider.getContext().getString(R.string.bill_week);
            }
            ArrayList fallbackPhases = (ArrayList) offerDetails.pricingPhases.phaseList;
            Intrinsics.checkNotNullExpressionValue(fallbackPhases, "getPricingPhaseList(...)");
            String formattedPrice = ((PricePhase) kotlin.collections.a.x(fallbackPhases)).formattedPrice;
            Intrinsics.checkNotNullExpressionValue(formattedPrice, "getFormattedPrice(...)");
            return formattedPrice;
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            AppLog.log("error get week price " + offerDetails);
            return "";
        }
    }
}
