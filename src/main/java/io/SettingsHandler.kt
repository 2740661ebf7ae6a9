package io

import all.qrcodescanner.barcode.qrcode.scanner.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import qr.barcode.scanner.activity.VipActivity
import java.util.Locale

/**
 * The VIP page's plan list: one card per plan with its name, price and billing period and the
 * paywall's recommendation; the selected card is the one the purchase button buys, and a tap
 * selects another.
 */
class SettingsHandler(private val activity: VipActivity) : RecyclerView.Adapter<SettingsHandler.PlanHolder>() {

    class PlanHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tag: TextView = view.findViewById(R.id.planTag)
        val name: TextView = view.findViewById(R.id.planName)
        val price: TextView = view.findViewById(R.id.planPrice)
        val period: TextView = view.findViewById(R.id.planPeriod)
    }

    /** Shows the plans of the activity as they are now. */
    fun synchronize() {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = activity.plans.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanHolder =
        PlanHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_vip_plan, parent, false))

    override fun onBindViewHolder(holder: PlanHolder, position: Int) {
        val plan = activity.plans[position]
        @Suppress("UNCHECKED_CAST")
        val names = BillingConfig.thirdLazy.value as Map<String, String>
        holder.name.text = names[plan.sku] ?: plan.sku
        holder.price.text = plan.price
        holder.period.text = plan.billingPeriod
        val recommendation = PayWallConfig.configFlow.value
            .localizeFor(Locale.getDefault().language).planRecommendation[plan.sku]
        holder.tag.text = recommendation
        holder.tag.visibility = if (recommendation.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.itemView.isSelected = position == activity.selectedIndex
        holder.itemView.setOnClickListener {
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION && index != activity.selectedIndex) {
                activity.selectedIndex = index
                notifyDataSetChanged()
                activity.updatePriceLabels()
            }
        }
    }
}
