package io;

import android.app.Application;

import com.google.android.gms.ads.AdSize;

import java.util.Arrays;
import java.util.HashSet;

/**
 * Loads a banner slot of the home screen: the slot's ads in the given size, leaving out the given
 * ad types, reported to the callback (which puts the ad's view in place).
 */
public final class BannerAdLoader {
    public final Application application;

    public BannerAdLoader(Application application) {
        this.application = application;
    }

    public void load(String slot, String[] skippedTypes, AdSize adSize, AdListener callback) {
        RewardAdLoader loader = RewardAdLoader.forSlot(application, slot);
        loader.adSize = adSize;
        AdRequestConfig config = new AdRequestConfig(0);
        config.adTypes = new HashSet<>(Arrays.asList(skippedTypes));
        loader.load(application, config, callback);
    }
}
