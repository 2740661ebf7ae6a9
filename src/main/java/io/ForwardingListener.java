/*
 * Relays ad reward and lifecycle callbacks to one RewardListener and hands every other constructor
 * argument to BaseAdListener. Both reward callbacks end in delegate.onReward with a zzbwi, and
 * zzu, zzv and zzy forward to delegate methods that take no arguments.
 */
package io;

import com.google.android.gms.internal.ads.zzbwi;

public class ForwardingListener extends BaseAdListener {
    public final RewardListener delegate;

    public ForwardingListener(ListPreferenceDelegate listPreference, PaddingPreferenceDelegate paddingPreference,
                              SwitchPreferenceDelegate switchPreference, EditTextPreferenceDelegate editTextPreference,
                              PreferencesViewModel preferencesViewModel, PreferenceActivityViewModel preferenceActivityViewModel,
                              ListSettingsHelper listSettingsHelper, ApplicationProviderViewModel applicationProviderViewModel,
                              PreferenceCenterInteractor preferenceCenterInteractor, RewardListener delegate,
                              ClickCallback clickCallback) {
        // The super call orders its arguments differently from this constructor:
        // preferenceCenterInteractor comes before applicationProviderViewModel, and
        // preferenceActivityViewModel goes last, after clickCallback. Keep this mapping in step
        // when either signature changes.
        super(listPreference, paddingPreference, switchPreference, editTextPreference, preferencesViewModel,
                listSettingsHelper, preferenceCenterInteractor, applicationProviderViewModel, clickCallback, preferenceActivityViewModel);
        this.delegate = delegate;
    }

    @Override
    public final void zzs(zzbwi zzbwi) {
        delegate.onReward(zzbwi);
    }

    @Override
    public final void zzt(RewardInfo rewardInfo) {
        // Builds a zzbwi from the two RewardInfo values, zzf() first, so both reward paths reach
        // onReward with the same type.
        zzbwi zzbwi = new zzbwi(rewardInfo.zzf(), rewardInfo.zze());
        delegate.onReward(zzbwi);
    }

    @Override
    public final void zzu() {
        delegate.zzb();
    }

    @Override
    public final void zzv() {
        delegate.zzb();
    }

    @Override
    public final void zzy() {
        delegate.zzc();
    }
}
