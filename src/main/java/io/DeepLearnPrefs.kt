package io

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's preferences file "pref_scanner": the settings toggles, the counters and the credit
 * balance. The other prefs-helper names in the code (Prefs, SettingsPrefs, CreditPrefs, UsagePrefs)
 * point here. A `commit`/`applyImmediately` of true writes synchronously.
 */
object DeepLearnPrefs {
    const val FILE = "pref_scanner"

    @JvmStatic
    fun getPrefs(): SharedPreferences = AppContextProvider.getApp().getSharedPreferences(FILE, Context.MODE_PRIVATE)

    private fun prefs(context: Context): SharedPreferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    private fun SharedPreferences.Editor.save(applyImmediately: Boolean) {
        if (applyImmediately) commit() else apply()
    }

    @JvmStatic
    @JvmOverloads
    fun getInt(context: Context, key: String, defValue: Int = 0): Int = prefs(context).getInt(key, defValue)

    @JvmStatic
    @JvmOverloads
    fun putInt(context: Context, key: String, value: Int, applyImmediately: Boolean = false) =
        prefs(context).edit().putInt(key, value).save(applyImmediately)

    @JvmStatic
    @JvmOverloads
    fun getLong(context: Context, key: String, defValue: Long = 0L): Long = prefs(context).getLong(key, defValue)

    @JvmStatic
    @JvmOverloads
    fun putLong(context: Context, key: String, value: Long, applyImmediately: Boolean = false) =
        prefs(context).edit().putLong(key, value).save(applyImmediately)

    @JvmStatic
    @JvmOverloads
    fun getString(context: Context, key: String, defValue: String? = null): String? = prefs(context).getString(key, defValue)

    @JvmStatic
    fun putString(context: Context, key: String, value: String?) = prefs(context).edit().putString(key, value).apply()

    @JvmStatic
    @JvmOverloads
    fun getBoolean(context: Context, key: String, defValue: Boolean = false): Boolean =
        prefs(context).getBoolean(key, defValue)

    @JvmStatic
    fun putBoolean(context: Context, key: String, value: Boolean) = prefs(context).edit().putBoolean(key, value).apply()

    /** The credit balance; -1 from [getCreditState] while no starting balance was stored. */
    @JvmStatic
    fun getCredits(): Int = getPrefs().getInt("remaining_credit", 0)

    @JvmStatic
    fun getCreditState(): Int = getPrefs().getInt("remaining_credit", -1)

    /** Codes scanned (live, gallery and AI recognitions). */
    @JvmStatic
    fun getScanCount(): Int = getPrefs().getInt("scanned_times", 0)

    /** AI recognitions. */
    @JvmStatic
    fun getAnyScanCount(): Int = getPrefs().getInt("any_scanned_times", 0)

    @JvmStatic
    fun getCreateCount(): Int = getPrefs().getInt("created_times", 0)

    /** When the app was first started after the welcome pages; 0 on a first launch. */
    @JvmStatic
    fun getFirstStart(): Long = getPrefs().getLong("first_app_start", 0L)

    /** The home-screen widgets placed, as a list of tags (e.g. "check_in_widget"). */
    @JvmStatic
    fun getEnabledWidgets(): String = getPrefs().getString("enabled_widgets", "") ?: ""

    /** Set by billing when a purchase was accepted. */
    @JvmStatic
    fun adFree(): Boolean = getPrefs().getBoolean("has_purchase_ad_free", false)

    @JvmStatic
    fun gpToken(): String? = getPrefs().getString("gp_token", null)

    // Settings and rate prompts (settings helper).

    /** The deep-learning switch of the settings (off unless turned on). */
    @JvmStatic
    fun isDeepLearnEnabled(): Boolean = getPrefs().getBoolean("enable_deep_learn", false)

    /** How many times the rate dialog has been shown (RateDialog counts it); rateDialogCount callers point here. */
    @JvmStatic
    fun getRatePopCount(): Int = getPrefs().getInt("rate_pop_count", 0)

    // scan helper: the scan tab's session number and the object-detection setting.
    private val session = java.util.concurrent.atomic.AtomicInteger()

    /** A new scan-tab session (one per CameraFragment); rotating tips show only in the newest one. */
    @JvmStatic
    fun nextSessionCount(): Int = session.incrementAndGet()

    @JvmStatic
    fun currentSession(): Int = session.get()

    /** Settings' object-detection switch ("is_ob_enabled"); BoundsView shows detected boxes when on. */
    @JvmStatic
    fun isObjectDetectionEnabled(): Boolean = getPrefs().getBoolean("is_ob_enabled", false)

    // Credits and the VIP page (added by the billing helper).

    /** How often the VIP page has opened (VipActivity counts it). */
    @JvmStatic
    fun popCount(): Long = getPrefs().getLong("vip_dialog_pop_cnt", 0L)

    /**
     * When the last daily or widget credit reward was given (RewardPrompt stores it); before the
     * first one, the app's first start (now, while that is not recorded yet), so a new install
     * starts with its initial credits and gets its first daily reward a day later.
     */
    @JvmStatic
    fun lastRewardTime(): Long =
        getPrefs().getLong("last_reward_time", getFirstStart().takeIf { it > 0L } ?: System.currentTimeMillis())
}
