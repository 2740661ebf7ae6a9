package io;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public abstract class AppInitializer {

    /**
     * Each lazy value is built on first getValue, chosen by its provider number.
     */
    public static final LazyValue lazyDebugConfig = kotlin.a.a(
            new SerializerProvider(
                    5
            )
    );

    public static final LazyValue lazyExtraConfig = kotlin.a.a(
            new SerializerProvider(
                    6
            )
    );

    public static final LazyValue lazyTokenConfig = kotlin.a.a(
            new SerializerProvider(
                    7
            )
    );

    public static final LazyValue lazyAppConfig;

    public static final LazyValue lazyScanConfig;

    public static final LazyValue lazySettings;

    static {
        // Built and dropped; nothing keeps a reference to this one.
        kotlin.a.a(
                new SerializerProvider(
                        8
                )
        );
        lazyAppConfig = kotlin.a.a(
                new SerializerProvider(
                        9
                )
        );
        lazyScanConfig = kotlin.a.a(
                new SerializerProvider(
                        10
                )
        );
        lazySettings = kotlin.a.a(
                new SerializerProvider(
                        11
                )
        );
    }

    /**
     * Forces creation of the settings session on first call.
     */
    public static ApiSession getSettings() {
        return (ApiSession) lazySettings.getValue();
    }

    static {
        // This block runs after the fields above, so lazySettings is set before getSettings is
        // called.
        HttpSettings.logTag = "HttpTag";
        HttpSettings.appPackage = "all.qrcodescanner.barcode.qrcode.scanner";
        HttpSettings.appVersion = "1.7.30.0703";

        HttpSettings.handler = new DefaultHttpHandler();

        ApiSession settings = getSettings();

        String endpoint = RemoteConfigReader.getString("conf_api_endpoint");
        // An empty remote value falls back to the built-in endpoint.
        if (endpoint.length() == 0) {
            endpoint = "https://backend.example/api/";
        }

        OutputPrefix prefix;
        // Locking on the class makes sure only one OutputPrefix is created across threads.
        synchronized (OutputPrefix.class) {
            if (OutputPrefix.current == null) {
                OutputPrefix newPrefix = new OutputPrefix(0);
                newPrefix.text = newPrefix.getUserId();
                OutputPrefix.current = newPrefix;
            }
            prefix = OutputPrefix.current;
        }

        String userId = prefix.getUserId();
        RuntimeChecks.checkExpression(userId, "getMyId(...)");

        settings.getClass();
        settings.endpoint = endpoint;

        // Package and version are written again after the session setup, keeping these values
        // whatever happened in between.
        HttpSettings.appPackage = "all.qrcodescanner.barcode.qrcode.scanner";
        HttpSettings.appVersion = "1.7.30.0703";

        // Both IDs are trimmed digests; the secondary one is derived from the empty string.
        settings.pixieida = StringUtils2.trim(AppIdentity.digest(userId)).toString();
        settings.secondaryId = StringUtils2.trim(AppIdentity.digest("")).toString();
        String pixieId = settings.pixieida;
        // A null ID ends class init through throwUninitialized.
        if (pixieId != null) {
            HttpSettings.deviceId = pixieId;
            ViewModelRef appCheck = (ViewModelRef) com.google.firebase.a.c().b(ViewModelRef.class);
            RuntimeChecks.checkExpression(appCheck, "getInstance(...)");

            Context context;
            com.google.firebase.a firebaseApp = com.google.firebase.a.c();
            firebaseApp.a();
            context = firebaseApp.a;
            RuntimeChecks.checkExpression(context, "getApplicationContext(...)");

            // Installs from the Play Store installer are told apart from all others.
            boolean isPlayStore = RuntimeChecks.areEqual(AppIdentity.installInfo(context).installerPackage(), "com.android.vending");
            String debugToken = null;
            try {
                com.google.firebase.a app = com.google.firebase.a.c();
                app.a();
                Context appContext = app.a;
                RuntimeChecks.checkExpression(appContext, "getApplicationContext(...)");

                ApplicationInfo applicationInfo = appContext.getPackageManager()
                        .getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
                RuntimeChecks.checkExpression(applicationInfo, "getApplicationInfo(...)");

                Bundle bundle = applicationInfo.metaData;
                if (bundle != null) {
                    debugToken = bundle.getString("app_check_debug_token");
                }
            } catch (Exception e) {
                // A failed metadata read is logged and treated as no debug token.
                android.util.Log.e("tok", "Failed to get debug token from meta-data: " + e.getMessage());
            }

            // The debug App Check provider is only used outside Play Store installs
            if (debugToken != null && debugToken.length() != 0 && !isPlayStore) {
                "Using DebugAppCheckProvider from meta-data. ".concat(debugToken);
                // Auto-refresh follows the app's h() flag in both branches.
                boolean debugEnabled = appCheck.app.h();

                appCheck.providerFactory = (CheckProviderFactory) appCheck.app.b(DebugCheckProviderFactory.class);
                appCheck.refreshState.autoRefreshEnabled = debugEnabled;

                com.google.firebase.a firebaseApp2 = com.google.firebase.a.c();
                com.google.firebase.a app = firebaseApp2;
                app.a();
                String appName = com.google.firebase.a.c().d();
                Context appContext = firebaseApp2.a;

                Require.notNull(appContext);
                Require.notEmpty(appName);

                // The token is stored under a per-app-name preference file so the debug provider
                // can read it.
                SharedPreferences prefs = appContext.getSharedPreferences(
                        "com.google.firebase.appcheck.debug.store." + appName,
                        Context.MODE_PRIVATE
                );
                // apply writes in the background; the provider may start before it is saved.
                prefs.edit().putString("com.google.firebase.appcheck.debug.DEBUG_SECRET", debugToken).apply();


            } else {
                boolean debugEnabled = appCheck.app.h();

                appCheck.providerFactory = (CheckProviderFactory) appCheck.app.b(DefaultCheckProviderFactory.class);
                appCheck.refreshState.autoRefreshEnabled = debugEnabled;
            }

            TaskDispatcher dispatcher = DispatcherPool.primary;
            // Startup work is launched on the shared background context after the provider is
            // chosen.
            Launchers.launch(
                    Scopes.of(BackgroundContexts.shared),
                    null,
                    new StartupJobs.InitJob(2, null),
                    3
            );
        } else {
            // Throws; the throw after it only ends the branch for the compiler.
            RuntimeChecks.throwUninitialized("pixieida");
            throw null;
        }
    }
}
