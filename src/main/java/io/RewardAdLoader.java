package io;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * The loader of one ad slot ("slot_open_ad", "slot_home_bottom", "slot_vip_auto_reward" ...). The
 * slot's ad units come from remote config: the value under the slot's name is a JSON array of
 * {"type": ad type, "id": ad unit id}, tried in order; an empty value turns the slot off. Types:
 * "adm" native and "ab_open" app-open (AdLoader), "ab_banner" banner (BannerAd), "ab_interstitial",
 * "adm_fr" rewarded interstitial and "adm_reward" rewarded (MobileAdsLoader). Other types are
 * skipped. A loaded ad is kept until it is seen, then the next load fetches a new one. No ad loads
 * or shows for a VIP (adFreeChecker).
 */
public final class RewardAdLoader {
    /** Test devices a request registers besides its own; none unless a caller adds some. */
    public static final HashSet<String> DEFAULT_TEST_DEVICE_IDS = new HashSet<>();
    /** Every slot's loader by slot name, in the order the slots were first asked for. */
    public static final LinkedHashMap<String, RewardAdLoader> loaders = new LinkedHashMap<>();
    /** A slot with nothing loaded may borrow a loaded ad of another slot (getFallbackAd). */
    public static boolean fallbackEnabled = true;
    /** The ad types that may be borrowed: native ads, which any native slot can draw. */
    public static final HashSet<String> fallbackTypes = new HashSet<>(Arrays.asList("adm"));
    /** Full-screen sources whose impressions record the last full-screen show time. */
    public static final HashSet<String> trackedSources = new HashSet<>(Arrays.asList("ab_interstitial", "adm_fr", "adm_reward"));
    /** Ads are off for a VIP, in every slot. */
    public static AdFreeChecker adFreeChecker = slot -> DeepLearnCheck.isVip();

    public interface AdFreeChecker {
        boolean isAdFree(String slot);
    }

    public final Context context;
    public final String slot;
    /** The caller's listener; events of this slot's ads go to whichever listener is set then. */
    public AdListener listener;
    /** Size of the banners this slot loads; a standard banner when unset. */
    public AdSize adSize;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdSlot loadedAd;
    private boolean loading;
    private long lastRequestTime;

