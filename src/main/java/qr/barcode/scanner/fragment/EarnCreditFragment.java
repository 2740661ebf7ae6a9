/*
 * Dialog that offers credits for watching a rewarded video, or a move to the premium page.
 * showRewardDialog creates it only when the remote slot_vip_auto_reward string is non-empty,
 * copies style, texts and delay into fields, shows it and logs the show. onViewCreated binds the
 * layout views, applies any custom texts, disables the video button, starts a rewarded-ad load
 * with a 30 s timeout through RewardDialogAdListener, wires both buttons, and launches two
 * coroutines in the fragment's lifecycle scope. showRewardAd shows the ad held in pendingRewardAd
 * and dismisses the dialog; onDismiss sets dismissed, so later calls to showRewardAd do nothing.
 */
package qr.barcode.scanner.fragment;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import io.AdRequestConfig;
import io.AdSlot;
import io.AnalyticsLogger;
import io.BaseDialogFragment;
import io.EarnRewardsBinding;
import io.RemoteConfigReader;
import io.RewardAdLoader;
import io.RewardDialogAdListener;
import io.VipLauncher;
import io.ViewFinder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class EarnCreditFragment extends BaseDialogFragment {
    /**
     * Shared by all instances, and the remote value is read only on first access; it holds the
     * result of unlikelyToBuyPopCount.
     */
    public static final Lazy lazyValue = LazyKt.lazy(EarnCreditFragment::unlikelyToBuyPopCount);
    public EarnRewardsBinding binding;
    /**
     * Set in onDismiss and checked by showRewardAd, so no ad is shown once the dialog has gone.
     */
    public boolean dismissed;
    /**
     * Set to null at the end of each showRewardAd call that gets past its guard, so a second tap
     * shows nothing until something stores a new ad.
     */
    public AdSlot pendingRewardAd;
    /**
     * Stays 1 for any instance that showRewardDialog did not set up.
     */
    public int style = 1;
    /**
     * Default of 5000 ms, which showRewardDialog overwrites.
     */
    public long autoRewardDelayMillis = 5000;
    /**
     * Null leaves the text from the layout in place; the same holds for messageText.
     */
    public String titleText = null;
    public String messageText = null;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_earn_rewards;
    }

    @Override
    public final int getThemeId() {
        return -1;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Taken before any view work and handed to RewardDialogAdListener as the moment the ad
        // request began.
        final long requestStartTime = System.currentTimeMillis();
        // id2 always holds the id being looked up, so the exception below names the first view
        // that is missing.
        int id2 = R.id.container;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.container, view);
        if (constraintLayout != null) {
            id2 = R.id.joinPremiumLayout;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.joinPremiumLayout, view);
            if (linearLayout != null) {
                id2 = R.id.loadingProgress;
                ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(R.id.loadingProgress, view);
                if (progressBar != null) {
                    id2 = R.id.message;
                    TextView textView = (TextView) ViewFinder.findChildViewById(R.id.message, view);
                    if (textView != null) {
                        id2 = R.id.reward_ad_btn;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(R.id.reward_ad_btn, view);
                        if (relativeLayout != null) {
                            id2 = R.id.scannerImage;
                            ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.scannerImage, view);
                            if (imageView != null) {
                                id2 = R.id.title;
                                TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.title, view);
                                if (textView2 != null) {
                                    id2 = R.id.videoAdsText;
                                    TextView textView3 = (TextView) ViewFinder.findChildViewById(R.id.videoAdsText, view);
                                    if (textView3 != null) {
                                        // The root view itself is the FrameLayout; scannerImage is
                                        // only checked to exist, and title is used directly below
                                        // rather than stored in the binding.
                                        FrameLayout frameLayout = (FrameLayout) view;
                                        EarnRewardsBinding webViewAdFactory = new EarnRewardsBinding();
                                        webViewAdFactory.root = frameLayout;
                                        webViewAdFactory.container = constraintLayout;
                                        webViewAdFactory.joinPremiumLayout = linearLayout;
                                        webViewAdFactory.loadingProgress = progressBar;
                                        webViewAdFactory.message = textView;
                                        webViewAdFactory.rewardAdBtn = relativeLayout;
                                        webViewAdFactory.videoAdsText = textView3;
                                        this.binding = webViewAdFactory;
                                        String str = this.titleText;
                                        if (str != null) {
                                            textView2.setText(str);
                                        }
                                        String str2 = this.messageText;
                                        if (str2 != null) {
                                            EarnRewardsBinding webViewAdFactory2 = this.binding;
                                            // The binding was assigned just above, so this check
                                            // and the ones after it cannot fail here.
                                            if (webViewAdFactory2 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            ((TextView) webViewAdFactory2.message).setText(str2);
                                        }

                                        // Runs in the fragment's lifecycle scope and is cancelled
                                        // when that lifecycle is destroyed; its body is
                                        // EarnCreditFragment$onViewCreated$3.
                                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EarnCreditFragment$onViewCreated$3(this, null));
                                        EarnRewardsBinding webViewAdFactory3 = this.binding;
                                        if (webViewAdFactory3 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        RelativeLayout rewardAdBtn = (RelativeLayout) webViewAdFactory3.rewardAdBtn;
                                        // The button starts disabled, and nothing in this method
                                        // enables it again.
                                        rewardAdBtn.setEnabled(false);

                                        // The loader uses the same key that showRewardDialog
                                        // checks in remote config before it creates the dialog.
                                        RewardAdLoader rewardAdLoader = RewardAdLoader.forSlot(getActivity(), "slot_vip_auto_reward");
                                        FragmentActivity requireActivity = getActivity();
                                        AdRequestConfig adRequestConfig = new AdRequestConfig(0);
                                        // 30000 ms, so the ad request is allowed up to 30 s.
                                        adRequestConfig.timeoutMillis = 30000L;
                                        rewardAdLoader.load(requireActivity, adRequestConfig, new RewardDialogAdListener(this, requestStartTime));
                                        EarnRewardsBinding webViewAdFactory4 = this.binding;
                                        if (webViewAdFactory4 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((LinearLayout) webViewAdFactory4.joinPremiumLayout).setOnClickListener(v -> joinPremium());
                                        EarnRewardsBinding webViewAdFactory5 = this.binding;
                                        if (webViewAdFactory5 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((RelativeLayout) webViewAdFactory5.rewardAdBtn).setOnClickListener(v -> showRewardAd());

                                        // A second lifecycle-scoped coroutine, started after both
                                        // click listeners are in place; its body is
                                        // EarnCreditFragment$onViewCreated$8.
                                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EarnCreditFragment$onViewCreated$8(this, null));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, when R.id.message is absent, id2 still holds that id, and the message ends
        // with its resource name.
        String concat = "Missing required view with ID: ".concat(view.getResources().getResourceName(id2));
        throw new NullPointerException(concat);
    }

    public final void showRewardAd() {
        // Does nothing after dismissal or when the fragment has no activity, and in that case
        // pendingRewardAd is left as it is.
        if (dismissed || getActivity() == null) {
            return;
        }
        final AdSlot adSlot = this.pendingRewardAd;
        // With no ad ready, nothing is logged or shown, but pendingRewardAd is still cleared
        // below.
        if (adSlot != null) {
            AnalyticsLogger.logEvent("reward_dialog_go", BundleKt.bundleOf(new Pair("result", "video_ad")));
            try {
                final Activity activity = getActivity();
                if (activity != null) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        View decorView = window.getDecorView();
                        if (decorView != null) {
                            // Posted rather than run now, so the ad appears on the UI thread after
                            // dismiss() below has already been called.
                            decorView.post(() -> adSlot.show(activity));
                        }
                    }
                }
                // Closes this dialog. Any failure here or above is turned into a failed result
                // instead of being thrown.
                dismiss();
            } catch (Throwable th) {
                // The failure value is discarded, so execution goes on to clear pendingRewardAd.
                ResultKt.createFailure(th);
            }
        }
        // Cleared on every path past the guard, whether the show worked or failed, so one loaded
        // ad is used at most once.
        this.pendingRewardAd = null;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        // Set after the base handling, so any later showRewardAd call returns early.
        this.dismissed = true;
    }

    /** How often a user who is unlikely to buy is offered the reward dialog (remote conf_unlikely_to_buy_popcnt). */
    public static long unlikelyToBuyPopCount() {
        long count = RemoteConfigReader.getLong("conf_unlikely_to_buy_popcnt");
        // Zero falls back to 2: a remote value of 5 gives 5, and 0 gives 2.
        return count != 0L ? count : 2L;
    }

    /** The "join premium" button: the VIP page instead of the video. */
    public final void joinPremium() {
        AnalyticsLogger.logEvent("reward_dialog_go", BundleKt.bundleOf(new Pair("result", "premium")));
        // requireActivity throws when the fragment is detached, unlike the getActivity checks in
        // showRewardAd.
        VipLauncher.start(requireActivity(), "reward_dialog");
        // Dismissing also runs onDismiss, which marks the dialog as dismissed.
        dismiss();
    }

    /**
     * Shows the reward dialog (credits for a video, or premium) when the reward slot is on:
     * style is the credits a watched video earns, the texts replace the layout's when given, and
     * the video starts by itself after autoRewardDelayMillis. (AdDisplayHelper.show,
     * ADManager.showRewardDialog and BarcodeCodec.showRewardDialog are this.)
     */
    public static void showRewardDialog(FragmentActivity fragmentActivity, String from, int style, String titleText, String messageText, long autoRewardDelayMillis) {
        Intrinsics.checkNotNullParameter(from, "from");
        String slotVipAutoReward = RemoteConfigReader.getString("slot_vip_auto_reward");
        // An empty string means no dialog is created and no show event is logged.
        if (slotVipAutoReward.length() == 0) {
            return;
        }
        EarnCreditFragment earnRewardDialogFragment = new EarnCreditFragment();
        earnRewardDialogFragment.style = style;
        earnRewardDialogFragment.titleText = titleText;
        earnRewardDialogFragment.messageText = messageText;
        earnRewardDialogFragment.autoRewardDelayMillis = autoRewardDelayMillis;
        // Shown with no tag, and each call creates a new fragment, so repeated calls each show
        // their own dialog.
        earnRewardDialogFragment.show(fragmentActivity.getSupportFragmentManager(), null);
        // Logged as soon as show is called; the fragment transaction is committed asynchronously,
        // so the dialog may not be on screen yet.
        AnalyticsLogger.logEvent("reward_dialog_show", BundleKt.bundleOf(new Pair<>("from", from)));
    }
}
