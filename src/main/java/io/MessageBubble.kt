package io

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import qr.barcode.scanner.anyscan.autolayout.compose.explore.data.ChatMessage

/** The chat bubbles that are not assistant replies: the user's questions and the offered questions. */
object MessageBubble {
    /** A question the user sent, at the end of the row. */
    @Composable
    fun UserMessage(message: ChatMessage, modifier: Modifier?) {
        Row((modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), horizontalArrangement = Arrangement.End) {
            Text(
                message.content,
                Modifier
                    .widthIn(max = 280.dp)
                    .clip(RoundedCornerShape(20.dp, 20.dp, 4.dp, 20.dp))
                    .background(Color(0xFF3D7BFF))
                    .padding(horizontal = 14.dp, vertical = 10.dp),
                color = Color.White,
            )
        }
    }

    /**
     * An offered question (a shortcut row): tapping it (onLoadMore) asks it; onSuggestionClick,
     * when given, is told of the tap first.
     */
    @Composable
    fun BotMessage(message: ChatMessage, onSuggestionClick: ((String) -> Unit)?, onLoadMore: () -> Unit) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
            Text(
                message.content,
                Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .background(Color(0xFFEFF3FF))
                    .clickable {
                        onSuggestionClick?.invoke(message.content)
                        onLoadMore()
                    }
                    .padding(horizontal = 14.dp, vertical = 8.dp),
                color = Color(0xFF3D7BFF),
            )
        }
    }
}
