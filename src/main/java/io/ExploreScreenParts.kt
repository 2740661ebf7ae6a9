package io

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import all.qrcodescanner.barcode.qrcode.scanner.R
import kotlin.jvm.internal.Ref
import qr.barcode.scanner.anyscan.autolayout.compose.explore.ChatItemContent
import qr.barcode.scanner.anyscan.autolayout.compose.explore.ChatItemKey
import qr.barcode.scanner.anyscan.autolayout.compose.explore.ChatItemType
import qr.barcode.scanner.anyscan.autolayout.compose.explore.ChatViewModel
import qr.barcode.scanner.anyscan.autolayout.compose.explore.data.Character
import qr.barcode.scanner.anyscan.autolayout.compose.explore.data.ChatMessage
import qr.barcode.scanner.anyscan.autolayout.data.RecognizeObject

/** The character who speaks in the explore chat (its welcome title, message and picture). */
object CharacterLocal {
    @JvmField
    val CURRENT = staticCompositionLocalOf<Character> { error("No Character provided") }
}

/**
 * ExploreActivity's content: the app theme around the explore screen, with the character and the
 * recognised object provided to it; card is the name of the information card the chat was opened
 * from ("" for none).
 */
class CharacterScreenLambda(
    private val character: Character,
    private val recognizeObject: RecognizeObject,
    private val card: String,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    private val screen: @Composable () -> Unit = {
        CompositionLocalProvider(
            CharacterLocal.CURRENT provides character,
            ComponentDefaults.HEADER_SHAPE provides recognizeObject,
        ) {
            InformationComposables(1, card).invoke(currentComposer, 0)
        }
    }

    private val content: @Composable () -> Unit = {
        AppTheme.applyTheme(false, rememberComposableLambda(-1407394436, true, screen), currentComposer, 0, 1)
    }

    /** The composable body, run with the composer its Java caller holds. */
    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}

/** Composables of the explore screen that its Java code passes as values. */
object ExploreSingletons {
    /** The top bar: back button and title. */
    @JvmField
    val TOP_BAR: @Composable () -> Unit = {
        DeepExploreSection.DeepExploreButton(Modifier.statusBarsPadding(), currentComposer, 0)
    }

    /** The back button's icon. */
    @JvmField
    val BACK_ICON: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_arrow_back_24), stringResource(R.string.explore_back))
    }
}

/**
 * The chat list, shown once the screen has appeared: one row per message (ChatItemContent), under
 * the given content padding. counts is the screen's count of topic questions.
 */
class ChatContentLambda(
    private val listState: LazyListState,
    private val contentPadding: PaddingValues,
    private val messages: List<ChatMessage>,
    private val recognizeObject: RecognizeObject,
    private val viewModel: ChatViewModel,
    private val counts: MutableMap<String, Int>,
    private val context: Context,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    private val content: @Composable AnimatedVisibilityScope.() -> Unit = {
        val lockAfterCard = remember { Ref.BooleanRef() }
        val row = ChatItemContent(messages, recognizeObject, counts, viewModel, context, messages, lockAfterCard)
        LazyColumn(state = listState, contentPadding = contentPadding) {
            items(
                count = messages.size,
                key = ChatItemKey({ index, message -> "${message?.id}_$index" }, messages),
                contentType = ChatItemType(messages),
            ) { index -> row.invoke(this, index) }
        }
    }

    /**
     * The composable body, run with the composer its Java caller holds. The body is a
     * ComposableLambda (a composable lambda made outside a composition), called through its
     * three-argument invoke.
     */
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(scope, composer, changed)
    }
}

/**
 * The disposable effect of the chat list: when the list leaves the screen, logs how long it was
 * shown and how often each topic was followed up.
 */
class MessageTimeCache(
    private val counts: Map<String, Int>,
    private val startTime: Long,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult =
        scope.onDispose {
            val seconds = (System.currentTimeMillis() - startTime) / 1000
            AnalyticsLogger.logEvent(
                "result_page_deep_explore_leave",
                BundleFactory.bundleOf(kotlin.Pair("seconds", seconds), kotlin.Pair("topics", counts.toString())),
            )
        }
}

/** Whether the soft keyboard shows: the ime insets have a bottom. */
class InsetsValue(
    private val ime: WindowInsets,
    private val density: Density,
) : () -> Boolean {
    override fun invoke(): Boolean = ime.getBottom(density) > 0
}
