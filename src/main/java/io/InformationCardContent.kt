@file:JvmName("InformationCardContent")

package io

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import qr.barcode.scanner.anyscan.autolayout.compose.InformationCard
import qr.barcode.scanner.anyscan.autolayout.data.PropertyData
import qr.barcode.scanner.anyscan.autolayout.data.RecognizeObject

/**
 * What a chat opened from an information card shows of that card: the object's property that the
 * card is about (its title and content, found among the object's tags by the card's name), or the
 * card's name when the object has no such property. Compact shows the first lines only.
 */
@Composable
fun content(card: InformationCard?, isCompact: Boolean) {
    val recognizeObject = ComponentDefaults.HEADER_SHAPE.current as RecognizeObject
    val property = recognizeObject.tags.filterIsInstance<PropertyData>()
        .firstOrNull { it.name.equals(card?.name, ignoreCase = true) || it.title.equals(card?.name, ignoreCase = true) }
    val title = property?.title ?: card?.name.orEmpty().replace(Regex("(?<=[a-z])(?=[A-Z])"), " ")
    Column(Modifier.padding(horizontal = 16.dp, vertical = 18.dp)) {
        Text(title, style = MaterialTheme.typography.titleMedium, color = Color(0xFF1F2533))
        val text = property?.content.orEmpty()
        if (text.isNotEmpty()) {
            Text(
                text,
                Modifier.padding(top = 8.dp),
                style = MaterialTheme.typography.bodyMedium,
                color = Color(0xFF555B66),
                maxLines = if (isCompact) 3 else Int.MAX_VALUE,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
