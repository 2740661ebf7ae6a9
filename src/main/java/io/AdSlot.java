/*
 * Base for one ad placement: subclasses supply getSource, loadAd and show, while the base keeps
 * ids, a load timestamp, an impression count and a timeout. startTimeout posts timeoutTask on a
 * Handler tied to the creating thread's Looper, and when it fires show() runs; cancelTimeout
 * removes that same runnable. trackImpression and trackClick log analytics only when
 * AdEvents.logger is set.
 */
package io;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class AdSlot {
    public String adId;
    public String adUnitKey;
    public long lastLoadTime = -1L;
    public AdListener listener;
    public int impressionCount = 0;
    public long timeoutMillis = 10000L;
    public String slotName;
    /**
     * Looper.myLooper() is read at construction, so timeout callbacks run on the thread that
     * created the slot.
     */
    public final Handler handler = new Handler(Looper.myLooper());
    /**
     * One fixed runnable, so cancelTimeout removes exactly what startTimeout posted.
     */
    public final Runnable timeoutTask = this::show;

    public abstract String getSource();

    public abstract void loadAd(Context context, AdListener listener);

    public abstract void show();

    public void reset() {
    }

    public String getId() {
        return null;
    }

    public String getTitle() {
        return null;
    }

    public String getDescription() {
        return null;
    }

    public String getSlotName() {
        return null;
    }

    public View createView(Context context, NativeAdBinder config) {
        return null;
    }

    /**
     * The counter grows on every call; analytics are logged only when AdEvents has a logger.
     */
    public void trackImpression(View view) {
        this.impressionCount++;
        String slot = this.slotName;
        String source = getSource();
        String id = this.adId;
        if (AdEvents.logger != null) {
            Intrinsics.checkNotNullParameter(slot, "slot");
            Intrinsics.checkNotNullParameter(source, "source");
            Intrinsics.checkNotNullParameter(id, "id");
            // Tracked sources and "ab_open" also stamp AdSession.lastShowTime before the event is
            // logged.
            if (RewardAdLoader.trackedSources.contains(source) || source.equals("ab_open")) {
                boolean active = AdSession.active;
                AdSession.lastShowTime = System.currentTimeMillis();
            }
            Bundle bundle = new Bundle();
            bundle.putString("detail", id);
            // Event name: slot "home" and source "interstitial_a" give "home_imp_interstitial_a",
            // then "interstitial" becomes "full" and "banner" becomes "bnr", case-sensitively, so
            // "home_imp_full_a" is logged.
            AnalyticsLogger.logEvent(StringsKt.replace(StringsKt.replace(slot + "_imp_" + source, "interstitial", "full", false), "banner", "bnr", false), bundle);
        }
    }

    public void show(Activity activity) {
        // By default nothing is shown and the onHidden hook runs at once.
        onHidden();
    }

    public void onHidden() {
    }

    public final void startTimeout() {
        this.handler.postDelayed(this.timeoutTask, this.timeoutMillis);
    }

    public final void cancelTimeout() {
        this.handler.removeCallbacks(this.timeoutTask);
    }

    public final void trackClick() {
        String adUnitKey2 = this.adUnitKey;
        String slotName2 = this.slotName;
        String source2 = getSource();
        String adId2 = this.adId;
        if (AdEvents.logger != null) {
            Intrinsics.checkNotNullParameter(slotName2, "slot");
            Intrinsics.checkNotNullParameter(source2, "source");
            Intrinsics.checkNotNullParameter(adId2, "id");
            Bundle bundle = new Bundle();
            bundle.putString("slot", slotName2);
            // detail joins slot, source and id with '@', e.g. "home@src@42".
            bundle.putString("detail", slotName2 + "@" + source2 + "@" + adId2);
            AnalyticsLogger.logEvent("app_ad_click", bundle);
        }
        AdConfig config = AdFrequency.getInstance().counters.get(adUnitKey2);
    }
}
