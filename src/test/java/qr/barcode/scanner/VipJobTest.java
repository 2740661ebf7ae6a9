package qr.barcode.scanner;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.PlayStoreBillingService;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.List;

import all.qrcodescanner.barcode.qrcode.scanner.R;
import io.BillingConfig;
import io.DeepLearnCheck;
import io.PrefsCache;
import qr.barcode.scanner.activity.MainActivity;
import qr.barcode.scanner.activity.VipActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static qr.barcode.scanner.AppStart.await;
import static qr.barcode.scanner.AppStart.idle;
import static org.robolectric.Shadows.shadowOf;

/**
 * The VIP page opens from settings and shows the store's plans with their prices; buying
 * ends unpaid and restore finds nothing, so nothing unlocks; a purchase made by the test's own call
 * to the store stand-in makes the user VIP, which hides the home banner and closes the VIP entry.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VipJobTest {

    @Test
    public void vipPageShowsPlansBuysUnpaidAndAPurchaseUnlocks() throws Exception {
        // The VIP button's shader redraws itself on every animation frame; frames come 16 ms apart, as on a device.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        org.robolectric.shadows.ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        PrefsCache.getInstance("").prefs.edit().putBoolean("has_shown_welcome", true).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(500);
        BottomNavigationView navigation = main.findViewById(R.id.navigation);
        navigation.setSelectedItemId(R.id.nav_setting);
        idle(500);
        View vipBanner = main.findViewById(R.id.vip_banner);
        vipBanner.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(VipActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("setting", opened.getStringExtra("all.qrcodescanner.barcode.qrcode.scanner.extra_from"));

        // The plans of the paywall, with the store's prices; the yearly plan is selected.
        VipActivity vip = Robolectric.buildActivity(VipActivity.class, opened).setup().get();
        RecyclerView plans = vip.findViewById(R.id.vipPlans);
        await("three plans", () -> plans.getAdapter().getItemCount() == 3);
        List<String> texts = AppStart.texts(vip.getWindow().getDecorView());
        assertTrue(texts.toString(), ((android.widget.TextView) vip.findViewById(R.id.pricePhaseDetail)).getText().toString().contains("$29.99"));
        assertEquals(View.GONE, vip.findViewById(R.id.loading).getVisibility());

        // Buying: the store's flow starts and ends unpaid; restore finds nothing.
        vip.findViewById(R.id.purchaseLayout).performClick();
        settle();
        assertFalse(DeepLearnCheck.isVip());
        vip.findViewById(R.id.restore).performClick();
        settle();
        assertFalse(DeepLearnCheck.isVip());
        assertFalse(vip.isFinishing());

        // The test's own purchase in the store stand-in (the only way a purchase is made here).
        PlayStoreBillingService.setPurchase(BillingConfig.get().vipMemberSubs, DeepLearnCheck.accountId());
        await("VIP after the purchase", DeepLearnCheck::isVip);
        await("ads hidden", () -> main.binding.adContainer.getVisibility() == View.GONE);
        String member = main.getString(R.string.premium_member);
        await("banner says member", () -> AppStart.texts(vipBanner).contains(member));
        vipBanner.performClick();
        assertNull("a VIP is not sent to the VIP page again", shadowOf(main).getNextStartedActivity());
    }

    /** Lets the billing layer's background work and its main-thread callbacks run. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            idle(100);
            Thread.sleep(20);
        }
    }
}
