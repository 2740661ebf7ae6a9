package qr.barcode.scanner.camerax.anyscan;

import android.app.Application;
import android.os.Build;

import io.RewardAdLoader;
import io.AppContextHolder;
import io.AppHelper;
import io.AnyscanCompanion;
import io.ValueConverter;
import io.AppContextProvider;
import io.CoroutineLauncher;
import io.Checks;
import io.StringUtils2;
import io.WidgetSupport;
import io.DeepLearnPrefs;
import io.BindingHolder;
import io.CreditPrompt;
import io.ProviderFactory2;

import qr.barcode.scanner.ScannerApp;
import qr.barcode.scanner.billing.BillingManager2;
import qr.barcode.scanner.camerax.CameraFragment;
import qr.barcode.scanner.widgets.CreditLayout;

/**
 * Shows the no-credit prompt and refreshes the credit display for the camera screen.
 */
public final class CreditManager {
    public static boolean shownOnce;
    public static final AnyscanCompanion primaryLazy = kotlin.a.a(new ProviderFactory2(18));
    public static final AnyscanCompanion secondaryLazy = kotlin.a.a(new ProviderFactory2(19));
    public static final AnyscanCompanion tertiaryLazy = kotlin.a.a(new ProviderFactory2(20));
    public final CameraFragment fragment;
    public final BillingManager2 billingProvider;

    public CreditManager(CameraFragment fragment) {
        this.fragment = fragment;
        ValueConverter k = BillingManager2.companion;
        Application application = AppContextHolder.getApp();
        Checks.checkExpression(application, "getApp(...)");
        this.billingProvider = k.getBillingClient(application);
        // Coroutine is tied to the fragment's lifecycle scope, so it stops when the fragment is
        // destroyed.
        CoroutineLauncher.launch(androidx.lifecycle.a.c(fragment), null, new CreditManager$1(this, null), 3);
    }

    public final void showNoCreditPrompt() {
        int prefsVersion = DeepLearnPrefs.prefsVersion;
        ScannerApp scannerApp = ScannerApp.instance;
        long popCount = AppContextProvider.getContext().getSharedPreferences("pref_scanner", 0).getLong("widget_dialog_pop_cnt", 0L);
        androidx.fragment.app.b fragment = this.fragment;
        // The widget dialog replaces the plain credit prompt only if it has popped fewer than 2
        // times, the last pop was over 24 hours ago (86400000 ms), no check-in widget is already
        // added, widgets are supported and API is 26 or higher.
        if (popCount < 2 && System.currentTimeMillis() - AppContextProvider.getContext().getSharedPreferences("pref_scanner", 0).getLong("last_widget_dialog_pop", 0L) > 86400000 && !StringUtils2.contains(DeepLearnPrefs.getWidgetTags(), "check_in_widget", false) && WidgetSupport.isAvailable() && Build.VERSION.SDK_INT >= 26) {
            AppHelper.showWidgetDialog(fragment.N(), "scan_nocredit", true);
            return;
        }
        // Fallback whenever any widget dialog condition fails.
        CreditPrompt.show(fragment.N(), "scan_nocredit");
    }

    public final void updateCredits() {
        CameraFragment cameraFragment = this.fragment;
        int l = DeepLearnPrefs.getCredits();
        BindingHolder binding = cameraFragment.binding;
        Checks.checkNotNull(binding);
        CreditLayout creditLayout = binding.creditLayout;
        creditLayout.setCoinCount(l);
        // Refresh is animated only when no capture has happened yet; the flag is then set so later
        // updates skip it.
        creditLayout.refresh(!cameraFragment.isCapturing);
        cameraFragment.isCapturing = true;
        // Preloads a reward ad when credits drop to one or none, so it is ready before the user
        // runs out.
        if (DeepLearnPrefs.getCredits() <= 1) {
            RewardAdLoader.forSlot(AppContextHolder.getApp(), "slot_vip_auto_reward").load(AppContextHolder.getApp());
        }
    }
}