    private RewardAdLoader(Context context, String slot) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.slot = slot;
    }

    public static synchronized RewardAdLoader forSlot(Context context, String slot) {
        RewardAdLoader loader = loaders.get(slot);
        if (loader == null) {
            loader = new RewardAdLoader(context, slot);
            loaders.put(slot, loader);
        }
        return loader;
    }

    /** The id under which the SDK knows this device as a test device: MD5 of ANDROID_ID. */
    public static String getTestDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId == null) {
            androidId = "emulator";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(androidId.getBytes());
            return String.format(Locale.US, "%032X", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            return androidId.toUpperCase(Locale.US);
        }
    }

    /** The ad loaded for this slot and not seen yet; none for a VIP. */
    public AdSlot getLoadedAd() {
        if (adFreeChecker.isAdFree(slot)) {
            return null;
        }
        return loadedAd;
    }

    /**
     * A loaded ad of another slot, of a type in fallbackTypes and not "func"; the first in slot
     * order wins and is attributed to this slot from then on.
     */
    public AdSlot getFallbackAd() {
        if (!fallbackEnabled || adFreeChecker.isAdFree(slot)) {
            return null;
        }
        for (RewardAdLoader other : new ArrayList<>(loaders.values())) {
            if (slot.equals(other.slot)) {
                continue;
            }
            AdSlot candidate = other.getLoadedAd();
            if (candidate != null && !"func".equals(candidate.getSource()) && fallbackTypes.contains(candidate.getSource())) {
                candidate.slotName = slot;
                return candidate;
            }
        }
        return null;
    }

    /** Loads an ad for later, keeping the listener already set. */
    public void load(Context context) {
        start(context, new AdRequestConfig(0));
    }

    public void load(Context context, AdRequestConfig config, AdListener listener) {
        this.listener = listener;
        start(context, config);
    }

    /**
     * Shows the loaded ad over the given activity (or the one in front when given another
     * context); with nothing loaded, loads one for next time.
     */
    public void show(Context context) {
        if (adFreeChecker.isAdFree(slot)) {
            AdLog.info(slot + ": AD free version");
            return;
        }
        AdSlot ad = loadedAd;
        if (ad == null) {
            load(context);
            return;
        }
        Activity activity = context instanceof Activity ? (Activity) context : AdHelper.currentActivity();
        ad.show(activity);
    }

    private void start(Context context, AdRequestConfig config) {
        if (adFreeChecker.isAdFree(slot)) {
            AdLog.info(slot + ": AD free version");
            failed("ad_free");
            return;
        }
        if (loadedAd != null) {
            AdListener current = listener;
            if (current != null) {
                current.onLoaded(loadedAd);
            }
            return;
        }
        long now = System.currentTimeMillis();
        // A load already running reports to the listener set now.
        if (loading || (config.minInterval > 0 && now - lastRequestTime < config.minInterval)) {
            return;
        }
        List<String[]> units = units(config);
        if (units.isEmpty()) {
            failed("no_ad_unit");
            return;
        }
        if (config.testDeviceIds != null && !config.testDeviceIds.isEmpty()) {
            RequestConfiguration current = MobileAds.getRequestConfiguration();
            HashSet<String> devices = new HashSet<>(current.getTestDeviceIds());
            devices.addAll(config.testDeviceIds);
            MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(new ArrayList<>(devices))
                    .setPublisherPrivacyPersonalizationState(current.getPublisherPrivacyPersonalizationState()).build());
        }
        loading = true;
        lastRequestTime = now;
        loadUnit(context, config, units, 0, 0, null);
    }

    /** The slot's ad units from remote config that this request and the app's ad types allow. */
    private List<String[]> units(AdRequestConfig config) {
        ArrayList<String[]> units = new ArrayList<>();
        String value = RemoteConfigReader.getString(slot);
        if (TextUtils.isEmpty(value)) {
            return units;
        }
        try {
            JSONArray array = new JSONArray(value);
            for (int i = 0; i < array.length(); i++) {
                JSONObject unit = array.getJSONObject(i);
                String type = unit.optString("type");
                String id = unit.optString("id");
                AdConfig appConfig = AdManager.config;
                if (!TextUtils.isEmpty(id) && config.allows(type) && (appConfig == null || appConfig.adTypes.contains(type))) {
                    units.add(new String[]{type, id});
                }
            }
        } catch (JSONException e) {
            AdLog.warn("Bad ad units in " + slot + ": " + e.getMessage());
        }
        return units;
    }

    private AdSlot create(String type, Context context) {
        switch (type) {
            case "adm":
                return new AdLoader(0);
            case "ab_open": {
                AdLoader openAd = new AdLoader(1);
                openAd.adData = this.context;
                return openAd;
            }
            case "ab_banner": {
                BannerAd banner = new BannerAd();
                banner.adSize = adSize != null ? adSize : AdSize.BANNER;
                return banner;
            }
            case "ab_interstitial":
                return new MobileAdsLoader(0);
            case "adm_fr":
            case "adm_reward": {
                MobileAdsLoader fullScreen = new MobileAdsLoader("adm_fr".equals(type) ? 1 : 2);
                fullScreen.context = context;
                return fullScreen;
            }
            default:
                return null;
        }
    }

    /**
     * Tries the units in order; when all have failed, starts again after retryDelayMillis while
     * retries are left, then reports the last error.
     */
    private void loadUnit(Context context, AdRequestConfig config, List<String[]> units, int index, long retry, String lastError) {
        if (index >= units.size()) {
            if (retry < config.maxRetries) {
                handler.postDelayed(() -> loadUnit(context, config, units, 0, retry + 1, lastError), config.retryDelayMillis);
            } else {
                loading = false;
                failed(lastError != null ? lastError : "no_fill");
            }
            return;
        }
        String[] unit = units.get(index);
        AdSlot ad = create(unit[0], context);
        if (ad == null) {
            loadUnit(context, config, units, index + 1, retry, lastError);
            return;
        }
        ad.adId = unit[1];
        ad.slotName = slot;
        ad.adUnitKey = slot + "@" + unit[0];
        if (config.timeoutMillis > 0) {
            ad.timeoutMillis = config.timeoutMillis;
        }
        ad.loadAd(context, new Relay(context, config, units, index, retry));
    }

    private void failed(String error) {
        AdListener current = listener;
        if (current != null) {
            current.onFailed(error);
        }
    }

    /** Hears one ad of this slot and passes its events on to the slot's listener. */
    private final class Relay implements AdListener {
        private final Context context;
        private final AdRequestConfig config;
        private final List<String[]> units;
        private final int index;
        private final long retry;
        private boolean settled;

        Relay(Context context, AdRequestConfig config, List<String[]> units, int index, long retry) {
            this.context = context;
            this.config = config;
            this.units = units;
            this.index = index;
            this.retry = retry;
        }

        @Override
        public void onLoaded(AdSlot ad) {
            if (settled) {
                return;
            }
            settled = true;
            loading = false;
            loadedAd = ad;
            AdListener current = listener;
            if (current != null) {
                current.onLoaded(ad);
            }
        }

        @Override
        public void onFailed(String error) {
            if (settled) {
                return;
            }
            settled = true;
            AdLog.warn(slot + " " + units.get(index)[0] + " failed: " + error);
            loadUnit(context, config, units, index + 1, retry, error);
        }

        @Override
        public void onAdClicked(AdSlot ad) {
            AdListener current = listener;
            if (current != null) {
                current.onAdClicked(ad);
            }
        }

        /** A seen ad is used up: the next load fetches a new one. */
        @Override
        public void onAdImpression(AdSlot ad) {
            if (loadedAd == ad) {
                loadedAd = null;
            }
            AdListener current = listener;
            if (current != null) {
                current.onAdImpression(ad);
            }
        }

        @Override
        public void onAdClosed(AdSlot ad) {
            if (loadedAd == ad) {
                loadedAd = null;
            }
            AdListener current = listener;
            if (current != null) {
                current.onAdClosed(ad);
            }
        }

        @Override
        public void onRewarded(AdSlot ad) {
            AdListener current = listener;
            if (current != null) {
                current.onRewarded(ad);
            }
        }
    }
}
