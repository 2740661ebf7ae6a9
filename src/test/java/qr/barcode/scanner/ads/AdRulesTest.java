package qr.barcode.scanner.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static qr.barcode.scanner.AppStart.idle;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.LocaleManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import all.qrcodescanner.barcode.qrcode.scanner.R;
import io.AdConfig;
import io.AdHelper;
import io.AdManager;
import io.AdPolicy;
import io.AdRequestConfig;
import io.AdSession;
import io.DeepLearnPrefs;
import io.InterstitialAdController;
import io.ProviderFactory2;
import io.ResultParser;
import io.RewardAdLoader;
import io.SerializerProvider;
import io.ValueSupplier2;
import qr.barcode.scanner.ScannerApp;
import qr.barcode.scanner.jobs.JobSteps;
import qr.barcode.scanner.activity.ResultActivity;
import qr.barcode.scanner.activity.VipActivity;
import qr.barcode.scanner.fragment.SettingsFragment;

/**
 * The rules under the ad and settings jobs: which of a slot's remote units load and when a load is
 * started again, when a full-screen ad (interstitial, app-open) may show, and the settings' switches,
 * VIP-gated deep learning and language choice.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AdRulesTest {
    private final ScannerApp app = new ScannerApp();

    /** An app screen: the open ad shows only over the app's own activities. */
    public static class AppScreen extends Activity {
    }

    @Before
    public void appWithoutItsStart() {
        JobSteps.attach(app);
        Map<String, String> slots = new HashMap<>();
        slots.put("slot_r_house", "[{\"type\":\"pl\",\"id\":\"h\"},{\"type\":\"fb\",\"id\":\"f\"},{\"type\":\"ab_interstitial\",\"id\":\"i\"}]");
        slots.put("slot_r_full", "[{\"type\":\"ab_interstitial\",\"id\":\"x\"}]");
        slots.put("slot_r_other", "[{\"type\":\"ab_interstitial\",\"id\":\"y\"}]");
        slots.put("slot_open_ad", "[{\"type\":\"ab_open\",\"id\":\"o\"}]");
        slots.put("conf_explore_ad_th", "3");
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(slots);
        AdConfig config = new AdConfig();
        config.adTypes = new HashSet<>(AdManager.defaultAdTypes);
        config.adTypes.remove("fb");
        AdManager.config = config;
    }

    private static AdsJobTest.Events load(Activity activity, String slot, AdRequestConfig config) {
        AdsJobTest.Events events = new AdsJobTest.Events();
        RewardAdLoader.forSlot(activity, slot).load(activity, config, events);
        idle(50);
        return events;
    }

    @Test
    public void slotsLoadTheUnitsTheAppAndTheRequestAllow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A slot without remote units is off and reports that it has none.
        assertFalse(AdPolicy.isSlotEnabled("slot_r_none"));
        assertEquals(Arrays.asList("failed no_ad_unit"), load(activity, "slot_r_none", new AdRequestConfig(0)).seen);

        // A request that leaves out the one usable type keeps only the house ad, which has no
        // loader here: it is passed over on each of the retries, then the slot reports no fill.
        AdRequestConfig noFull = new AdRequestConfig(2);
        noFull.retryDelayMillis = 200;
        noFull.adTypes = new HashSet<>(Arrays.asList("ab_interstitial"));
        AdsJobTest.Events house = load(activity, "slot_r_house", noFull);
        idle(300);
        assertTrue(house.seen.isEmpty());
        idle(200);
        assertEquals(Arrays.asList("failed no_fill"), house.seen);

        // Otherwise the first unit that loads fills the slot (the app drops "fb").
        AdsJobTest.Events full = load(activity, "slot_r_house", new AdRequestConfig(0));
        assertEquals("i", full.loaded.adId);
        // A loaded ad is kept until seen: the next load hands it over with no new request.
        assertSame(full.loaded, load(activity, "slot_r_house", new AdRequestConfig(0)).loaded);
        full.loaded.show(activity);
        idle(50);
        ShadowDialog.getLatestDialog().dismiss();
        idle(50);
        // Seen: a load within minInterval of the last one is not started; after it, a new ad loads.
        AdRequestConfig soon = new AdRequestConfig(0);
        soon.minInterval = 60_000;
        assertTrue(load(activity, "slot_r_house", soon).seen.isEmpty());
        assertNotSame(full.loaded, load(activity, "slot_r_house", new AdRequestConfig(0)).loaded);
    }

    @Test
    public void fullScreenAdsShowOnlyWhenAllowedAndOverTheApp() {
        Activity foreign = Robolectric.buildActivity(Activity.class).setup().get();
        Activity screen = Robolectric.buildActivity(AppScreen.class).setup().get();
        // The explore back ad is held back while the chat count is below conf_explore_ad_th.
        DeepLearnPrefs.putInt(app, "deep_explore_chat_cnt", 2, true);
        assertEquals(true, new ProviderFactory2(23).invoke());
        DeepLearnPrefs.putInt(app, "deep_explore_chat_cnt", 3, true);
        assertEquals(false, new ProviderFactory2(23).invoke());
        // The scan result's and the AI result's back ads may show while ads are on, but not after
        // a result URL that opens by itself.
        assertEquals(false, new ValueSupplier2(17).get());
        assertEquals(false, new SerializerProvider(1).invoke());
        app.getSharedPreferences("pref_scanner", 0).edit().putBoolean("auto_open_url", true).commit();
        ResultActivity.currentResult = ResultParser.parse(0, "https://example.com");
        assertEquals(true, new ValueSupplier2(17).get());

        // A held-back controller loads nothing and shows nothing; an allowed one preloads and shows.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        InterstitialAdController held = new InterstitialAdController(host, "slot_r_other", () -> true);
        idle(50);
        assertNull(RewardAdLoader.forSlot(app, "slot_r_other").getLoadedAd());
        InterstitialAdController allowed = new InterstitialAdController(host, "slot_r_full", () -> false);
        InterstitialAdController other = new InterstitialAdController(host, "slot_r_other", () -> false);
        idle(50);
        allowed.showInterstitial();
        idle(50);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing() && AdSession.active);
        // While one full-screen ad is on screen, another is not shown over it.
        other.showInterstitial();
        idle(50);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        shown.dismiss();
        idle(50);
        assertFalse(AdSession.active);
        held.showInterstitial();
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        // App-open on coming to the foreground: not loaded yet, it loads for next time; loaded, it
        // shows over the app's screens only, and its time is recorded.
        AdUtils$AppLifecycleObserver observer = new AdUtils$AppLifecycleObserver(app);
        AdHelper.activityRef = new WeakReference<>(foreign);
        observer.onStart(null);
        idle(50);
        assertTrue(RewardAdLoader.forSlot(app, "slot_open_ad").getLoadedAd() != null);
        observer.onStart(null);
        idle(50);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        AdHelper.activityRef = new WeakReference<>(screen);
        observer.onStart(null);
        idle(50);
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        assertTrue(DeepLearnPrefs.getLong(app, "last_open_ad", 0L) > 0L);
    }

    @Test
    public void settingsKeepEachSwitchAndGateDeepLearningAndLanguage() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity host = controller.setup().get();
        ScannerApp.setAppLocale("es");
        SettingsFragment settings = new SettingsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, settings).commitNow();
        idle(50);
        View view = settings.requireView();
        SharedPreferences prefs = DeepLearnPrefs.getPrefs();
        // Each switch is kept under the key its reader reads.
        for (int id : new int[]{R.id.switch_vibrate, R.id.switch_object_detection, R.id.switch_fast_qr, R.id.switch_auto_url}) {
            view.findViewById(id).performClick();
        }
        assertFalse(prefs.getBoolean("vibrate_on_scan", true));
        assertTrue(DeepLearnPrefs.isObjectDetectionEnabled());
        assertFalse(prefs.getBoolean("is_realtime_qr_enabled", true));
        assertTrue(prefs.getBoolean("auto_open_url", false));

        // Deep learning: a user who is not VIP is sent to the VIP page and the switch stays off;
        // one who has it on (from an earlier VIP) may turn it off.
        SwitchCompat deepLearn = view.findViewById(R.id.switch_deep_learn);
        deepLearn.performClick();
        Intent vip = shadowOf(host).getNextStartedActivity();
        assertEquals(VipActivity.class.getName(), vip.getComponent().getClassName());
        assertEquals("deep_learn_setting", vip.getStringExtra("all.qrcodescanner.barcode.qrcode.scanner.extra_from"));
        assertFalse(deepLearn.isChecked() || DeepLearnPrefs.isDeepLearnEnabled());
        DeepLearnPrefs.putBoolean(app, "enable_deep_learn", true);
        deepLearn.performClick();
        assertFalse(deepLearn.isChecked() || DeepLearnPrefs.isDeepLearnEnabled());
        assertNull(shadowOf(host).getNextStartedActivity());

        // Language: the chosen one is checked; "system default" forgets it.
        view.findViewById(R.id.choose_language).performClick();
        idle(50);
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("Español", list.getAdapter().getItem(list.getCheckedItemPosition()));
        list.performItemClick(null, 0, 0);
        idle(50);
        assertNull(DeepLearnPrefs.getString(app, "pref_locale", null));
        assertTrue(app.getSystemService(LocaleManager.class).getApplicationLocales().isEmpty());
    }
}
