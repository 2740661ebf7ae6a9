/*
 * Shows a discounted-plan dialog built from the plan field and a paywall config. If no plan is
 * set, onCreate dismisses at once and records a crash report. Otherwise onViewCreated fills in the
 * prices, starts a countdown when time remains, and wires the purchase and close buttons. On
 * dismissal any running countdown is cancelled and the callback is invoked, so plan must be
 * assigned before the dialog is created.
 */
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
import com.blankj.utilcode.util.SizeUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Iterator;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

import qr.barcode.scanner.activity.PopSpecialOfferCallback;
import qr.barcode.scanner.billing.BillingProvider;
import qr.barcode.scanner.fragment.FreeTrialClickListener;

public final class DiscountOfferDialog extends BaseDialogFragment {
    /**
     * Set only when onViewCreated starts a countdown; it stays null otherwise.
     */
    public OfferCountDownTimer countDownTimer;
    public int layoutId;
    public PayWallConfig offerConfig;
    public final BillingProvider billingManager;
    public PopSpecialOfferCallback callback;
    public PlanItem plan;
    public String source = "unknown";

    public DiscountOfferDialog() {
        this.offerConfig = PaywallTracker.getWelcomeConfig();
        this.layoutId = R.layout.dialog_discount_offer;
        this.billingManager = BillingProvider.getInstance(AppContextProvider.getApp());
    }

    // strikes through every part written in ASCII or full-width parentheses
    public static void applyStrikethrough(TextView textView, String text) {
        SpannableString spannableString = new SpannableString(text);
        Sequence<MatchResult> matches = new Regex("\\((.*?)\\)|（(.*?)）").findAll(text, 0);
        Iterator<MatchResult> iterator = matches.iterator();
        while (iterator.hasNext()) {
            MatchResult match = iterator.next();
            // Range ends are inclusive, so 1 is added for the span's exclusive end. For "A (B)"
            // the match covers 2..4 and the span runs from 2 to 5.
            spannableString.setSpan(new StrikethroughSpan(), match.getRange().getFirst(), match.getRange().getLast() + 1, 33);
        }
        textView.setText(spannableString);
    }

    @Override
    public final float getWidthRatio() {
        return 0.9f;
    }

    public final int getHeightMode() {
        return -1;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            // Stopping the timer here keeps it from updating the timer text after the dialog is
            // gone.
            timer.cancel();
        }
        PopSpecialOfferCallback popSpecialOfferCallback = this.callback;
        if (popSpecialOfferCallback != null) {
            popSpecialOfferCallback.invoke();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Without a plan there is nothing to price, and onCreate has already asked for dismissal
        // in that case.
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
        Intrinsics.checkNotNull(timerText);
        PayWallConfig config = this.offerConfig;
        if (config != null) {
            // The config is applied before the remaining time is read from the same tracker.
            PaywallTracker.applyPaywallConfig(config);
            long remainingTime = PaywallTracker.getRemainingTime();
            // With no time left, the config's description for the device language is shown in
            // place of a countdown. The timer text is hidden when that description is null or
            // empty.
            if (remainingTime > 0) {
                (this.countDownTimer = new OfferCountDownTimer(remainingTime, timerText, config)).start();
            } else {
                String fallbackText = config.localizeFor(Locale.getDefault().getLanguage()).desc;
                if (fallbackText == null || fallbackText.length() == 0) {
                    timerText.setVisibility(8);
                } else {
                    timerText.setText(fallbackText);
                }
            }
        }
        PlanItem currentPlan = this.plan;
        if (currentPlan == null) {
            Intrinsics.throwUninitializedPropertyAccessException("plan");
            throw null;
        } else if (currentPlan instanceof SubsPlanItem) {
            SubsPlanItem subscription = (SubsPlanItem) currentPlan;
            // Subscriptions show a per-period price headline, and the total line differs depending
            // on whether a free trial exists.
            highlightPrice.setText(getString(R.string.special_offer_highlight_period_price, subscription.getPeriodPrice()));
            int freeTrialDays = subscription.getTrialDays();
            String period = subscription.getBillingPeriod();
            if (freeTrialDays > 0) {
                Intrinsics.checkNotNull(totalPrice);
                String freeTrialText = getString(R.string.special_offer_free_trial_price, subscription.getTrialDays(), subscription.getPrice(), period, subscription.getOriginalPrice());
                Intrinsics.checkNotNullExpressionValue(freeTrialText, "getString(...)");
                // Any parenthesized part of the formatted string gets struck through.
                applyStrikethrough(totalPrice, freeTrialText);
            } else {
                Intrinsics.checkNotNull(totalPrice);
                String subscribeText = getString(R.string.special_offer_subscribe_price, subscription.getPrice(), period, subscription.getOriginalPrice());
                Intrinsics.checkNotNullExpressionValue(subscribeText, "getString(...)");
                applyStrikethrough(totalPrice, subscribeText);
            }
        } else {
            // One-time purchases put both the price and the original price in the headline and
            // hide the total line.
            String price = currentPlan.getPrice();
            PlanItem purchasePlan = this.plan;
            if (purchasePlan == null) {
                Intrinsics.throwUninitializedPropertyAccessException("plan");
                throw null;
            }
            highlightPrice.setText(getString(R.string.special_offer_purchase_price, price, purchasePlan.getOriginalPrice()));
            Intrinsics.checkNotNull(totalPrice);
            totalPrice.setVisibility(8);
        }
        purchaseLayout.setOnClickListener(new FreeTrialClickListener(this, container, payingLayout, freeTrialMessage, freeTrialAnimation));
        // A 400dp limit is converted to pixels and passed with the root and container to
        // ContainerSizeRunnable. post defers that runnable until after this method returns.
        int maxHeightPx = SizeUtils.dp2px(400.0f);
        container.post(new ContainerSizeRunnable(maxHeightPx, view, container));
        closeButton.setOnClickListener(v -> dismiss());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (this.plan == null) {
            // Dismisses the dialog and reports an invalid offer to Crashlytics instead of showing
            // a dialog with no plan.
            dismiss();
            FirebaseCrashlytics.getInstance().recordException(new Exception("invalid offer"));
        }
    }
}
