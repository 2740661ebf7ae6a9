/*
 * Fills the detail page header from the recognized object: tip visibility, name, subtitle rows,
 * one chip per tag, then the image. It suspends because it polls for the image file, so it must
 * run in a coroutine.
 */
package qr.barcode.scanner.anyscan

import all.qrcodescanner.barcode.qrcode.scanner.R
import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import com.bumptech.glide.Glide
import com.google.android.material.chip.Chip
import io.ContentBinding
import io.ResultBarClickListener
import qr.barcode.scanner.anyscan.autolayout.data.PropertyData
import kotlinx.coroutines.delay
import qr.barcode.scanner.extension.imageFile
import qr.barcode.scanner.extension.normalizeSpaces

internal suspend fun AnyscanDetailActivity.setupBasicInfo(itemBinding: ContentBinding) {
    // The result bar (the snap tip) shows only when the result came with no components.
    itemBinding.scanTip.visibility = if (recognizeResultPro.components.size > 0) View.GONE else View.VISIBLE
    itemBinding.scanTip.setOnClickListener(ResultBarClickListener(this, 2))
    itemBinding.name.text = recognizeObject.entity.normalizeSpaces()
    // subtitleConnect hides only when both subtitle and imageUrl are null or blank, and nothing
    // here makes it visible again.
    if (recognizeObject.subtitle.orEmpty().isBlank() && recognizeObject.imageUrl.orEmpty()
            .isBlank()
    ) itemBinding.subtitleConnect.visibility = View.GONE
    itemBinding.subTitle1.text = recognizeObject.subtitle
    itemBinding.subTitle2.text = recognizeObject.imageUrl
    if (recognizeObject.subtitle.isNullOrBlank() || recognizeObject.imageUrl.isNullOrBlank())
        itemBinding.subtitleLayout.visibility = View.GONE
    // This assignment sets the final visibility from imageUrl alone, replacing the result of the
    // check above; for example, a blank subtitle with a non-empty imageUrl ends VISIBLE.
    itemBinding.subtitleLayout.visibility = if (recognizeObject.imageUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
    for (category in recognizeObject.tags) {
        val chipGroup = itemBinding.categoryGroup
        // Chip is created through a themed context so the CategoryChip style applies
        val chip = Chip::class.java.getConstructor(Context::class.java)
            .newInstance(ContextThemeWrapper(chipGroup.context, R.style.CategoryChip))
        // Each tag is cast to PropertyData, so a tag of any other type throws ClassCastException.
        chip.text = (category as PropertyData).title
        chip.setTextAppearance(R.style.CategoryChipTextAppearance)
        chipGroup.addView(chip)
    }
    // The file is found by the object's timestamp, and the loop below waits for it without limit.
    val file = recognizeObject.timestamp.imageFile()
    while (!file.exists()) delay(50)
    Glide.with(this)
        .load(file)
        .placeholder(R.drawable.placeholder)
        .into(binding.image)
}
