/*
 * Shows code types as icon-and-label cells. The type list is read from the create fragment each
 * time it is needed, and each cell's click passes that type's integer to CreateActivity under the
 * code_type extra.
 */
package io

import all.qrcodescanner.barcode.qrcode.scanner.R
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import qr.barcode.scanner.activity.CreateActivity
import qr.barcode.scanner.fragment.CreateFragment

/**
 * One grid of code types on the create tab (main types, or with main false the app types); a tap
 * opens CreateActivity for the type.
 */
class IconAdapter(private val fragment: CreateFragment, private val main: Boolean) :
    RecyclerView.Adapter<IconAdapter.IconHolder>() {

    class IconHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.create_type_icon)
        val name: TextView = view.findViewById(R.id.create_type_name)
    }

    /**
     * This is a getter, not a stored copy, so item count and binding both read the fragment's
     * current array.
     */
    private val types: Array<Int>
        get() = if (main) fragment.iconResIds else fragment.extIconResIds

    override fun getItemCount(): Int = types.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconHolder =
        IconHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_create_icon, parent, false))

    override fun onBindViewHolder(holder: IconHolder, position: Int) {
        val type = types[position]
        // Every type in the arrays needs an entry in ResultType.typeMap; a missing entry throws
        // here.
        val info = ResultType.typeMap[type]!!
        holder.icon.setImageResource(info.iconRes)
        holder.name.setText(info.labelRes)
        // The listener captures this position's type, so a recycled holder gets a fresh listener
        // on each bind.
        holder.itemView.setOnClickListener {
            val intent = Intent(fragment.requireContext(), CreateActivity::class.java)
            intent.putExtra("all.qrcodescanner.barcode.qrcode.scanner.code_type", type)
            fragment.startActivity(intent)
        }
    }
}
