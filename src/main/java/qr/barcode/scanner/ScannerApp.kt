/*
 * Sets up the process when the app starts. It reapplies the saved locale, configures logging and
 * Firebase crash reporting and analytics, reads remote config defaults from an XML resource,
 * starts a config fetch and builds the Room result database. Two coroutines on GlobalScope then
 * run alongside each other. One configures and starts the mobile ads SDK and preloads the splash
 * animation, and the other loads and stores the user info, then starts billing. Lifecycle
 * observers, an RxJava error handler and the CameraX configuration are registered last on the main
 * thread, while those coroutines may still be running.
 */
package qr.barcode.scanner

import all.qrcodescanner.barcode.qrcode.scanner.R
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.camera.camera2.Camera2Config
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.room.Room
import com.airbnb.lottie.LottieCompositionFactory
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import io.AnalyticsLogger
import io.AppContextProvider
import io.DeepLearnPrefs
import io.PrefsCache
import io.reactivex.plugins.RxJavaPlugins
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
import kotlinx.serialization.json.Json
import org.xmlpull.v1.XmlPullParserException
import pixie.ai.network.AiLoader
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.RequestConfiguration.PublisherPrivacyPersonalizationState
import io.AdConfig
import io.AdDebug
import io.AdEventLogger
import io.AdEvents
import io.AdFrequency
import io.AdLog
import io.AdManager
import io.AdState
import io.AdsInitListener
import io.RewardAdLoader
import io.PixieUserInfo
import io.ResultDbMigrations
import io.UserSession
import qr.barcode.scanner.ads.`AdUtils$AppLifecycleObserver` as AppLifecycleObserver
import qr.barcode.scanner.anyscan.AnyscanRepository
import qr.barcode.scanner.billing.BillingProvider
import qr.barcode.scanner.data.AnyscanResultDatabase
/**
 * Android creates one instance per process and calls attachBaseContext and then onCreate before
 * any activity, service or receiver runs.
 */
class ScannerApp : Application() {
    companion object {
        /**
         * Assigned as the first step after super.onCreate; being lateinit, reading it before that
         * throws UninitializedPropertyAccessException.
         */
        @JvmStatic
        lateinit var instance: ScannerApp
        // Left out: no source holds LazyFactory, and nothing reads defaultLen.
        // @JvmField
        // val defaultLen = lazy(LazyFactory(18))
        @JvmStatic
        fun setAppLocale(locale: String?) {
            // Applies the language tag app-wide through AppCompat, then stores the raw string
            // under pref_locale so onCreate can reapply it on the next start; a null tag, as read
            // on a first launch, is passed on as is to both calls.
            val appLocale = LocaleListCompat.forLanguageTags(locale)
            AppCompatDelegate.setApplicationLocales(appLocale)
            appLocale.toString()
            DeepLearnPrefs.putString(AppContextProvider.getApp(), "pref_locale", locale)
        }
    }

    /**
     * Built in onCreate; any access before that throws, as with instance.
     */
    lateinit var database: AnyscanResultDatabase

