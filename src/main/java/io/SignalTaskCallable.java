/*
 * Collects one kind of ad-request signal per call, chosen by the task id fixed at construction.
 * call casts payload to the type that its branch expects, so a mismatched id and payload fails
 * with ClassCastException only when call runs. Most branches read feature flags from
 * FlagProvider.INSTANCE.store and return a signal object. Case 9 returns null, case 11 ends by
 * throwing, and any id outside 0 to 16 falls into the default branch.
 */
package io;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.LocaleList;
import android.os.StatFs;
import android.telephony.TelephonyManager;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzfcq;
import com.google.android.gms.measurement.internal.zzbh;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

/**
 * Runs one of several signal-collection tasks, selected by {@link #taskId}.
 */
public final class SignalTaskCallable implements Callable {

    /**
     * Selects the switch branch in call. The two special constructors fix it at 11 and 7; the
     * general constructor accepts any int.
     */
    public final int taskId;

    /**
     * Argument for the selected branch, held as Object. Its required runtime type depends on
     * taskId.
     */
    public final Object payload;

    /**
     * Pairs task 11 with the binder as payload.
     */
    public SignalTaskCallable(MeasurementBinder binder, zzbh event, String str) {
        this.taskId = 11;
        this.payload = binder;
    }

    /**
     * Pairs task 7 with the identifier whose value case 7 reads.
     */
    public SignalTaskCallable(AdIdentifier identifier) {
        this.taskId = 7;
        AdIdentifier defaultIdentifier = AdIdentifier.DEFAULT;
        this.payload = identifier;
    }

    /**
     * The caller must match i with the payload type that case casts to, for example 4 with
     * ContextArgs.
     */
    public SignalTaskCallable(int i, Object obj) {
        this.taskId = i;
        this.payload = obj;
    }

