package qr.barcode.scanner.anyscan

import all.qrcodescanner.barcode.qrcode.scanner.R
import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.google.android.material.chip.Chip
import io.ItemLayoutHolder
import io.ResultBarClickListener
import io.cq0
import kotlinx.coroutines.delay
import qr.barcode.scanner.extension.imageFile
import qr.barcode.scanner.extension.normalizeSpaces

/**
 * Suspends until the image file for recognizeObject.timestamp exists before the header image
 * loads.
 */
internal suspend fun AnyscanDetailActivity.setupBasicInfo(itemBinding: ItemLayoutHolder) {
    // The result bar shows only when recognizeResultPro.count is zero.
    itemBinding.resultLayout.visibility = if (recognizeResultPro.count > 0) View.GONE else View.VISIBLE
    itemBinding.resultLayout.setOnClickListener(ResultBarClickListener(this, 2))
    itemBinding.entityView.text = recognizeObject.entity.normalizeSpaces()
    // The divider hides only when both subtitle and imageUrl are null or blank.
    if (recognizeObject.subtitle.orEmpty().isBlank() && recognizeObject.imageUrl.orEmpty()
            .isBlank()
    ) itemBinding.divider.visibility = View.GONE
    itemBinding.subtitleView.text = recognizeObject.subtitle
    itemBinding.imageUrlView.text = recognizeObject.imageUrl
    if (recognizeObject.subtitle.isNullOrBlank() || recognizeObject.imageUrl.isNullOrBlank())
        itemBinding.descriptionLayout.visibility = View.GONE
    itemBinding.descriptionLayout.visibility = if (recognizeObject.imageUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
    // One chip per tag, added in tag order.
    for (category in recognizeObject.tags) {
        val chipGroup = binding.itemLayout.chipGroup
        // Chip is created through a themed context so the CategoryChip style applies
        val chip = Chip::class.java.getConstructor(Context::class.java)
            .newInstance(cq0(chipGroup.context, R.style.CategoryChip))
        chip.text = category.title
        chip.setTextAppearance(R.style.CategoryChipTextAppearance)
        chipGroup.addView(chip)
    }
    val file = recognizeObject.timestamp.imageFile()
    // Checks every 50 ms. delay suspends the coroutine instead of blocking the thread.
    while (!file.exists()) delay(50)
    Glide.with(this)
        .load(file)
        .placeholder(R.drawable.placeholder)
        .into(binding.headerImage)
}
