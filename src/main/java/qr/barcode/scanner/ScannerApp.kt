package qr.barcode.scanner

import all.qrcodescanner.barcode.qrcode.scanner.R
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration.PublisherPrivacyPersonalizationState
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.concurrent.FirebaseExecutors
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchType
import io.ActivityTracker
import io.AdConfig
import io.AdDebug
import io.AdEventLogger
import io.AdEvents
import io.AdExecutors
import io.AdFlagDefaults
import io.AdFlags
import io.AdFrequency
import io.AdInitCallback
import io.AdLog
import io.AdManager
import io.AdRequestSettings
import io.AdState
import io.AdapterCreator
import io.AdsInitListener
import io.AdsLogger
import io.AnalyticsHolder
import io.AnimationListener
import io.AnimationLoader
import io.AppLocaleList
import io.AppProcessLifecycle
import io.AppProvider
import io.ApplySettingsCall
import io.ConfigSnapshot
import io.Databases
import io.FetchContinuation
import io.FetchListener
import io.FetchSuccessHandler
import io.FlagRegistry
import io.GlobalHooks
import io.HookAction
import io.InitRunnable
import io.InitStatusListener
import io.InitTask
import io.JsonCodec
import io.LazyFactory
import io.LocaleDelegate
import io.LocaleListApi24
import io.LocaleManagerApi33
import io.MainExecutors
import io.MobileAdsCore
import io.PixieUserInfo
import io.PrefStore
import io.Prefs
import io.ProviderHolder
import io.RemoteConfigClient
import io.RemoteConfigSettings
import io.ResultDbMigrations
import io.ServiceProvider
import io.ServiceRegistry
import io.StartupFlags
import io.StartupInit
import io.StateChecks
import io.SuccessListenerAdapter
import io.TaskContinuation
import io.TaskUtils
import io.ThreadGuard
import io.UserIdTask
import io.UserPropertyTask
import io.UserSession
import java.io.File
import java.io.IOException
import java.util.Arrays
import java.util.HashMap
import java.util.HashSet
import kotlin.time.measureTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParserException
import pixie.ai.network.AiLoader
import qr.barcode.scanner.ads.AdUtils.AppLifecycleObserver
import qr.barcode.scanner.anyscan.AnyscanRepository
import qr.barcode.scanner.billing.BillingManager
import qr.barcode.scanner.data.AnyscanResultDatabase

class ScannerApp : Application() {
    companion object {
        @JvmStatic
        lateinit var instance: ScannerApp

        @JvmField
        val defaultLen = lazy(LazyFactory(18))

        @JvmStatic
        fun setAppLocale(locale: String?) {
            val appLocale = AppLocaleList.forLanguageTags(locale)
            if (Build.VERSION.SDK_INT >= 33) {
                val localeManager = LocaleDelegate.localeManager()
                if (localeManager != null) {
                    LocaleManagerApi33.setApplicationLocales(
                        localeManager,
                        LocaleListApi24.forLanguageTags(appLocale.impl.localeList.toLanguageTags())
                    )
                }
            } else if (appLocale != LocaleDelegate.requestedLocales) {
                synchronized(LocaleDelegate.localesLock) {
                    LocaleDelegate.requestedLocales = appLocale
                    LocaleDelegate.applyRequestedLocales()
                }
            }
            appLocale.toString()
            Prefs.putString(AppProvider.get(), "pref_locale", locale)
        }
    }

    lateinit var database: AnyscanResultDatabase