    @Override
    public final Object call() throws zzfcq {
        // Declared outside the switch but assigned only in case 6. It stays false there when the
        // network-state permission is missing.
        boolean metered = false;
        switch (this.taskId) {
            case 0: {
                // Per-app id signal; a minimal signal is returned when reading the ids fails.
                TaskArgs args = (TaskArgs) this.payload;
                try {
                    Context context = (Context) args.context;
                    boolean secondary = ((AdSpec) args.config).isSecondary();
                    // Both maps are returned unchanged as new SignalMap(10) instances when their
                    // fetch is skipped.
                    SignalMap appIds = new SignalMap(10);
                    SignalMap paidV2Ids = new SignalMap(10);
                    // A secondary request short-circuits to PerAppIdSignal(true) when secondary
                    // signals are disabled, before any fetch or store clearing.
                    if (secondary && !((Boolean) FlagProvider.INSTANCE.store.get(FlagKeys.SECONDARY_SIGNALS_ENABLED)).booleanValue()) {
                        return new PerAppIdSignal(true);
                    }
                    // Ids are fetched for a primary request under APP_ID_SIGNAL_ENABLED, or for a
                    // secondary one under its secondary flag. The fetch holds the AppIdStore class
                    // lock.
                    if ((!secondary && ((Boolean) FlagProvider.INSTANCE.store.get(FlagKeys.APP_ID_SIGNAL_ENABLED)).booleanValue())
                            || (secondary && ((Boolean) FlagProvider.INSTANCE.store.get(FlagKeys.APP_ID_SIGNAL_ENABLED_SECONDARY)).booleanValue())) {
                        AppIdFetcher fetcher = AppIdStore.fetcherFor(context);
                        long duration = ((Long) FlagProvider.INSTANCE.store.get(FlagKeys.APP_ID_FETCH_DURATION)).longValue();
                        boolean enabled = AdServices.INSTANCE.runtime.settings().isEnabled();
                        synchronized (AppIdStore.class) {
                            appIds = fetcher.fetch(null, null, duration, enabled);
                        }
                    }
                    // When clearing is flagged and the extra's field c is below
                    // PAIDV2_MIN_VERSION, stored paid ids are wiped. For example, c = 5 with a
                    // minimum of 7 clears the store. This check runs even if the paid-id signal
                    // itself is disabled.
                    if (((Boolean) FlagProvider.INSTANCE.store.get(FlagKeys.CLEAR_PAIDV2_ON_OLD_VERSION)).booleanValue()
                            && ((VersionInfoParcel) args.extra).c < ((Integer) FlagProvider.INSTANCE.store.get(FlagKeys.PAIDV2_MIN_VERSION)).intValue()) {
                        PaidV2IdStore.get(context).clear();
                    }
                    boolean publisherOption;
                    boolean userOption;
                    if ((!secondary && ((Boolean) FlagProvider.INSTANCE.store.get(FlagKeys.PAIDV2_SIGNAL_ENABLED)).booleanValue())
                            || (secondary && ((Boolean) FlagProvider.INSTANCE.store.get(FlagKeys.PAIDV2_SIGNAL_ENABLED_SECONDARY)).booleanValue())) {
                        PaidV2IdStore paidV2Store = PaidV2IdStore.get(context);
                        PaidV2OptionStore optionStore = PaidV2OptionStore.get(context);
                        // The same version test gates the paid-id fetch and the publisher option.
                        // Below the minimum, paidV2Ids stays empty and publisherOption defaults to
                        // true.
                        if (((VersionInfoParcel) args.extra).c >= ((Integer) FlagProvider.INSTANCE.store.get(FlagKeys.PAIDV2_MIN_VERSION)).intValue()) {
                            long duration = ((Long) FlagProvider.INSTANCE.store.get(FlagKeys.PAIDV2_FETCH_DURATION)).longValue();
                            paidV2Ids = paidV2Store.fetch(AdServices.INSTANCE.runtime.settings().isEnabled(), duration);
                            synchronized (PaidV2OptionStore.class) {
                                // Preference reads take the PaidV2OptionStore class lock and
                                // default to true when the key is absent.
                                publisherOption = ((SharedPreferences) ((PreferencesHolder) optionStore.preferencesHolder).preferences)
                                        .getBoolean("paidv2_publisher_option", true);
                            }
                        } else {
                            publisherOption = true;
                        }
                        // The user option is read whenever the paid-id signal is enabled, whatever
                        // the version.
                        synchronized (PaidV2OptionStore.class) {
                            userOption = ((SharedPreferences) ((PreferencesHolder) optionStore.preferencesHolder).preferences)
                                    .getBoolean("paidv2_user_option", true);
                        }
                    } else {
                        // With the paid-id signal disabled, both options report true.
                        publisherOption = true;
                        userOption = true;
                    }
                    return new PerAppIdSignal(appIds, paidV2Ids, publisherOption, userOption, secondary);
                } catch (IOException e) {
                    AdServices.INSTANCE.runtime.reportException("PerAppIdSignal", e);
                    return new PerAppIdSignal(((AdSpec) args.config).isSecondary());
                }
            }

            case 1: {
                AnalyticsSignalArgs args = (AnalyticsSignalArgs) this.payload;
                AnalyticsIdSource source = (AnalyticsIdSource) args.source;
                Context context = (Context) args.context;
                // An unavailable source gives an all-null signal. Missing fields below become
                // empty strings instead, so the two cases stay distinguishable.
                if (!source.isAvailable(context)) {
                    return new AnalyticsSignal(null, null, null, null, null);
                }
                String instanceId = source.getInstanceId(context);
                String status = source.getStatus(context);
                if (status == null) {
                    status = "";
                }
                String sessionId = source.getSessionId(context);
                // isAvailable is queried a second time. origin is "fa" only if it still reports
                // true, and empty otherwise.
                String origin = source.isAvailable(context) ? "fa" : null;
                // The flagged timeout fallback is attached only when status equals "TIME_OUT". Any
                // other status leaves it null.
                Long timeout = "TIME_OUT".equals(status)
                        ? (Long) FlagProvider.INSTANCE.store.get(FlagKeys.TIMEOUT_FALLBACK_VALUE)
                        : null;
                return new AnalyticsSignal(instanceId == null ? "" : instanceId, status,
                        sessionId == null ? "" : sessionId, origin == null ? "" : origin, timeout);
            }

            case 2: {
                TaskArgs args = (TaskArgs) this.payload;
                Context context = (Context) args.context;
                boolean instantApp = AppPackages.get(context).isInstantApp();
                DeviceUtils deviceUtils = AdServices.INSTANCE.deviceUtils;
                boolean foreground = DeviceUtils.isForeground(context);
                String sdkVersion = ((VersionInfoParcel) args.config).a;
                int myUid = android.os.Process.myUid();
                // systemUid is true only for uid 0 or 1000.
                boolean systemUid = myUid == 0 || myUid == 1000;
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                // A missing ApplicationInfo reports target SDK 0.
                int targetSdkVersion = applicationInfo == null ? 0 : applicationInfo.targetSdkVersion;
                // Both the remote and the local version of the same module are recorded, so a
                // caller can compare them.
                int remoteVersion = ModuleVersions.getRemoteVersion(context, "com.google.android.gms.ads.dynamite", false);
                int localVersion = ModuleVersions.getLocalVersion(context, "com.google.android.gms.ads.dynamite");
                String extra = (String) args.extra;
                return new AppInfoSignal(instantApp, foreground, sdkVersion, systemUid, targetSdkVersion,
                        remoteVersion, localVersion, extra);
            }

            case 3: {
                ContextArgs args = (ContextArgs) this.payload;
                // The bundle key comes from a flag, so the bundle that is read depends on
                // configuration. The result is tagged with 3.
                String key = (String) FlagProvider.INSTANCE.store.get(FlagKeys.SIGNAL_BUNDLE_KEY);
                Bundle bundle = BundleReader.read(args.context, key);
                return new BundleSignal(3, bundle);
            }

            case 4: {
                Context context = ((ContextArgs) this.payload).context;
                // Both counters are read by name from PreferenceCounters and returned as a pair.
                int initCount = PreferenceCounters.get(context, "init_without_write");
                int crashCount = PreferenceCounters.get(context, "crash_without_write");
                return new CounterSignal(initCount, crashCount);
            }

            case 5: {
                Context context = ((ContextArgs) this.payload).context;
                PackageManager packageManager = context.getPackageManager();
                Locale locale = Locale.getDefault();
                Uri mapsUri = Uri.parse("geo:0,0?q=donuts");
                // The maps and browser resolution results are later reduced to presence booleans
                // (hasMaps, hasBrowser).
                ResolveInfo mapsInfo = packageManager.resolveActivity(new Intent("android.intent.action.VIEW", mapsUri),
                        65536);
                Uri browserUri = Uri.parse("http://www.google.com");
                ResolveInfo browserInfo = packageManager.resolveActivity(new Intent("android.intent.action.VIEW", browserUri),
                        65536);
                String country = locale.getCountry();
                DeviceUtils deviceUtils = AdServices.INSTANCE.deviceUtils;
                ClientUtils clientUtils = AdClient.INSTANCE.utils;
                boolean emulator = ClientUtils.isEmulator();
                boolean tablet = DeviceFeatures.isTablet(context);
                boolean tv = DeviceFeatures.isTv(context);
                String language = locale.getLanguage();
                ArrayList list = new ArrayList<>();
                LocaleList localeList = LocaleList.getDefault();
                // Collects the language of every entry in the default locale list, in list order,
                // keeping duplicates.
                for (int i = 0; i < localeList.size(); i++) {
                    list.add(localeList.get(i).getLanguage());
                }
                Uri marketUri = Uri.parse("market://details?id=com.google.android.gms.ads");
                ResolveInfo marketInfo = packageManager.resolveActivity(new Intent("android.intent.action.VIEW", marketUri),
                        65536);
                // marketVersion is formatted as versionCode.packageName of the activity that
                // handles the market URI. For example, version 83 in package p gives "83.p". It
                // stays null if nothing resolves, activityInfo is null, or the package lookup
                // fails.
                String marketVersion = null;
                if (marketInfo != null) {
                    ActivityInfo activityInfo = marketInfo.activityInfo;
                    if (activityInfo != null) {
                        try {
                            PackageInfo packageInfo = AppPackages.get(context).getPackageInfo(0, activityInfo.packageName);
                            if (packageInfo != null) {
                                marketVersion = packageInfo.versionCode + "." + activityInfo.packageName;
                            } else {
                                marketVersion = null;
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            marketVersion = null;
                        }
                    }
                }
                String storeVersion;
                // This lookup catches any Exception, unlike the market lookup above, so any
                // failure leaves storeVersion null.
                try {
                    PackageInfo storeInfo = AppPackages.get(context).getPackageInfo(128, "com.android.vending");
                    if (storeInfo != null) {
                        storeVersion = storeInfo.versionCode + "." + storeInfo.packageName;
                    } else {
                        storeVersion = null;
                    }
                } catch (Exception e) {
                    storeVersion = null;
                }
                String fingerprint = Build.FINGERPRINT;
                Uri exampleUri = Uri.parse("http://www.example.com");
                Intent intent = new Intent("android.intent.action.VIEW", exampleUri);
                // The default handler is matched by activity name against every handler for the
                // same intent. On the first match, the browser counts as default only if its
                // package equals the preferred browser package. With no match or a null result it
                // stays false.
                ResolveInfo defaultHandler = packageManager.resolveActivity(intent, 0);
                List<ResolveInfo> handlers = packageManager.queryIntentActivities(intent, 65536);
                boolean isDefaultBrowser = false;
                if (handlers != null && defaultHandler != null) {
                    for (int i = 0; i < handlers.size(); i++) {
                        ResolveInfo handler = handlers.get(i);
                        if (defaultHandler.activityInfo.name.equals(handler.activityInfo.name)) {
                            isDefaultBrowser = defaultHandler.activityInfo.packageName.equals(BrowserPackages.getPreferredPackage(context));
                            break;
                        }
                    }
                }
                deviceUtils = AdServices.INSTANCE.deviceUtils;
                String absolutePath = Environment.getDataDirectory().getAbsolutePath();
                // Free space on the data directory in KB, using integer division: 1,536,000 bytes
                // gives 1500.
                long availableKb = new StatFs(absolutePath).getAvailableBytes() / 1024L;
                // The low-RAM check runs only when the flag is on, because && short-circuits.
                // Otherwise lowRam is false.
                boolean lowRam = ((Boolean) FlagProvider.INSTANCE.store.get(FlagKeys.EXTRA_DEVICE_CHECK_ENABLED)).booleanValue()
                        && DeviceUtils.isLowRamDevice(context);
                String unityVersion;
                // There are three outcomes. The flag off gives an empty string. The flag on with
                // the key absent or the lookup failing gives null. Otherwise the metadata value is
                // used.
                if (((Boolean) FlagProvider.INSTANCE.store.get(FlagKeys.UNITY_VERSION_SIGNAL_ENABLED)).booleanValue()) {
                    try {
                        BaseBundle metaData = AppPackages.get(context).getApplicationInfo(128, context.getPackageName()).metaData;
                        if (metaData != null && metaData.containsKey("com.google.unity.ads.UNITY_VERSION")) {
                            unityVersion = metaData.getString("com.google.unity.ads.UNITY_VERSION");
                        } else {
                            unityVersion = null;
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        unityVersion = null;
                    }
                } else {
                    unityVersion = "";
                }
                boolean hasBrowser = browserInfo != null;
                boolean hasMaps = mapsInfo != null;
                String model = Build.MODEL;
                int sdkInt = Build.VERSION.SDK_INT;
                // The signal takes sdkInt, but not model or fingerprint.
                return new DeviceInfoSignal(hasMaps, hasBrowser, country, emulator, tablet, tv, language, list,
                        marketVersion, storeVersion, isDefaultBrowser, availableKb, lowRam, unityVersion, sdkInt);
            }

            case 6: {
                Context context = ((ContextArgs) this.payload).context;
                // Assumes the phone service is present. A null manager would throw on the next
                // line.
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                String networkOperator = telephonyManager.getNetworkOperator();
                int phoneType = telephonyManager.getPhoneType();
                AdServices services = AdServices.INSTANCE;
                DeviceUtils deviceUtils = services.deviceUtils;
                boolean hasNetworkState = DeviceUtils.hasPermission(context, "android.permission.ACCESS_NETWORK_STATE");
                // Sentinels: type is -2 without ACCESS_NETWORK_STATE and -1 with no active
                // network. detailedState stays -1 unless an active network exists, and then holds
                // its state's ordinal.
                int detailedState = -1;
                int type;
                if (hasNetworkState) {
                    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    if (activeNetworkInfo != null) {
                        type = activeNetworkInfo.getType();
                        detailedState = activeNetworkInfo.getDetailedState().ordinal();
                    } else {
                        type = -1;
                    }
                    // Metered status is read whenever the permission is held, even with no active
                    // network.
                    metered = connectivityManager.isActiveNetworkMetered();
                } else {
                    type = -2;
                }
                // The network class is taken from networkUtils regardless of the permission
                // result.
                int networkClass = services.networkUtils.getNetworkClass(context);
                return new NetworkSignal(networkOperator, type, networkClass, phoneType, metered, detailedState);
            }

            case 7: {
                String value = (String) ((AdIdentifier) this.payload).value;
                // Wraps the identifier's value with tag 2 and a null third argument.
                return new IdentifierSignal(2, value, null);
            }

            case 8: {
                ArrayList items = (ArrayList) ((ListArgs) this.payload).items;
                // Passes the payload's list through as-is with tag 2.
                return new ListSignal(2, items);
            }

            case 9:
               ((PendingTask) this.payload).execute();
               return null;

            case 10:
               // Snapshots the holder's config at call time.
               return new ConfigSnapshot(((ConfigHolder) this.payload).config);

            case 11: {
               MeasurementBinder binder = (MeasurementBinder) this.payload;
               // Initializes the owner and checks the worker, then always throws
               // IllegalStateException, so this branch never yields a value.
               binder.owner.ensureInitialized();
               MeasurementWorker worker = binder.owner.worker;
               com.google.android.gms.measurement.internal.d.L(worker);
               worker.checkOnWorkerThread();
               throw new IllegalStateException("Unexpected call on client side");
            }

            case 12: {
               com.google.android.gms.internal.mlkit_vision_common.a task = (com.google.android.gms.internal.mlkit_vision_common.a) this.payload;
               // Looks up the library version named by the task's g field.
               return LibraryVersions.INSTANCE.getVersion(task.g);
            }

            case 13: {
               DeviceUtils deviceUtils = AdServices.INSTANCE.deviceUtils;
               // Opens the payload URI through DeviceUtils and returns its result.
               return DeviceUtils.openUri((Uri) this.payload);
            }

            case 14: {
               final RequestArgs te = ((RequestArgs) this.payload);
               // Submits a NamedCallable for the request's name on the request's executor. It
               // returns at once, wrapping the future without waiting on it.
               NamedCallable callable = new NamedCallable(te.request.name);
               final TaskFuture v = TaskFuture.submit(te.executor, callable);

               return new FutureWrapper(v);
            }

            case 15: {
               com.google.android.gms.internal.mlkit_common.b task = (com.google.android.gms.internal.mlkit_common.b) this.payload;
               // Same version lookup as case 12, keyed by the task's a_2 field.
               return LibraryVersions.INSTANCE.getVersion(task.a_2);
            }

            case 16: {
               com.google.android.gms.internal.mlkit_vision_object_detection_bundled.n task = (com.google.android.gms.internal.mlkit_vision_object_detection_bundled.n) this.payload;
               // Same version lookup, keyed by the task's g field.
               return LibraryVersions.INSTANCE.getVersion(task.g);
            }

            default: {
               // Every unlisted id lands here and casts the payload to this task type. Any other
               // payload fails with ClassCastException.
               com.google.android.gms.internal.mlkit_vision_barcode.u task = (com.google.android.gms.internal.mlkit_vision_barcode.u) this.payload;
               return LibraryVersions.INSTANCE.getVersion(task.g);
            }
        }
    }
}
