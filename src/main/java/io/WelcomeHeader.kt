@file:JvmName("WelcomeHeader")

package io

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The line that separates an earlier conversation from a new welcome in the same chat. */
@Composable
fun show() {
    HorizontalDivider(Modifier.fillMaxWidth().padding(horizontal = 32.dp), color = Color(0xFFD4DFFE))
}
