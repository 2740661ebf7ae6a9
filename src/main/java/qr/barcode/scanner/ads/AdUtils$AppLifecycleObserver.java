/*
 * Drives the open-app ad from lifecycle start and stop events. On start, it takes the current
 * activity from a weak reference and skips the splash screen and the ads-disabled case. It then
 * either shows a loaded open ad, records the show time in preferences and logs it, or logs that
 * none was ready and starts a load. On stop, it starts a preload of the same slot, but only when a
 * remote-config flag allows it.
 */
package qr.barcode.scanner.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import io.AdHelper;
import io.AdSlot;
import io.AnalyticsLogger;
import io.AppContextProvider;
import io.BundleFactory;
import io.DeepLearnPrefs;
import io.RemoteConfigReader;
import io.RewardAdLoader;

import java.lang.ref.Reference;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import qr.barcode.scanner.ScannerApp;
import qr.barcode.scanner.activity.SplashActivity;

public final class AdUtils$AppLifecycleObserver implements DefaultLifecycleObserver {

    public final Context context;

    public AdUtils$AppLifecycleObserver(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        // An absent or cleared reference means there is no current activity, and the method does
        // nothing.
        Reference weakRef = AdHelper.activityRef;
        if (weakRef != null) {
            Object activityObj = weakRef.get();
            if (activityObj != null) {
                Activity activity = (Activity) activityObj;

                if (activity instanceof SplashActivity) {
                    return;
                }

                if (!AdHelper.isAdEnabled()) {
                    AnalyticsLogger.logEvent("open_ad_not_need", null);
                    return;
                }

                Context context = this.context;
                // getLoadedAd gives null when no open ad is ready, and that null picks the
                // not-ready branch below.
                AdSlot openAd = RewardAdLoader.forSlot(context, "slot_open_ad").getLoadedAd();

                String className = activity.getLocalClassName();
                if (className == null) {
                    className = "";
                }

                // The event bundle carries the activity's local class name under from, with an
                // empty string in place of null.
                Pair[] pairVar = new Pair[1];
                Pair pair = new Pair("from", className);
                pairVar[0] = pair;
                Bundle bundle = BundleFactory.bundleOf(pairVar);

                if (openAd != null) {
                    String activityClassName = activity.getClass().getName();

                    // Only activities whose class name starts with this package get the ad. For
                    // any other activity nothing is shown and no load is started.
                    if (StringsKt.startsWith(activityClassName, "qr.barcode.scanner", false)) {
                        openAd.show(activity);

                        ScannerApp instance = ScannerApp.getInstance();
                        Context appContext = AppContextProvider.getApp();

                        long now = System.currentTimeMillis();
                        String prefKey = "last_open_ad";
                        // Stores the show time in milliseconds under last_open_ad in the app
                        // context's preferences.
                        DeepLearnPrefs.putLong(appContext, prefKey, now, false);

                        AnalyticsLogger.logEvent("open_ad_show", bundle);
                    }

                    return;
                } else {
                    AnalyticsLogger.logEvent("open_ad_not_ready", null);
                    // Starts a load for the slot, so that a later start can find a loaded ad.
                    RewardAdLoader.forSlot(context, "slot_open_ad").load(context);
                }
            }
        }
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        Reference weakRef = AdHelper.activityRef;
        if (weakRef != null) {
            Object activityObj = weakRef.get();
            if (activityObj != null) {
                Activity activity = (Activity) activityObj;

                // The splash screen is skipped here as well as in onStart.
                if (activity instanceof SplashActivity) {
                    return;
                }

                boolean adEnabled = AdHelper.isAdEnabled();
                if (!adEnabled) {
                    return;
                }

                // A background preload happens only when the remote flag conf_open_ad_bg_preload
                // is true.
                if (RemoteConfigReader.getBoolean("conf_open_ad_bg_preload")) {
                    Context context = this.context;
                    RewardAdLoader.forSlot(context, "slot_open_ad").load(context);
                }
            }
        }
    }
}
