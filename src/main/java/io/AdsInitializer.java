/*
 * Builds the process-wide AdsComponent once, under a lock on AdsInitializer, and returns that same
 * object on every later call. The first call records a start time, loads flags, settles the
 * version info, applies the settings and builds the component from a config. It then initializes
 * the shared AdsServices state holders in a fixed order, runs the startup task and, when the flags
 * allow, starts offline signals. The static instance is assigned only after all of these steps
 * finish.
 */
package io;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzfb;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzbbp;
import com.google.android.gms.internal.ads.zzdzy;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public abstract class AdsInitializer implements AdsComponentApi {
    /**
     * Set only at the end of a successful first initialize call; if any earlier step throws, it
     * stays null and the next call starts over.
     */
    public static AdsComponent instance;

    public abstract Executor getExecutor();

    /**
     * Once instance is set, the context, settings and sdkVersion passed here are ignored and the
     * cached component is returned unchanged.
     */
    public static AdsComponent initialize(Context context, AdsSettings adSettings, int sdkVersion) {
        AdsComponent initializer;
        synchronized (AdsInitializer.class) {
            if (instance == null) {
                AdsServices appState = AdsServices.instance;
                appState.clock.getClass();
                // Taken before flag loading and service setup, so the config's startTime is the
                // moment initialization began.
                long timestamp = System.currentTimeMillis();

                FlagKeys.load(context);
                if (((Boolean) InitFlags.countInitWithoutWrite.get()).booleanValue()) {
                    SharedPreferences prefs = context.getSharedPreferences("admob", 0);
                    if (prefs != null) {
                        // Writes one more than the count AdPrefs.getInt reports, e.g. 2 becomes 3,
                        // and commit writes it synchronously.
                        int idx = AdPrefs.getInt(context, "init_without_write");
                        prefs.edit().putInt("init_without_write", idx + 1).commit();
                    }
                }

                FeedbackBinding fb = FeedbackBinding.getInstance(context);
                boolean nonApk = PackageChecks.isNonApk((Context) fb.context);
                // The default version info carries the caller's sdkVersion and the non-APK result.
                VersionInfoParcel version = new VersionInfoParcel(244410000, sdkVersion, true, nonApk);
                if (((Boolean) LiteSdkFlags.useLiteSdkVersion.get()).booleanValue()) {
                    LiteSdkClient liteSdk = (LiteSdkClient) fb.liteSdkClient;
                    zzfb queryVersion;
                    if (liteSdk != null) {
                        try {
                            // A RemoteException here, or having no lite SDK client at all, leaves
                            // the version built from sdkVersion in place.
                            queryVersion = liteSdk.getLiteSdkVersion();
                        } catch (RemoteException e) {
                            queryVersion = null;
                        }
                    } else {
                        queryVersion = null;
                    }
                    if (queryVersion != null) {
                        // Only the second argument changes, taken from the b field of the returned
                        // zzfb; the other three arguments match the default.
                        version = new VersionInfoParcel(244410000, queryVersion.b, true, nonApk);
                    }
                }

                fb.applySettings(adSettings);

                AdsComponentConfig b1 = new AdsComponentConfig();
                b1.versionInfo = version;
                b1.contextRef = new WeakReference<>(context);
                // Falls back to the given context when it has no application context.
                b1.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                b1.startTime = timestamp;

                // b2 receives the same four values as b1, so both share the one WeakReference.
                AdsComponentConfig b2 = new AdsComponentConfig();
                b2.versionInfo = b1.versionInfo;
                b2.appContext = b1.appContext;
                b2.contextRef = b1.contextRef;
                b2.startTime = b1.startTime;

                ComponentModule bag = new ComponentModule(10);
                AdsComponent result = new AdsComponent(b2, bag);

                // The state holders are initialized in this order, each with the context;
                // runtimeState is also given the version info.
                appState.runtimeState.initialize(context, version);

                appState.userAgentStore.initialize(context);

                appState.deviceState.initialize(context);
                appState.deviceState.registerListeners(context);

                DebugSettings.initialize(context);

                appState.memoryState.initialize(context);
                appState.storageState.initialize(context);

                ((StartupTask) result.startupTaskProvider.zzb()).run();
                // Runs after the startup task taken from the component's provider has run.
                AdCache.initialize(context);

                // Offline signals start only when the enabled flag is true and the disabled flag
                // is false.
                if (((Boolean) FlagProvider.instance.store.getValue(FlagKeys.OFFLINE_SIGNALS_ENABLED)).booleanValue() &&
                        !((Boolean) FlagProvider.instance.store.getValue(FlagKeys.OFFLINE_SIGNALS_DISABLED)).booleanValue()) {

                    zzbbp keyInfo = new zzbbp(context);
                    ConfigSource src = new ConfigSource(keyInfo);

                    zzdzy signalHost = new zzdzy(context);
                    AdCallbackWrapper cb = new AdCallbackWrapper(13, signalHost, (AdRequestParcel) result.requestParcelProvider.zzb());

                    AdContextWrapper ctxCheck = new AdContextWrapper(context, version, src, cb);

                    boolean signalsEnabled = appState.runtimeState.getPreferences().isEnabled();
                    try {
                        cb.execute(new OfflineSignalsStartup(ctxCheck, signalsEnabled));
                    } catch (Exception ex) {
                        // An exception from starting the task is only logged, so initialization
                        // carries on and instance is still set.
                        Logger3.logErrorChunked("Error in offline signals database startup: " + ex.getMessage());
                    }
                }

                instance = result;
                initializer = result;
            } else {
                initializer = instance;
            }
        }
        return initializer;
    }

    public abstract com.google.android.gms.internal.ads.q3 getSignalGenerator();
}
