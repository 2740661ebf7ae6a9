/*
 * ChatInput lets a caller that holds a Composer draw the chat's input bar. It casts a composable
 * lambda to its (Composer, Int) form and invokes it with the caller's composer and changed mask.
 * ChatInputBar keeps the typed question in saveable state. It decides whether to show the lock by
 * comparing a count from DeepLearnPrefs with a remote-config limit. It lays out a text field, the
 * optional lock icon and a send button in one row.
 */
package io

import all.qrcodescanner.barcode.qrcode.scanner.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The explore chat's input bar, drawn with the given composer (its callers are decompiled
 * composables that hold one). onSend gets the trimmed question; a blank question is not sent.
 * locked is set for a user who is not unlocked: once the free questions are used up, a lock shows
 * beside the send button and its tap calls onLockedClick.
 */
fun ChatInput(
    modifier: Modifier?,
    onSend: (String) -> Unit,
    locked: Boolean,
    onLockedClick: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    // A null modifier falls back to the plain Modifier.
    val bar: @Composable () -> Unit = { ChatInputBar(modifier ?: Modifier, onSend, locked, onLockedClick) }
    // The cast relies on a composable lambda taking a composer and a changed mask at runtime;
    // changed is passed through untouched.
    @Suppress("UNCHECKED_CAST")
    (bar as (Composer, Int) -> Unit)(composer, changed)
}

@Composable
private fun ChatInputBar(
    modifier: Modifier,
    onSend: (String) -> Unit,
    locked: Boolean,
    onLockedClick: () -> Unit,
) {
    // rememberSaveable keeps the draft through configuration changes such as rotation.
    var question by rememberSaveable { mutableStateOf("") }
    val context = LocalContext.current
    // Both reads run on each recomposition. With a stored count of 3 and a limit of 3 the lock
    // shows. When locked is false the lock never shows, whatever the count.
    val allowanceUsed = locked &&
        DeepLearnPrefs.getInt(context, "deep_explore_chat_cnt", 0) >= RemoteConfigReader.getLong("free_deep_learn_cnt")
    // imePadding lifts the bar above the soft keyboard, and navigationBarsPadding above the
    // navigation bar.
    Row(
        modifier
            .fillMaxWidth()
            .background(Color.White)
            .navigationBarsPadding()
            .imePadding()
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TextField(
            value = question,
            onValueChange = { question = it },
            modifier = Modifier.weight(1f).testTag("explore_input"),
            placeholder = { Text(stringResource(R.string.explore_input_hint)) },
            shape = RoundedCornerShape(24.dp),
        )
        // The lock only adds an icon; the send button's enabled state does not depend on it.
        if (allowanceUsed) {
            Icon(
                painterResource(R.drawable.function_lock),
                stringResource(R.string.explore_locked_input),
                Modifier.padding(start = 8.dp).size(20.dp).clickable(onClick = onLockedClick),
            )
        }
        // Sending trims first, so "  hi " is sent as "hi". The isNotEmpty check stops a
        // whitespace-only draft.
        IconButton(
            onClick = {
                val text = question.trim()
                if (text.isNotEmpty()) {
                    onSend(text)
                    // The field is cleared only after onSend returns.
                    question = ""
                }
            },
            enabled = question.isNotBlank(),
        ) {
            Icon(painterResource(R.drawable.chat_send), stringResource(R.string.explore_send))
        }
    }
}
