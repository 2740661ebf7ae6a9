/*
 * Settings tab fragment. onCreateView inflates the layout, sets each switch from stored values
 * (the "pref_scanner" shared preferences or DeepLearnPrefs), wires switches and rows to indexed
 * listener objects, and launches a coroutine in the fragment's lifecycle scope. onViewCreated
 * sizes the toolbar for the status bar and fills the widget card. setUserVisibleHint(true)
 * refreshes the widget card and the VIP banner and logs a tab-show event. updateVipBanner chooses
 * one of four banner looks: premium, welcome offer, loyalty offer or the default join-premium
 * look. It also manages the banner's offer countdown timer.
 */
package qr.barcode.scanner.fragment;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import io.SwitchClickListener;
import io.VipBannerRunnable;
import io.OfferCountDownTimer;
import io.AnalyticsLogger;
import io.IndexedLayoutListener;
import io.AppContextProvider;
import io.PayWallConfig;
import io.PaywallTracker;
import io.BaseFragment;
import io.DeepLearnCheck;
import io.DeepLearnPrefs;
import io.SettingsClickListener;
import io.SettingsSwitchListener;
import io.IndexedCallback;

import androidx.lifecycle.LifecycleOwnerKt;

import java.util.Locale;

import com.blankj.utilcode.util.BarUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

import qr.barcode.scanner.ScannerApp;
import qr.barcode.scanner.camerax.anyscan.CreditManager;
import qr.barcode.scanner.extension.ScannerExtensionsKt;
import qr.barcode.scanner.widgets.VipBannerView;

public final class SettingsFragment extends BaseFragment {

    /**
     * Holds the activity the fragment was attached to when onCreate ran.
     */
    public FragmentActivity hostActivity;

