package io;

import android.text.TextUtils;

/**
 * Where ads show: a slot shows ads when ads are on (not VIP, AdHelper) and remote config gives it
 * ad units (its value under the slot's name is not empty).
 */
public final class AdPolicy {
    private AdPolicy() {
    }

    public static boolean isSlotEnabled(String slot) {
        return AdHelper.isAdEnabled() && !TextUtils.isEmpty(RemoteConfigReader.getString(slot));
    }

    public static boolean isOpenAdEnabled() {
        return isSlotEnabled("slot_open_ad");
    }

    /** The home screen's bottom banner. */
    public static boolean isBannerEnabled() {
        return isSlotEnabled("slot_home_bottom");
    }
}
