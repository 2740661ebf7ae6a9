/*
 * Draws a white circular icon button showing a down arrow, which runs the caller's onClick. The
 * JvmName annotation gives this file's Java-facing class the name ScrollBottomButton.
 */
@file:JvmName("ScrollBottomButton")

package io

import all.qrcodescanner.barcode.qrcode.scanner.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** The round button that scrolls the chat to its latest message (onClick). */
@Composable
fun show(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // Padding comes before size and clip, so the 16 dp margin sits outside the 40 dp white circle
    // that is drawn and tapped.
    IconButton(
        onClick = onClick,
        modifier = modifier.padding(16.dp).size(40.dp).clip(CircleShape).background(Color.White),
    ) {
        // The string resource is the icon's content description, which accessibility services read
        // aloud.
        Icon(painterResource(R.drawable.arrow_down), stringResource(R.string.explore_scroll_bottom))
    }
}
