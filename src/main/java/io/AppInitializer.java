/*
 * Sets global HTTP settings and the App Check provider once, when this class is first initialized.
 * The first static block creates lazy holders whose values come from SerializerProvider instances.
 * The second block runs after it in textual order. It forces lazySettings through getSettings(),
 * sets the API endpoint from remote config, and derives a device id from an MD5 of the user id. It
 * then picks a debug or a Play Integrity App Check provider, and finally launches settings.check
 * on the IO dispatcher without waiting for it.
 */
package io;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.blankj.utilcode.util.EncryptUtils;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.FirebaseAppCheck;
import com.google.firebase.appcheck.debug.DebugAppCheckProviderFactory;
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public abstract class AppInitializer {

    /**
     * Each holder starts unevaluated. Its SerializerProvider runs on the first getValue() call,
     * and Kotlin's default lazy mode synchronizes that first evaluation across threads.
     */
    public static final Lazy<String> lazyDebugConfig = (Lazy) LazyKt.lazy(
            new SerializerProvider(
                    5
            )
    );

    public static final Lazy<String> lazyExtraConfig = (Lazy) LazyKt.lazy(
            new SerializerProvider(
                    6
            )
    );

    public static final Lazy<String> lazyTokenConfig = (Lazy) LazyKt.lazy(
            new SerializerProvider(
                    7
            )
    );

    public static final Lazy<String> lazyAppConfig;

    public static final Lazy<String> lazyScanConfig;

    public static final Lazy<PixieSessionManager> lazySettings;

    static {
        LazyKt.lazy(
                new SerializerProvider(
                        8
                )
        );
        lazyAppConfig = (Lazy) LazyKt.lazy(
                new SerializerProvider(
                        9
                )
        );
        lazyScanConfig = (Lazy) LazyKt.lazy(
                new SerializerProvider(
                        10
                )
        );
        // This must be assigned before the second static block, which calls getSettings(). Static
        // blocks run top to bottom, so moving this below that block would leave lazySettings null
        // when it is read.
        lazySettings = (Lazy) LazyKt.lazy(
                new SerializerProvider(
                        11
                )
        );
    }

    /**
     * Returns the shared PixieSessionManager, building it on the first call.
     */
    public static PixieSessionManager getSettings() {
        return lazySettings.getValue();
    }

    static {
        // These are static fields of HttpSettings, so every later user of that class sees these
        // values.
        HttpSettings.logTag = "HttpTag";
        HttpSettings.appPackage = "all.qrcodescanner.barcode.qrcode.scanner";
        HttpSettings.appVersion = "1.7.30.0703";

        HttpSettings.handler = new DefaultHttpHandler();

        PixieSessionManager settings = getSettings();

        // An empty remote value falls back to the fixed endpoint. A null return would throw
        // NullPointerException at length().
        String endpoint = RemoteConfigReader.getString("conf_api_endpoint");
        if (endpoint.length() == 0) {
            endpoint = "https://backend.example/api/";
        }

        DeviceUserId prefix;
        // Locking on the class makes sure only one DeviceUserId is created across threads.
        synchronized (DeviceUserId.class) {
            // The first caller builds the instance and caches its getUserId() result in text.
            // Every later caller reuses DeviceUserId.current.
            if (DeviceUserId.current == null) {
                DeviceUserId newPrefix = new DeviceUserId(0);
                newPrefix.text = newPrefix.getUserId();
                DeviceUserId.current = newPrefix;
            }
            prefix = DeviceUserId.current;
        }

        String userId = prefix.getUserId();
        // Kotlin's check throws NullPointerException with this message if getUserId() returned
        // null.
        Intrinsics.checkNotNullExpressionValue(userId, "getMyId(...)");

        // getClass() serves only as a null check on settings.
        settings.getClass();
        settings.setApiEndPoint(endpoint);

        HttpSettings.appPackage = "all.qrcodescanner.barcode.qrcode.scanner";
        HttpSettings.appVersion = "1.7.30.0703";

        // pixieida is the trimmed MD5 hex string of the user id and becomes HttpSettings.deviceId
        // below. pixieidb hashes a fixed empty input, so it comes out the same on every device.
        settings.pixieida = StringsKt.trim((CharSequence) EncryptUtils.encryptMD5ToString(userId)).toString();
        settings.setPixieidb(StringsKt.trim((CharSequence) EncryptUtils.encryptMD5ToString("")).toString());
        String pixieId = settings.pixieida;
        if (pixieId != null) {
            HttpSettings.deviceId = pixieId;
            FirebaseAppCheck appCheck = FirebaseAppCheck.getInstance();
            Intrinsics.checkNotNullExpressionValue(appCheck, "getInstance(...)");

            Context context;
            FirebaseApp firebaseApp = FirebaseApp.getInstance();
            context = firebaseApp.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");

            // This is true only when the installer reported first by getInstallerInfo equals
            // com.android.vending. A null installer or any other installer counts as not Play
            // Store, because areEqual accepts null.
            boolean isPlayStore = Intrinsics.areEqual(ImageUtils.getInstallerInfo(context).getFirst(), "com.android.vending");
            String debugToken = null;
            // Any failure while reading meta-data, such as PackageManager.NameNotFoundException,
            // is logged and leaves debugToken null, which selects Play Integrity below.
            try {
                FirebaseApp app = FirebaseApp.getInstance();
                Context appContext = app.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");

                ApplicationInfo applicationInfo = appContext.getPackageManager()
                        .getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
                Intrinsics.checkNotNullExpressionValue(applicationInfo, "getApplicationInfo(...)");

                // metaData is null when the manifest declares no meta-data, and getString returns
                // null for a missing key. Both cases leave debugToken null.
                Bundle bundle = applicationInfo.metaData;
                if (bundle != null) {
                    debugToken = bundle.getString("app_check_debug_token");
                }
            } catch (Exception e) {
                android.util.Log.e("tok", "Failed to get debug token from meta-data: " + e.getMessage());
            }

            // The debug App Check provider is only used outside Play Store installs
            if (debugToken != null && debugToken.length() != 0 && !isPlayStore) {
                "Using DebugAppCheckProvider from meta-data. ".concat(debugToken);
                // Auto-refresh follows the app's data-collection flag in both branches.
                appCheck.installAppCheckProviderFactory(DebugAppCheckProviderFactory.getInstance());

                FirebaseApp firebaseApp2 = FirebaseApp.getInstance();
                String appName = FirebaseApp.getInstance().getName();
                Context appContext = firebaseApp2.getApplicationContext();

                // The preferences file name below ends with the Firebase app name. checkNotEmpty
                // rejects an empty name before that file name is built.
                Preconditions.checkNotNull(appContext);
                Preconditions.checkNotEmpty(appName);

                SharedPreferences prefs = appContext.getSharedPreferences(
                        "com.google.firebase.appcheck.debug.store." + appName,
                        Context.MODE_PRIVATE
                );
                // apply() writes to disk asynchronously, but the value is visible in the in-memory
                // preferences at once.
                prefs.edit().putString("com.google.firebase.appcheck.debug.DEBUG_SECRET", debugToken).apply();


            } else {
                // This provider is chosen for Play Store installs and whenever no non-empty debug
                // token was read.
                appCheck.installAppCheckProviderFactory(PlayIntegrityAppCheckProviderFactory.getInstance());
            }

            // Startup work (the server's check of the session) is launched on the IO context after
            // the provider is chosen.
            BuildersKt.launch(
                    CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                    EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    (scope, continuation) -> settings.check((kotlin.coroutines.Continuation) continuation)
            );
        } else {
            // This runs only if pixieida is null at this point, and Kotlin's
            // uninitialized-property error is thrown. The throw null after it is never reached,
            // because that call always throws.
            Intrinsics.throwUninitializedPropertyAccessException("pixieida");
            throw null;
        }
    }
}
