/*
 * Shows history records as slightly tilted cards in a RecyclerView, with items held by an
 * AsyncListDiffer. A full bind sets the rotation, the Glide-loaded icon, the type label, the text,
 * the selection visuals and the click listeners. A bind with the "no_anim" payload refreshes only
 * the like marker and the selection visuals. setSelected turns selection mode on, grows the flag
 * array as needed and sends that payload, so toggling a checkbox does not reload the card.
 */
package io

import all.qrcodescanner.barcode.qrcode.scanner.R
import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import kotlin.jvm.functions.Function2
import qr.barcode.scanner.extension.imageFile
import qr.barcode.scanner.extension.normalizeSpaces

class HistoryAdapter(
    val context: Context,
    val isHistory: Boolean,
    val listener: ItemClickCallback,
    val callback: Function2<Any?, Any?, Any?>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is the only item source: getItemCount and both bind paths read differ.currentList.
     */
    @JvmField
    val differ: AsyncListDiffer<Any>

    /**
     * One 2-thread diff pool is shared by all adapters. The config builder creates it once, under
     * its lock, for whichever adapter comes first.
     */
    init {
        val diffCallback = ItemDiffCallback(27)
        val listListener = DiffListListener(this)
        val updateCallback = AdapterListUpdateCallback(this)
        differ = AsyncListDiffer(updateCallback, AsyncDifferConfig.Builder(diffCallback).build())
        // The list listener is registered after the differ is built, so it sees every later list
        // commit.
        differ.addListListener(listListener)
    }

    /**
     * Tilt in degrees, picked by position % 6. For example, position 7 uses index 1, which is 2
     * degrees, and position 9 uses index 3, which is 0 degrees.
     */
    val rotations = intArrayOf(-2, 2, 2, 0, 2, -3)
    @JvmField
    var selected: BooleanArray = BooleanArray(0)
    @JvmField
    var selectionMode = false

    override fun getItemCount() = differ.currentList.size


    /**
     * Light rebind for the "no_anim" payload. It leaves rotation, icon, text and listeners as they
     * are. An empty payload list or any other payload falls through to the full bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        val holder = holder as ViewHolderBinding
        if (payloads.isNotEmpty() && payloads.contains("no_anim")) {
            val itemView = holder.itemView
            val likeStatus = itemView.findViewById<View>(R.id.likeStatus)
            val item = differ.currentList[position] as HistoryItem
            // The like marker shows only for a positive likeStatus, so 0 or a negative value hides
            // it.
            likeStatus.visibility = if (item.likeStatus > 0) View.VISIBLE else View.GONE

            val select_cb = itemView.findViewById<CheckBox>(R.id.select_cb)
            val selectedCover = itemView.findViewById<View>(R.id.selected_cover)
            if (selectionMode) {
                select_cb.visibility = View.VISIBLE
                select_cb.isChecked = selected[position]
                selectedCover.visibility =
                    if (selected[position]) View.VISIBLE else View.GONE
            } else {
                select_cb.visibility = View.GONE
                selectedCover.visibility = View.GONE
            }
        } else {
            // Perform the default binding with animation
            onBindViewHolder(holder, position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as ViewHolderBinding
        // The holder's binding is the owning adapter, so its differ, rotations and selection state
        // drive this bind.
        val adapter = holder.binding
        val rd = adapter.differ.currentList[position] as HistoryItem
        val itemView = holder.itemView
        itemView.rotation = adapter.rotations[position % 6].toFloat()
        val icon = itemView.findViewById<ImageView>(R.id.img_result_icon)
        val title = itemView.findViewById<TextView>(R.id.txt_result_title)
        val typeView = itemView.findViewById<TextView>(R.id.txt_result_type)
        val likeStatus = itemView.findViewById<View>(R.id.likeStatus)
        likeStatus.visibility = if (rd.likeStatus > 0) View.VISIBLE else View.GONE

        // AnyscanRecord items show their saved image, found from the record time. All other items
        // show the icon that ResultType.typeMap gives for their type.
        val isImage = rd is AnyscanRecord
        val type = rd.type
        if (isImage) {
            icon.tag = rd.time
            val requestManager = Glide.with(itemView)
            val file = rd.time.imageFile()
            val request = requestManager.load(file)
            val transforms = arrayOf<Transformation<Bitmap>>(
                CenterCrop(),
                RoundedCorners(SizeUtils.dp2px(10f))
            )
            // Both icon paths apply a center crop first and then 10dp rounded corners, so images
            // and type icons look the same.
            request.transform(MultiTransformation(*transforms)).into(icon)
        } else {
            val requestManager = Glide.with(itemView)
            val typeInfo = ResultType.typeMap[type] as ResultType
            val request = requestManager.load(typeInfo.iconRes)
            val transforms = arrayOf<Transformation<Bitmap>>(
                CenterCrop(),
                RoundedCorners(SizeUtils.dp2px(10f))
            )
            request.transform(MultiTransformation(*transforms)).into(icon)
        }

        val typeName: String
        if (isImage) {
            val imageResult = rd as AnyscanRecord
            // When the record has entries, the current entry's code names the type. Otherwise the
            // primary code does. The same choice picks the title text below.
            typeName = if (imageResult.count > 0) {
                imageResult.currentEntry().code.typeName
            } else {
                imageResult.primaryCode().typeName
            }
        } else {
            // For non-image items the label is a string resource from the type's ResultType entry.
            val typeInfo = ResultType.typeMap[type] as ResultType
            typeName = adapter.context.getString(typeInfo.labelRes)
        }
        typeView.text = typeName

        // Image record text is passed through normalizeSpaces. Other items give their own display
        // text.
        val text = if (isImage) {
            val imageResult = rd as AnyscanRecord
            (
                if (imageResult.count > 0) imageResult.currentEntry().code.text else imageResult.primaryCode().text
            ).normalizeSpaces()
        } else {
            rd.getDisplayText()
        }
        title.text = text

        val select_cb = itemView.findViewById<CheckBox>(R.id.select_cb)
        val selectedCover = itemView.findViewById<View>(R.id.selected_cover)
        if (adapter.selectionMode) {
            select_cb.visibility = View.VISIBLE
            select_cb.isChecked = adapter.selected[position]
            selectedCover.visibility =
                if (adapter.selected[position]) View.VISIBLE else View.GONE
        } else {
            select_cb.visibility = View.GONE
            selectedCover.visibility = View.GONE
        }
        // The checkbox only reflects state. Since it is not clickable, taps are handled by the
        // row's click listener.
        select_cb.isClickable = false
        // New listeners are made on each bind, so they capture the item and holder bound at this
        // moment.
        itemView.setOnClickListener(ResultClickListener(adapter, holder, rd, 1))
        itemView.setOnLongClickListener(ResultLongClickListener(adapter, holder))

        val sa = itemView.layoutParams as ViewGroup.MarginLayoutParams
        // Setting the params back makes the view request a new layout.
        itemView.layoutParams = sa
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        // The view is inflated against the parent for its layout params but is not attached,
        // because RecyclerView attaches it.
        val binding =
            inflater.inflate(R.layout.history_result_item, parent, false)
        return ViewHolderBinding(this, binding)
    }

    /**
     * If the index is past the array end, the array is grown to index + 1 with the old flags
     * copied. For example, size 3 and index 5 gives a new array of 6 whose last three flags start
     * false.
     */
    fun setSelected(index: Int, selected: Boolean) {
        selectionMode = true

        if (this.selected.size <= index) {
            val array = BooleanArray(index + 1)
            this.selected.copyInto(array, 0, 0, this.selected.size)
            this.selected = array
        }

        this.selected[index] = selected
        // The "no_anim" payload sends this change to the light rebind path.
        notifyItemChanged(index, "no_anim")
    }

}