    /** Each billing state refreshes the VIP banner (collected by observeBilling). */
    public final FlowCollector<Object> billingStateListener = (state, continuation) -> {
        // Goes through getView(), so a state that arrives after the view is destroyed changes
        // nothing.
        updateVipBanner();
        return kotlin.Unit.INSTANCE;
    };

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        Intrinsics.checkNotNull(toolbar);
        // Padding is applied now only if the toolbar has been laid out and no new layout is
        // pending. Otherwise the work goes to an IndexedLayoutListener that is registered for the
        // toolbar's next layout change.
        if (toolbar.isLaidOut() && !toolbar.isLayoutRequested()) {
            int statusBarHeight = BarUtils.getStatusBarHeight();
            // The status bar height replaces the top padding rather than adding to it, so running
            // this twice does not grow the toolbar. The left, right and bottom paddings are kept.
            toolbar.setPadding(toolbar.getPaddingLeft(), statusBarHeight, toolbar.getPaddingRight(), toolbar.getPaddingBottom());
        } else {
            toolbar.addOnLayoutChangeListener(new IndexedLayoutListener(4, toolbar));
        }
        // Fills the widget card only now that the view exists, because updateWidgetSettings finds
        // it through getView().
        updateWidgetSettings();
    }

    @Override public final boolean onBackPressed() {
        return false;
    }

    @Override public final void setUserVisibleHint(boolean z) {
        // Only the change to visible does any work; a false hint leaves the banner and widget card
        // as they are.
        if (z) {
            updateWidgetSettings();
            updateVipBanner();
            AnalyticsLogger.logEvent("tab_settings_show");
        }
    }

    /**
     * Returns without effect when the fragment has no view or the layout has no vip_banner.
     * Premium users get the brown premium look with the countdown hidden. Other users get the
     * countdown, if time remains, plus an offer look chosen from the current paywall config.
     */
    public final void updateVipBanner() {
        VipBannerView vipBanner;
        View view = getView();
        if (view != null) {
            vipBanner = view.findViewById(R.id.vip_banner);
        } else {
            vipBanner = null;
        }
        if (vipBanner != null) {
            ImageView crownIcon = vipBanner.crownIcon;
            ImageView backgroundImage = vipBanner.backgroundImage;
            TextView removeAdsText = vipBanner.removeAdsText;
            ImageView star1Icon = vipBanner.star1Icon;
            ImageView star2Icon = vipBanner.star2Icon;
            TextView offerExpireText = vipBanner.offerExpireText;
            boolean isPremium = DeepLearnCheck.isPremium();
            if (isPremium) {
                crownIcon.setImageResource(2131231607);
                backgroundImage.setImageResource(2131231606);
                removeAdsText.setText(vipBanner.getContext().getString(R.string.premium_member));
                // One brown color is shared by the button text, the label and both star tints.
                int parseColor = Color.parseColor("#562C00");
                TextView goGetButton = vipBanner.goGetButton;
                goGetButton.setTextColor(parseColor);
                goGetButton.setText(R.string.discovery_explore);
                removeAdsText.setTextColor(parseColor);
                star1Icon.setImageTintList(ColorStateList.valueOf(parseColor));
                star2Icon.setImageTintList(ColorStateList.valueOf(parseColor));
                offerExpireText.setVisibility(8);
                // Cancelling and clearing the stored timer stops any countdown that an earlier
                // non-premium call started.
                CountDownTimer countDownTimer = vipBanner.offerTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                vipBanner.offerTimer = null;
            } else {
                // The remaining offer time decides the countdown: a positive value shows
                // offerExpireText and starts a timer, while 0 or less hides it (8 is View.GONE, 0
                // is View.VISIBLE).
                long remainingTime = PaywallTracker.getRemainingTime();
                offerExpireText.setVisibility(remainingTime > 0 ? 0 : 8);
                if (remainingTime > 0) {
                    VipBannerRunnable action = new VipBannerRunnable(vipBanner, 1);
                    OfferCountDownTimer offerCountDownTimer = new OfferCountDownTimer(remainingTime, vipBanner);
                    offerCountDownTimer.start();
                    // The timer is kept on the banner so that the premium branch of a later call
                    // can cancel it.
                    vipBanner.offerTimer = offerCountDownTimer;
                    // VipBannerRunnable with index 1 runs on adFreeLayout's queue 1000 ms later.
                    vipBanner.adFreeLayout.postDelayed(action, 1000L);
                }
                // The label text is set even when the label is hidden, and it is formatted from
                // the same remainingTime.
                offerExpireText.setText(vipBanner.getContext().getString(R.string.offer_expire_in, ScannerExtensionsKt.formatDuration(remainingTime)));
                // The current config value is compared with equals, welcome first and then
                // loyalty. If neither matches, the default join-premium look is used.
                StateFlow offerState = PayWallConfig.configFlow;
                if (Intrinsics.areEqual(offerState.getValue(), PaywallTracker.getWelcomeConfig())) {
                    crownIcon.setImageResource(2131231452);
                    backgroundImage.setBackgroundResource(R.drawable.bg_welcome_offer_banner);
                    // The description comes from the welcome config localized by the device's
                    // language code, for example "en".
                    removeAdsText.setText(PaywallTracker.getWelcomeConfig().localizeFor(Locale.getDefault().getLanguage()).desc + " 🎉");
                    star1Icon.setVisibility(8);
                    star2Icon.setImageTintList(ColorStateList.valueOf(Color.parseColor("#FFDA8C")));
                } else if (Intrinsics.areEqual(offerState.getValue(), PaywallTracker.getLoyaltyConfig())) {
                    crownIcon.setImageResource(R.drawable.gift_50_off);
                    backgroundImage.setBackgroundResource(R.drawable.bg_gift_offer_banner);
                    removeAdsText.setText(PaywallTracker.getLoyaltyConfig().localizeFor(Locale.getDefault().getLanguage()).desc + " 🎁");
                    star1Icon.setImageTintList(ColorStateList.valueOf(Color.parseColor("#FFEC19")));
                    star2Icon.setImageTintList(ColorStateList.valueOf(Color.parseColor("#FFEC19")));
                } else {
                    crownIcon.setImageResource(2131231603);
                    backgroundImage.setBackgroundResource(2131231602);
                    removeAdsText.setText(vipBanner.getContext().getString(R.string.join_premium));
                }
            }
            // Posted after whichever branch ran, so it executes later on the banner's message
            // queue rather than inside this call.
            vipBanner.post(new VipBannerRunnable(vipBanner, 0));
        }
    }

    /**
     * Shows the widget card only on API 26 and above and hides it below that. Its title and
     * description depend on CreditManager.isFreeUser(): true picks the daily-credit texts, false
     * picks the instant-scan texts. Does nothing when there is no view or no widget_settings
     * child.
     */
    public final void updateWidgetSettings() {
        View widgetView;
        View view = getView();
        if (view != null) {
            widgetView = view.findViewById(R.id.widget_settings);
        } else {
            widgetView = null;
        }
        if (widgetView != null) {
            widgetView.setVisibility(Build.VERSION.SDK_INT >= 26 ? 0 : 8);
            boolean isDailyCredit = CreditManager.isFreeUser();
            TextView textView = (TextView) widgetView.findViewById(R.id.text_widget);
            textView.setText(isDailyCredit ? getString(R.string.widget_setting_title) : getString(R.string.widget_setting_title_instant_scan));
            TextView textView2 = (TextView) widgetView.findViewById(R.id.text_widget_desc);
            textView2.setText(isDailyCredit ? getString(R.string.daily_credit_widget_desc) : getString(R.string.widget_setting_desc_instant_scan));
        }
    }

    /**
     * Keeps the host activity; getActivity() must not be null here or the check below fails.
     */
    @Override public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FragmentActivity fragmentActiviy = getActivity();
        this.hostActivity = fragmentActiviy;
        Intrinsics.checkNotNull(fragmentActiviy);
        fragmentActiviy.getApplicationContext();
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    @Override public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_settings, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        SwitchCompat switchVibrate = (SwitchCompat) inflate.findViewById(R.id.switch_vibrate);
        SwitchCompat switchAutofocus = (SwitchCompat) inflate.findViewById(R.id.switch_autofocus);
        SwitchCompat switchAutoUrl = (SwitchCompat) inflate.findViewById(R.id.switch_auto_url);
        SwitchCompat switchBeep = (SwitchCompat) inflate.findViewById(R.id.switch_beep);
        SwitchCompat switchFastQr = (SwitchCompat) inflate.findViewById(R.id.switch_fast_qr);
        SwitchCompat switchObjectDetection = (SwitchCompat) inflate.findViewById(R.id.switch_object_detection);
        SwitchCompat switchDeepLearn = (SwitchCompat) inflate.findViewById(R.id.switch_deep_learn);
        VipBannerView vipBanner = (VipBannerView) inflate.findViewById(R.id.vip_banner);
        // Each SettingsClickListener gets this fragment and an index: 0 for the banner, 1 to 5 for
        // the rows rate_us, choose_language, share_app, feedback and about, and 6 for
        // widget_add_btn.
        vipBanner.setOnClickListener(new SettingsClickListener(this, 0));
        vipBanner.setButtonClickListener(new IndexedCallback(19, this));
        inflate.findViewById(R.id.widget_add_btn).setOnClickListener(new SettingsClickListener(this, 6));
        // Defaults when a key is missing: vibrate on, autofocus on, auto-open URL off, beep on,
        // real-time QR on. Object detection and deep learning come from DeepLearnPrefs instead.
        boolean savedValue = AppContextProvider.getApp().getSharedPreferences("pref_scanner", 0).getBoolean("vibrate_on_scan", true);
        switchVibrate.setChecked(savedValue);
        boolean savedValue2 = AppContextProvider.getApp().getSharedPreferences("pref_scanner", 0).getBoolean("auto_focus", true);
        switchAutofocus.setChecked(savedValue2);
        boolean autoOpenUrl = AppContextProvider.getApp().getSharedPreferences("pref_scanner", 0).getBoolean("auto_open_url", false);
        switchAutoUrl.setChecked(autoOpenUrl);
        boolean savedValue3 = AppContextProvider.getApp().getSharedPreferences("pref_scanner", 0).getBoolean("beep_on_scan", true);
        switchBeep.setChecked(savedValue3);
        boolean objectDetection = DeepLearnPrefs.isObjectDetectionEnabled();
        switchObjectDetection.setChecked(objectDetection);
        boolean savedValue4 = AppContextProvider.getApp().getSharedPreferences("pref_scanner", 0).getBoolean("is_realtime_qr_enabled", true);
        switchFastQr.setChecked(savedValue4);
        boolean savedValue5 = DeepLearnPrefs.isDeepLearnEnabled();
        switchDeepLearn.setChecked(savedValue5);
        // Listeners are attached only after every switch has its stored value, so the initial
        // setChecked calls do not fire them. The SettingsSwitchListener instances differ only by
        // their index.
        switchVibrate.setOnCheckedChangeListener(new SettingsSwitchListener(4));
        switchAutofocus.setOnCheckedChangeListener(new SettingsSwitchListener(5));
        switchAutoUrl.setOnCheckedChangeListener(new SettingsSwitchListener(0));
        switchBeep.setOnCheckedChangeListener(new SettingsSwitchListener(1));
        switchObjectDetection.setOnCheckedChangeListener(new SettingsSwitchListener(2));
        switchFastQr.setOnCheckedChangeListener(new SettingsSwitchListener(3));
        // The deep-learning switch takes a click listener instead of a checked-change listener, so
        // it reacts only to taps and not to programmatic setChecked calls.
        switchDeepLearn.setOnClickListener(new SwitchClickListener(9, this, switchDeepLearn));
        RelativeLayout rateUs = (RelativeLayout) inflate.findViewById(R.id.rate_us);
        rateUs.setOnClickListener(new SettingsClickListener(this, 1));
        RelativeLayout chooseLanguage = (RelativeLayout) inflate.findViewById(R.id.choose_language);
        chooseLanguage.setOnClickListener(new SettingsClickListener(this, 2));
        RelativeLayout shareApp = (RelativeLayout) inflate.findViewById(R.id.share_app);
        shareApp.setOnClickListener(new SettingsClickListener(this, 3));
        RelativeLayout feedback = (RelativeLayout) inflate.findViewById(R.id.feedback);
        feedback.setOnClickListener(new SettingsClickListener(this, 4));
        RelativeLayout about = (RelativeLayout) inflate.findViewById(R.id.about);
        about.setOnClickListener(new SettingsClickListener(this, 5));
        // Launched in the lifecycle scope, so the coroutine is cancelled when the fragment is
        // destroyed; a new one starts each time the view is created.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsFragment$onCreateView$1(this, null));
        return inflate;
    }
}
