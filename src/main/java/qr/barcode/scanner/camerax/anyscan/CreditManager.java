package qr.barcode.scanner.camerax.anyscan;

import android.os.Build;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import io.RewardAdLoader;
import io.AddWidgetDialogFragment;
import io.AppContextProvider;
import io.WidgetHelper;
import io.DeepLearnCheck;
import io.DeepLearnPrefs;
import io.BindingHolder;
import io.CreditPrompt;
import io.RemoteConfigReader;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import qr.barcode.scanner.billing.BillingProvider;
import qr.barcode.scanner.camerax.CameraFragment;
import qr.barcode.scanner.widgets.CreditLayout;

/**
 * Shows the no-credit prompt and refreshes the credit display for the camera screen.
 */
public final class CreditManager {
    /** Set when the widget dialog was shown from a no-credit prompt: adding the widget earns its reward. */
    public static boolean shownOnce;
    /** Set when the app was opened by a tap on the check-in widget. */
    public static boolean fromCheckIn;
    /** The most credits a user holds (remote max_credit). */
    public static final Lazy<Integer> prefsLazy = LazyKt.lazy(CreditManager::maxCredit);
    /** The starting balance (remote initial_credit). */
    public static final Lazy<Integer> cacheLazy = LazyKt.lazy(CreditManager::initialCredit);
    /** No-credit prompts before the widget dialog is offered (remote conf_widget_pop_th). */
    public static final Lazy<Long> tertiaryLazy = LazyKt.lazy(CreditManager::widgetPopThreshold);
    public final CameraFragment fragment;
    public final BillingProvider billingProvider;

    public CreditManager(CameraFragment fragment) {
        this.fragment = fragment;
        this.billingProvider = BillingProvider.getInstance(AppContextProvider.getApp());
        // Coroutine is tied to the fragment's lifecycle scope, so it stops when the fragment is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CreditManager$1(this, null));
    }

    public static int maxCredit() {
        long maxCredit = RemoteConfigReader.getLong("max_credit");
        // Values of zero or below fall back to 30, and the result is narrowed to int, so
        // values past the int range wrap.
        return (int) (maxCredit > 0L ? maxCredit : 30L);
    }

    public static int initialCredit() {
        return (int) RemoteConfigReader.getLong("initial_credit");
    }

    public static long widgetPopThreshold() {
        long threshold = RemoteConfigReader.getLong("conf_widget_pop_th");
        // Values of zero or below fall back to 15.
        return threshold > 0L ? threshold : 15L;
    }

    /**
     * Adds credits (a reward) to the balance, up to the most a user holds (a balance already above
     * it is kept), and redraws the credit display of the activity's scan tab. Returns the balance.
     */
    public static int grant(FragmentActivity activity, int amount) {
        int credits = DeepLearnPrefs.getCredits();
        int balance = Math.max(credits, Math.min(credits + amount, prefsLazy.getValue()));
        DeepLearnPrefs.putInt(AppContextProvider.getApp(), "remaining_credit", balance, true);
        if (activity != null) {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof CameraFragment && ((CameraFragment) f).binding != null) {
                    ((CameraFragment) f).creditManager.updateCredits();
                }
            }
        }
        return balance;
    }

    /** Whether the user counts credits: everyone but a VIP. */
    public static boolean isFreeUser() {
        return !DeepLearnCheck.isVip();
    }

    public final void showNoCreditPrompt() {
        long popCount = AppContextProvider.getApp().getSharedPreferences("pref_scanner", 0).getLong("widget_dialog_pop_cnt", 0L);
        Fragment fragment = this.fragment;
        // The widget dialog replaces the plain credit prompt only if it has popped fewer than 2
        // times, the last pop was over 24 hours ago (86400000 ms), no check-in widget is already
        // added, widgets are supported and API is 26 or higher.
        if (popCount < 2 && System.currentTimeMillis() - AppContextProvider.getApp().getSharedPreferences("pref_scanner", 0).getLong("last_widget_dialog_pop", 0L) > 86400000 && !StringsKt.contains(DeepLearnPrefs.getEnabledWidgets(), "check_in_widget", false) && WidgetHelper.isAvailable() && Build.VERSION.SDK_INT >= 26) {
            AddWidgetDialogFragment.show(fragment.requireActivity(), "scan_nocredit", true);
            return;
        }
        // Fallback whenever any widget dialog condition fails.
        CreditPrompt.show(fragment.requireActivity(), "scan_nocredit");
    }

    public final void updateCredits() {
        CameraFragment cameraFragment = this.fragment;
        int l = DeepLearnPrefs.getCredits();
        BindingHolder binding = cameraFragment.binding;
        Intrinsics.checkNotNull(binding);
        CreditLayout creditLayout = binding.creditLayout;
        creditLayout.setCoinCount(l);
        // Refresh is animated only when no capture has happened yet; the flag is then set so later
        // updates skip it.
        creditLayout.refresh(!cameraFragment.isCapturing);
        cameraFragment.isCapturing = true;
        // Preloads a reward ad when credits drop to one or none, so it is ready before the user
        // runs out.
        if (DeepLearnPrefs.getCredits() <= 1) {
            RewardAdLoader.forSlot(AppContextProvider.getApp(), "slot_vip_auto_reward").load(AppContextProvider.getApp());
        }
    }
}
