package io

import all.qrcodescanner.barcode.qrcode.scanner.R
import kotlinx.serialization.KSerializer

/** The companion of the Java BillingConfig: its serializer and the labels of its SKUs. */
class BillingConfigCompanion {
    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<BillingConfig> = BillingConfigSerializer.INSTANCE as KSerializer<BillingConfig>

    companion object {
        /**
         * SKU to the text of its billing period ("week", "month", "year", "once") when [period],
         * else to the plan's name ("Weekly plan" ...). The week SKU is vipMemberSubsOptional, the
         * lifetime one adFreeInApp.
         */
        @JvmStatic
        fun skuLabels(period: Boolean): Map<String, String> {
            val config = BillingConfig.get()
            val app = AppContextProvider.getApp()
            val week = app.getString(if (period) R.string.bill_week else R.string.weekly_plan)
            val month = app.getString(if (period) R.string.bill_month else R.string.monthly_plan)
            val year = app.getString(if (period) R.string.bill_year else R.string.yearly_plan)
            val once = app.getString(if (period) R.string.purchase_once else R.string.lifetime_membership)
            return mapOf(
                config.vipMemberSubsOptional to week,
                config.vip1Month to month,
                config.vip1MonthHigh to month,
                config.vip1MonthNoTrial to month,
                config.vip1Year to year,
                config.vip1YearHigh to year,
                config.vip1YearNoTrial to year,
                config.adFreeInApp to once,
            )
        }
    }
}
