package io

/**
 * The paywalls the VIP page can show, by name: "default" (also the first one, and any name not
 * known), the welcome offer and the loyalty offer. Their plans are the SKUs of the billing config.
 */
object PayWallConfigRepository {
    private const val DAY = 24 * 3600 * 1000L

    private val configs: Map<String, PayWallConfig> by lazy {
        val billing = BillingConfig.get()
        val plans = listOf(billing.vip1Month, billing.vip1Year, billing.adFreeInApp)
        listOf(
            PayWallConfig(
                "default", "key_default_desc", plans, billing.vip1Year,
                mapOf(billing.vip1Year to "key_fire_best_offer"), -1L, emptyMap()
            ),
            PayWallConfig(
                "welcome", "key_welcome_desc", plans, billing.vip1Year,
                mapOf(billing.vip1Year to "key_clock_50_off"), DAY, emptyMap()
            ),
            PayWallConfig(
                "loyalty", "key_loyalty_desc", plans, billing.vip1Month,
                mapOf(billing.vip1Month to "key_fire_hot_offer"), DAY, emptyMap()
            ),
        ).associateBy { it.name }
    }

    /** The paywall of that name; the default one for any other name (such as "first"). */
    fun forName(name: String): PayWallConfig = configs[name] ?: configs.getValue("default")
}
