/*
 * Exercises the ad layer end to end on a Robolectric activity with a paused main looper, so each
 * load is followed by an idle call before its result is read. The nested Events listener logs
 * every ad callback, and texts flattens a view tree into its visible strings. The single test runs
 * one sequence against shared state: open ad, home banner, exit dialog, rewarded ad, then the
 * ad-free purchase. Order matters, because the exit slot borrows the ad loaded into the history
 * slot, and the ad-free flag set near the end changes every later load.
 */
package qr.barcode.scanner.ads;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import com.google.android.gms.ads.AdSize;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import io.AdListener;
import io.AdRequestConfig;
import io.AdSlot;
import io.BannerAdLoader;
import io.NativeAdBinder;
import io.RewardAdLoader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static qr.barcode.scanner.AppStart.idle;

/**
 * The ad job through the ad layer's own entry points: the open ad loads and shows as a closable
 * test ad, the home banner and the exit dialog's native ad show their placeholders, a rewarded ad's
 * reward reaches its caller, and a VIP gets no ad.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AdsJobTest {
    /**
     * Each callback is appended to seen in arrival order, and loaded keeps the slot from onLoaded;
     * loaded stays null when only onFailed ran, which the ad-free check relies on.
     */
    static final class Events implements AdListener {
        final List<String> seen = new ArrayList<>();
        AdSlot loaded;

        @Override
        public void onLoaded(AdSlot ad) {
            loaded = ad;
            seen.add("loaded");
        }

        @Override
        public void onFailed(String error) {
            // The error text follows a fixed prefix, so an error of "ad_free" is logged as "failed
            // ad_free".
            seen.add("failed " + error);
        }

        @Override
        public void onAdClosed(AdSlot ad) {
            seen.add("closed");
        }

        @Override
        public void onRewarded(AdSlot ad) {
            seen.add("rewarded");
        }
    }

    /**
     * Collects the text of every TextView depth-first, children in index order, so a label such as
     * "Test ad" is found however deeply the ad layout nests it.
     */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    @Test
    public void adsShowInTheirSlotsAndNotForVip() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // Open ad: loads, shows as a full-screen test ad, closes.
        Events open = new Events();
        RewardAdLoader.forSlot(activity, "slot_open_ad").load(activity, new AdRequestConfig(0), open);
        idle(100);
        // The open slot's ad is expected to come from the "ab_open" source.
        assertEquals("ab_open", open.loaded.getSource());
        open.loaded.show(activity);
        Dialog openScreen = ShadowDialog.getLatestDialog();
        assertTrue(openScreen.isShowing());
        assertTrue(texts(openScreen.getWindow().getDecorView()).toString().contains("Test ad"));
        openScreen.dismiss();
        idle(100);
        assertTrue(open.seen.contains("closed"));
        // Once the ad is closed the slot holds no loaded ad, so a later show would need a fresh
        // load.
        assertNull(RewardAdLoader.forSlot(activity, "slot_open_ad").getLoadedAd());

        // Home banner: the placeholder banner in the size asked for.
        Events banner = new Events();
        // Two source names are passed in order, with an anchored adaptive size for a 360 dp width.
        new BannerAdLoader(activity.getApplication()).load("slot_home_bottom", new String[]{"pl", "fbnative_banner"},
                AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, 360), banner);
        idle(100);
        View bannerView = banner.loaded.createView(activity, new NativeAdBinder(R.layout.native_ad_history_banner));
        assertTrue(texts(bannerView).toString().contains("Test ad"));

        // Exit dialog: slot_exit borrows the loaded native ad of another slot and draws it.
        Events history = new Events();
        RewardAdLoader.forSlot(activity, "slot_history_native").load(activity, new AdRequestConfig(0), history);
        idle(100);
        // slot_exit loads nothing itself, so getLoadedAd is null; getFallbackAd must return the
        // native ad loaded into slot_history_native just above, which is why that load comes
        // first.
        RewardAdLoader exit = RewardAdLoader.forSlot(activity, "slot_exit");
        assertNull(exit.getLoadedAd());
        AdSlot borrowed = exit.getFallbackAd();
        assertNotNull(borrowed);
        NativeAdBinder binder = new NativeAdBinder(R.layout.native_ad_exit_dialog);
        binder.titleId = R.id.ad_title;
        binder.subtitleId = R.id.ad_subtitle_text;
        binder.coverImageId = R.id.ad_cover_image;
        binder.mediaViewId = R.id.ad_adm_mediaview;
        binder.iconId = R.id.ad_icon_image;
        binder.ctaId = R.id.ad_cta_text;
        // The binder is copied through its copy constructor after the view ids are set, and the
        // ad's title must land in ad_title.
        View nativeView = borrowed.createView(activity, new NativeAdBinder(binder));
        assertEquals("Test ad", ((TextView) nativeView.findViewById(R.id.ad_title)).getText().toString());

        // Rewarded: the reward reaches the caller's listener after the ad has run.
        Events reward = new Events();
        RewardAdLoader rewardLoader = RewardAdLoader.forSlot(activity, "slot_vip_auto_reward");
        rewardLoader.load(activity, new AdRequestConfig(0), reward);
        idle(100);
        rewardLoader.show(activity);
        // The longer wait lets the rewarded ad run its course, since the reward reaches the
        // listener only afterwards.
        idle(6000);
        assertTrue(reward.seen.contains("rewarded"));
        // The rewarded ad's dialog is closed so the ad-free checks start with nothing on screen.
        ShadowDialog.getLatestDialog().dismiss();
        idle(100);

        // VIP (as billing records an accepted purchase): nothing loads or shows.
        activity.getSharedPreferences("pref_scanner", 0).edit().putBoolean("has_purchase_ad_free", true).commit();
        // With the flag committed, the load reports onFailed("ad_free") first and never onLoaded,
        // the history slot no longer hands back its earlier ad, and the open ad is reported
        // disabled.
        Events vip = new Events();
        RewardAdLoader.forSlot(activity, "slot_switch_ad").load(activity, new AdRequestConfig(0), vip);
        idle(100);
        assertNull(vip.loaded);
        assertEquals("failed ad_free", vip.seen.get(0));
        assertNull(RewardAdLoader.forSlot(activity, "slot_history_native").getLoadedAd());
        assertFalse(io.AdPolicy.isOpenAdEnabled());
    }
}