    /**
     * Prints a wall-clock timestamp to standard output, which marks the moment before onCreate
     * starts.
     */
    public override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
        val s = "ActivityManager attachBaseContext " + System.currentTimeMillis()
        println(s)
    }

    /**
     * Runs every startup step on the main thread inside measureTime, except the two coroutine
     * bodies, which only start here and finish later.
     */
    override fun onCreate() {
        System.currentTimeMillis()
        val time = measureTime {
            super.onCreate()
            instance = this
            // Runs before any activity exists, so the first screen already uses the locale that
            // setAppLocale last stored.
            setAppLocale(DeepLearnPrefs.getString(AppContextProvider.getApp(), "pref_locale", null))
            Utils.init(this)
            LogUtils.getConfig().setLogSwitch(false)
            // Firebase is initialized here because the Crashlytics, Analytics and Remote Config
            // getInstance calls below need the default app.
            FirebaseApp.initializeApp(this)

            val app = AppContextProvider.getApp()
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
            val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(app)
            // Concatenating with an empty string turns the Boolean into "true" or "false", the
            // string form that setUserProperty takes; with no is_loyal_user entry the value is
            // "false".
            val isLoyal = "" + AppContextProvider.getApp().getSharedPreferences("pref_scanner", Context.MODE_PRIVATE)
                .getBoolean("is_loyal_user", false)
            firebaseAnalytics.setUserProperty("is_loyal", isLoyal)

            // The result of checkEnv is turned into a string the same way before it is sent as
            // is_sec.
            val isSEC = "" + AiLoader.INSTANCE.checkEnv(app)
            firebaseAnalytics.setUserProperty("is_sec", isSEC)

            // Assigned before the user-info coroutine is launched, so in this order of steps that
            // coroutine's null check finds it set.
            AnalyticsLogger.analytics = firebaseAnalytics

            // Remote config settings: minimum fetch interval of one hour
            val settingsBuilder = FirebaseRemoteConfigSettings.Builder()
            settingsBuilder.setMinimumFetchIntervalInSeconds(3600L)
            val settings = settingsBuilder.build()
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            remoteConfig.setConfigSettingsAsync(settings)

            // Read the defaults XML into key/value pairs
            val defaultsConfig = FirebaseRemoteConfig.getInstance()
            val context: Context = this
            // Collects the key/value pairs that become the in-app defaults.
            val hm = HashMap<String, String>()
            try {
                val resources = context.resources
                if (resources != null) {
                    val parser = resources.getXml(R.xml.default_remote_config)
                    // Event codes follow XmlPullParser: 1 is end of document, 2 a start tag, 3 an
                    // end tag and 4 text.
                    var eventType = parser.getEventType()
                    var nowAt: String? = null
                    var value: String? = null
                    var paramType: String? = null
                    // For <entry><key>k</key><value>v</value></entry>, the key start tag sets
                    // paramType to "key", its text sets nowAt to "k", and its end tag clears
                    // paramType; the value tag does the same for value, and the entry end tag then
                    // stores k→v.
                    while (eventType != 1) {
                        if (eventType == 2) {
                            paramType = parser.getName()
                        } else if (eventType == 3) {
                            if (parser.getName() == "entry") {
                                // An entry without a key or a value is dropped; a repeated key
                                // overwrites the earlier value in the map.
                                if (nowAt != null && value != null) {
                                    hm.put(nowAt, value)
                                }
                                nowAt = null
                                value = null
                            }
                            // Clearing paramType after every end tag keeps whitespace text between
                            // tags from being taken as a key or value.
                            paramType = null
                        } else if (eventType == 4 && paramType != null) {
                            // Text directly under entry or any other tag falls to the empty branch
                            // and is ignored.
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
                // After a parse error, hm keeps the entries read so far, and that partial map is
                // still passed as defaults below.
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
            // Runs in every case, so an empty map is set when resources were missing or parsing
            // failed at once.
            defaultsConfig.setDefaultsAsync(hm)

            // Start fetch process for config
            // The 7200 passed here is separate from the 3600-second minimum interval set above.
            val fetchTask = FirebaseRemoteConfig.getInstance().fetch(7200)
            // The success listener runs on the main executor and activates what was fetched.
            fetchTask.addOnSuccessListener(ContextCompat.getMainExecutor(this)) {
                Log.e("RemoteConfig", "Fetch Succeeded")
                // Activation happens only on success; a failed fetch has no listener, so
                // already-active values or the defaults stay in use.
                FirebaseRemoteConfig.getInstance().activate()
            }
            val applicationContext = getApplicationContext()
            // The migration is registered so an existing anyscan_result_db file from an older
            // schema is upgraded rather than failing to open; build does not open the file until
            // first use.
            val dbBuilder = Room.databaseBuilder(applicationContext, AnyscanResultDatabase::class.java, "anyscan_result_db")
            dbBuilder.addMigrations(ResultDbMigrations.migration)
            database = (dbBuilder.build() as AnyscanResultDatabase)
            // Launched without a dispatcher, so the body starts on Dispatchers.Default and the ad
            // setup inside switches to IO.
            GlobalScope.launch {
                withContext(Dispatchers.IO) {
                    // Ad setup is skipped when AdState.initialized is already true.
                    if (!AdState.initialized) {
                        AdManager.configured = true
                        val adConfig = AdConfig()
                        // The HashSet constructor copies the defaults, so the removals below do
                        // not change AdManager.defaultAdTypes.
                        val adTypes = HashSet(AdManager.defaultAdTypes)
                        adConfig.adTypes = adTypes
                        adConfig.appId = "ca-app-pub-0000000000000000~0000000000"
                        // The four removed keys take those ad types out of the config and out of
                        // the check that decides whether to start the ads SDK.
                        adTypes.remove("fb")
                        (adConfig.adTypes as HashSet<String>).remove("fbiab_banner")
                        (adConfig.adTypes as HashSet<String>).remove("fb_interstitial")
                        (adConfig.adTypes as HashSet<String>).remove("fbnative_banner")
                        AdEvents.logger = AdEventLogger()

                        // A marker file on external storage turns on ad debug mode
                        var debugFileExists = false
                        try {
                            // Any exception from the storage lookup leaves debug mode off.
                            debugFileExists = File(Environment.getExternalStorageDirectory(), "polelog").exists()
                        } catch (e: Exception) {
                        }
                        AdDebug.enabled = debugFileExists

                        val app = AppContextProvider.getApp()
                        AdManager.config = adConfig
                        val timeAdsInit = System.currentTimeMillis()
                        val config = AdManager.config
                        // The ads SDK is started only when an app id is set and at least one of
                        // these five ad types is still enabled.
                        if (!TextUtils.isEmpty(config.appId as String?) &&
                            ((config.adTypes as HashSet<*>).contains("adm") ||
                                (config.adTypes as HashSet<*>).contains("ab_banner") ||
                                (config.adTypes as HashSet<*>).contains("ab_interstitial") ||
                                (config.adTypes as HashSet<*>).contains("adm_fr") ||
                                (config.adTypes as HashSet<*>).contains("adm_reward"))
                        ) {
                            // Stays empty unless debug mode is on, so a normal run registers no
                            // test devices.
                            val listDevices = ArrayList<String>()
                            val privacyState = PublisherPrivacyPersonalizationState.ENABLED
                            if (AdDebug.enabled) {
                                val testDevices = Arrays.asList(*arrayOf(RewardAdLoader.getTestDeviceId(app)))
                                AdLog.info("Admob add test device: $testDevices")
                                listDevices.clear()
                                if (testDevices != null) {
                                    listDevices.addAll(testDevices)
                                }
                            }

                            // The request configuration is set before initialize, so it already
                            // holds when the SDK starts.
                            MobileAds.setRequestConfiguration(
                                RequestConfiguration.Builder().setTestDeviceIds(listDevices)
                                    .setPublisherPrivacyPersonalizationState(privacyState).build()
                            )

                            AdLog.info("Admob test devices: " + MobileAds.getRequestConfiguration().testDeviceIds)
                            val initListener = AdsInitListener(timeAdsInit)
                            MobileAds.initialize(app, initListener)
                            // App volume is on a 0 to 1 scale, so ads play at 80% of the app's
                            // volume.
                            MobileAds.setAppVolume(0.8f)
                        }
                        val frequency = AdFrequency.getInstance()
                        app.getApplicationContext()
                        // Starts frequency counting from an empty map at every startup.
                        frequency.counters = HashMap()
                        frequency.mode = 1
                        if (!TextUtils.isEmpty(null)) {
                            try {
                                throw NullPointerException()
                            } catch (e: Exception) {
                                AdEvents.log("adfreq_init_error", e.message)
                            }
                        }
                        // Set only after all ad setup has run, so a later run of this block skips
                        // the setup.
                        AdState.initialized = true
                    }
                }
                val scannerApp = this@ScannerApp
                // Runs after withContext returns, so the splash animation is preloaded after the
                // ad setup finishes, or right away when that setup was skipped.
                LottieCompositionFactory.fromRawRes(scannerApp, R.raw.splash_animation)
            }
            // Runs independently of the ad coroutine; nothing orders the two.
            GlobalScope.launch {
                // The user id is saved into the session and the JSON form is saved in prefs before
                // analytics gets the id. The id is sent only when analytics was already stored in
                // AnalyticsLogger.
                val userInfo = AnyscanRepository.loadUserInfo()
                val id = userInfo.id
                UserSession.userId = id
                val s = Json.encodeToString(PixieUserInfo.serializer(), userInfo)
                "saveUserInfo " + s
                // Stored under pixie_user_info in the prefs returned by PrefsCache.
                PrefsCache.getInstance("").prefs.edit().putString("pixie_user_info", s).apply()
                val userAnalytics = AnalyticsLogger.analytics
                if (userAnalytics != null) {
                    userAnalytics.setUserId(id)
                }
                // Billing connects only after the user info has been loaded and saved in this
                // coroutine.
                BillingProvider.getInstance(AppContextProvider.getApp()).billingManager.startConnection()
            }
            // Registered on the main thread while both coroutines may still be running.
            AppContextProvider.getApp().registerActivityLifecycleCallbacks(AdState.lifecycleCallbacks)
            ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver(AppContextProvider.getApp()))
            // Replaces RxJava's default handling, which passes undeliverable errors to the
            // thread's uncaught exception handler, with a log entry only.
            RxJavaPlugins.setErrorHandler { Log.e("AllScanner", Log.getStackTraceString(it)) }
            // CameraX accepts this configuration only before the first ProcessCameraProvider
            // instance is obtained, and a second call throws, so it is set once here at startup.
            ProcessCameraProvider.configureInstance(Camera2Config.defaultConfig())
            // This tracker is registered after the AdState lifecycle callbacks, so for each
            // activity event it is called after them.
            // Left out: no source holds ActivityTracker.
            // registerActivityLifecycleCallbacks(ActivityTracker(2))
        }
        time.toString()
        System.currentTimeMillis()
    }
}
