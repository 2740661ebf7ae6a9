package io;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.text.Regex;

import qr.barcode.scanner.ScannerApp;
import qr.barcode.scanner.activity.PopSpecialOfferCallback;
import qr.barcode.scanner.billing.BillingManager2;
import qr.barcode.scanner.fragment.FreeTrialClickListener;

/**
 * Discount offer dialog showing a plan's price, a countdown and purchase actions; it requires plan
 * to be set before creation.
 */
public final class DiscountOfferDialog extends BaseDialogFragment {
    public OfferCountDownTimer countDownTimer;
    public int layoutId;
    public OfferConfig offerConfig;
    public final BillingManager2 billingManager;
    public PopSpecialOfferCallback callback;
    public OfferPlan plan;
    public String source = "unknown";

    public DiscountOfferDialog() {
        this.offerConfig = PaywallTracker.getWelcomeConfig();
        this.layoutId = R.layout.dialog_discount_offer;
        BillingManagerFactory factory = BillingManager2.factory;
        ScannerApp app = ScannerApp.instance;
        this.billingManager = factory.getBillingClient(AppContext.get());
    }

    // strikes through every part written in ASCII or full-width parentheses
    public static void applyStrikethrough(TextView textView, String text) {
        SpannableString spannableString = new SpannableString(text);
        LazySequence matches = Regex.b(new Regex("\\((.*?)\\)|（(.*?)）"), text);
        LazySequenceIterator iterator = new LazySequenceIterator(matches);
        while (iterator.hasNext()) {
            RegexMatch match = (RegexMatch) iterator.next();
            // Range last is inclusive, hence the plus one for the exclusive span end.
            spannableString.setSpan(new StrikethroughSpan(), match.getRange().first, match.getRange().last + 1, 33);
        }
        textView.setText(spannableString);
    }

    @Override
    public final float getWidthFraction() {
        return 0.9f;
    }

    @Override
    public final int getHeightMode() {
        return -1;
    }

    @Override
    public final int getLayoutRes() {
        return this.layoutId;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        NullChecks.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
        PopSpecialOfferCallback popSpecialOfferCallback = this.callback;
        if (popSpecialOfferCallback != null) {
            popSpecialOfferCallback.onOfferClosed();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        NullChecks.checkNotNullParameter(view, "view");
        // Without a plan nothing is bound; onCreate has already dismissed the dialog in that case.
        if (this.plan == null) {
            return;
        }
        TextView highlightPrice = (TextView) view.findViewById(R.id.highlightPrice);
        TextView totalPrice = (TextView) view.findViewById(R.id.totalPrice);
        TextView timerText = (TextView) view.findViewById(R.id.timerText);
        View purchaseLayout = view.findViewById(R.id.purchaseLayout);
        ViewGroup container = (ViewGroup) view.findViewById(R.id.container);
        View payingLayout = view.findViewById(R.id.payingLayout);
        TextView freeTrialMessage = (TextView) view.findViewById(R.id.freeTrialEnableMsg);
        LottieAnimationView freeTrialAnimation = (LottieAnimationView) view.findViewById(R.id.freeTrialAnimation);
        View closeButton = view.findViewById(R.id.close);
        NullChecks.checkNotNull(timerText);
        OfferConfig config = this.offerConfig;
        if (config != null) {
            PaywallTracker.applyPaywallConfig(config);
            long remainingTime = PaywallTracker.getRemainingTime();
            // A timer runs only while time remains; afterwards the fallback text is shown, or the
            // view is hidden if there is none.
            if (remainingTime > 0) {
                (this.countDownTimer = new OfferCountDownTimer(remainingTime, timerText, config)).start();
            } else {
                String fallbackText = config.fallbackText;
                if (fallbackText == null || fallbackText.length() == 0) {
                    timerText.setVisibility(8);
                } else {
                    timerText.setText(fallbackText);
                }
            }
        }
        OfferPlan currentPlan = this.plan;
        if (currentPlan == null) {
            NullChecks.throwUninitializedPropertyAccessException("plan");
            throw null;
        } else if (currentPlan instanceof SubscriptionPlan) {
            SubscriptionPlan subscription = (SubscriptionPlan) currentPlan;
            highlightPrice.setText(getString(R.string.special_offer_highlight_period_price, subscription.getPeriodPrice()));
            int freeTrialDays = subscription.getFreeTrialDays();
            String period = subscription.period;
            // Subscriptions with a free trial use the trial price string; others use the plain
            // subscribe string.
            if (freeTrialDays > 0) {
                NullChecks.checkNotNull(totalPrice);
                String freeTrialText = getString(R.string.special_offer_free_trial_price, subscription.getFreeTrialDays(), subscription.getPrice(), period, subscription.getOriginalPrice());
                NullChecks.checkNotNullExpressionValue(freeTrialText, "getString(...)");
                applyStrikethrough(totalPrice, freeTrialText);
            } else {
                NullChecks.checkNotNull(totalPrice);
                String subscribeText = getString(R.string.special_offer_subscribe_price, subscription.getPrice(), period, subscription.getOriginalPrice());
                NullChecks.checkNotNullExpressionValue(subscribeText, "getString(...)");
                applyStrikethrough(totalPrice, subscribeText);
            }
        } else {
            String price = currentPlan.getPrice();
            OfferPlan purchasePlan = this.plan;
            if (purchasePlan == null) {
                NullChecks.throwUninitializedPropertyAccessException("plan");
                throw null;
            }
            highlightPrice.setText(getString(R.string.special_offer_purchase_price, price, purchasePlan.getOriginalPrice()));
            NullChecks.checkNotNull(totalPrice);
            totalPrice.setVisibility(8);
        }
        purchaseLayout.setOnClickListener(new FreeTrialClickListener(this, container, payingLayout, freeTrialMessage, freeTrialAnimation));
        // The container is sized after layout, with 400dp as the height limit.
        int maxHeightPx = StoreLauncher.dpToPx(requireContext(), 400.0f);
        container.post(new ContainerSizeRunnable(maxHeightPx, view, container));
        closeButton.setOnClickListener(new ActionClickListener(18, this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (this.plan == null) {
            dismiss();
            FirebaseCrashlytics.getInstance().recordException(new Exception("invalid offer"));
        }
    }
}
