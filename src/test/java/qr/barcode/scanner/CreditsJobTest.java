package qr.barcode.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static qr.barcode.scanner.AppStart.await;
import static qr.barcode.scanner.AppStart.idle;
import static qr.barcode.scanner.AppStart.started;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.mlkit.common.internal.MlKitInitProvider;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;

import all.qrcodescanner.barcode.qrcode.scanner.R;
import io.DeepLearnPrefs;
import io.PrefsCache;
import qr.barcode.scanner.activity.MainActivity;
import qr.barcode.scanner.anyscan.AnyscanDetailActivity;
import qr.barcode.scanner.appwidget.DailyScannerWidgetProvider;
import qr.barcode.scanner.camerax.CameraFragment;
import qr.barcode.scanner.camerax.anyscan.CreditManager;
import qr.barcode.scanner.fragment.EarnCreditFragment;

/**
 * From the app's start: a new install shows the initial balance, a recognition
 * spends one, out of credits the earn dialog's reward ad adds its credit only when watched to the
 * end, and the widget draws and its tap opens the check-in, which grants the daily credit once a day.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class CreditsJobTest {
    static <T extends Fragment> T fragment(MainActivity main, Class<T> cls) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        return null;
    }

    static String shown(CameraFragment scan) {
        return scan.binding.creditLayout.binding.count.getText().toString();
    }

    /** A green leafy picture (no code in it) for the camera stand-in. */
    static File leafPng() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 400; y++) {
            for (int x = 0; x < 400; x++) {
                bitmap.setPixel(x, y, Color.rgb(30 + (x * 7 + y * 3) % 50, 110 + (x * y) % 120, 40));
            }
        }
        File file = File.createTempFile("leaf", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Closes the ads that cover the screen as they come, for six seconds, so that they earn
     * nothing.
     */
    static void closeAds() {
        for (int i = 0; i < 30; i++) {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) dialog.dismiss();
            }
            idle(200);
        }
    }

    /** Taps capture with no credit left: the no-credit prompt opens the earn dialog. */
    static EarnCreditFragment earnDialog(MainActivity main, CameraFragment scan) throws Exception {
        scan.binding.capture.performClick();
        await("earn dialog", () -> fragment(main, EarnCreditFragment.class) != null);
        EarnCreditFragment earn = fragment(main, EarnCreditFragment.class);
        await("reward ad loaded", () -> earn.binding.rewardAdBtn.isEnabled());
        return earn;
    }

    @Test
    public void creditsRewardAdsWidgetAndCheckIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(MlKitInitProvider.class);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        PrefsCache.getInstance("").prefs.edit().putBoolean("has_shown_welcome", true).commit();
        app.getSharedPreferences("pref_scanner", 0).edit().putLong("last_guide_time", System.currentTimeMillis()).commit();
        System.setProperty("camera.standin.image", leafPng().getPath());

        // New install: the scan tab shows the initial balance (remote initial_credit).
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1000);
        CameraFragment scan = fragment(main, CameraFragment.class);
        int initial = CreditManager.cacheLazy.getValue();
        await("initial balance", () -> DeepLearnPrefs.getCredits() == initial);
        assertEquals(String.valueOf(initial), shown(scan));

        // The app's start has signed in to the AI server (as ScannerApp does at launch).
        await("AI user loaded", () -> PrefsCache.getInstance("").prefs.contains("pixie_user_info"));

        // A recognition of the captured picture opens its detail page and spends one credit.
        scan.binding.capture.performClick();
        started(AnyscanDetailActivity.class);
        assertEquals(initial - 1, DeepLearnPrefs.getCredits());
        assertEquals(String.valueOf(initial - 1), shown(scan));

        // Out of credits (the rest spent), capture offers the earn dialog; its video starts by
        // itself after the countdown, and closing it before the end earns nothing.
        DeepLearnPrefs.putInt(app, "remaining_credit", 0, true);
        EarnCreditFragment earn = earnDialog(main, scan);
        Dialog earnWindow = earn.getDialog();
        idle(earn.autoRewardDelayMillis + 200);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertNotSame(earnWindow, ad);
        assertTrue(ad.isShowing());
        idle(1000);
        ad.dismiss();
        idle(6000);
        assertEquals(0, DeepLearnPrefs.getCredits());

        // Again, tapping the video button and watching it to the end adds the dialog's credit.
        earn = earnDialog(main, scan);
        earn.binding.rewardAdBtn.performClick();
        idle(200);
        ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        idle(5500);
        assertEquals(earn.style, DeepLearnPrefs.getCredits());
        assertEquals(String.valueOf(earn.style), shown(scan));
        ad.dismiss();
        idle(200);
        int balance = DeepLearnPrefs.getCredits();

        // The widget's update draws it: the daily credit text on a tappable container.
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int widgetId = widgets.createWidget(DailyScannerWidgetProvider.class, R.layout.widget_scanner);
        View widget = widgets.getViewFor(widgetId);
        assertEquals(app.getString(R.string.daily_credit), ((TextView) widget.findViewById(R.id.widget_text)).getText().toString());

        // A day later, its tap opens MainActivity with the check-in, which grants the daily credit.
        // That is a later launch, so the scan tab shows no auto reward ad, whose reward would count.
        DeepLearnPrefs.getPrefs().edit().putInt("launch_count", 2).commit();
        DeepLearnPrefs.putLong(app, "last_reward_time", System.currentTimeMillis() - 25L * 3600 * 1000, true);
        widget.findViewById(R.id.widget_container).performClick();
        idle(200);
        Intent checkIn = started(MainActivity.class);
        assertEquals("all.qrcodescanner.barcode.qrcode.scanner.action_daily_check_in", checkIn.getAction());
        Robolectric.buildActivity(MainActivity.class, checkIn).setup();
        idle(300);
        closeAds();
        int daily = (int) io.RemoteConfigReader.getLong("daily_reward_credit");
        assertEquals(balance + daily, DeepLearnPrefs.getCredits());
        assertFalse(CreditManager.fromCheckIn);

        // A second check-in the same day grants nothing more.
        widget.findViewById(R.id.widget_container).performClick();
        idle(200);
        Robolectric.buildActivity(MainActivity.class, started(MainActivity.class)).setup();
        idle(300);
        closeAds();
        assertEquals(balance + daily, DeepLearnPrefs.getCredits());
    }
}
