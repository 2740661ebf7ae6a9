/*
 * Draws one assistant reply of the explore chat from a message and the view model's per-message
 * flow. The text comes from that flow only for Placeholder messages, otherwise from the stored
 * content, and an empty result shows the thinking label. A remembered pressed flag, set through
 * PointerGestureHandler, tints the row, and a remembered feedback value picks the selected like or
 * dislike icon.
 */
@file:JvmName("ExploreItemContent")

package io

import all.qrcodescanner.barcode.qrcode.scanner.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import qr.barcode.scanner.anyscan.autolayout.compose.explore.ChatViewModel
import qr.barcode.scanner.anyscan.autolayout.compose.explore.FeedbackAction
import qr.barcode.scanner.anyscan.autolayout.compose.explore.PointerGestureHandler
import qr.barcode.scanner.anyscan.autolayout.compose.explore.data.ChatMessage
import qr.barcode.scanner.anyscan.autolayout.compose.explore.data.MessageType

/**
 * One assistant reply of the explore chat: the reply as it streams in (from the view model's state
 * of the row) or as stored, then like, dislike and regenerate once it is finished. A locked reply
 * shows the VIP prompt in place of its text.
 */
@Composable
fun render(
    modifier: Modifier,
    index: Int,
    message: ChatMessage,
    viewModel: ChatViewModel,
    onRegenerate: () -> Unit,
) {
    // There is one flow per message id; collecting it recomposes the row on every streamed token,
    // and its value can be null.
    val state by viewModel.getOrCreateFlow(message.id).collectAsState()
    // Example: a Placeholder whose state is still null gives empty text, so the thinking label
    // shows until the first token arrives.
    val text = if (message.type == MessageType.Placeholder) state?.token.orEmpty() else message.content
    val isPressed = remember { mutableStateOf(false) }
    // Keyed on the message id, so a row reused for another message starts again at 0; 1 selects
    // the like icon, 2 the dislike.
    val feedback = remember(message.id) { mutableIntStateOf(0) }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    Column(
        modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(if (isPressed.value) Color(0xFFEFF3F8) else Color.Transparent)
            .pointerInput(message.id, PointerGestureHandler(isPressed)),
    ) {
        Image(painterResource(R.drawable.chatbot_ai_icon), null, Modifier.size(28.dp))
        // Branch order matters: a locked reply shows the VIP prompt even when it has text.
        when {
            message.isLocked ->
                AnimatedVisibility(true) {
                    // Invoked directly with the current composer; its action calls
                    // VipLauncher.start with the deep_explore source.
                    ScreenContentLambda(0, { VipLauncher.start(context, "deep_explore") }, Modifier).invoke(this, currentComposer, 0)
                }
            text.isEmpty() -> Text(stringResource(R.string.explore_thinking), Modifier.padding(vertical = 8.dp), color = Color(0xFF8E9096))
            else -> Text(text, Modifier.padding(vertical = 8.dp), color = Color(0xFF1F2533))
        }
        // Only finished replies get the buttons, so a reply still streaming cannot be rated or
        // regenerated here.
        if (message.finished) {
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
                // The last argument tells the like action (0) from the dislike action (1); both
                // share the feedback state that the icons read.
                IconButton(onClick = FeedbackAction(message, scope, feedback, 0)) {
                    Icon(
                        painterResource(if (feedback.intValue == 1) R.drawable.chat_message_like_selected else R.drawable.chat_message_like),
                        stringResource(R.string.explore_like),
                    )
                }
                IconButton(onClick = FeedbackAction(message, scope, feedback, 1)) {
                    Icon(
                        painterResource(if (feedback.intValue == 2) R.drawable.chat_message_dislike_selected else R.drawable.chat_message_dislike),
                        stringResource(R.string.explore_dislike),
                    )
                }
                // Regeneration is left wholly to the caller's callback.
                IconButton(onClick = onRegenerate) {
                    Icon(painterResource(R.drawable.chat_message_regenerate), stringResource(R.string.explore_regenerate))
                }
            }
        }
    }
}