    public override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
        val s = "ActivityManager attachBaseContext " + System.currentTimeMillis()
        println(s)
    }

    override fun onCreate() {
        System.currentTimeMillis()
        val time = measureTime {
            super.onCreate()
            instance = this
            setAppLocale(Prefs.getString(AppProvider.get(), "pref_locale", null))
            StartupInit.init(this)
            StartupFlags.instance.enabled = false
            FirebaseApp.initializeApp(this)

            val app = AppProvider.get()
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
            val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(app)
            val isLoyal = "" + AppProvider.get().getSharedPreferences("pref_scanner", Context.MODE_PRIVATE)
                .getBoolean("is_loyal_user", false)
            val analytics = firebaseAnalytics.a_2
            analytics.enqueue(UserPropertyTask(analytics, null, "is_loyal", isLoyal, false, 0))

            val isSEC = "" + AiLoader.checkEnv(app)
            val analytics1 = firebaseAnalytics.a_2
            val kwey = UserPropertyTask(analytics1, null, "is_sec", isSEC, false, 0)
            analytics1.enqueue(kwey)

            AnalyticsHolder.analytics = firebaseAnalytics

            // Remote config settings: minimum fetch interval of one hour
            val settingsBuilder = RemoteConfigSettings()
            settingsBuilder.minimumFetchInterval = 3600L
            val settings = RemoteConfigSettings()
            settings.minimumFetchInterval = settingsBuilder.minimumFetchInterval
            val remoteConfig = RemoteConfigClient.getInstance()
            TaskUtils.call(remoteConfig.executor, ApplySettingsCall(2, remoteConfig, settings))

            // Read the defaults XML into key/value pairs
            val defaultsConfig = RemoteConfigClient.getInstance()
            val context = defaultsConfig.context
            val hm = HashMap<String, String>()
            try {
                val resources = context.resources
                if (resources != null) {
                    val parser = resources.getXml(R.xml.default_remote_config)
                    var eventType = parser.getEventType()
                    var nowAt: String? = null
                    var value: String? = null
                    var paramType: String? = null
                    // Pull-parser event codes: 1 is END_DOCUMENT, 2 is START_TAG, 3 is END_TAG, 4
                    // is TEXT. The loop reads until the whole defaults XML has been consumed.
                    while (eventType != 1) {
                        if (eventType == 2) {
                            // The current tag name decides where the next TEXT event goes. It is
                            // cleared on every end tag, so whitespace between tags is never stored
                            // as a key or value.
                            paramType = parser.getName()
                        } else if (eventType == 3) {
                            // A pair is stored only when an "entry" closes with both its key and
                            // its value seen. An entry missing either is dropped. A repeated key
                            // overwrites the earlier value in the map.
                            if (parser.getName() == "entry") {
                                if (nowAt != null && value != null) {
                                    hm.put(nowAt, value)
                                }
                                // Both fields are reset after each entry, so a key from one entry
                                // can never pair with a value from the next.
                                nowAt = null
                                value = null
                            }
                            paramType = null
                        } else if (eventType == 4 && paramType != null) {
                            when (paramType) {
                                "key" -> nowAt = parser.getText()
                                "value" -> value = parser.getText()
                                else -> {}
                            }
                        }
                        eventType = parser.next()
                    }
                } else {
                    Log.e(
                        "FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML."
                    )
                }
            } catch (e_2: XmlPullParserException) {
                Log.e(
                    "FirebaseRemoteConfig",
                    "Encountered an error while parsing the defaults XML file.",
                    e_2
                )
            } catch (e_3: IOException) {
                Log.e(
                    "FirebaseRemoteConfig",
                    "Encountered an error while parsing the defaults XML file.",
                    e_3
                )
            }
            run {
                // If the map cannot be turned into a JSON snapshot, the error is logged and the
                // defaults are never written to the cache. The rest of startup still runs.
                val defaults = try {
                    val putNumber = ConfigSnapshot.newBuilder()
                    putNumber.configs = JSONObject(hm as Map<*, *>)
                    putNumber.build()
                } catch (e_4: JSONException) {
                    Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e_4)
                    TaskUtils.forResult(null)
                    return@run
                }
                defaultsConfig.defaultsCache.put(defaults)
                    .onSuccessTask(FirebaseExecutors.directExecutor(), TaskContinuation(12))
            }

            // Start fetch process for config
            val fetchHandler = RemoteConfigClient.getInstance().fetchHandler
            // The headers are copied before the fetch-type header is added, so the handler's own
            // custom header map is left unchanged.
            val headers = HashMap(fetchHandler.customHeaders)
            headers.put("X-Firebase-RC-Fetch-Type", FetchType.BASE.value + "/1")
            // The fetch waits for the fetched cache to load first and then runs on the handler's
            // executor. The 7200 passed here is separate from the 3600-second minimum interval set
            // above.
            val fetchTask = fetchHandler.fetchedCache.get()
                .continueWithTask(fetchHandler.executor, FetchContinuation(fetchHandler, 7200, headers, 0))
                .onSuccessTask(FirebaseExecutors.directExecutor(), TaskContinuation(13))
            val observer = FetchSuccessHandler(2)
            val youAreAMonkey = SuccessListenerAdapter(5, observer)
            // The success listener runs on the main executor. The completion listener is attached
            // with no executor given.
            fetchTask.addOnSuccessListener(MainExecutors.main, youAreAMonkey)
            fetchTask.addListener(FetchListener(2))

            val applicationContext = getApplicationContext()
            val dbBuilder = Databases.builder(applicationContext, AnyscanResultDatabase::class.java, "anyscan_result_db")
            // The migration must be added before build(). Otherwise opening an existing database
            // at an older schema version would fail.
            dbBuilder.addMigrations(ResultDbMigrations.migration)
            database = (dbBuilder.build() as AnyscanResultDatabase)

            GlobalScope.launch {
                withContext(Dispatchers.IO) {
                    // The AdState.initialized guard, set true at the end of this block, makes the
                    // ad setup run only once per process, even if this code path is entered again.
                    if (!AdState.initialized) {
                        AdManager.configured = true
                        val adConfig = AdConfig(14, false)
                        // The ad types are copied into a new set, so removing the "fb" types below
                        // changes only this config and not AdManager.defaultAdTypes.
                        val adTypes = HashSet(AdManager.defaultAdTypes)
                        adConfig.adTypes = adTypes
                        adConfig.appId = "ca-app-pub-0000000000000000~0000000000"
                        adTypes.remove("fb")
                        (adConfig.adTypes as HashSet<String>).remove("fbiab_banner")
                        (adConfig.adTypes as HashSet<String>).remove("fb_interstitial")
                        (adConfig.adTypes as HashSet<String>).remove("fbnative_banner")
                        AdEvents.logger = AdEventLogger(9)

                        // A marker file on external storage turns on ad debug mode
                        var debugFileExists = false
                        // Any exception while checking for the marker file, such as denied storage
                        // access, leaves debug mode off.
                        try {
                            debugFileExists = File(Environment.getExternalStorageDirectory(), "polelog").exists()
                        } catch (e: Exception) {
                        }
                        AdDebug.enabled = debugFileExists

                        val initCallback = AdInitCallback(9)
                        val app = AppProvider.get()
                        AdManager.initCallback = initCallback
                        AdManager.config = adConfig
                        val timeAdsInit = System.currentTimeMillis()
                        val config = AdManager.config
                        // The ads SDK is set up only when an app id is present and at least one
                        // AdMob-type ad unit is still enabled. Otherwise no volume is set either.
                        if (!TextUtils.isEmpty(config.appId as String?) &&
                            ((config.adTypes as HashSet<*>).contains("adm") ||
                                (config.adTypes as HashSet<*>).contains("ab_banner") ||
                                (config.adTypes as HashSet<*>).contains("ab_interstitial") ||
                                (config.adTypes as HashSet<*>).contains("adm_fr") ||
                                (config.adTypes as HashSet<*>).contains("adm_reward"))
                        ) {
                            val listDevices = ArrayList<String>()
                            val privacyState = PublisherPrivacyPersonalizationState.ENABLED
                            if (AdDebug.enabled) {
                                // Test device ids are sent only in debug mode. Otherwise an empty
                                // list is passed, which clears any earlier test devices.
                                val testDevices = Arrays.asList(*arrayOf(AdManager.testDeviceId(app)))
                                AdLog.d("Admob add test device: $testDevices")
                                listDevices.clear()
                                if (testDevices != null) {
                                    listDevices.addAll(testDevices)
                                }
                            }

                            MobileAds.a(AdRequestSettings(listDevices, privacyState))

                            AdLog.d("Admob test devices: " + MobileAdsCore.getInstance().requestSettings.testDeviceIds())
                            val initListener = AdsInitListener(timeAdsInit)
                            val core = MobileAdsCore.getInstance()
                            run init@{
                                // Under the core lock, a second caller that arrives while setup is
                                // in progress only queues its listener. A caller that arrives
                                // after setup has finished gets the current status at once. Only
                                // the first caller goes on to start the service.
                                synchronized(core.lock) {
                                    if (core.initializing) {
                                        core.listeners.add(initListener)
                                        return@init
                                    }
                                    if (core.initialized) {
                                        initListener.onInitialized(core.status())
                                        return@init
                                    }
                                    // The initializing flag is set and the listener is registered
                                    // in the same locked section. This way no later caller can
                                    // miss the completion callback.
                                    core.initializing = true
                                    core.listeners.add(initListener)
                                }
                                synchronized(core.settingsLock) {
                                    try {
                                        core.ensureService(app)
                                        core.service.setInitListener(InitStatusListener(core))
                                        core.service.setAdapterCreator(AdapterCreator())
                                    } catch (e_2: RemoteException) {
                                        AdsLogger.isLoggable(5)
                                    }

                                    AdFlags.load(app)
                                    // The background thread is used only when both its default and
                                    // the loaded flag are on. When only serial init is enabled,
                                    // the same flag then decides between the serial executor and
                                    // the calling thread.
                                    if (AdFlagDefaults.bgInitEnabled.get() as Boolean &&
                                        FlagRegistry.instance.reader.read(AdFlags.bgInitFlag) as Boolean
                                    ) {
                                        AdsLogger.info("Initializing on bg thread")
                                        AdExecutors.background.execute(InitRunnable(2, core, app))
                                    } else if (AdFlagDefaults.serialInitEnabled.get() as Boolean) {
                                        if (FlagRegistry.instance.reader.read(AdFlags.bgInitFlag) as Boolean) {
                                            AdExecutors.serial.execute(InitTask(2, core, app))
                                        } else {
                                            AdsLogger.info("Initializing on calling thread")
                                            core.startInitialization(app)
                                        }
                                    } else {
                                        AdsLogger.info("Initializing on calling thread")
                                        core.startInitialization(app)
                                    }
                                }
                            }
                            val volumeCore = MobileAdsCore.getInstance()
                            // StateChecks fails when the service was never created, so this step
                            // depends on ensureService having succeeded above.
                            synchronized(volumeCore.settingsLock) {
                                StateChecks.check(
                                    "MobileAds.initialize() must be called prior to setting the app volume.",
                                    volumeCore.service != null
                                )
                                try {
                                    // The app volume is fixed at 0.8, which is 80% of full volume
                                    // for ad audio.
                                    volumeCore.service.setAppVolume(0.8f)
                                } catch (e: RemoteException) {
                                    AdsLogger.warn("Unable to set app volume.", e)
                                }
                            }
                        }
                        val frequency = AdFrequency.getInstance()
                        app.getApplicationContext()
                        // The frequency counters start empty on every launch, so no per-ad counts
                        // carry over from an earlier process.
                        frequency.counters = HashMap()
                        frequency.mode = 1
                        if (!TextUtils.isEmpty(null)) {
                            try {
                                throw NullPointerException()
                            } catch (e: Exception) {
                                AdEvents.log("adfreq_init_error", e.message)
                            }
                        }
                        AdState.initialized = true
                    }
                }
                val scannerApp = this@ScannerApp
                // The splash animation is loaded with its own cache key. This runs after the IO
                // block, whether or not ads were set up on this launch.
                AnimationLoader.fromRawRes(
                    scannerApp,
                    R.raw.splash_animation,
                    AnimationLoader.cacheKey(scannerApp, R.raw.splash_animation)
                ).addListener(AnimationListener(1))
            }

            GlobalScope.launch {
                // The user id is saved into the session and the JSON form is saved in prefs before
                // analytics gets the id. The id is sent only when analytics was already stored in
                // AnalyticsHolder.
                val userInfo = AnyscanRepository.loadUserInfo()
                val id = userInfo.id
                UserSession.userId = id
                val s = JsonCodec.instance.encodeToString(PixieUserInfo.serializer(), userInfo)
                "saveUserInfo " + s
                PrefStore.get("").prefs.edit().putString("pixie_user_info", s).apply()
                val userAnalytics = AnalyticsHolder.analytics
                if (userAnalytics != null) {
                    val sdk = userAnalytics.a_2
                    sdk.enqueue(UserIdTask(sdk, id, 0))
                }
                // Billing connects only after the user info has loaded, because this runs in the
                // same coroutine.
                BillingManager.instance.startConnection(AppProvider.get())
            }

            AppProvider.get().registerActivityLifecycleCallbacks(AdState.lifecycleCallbacks)
            AppProcessLifecycle.instance.registry.addObserver(AppLifecycleObserver(AppProvider.get()))
            GlobalHooks.hook = HookAction(5)
            val registry = ServiceRegistry.get()
            // ThreadGuard.check runs after the provider is resolved but before it is assigned into
            // the registry.
            val provider = ProviderHolder.lazyProvider.value as ServiceProvider
            ThreadGuard.check()
            registry.provider = provider
            ServiceRegistry.get()
            // This tracker is registered after the AdState lifecycle callbacks, so for each
            // activity event it is called after them.
            registerActivityLifecycleCallbacks(ActivityTracker(2))
        }
        time.toString()
        System.currentTimeMillis()
    }
}
