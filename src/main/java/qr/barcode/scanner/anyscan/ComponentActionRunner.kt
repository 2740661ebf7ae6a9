/*
 * Runs an AI "learn more" action for a divider component. It shows a loading state, then opens the
 * VIP screen when DeepLearnCheck refuses. Otherwise it fetches text from AnyscanRepository for the
 * entity and aspects, renders it as a collapsible markdown block, collapses the divider and
 * increments a stored use counter. Any failure is recorded to Crashlytics and analytics and
 * re-expands the divider, and loading is cleared in both cases.
 */
package qr.barcode.scanner.anyscan

import android.view.ViewGroup
import com.google.firebase.crashlytics.FirebaseCrashlytics
import androidx.core.os.bundleOf
import io.AnalyticsLogger
import io.AppContextProvider
import io.ComponentAction
import io.DeepLearnCheck
import io.DeepLearnPrefs
import io.MarkdownData
import io.VipLauncher
import qr.barcode.scanner.anyscan.autolayout.component.CollapsableMarkdownComponent
import qr.barcode.scanner.anyscan.autolayout.component.DividerComponent
import qr.barcode.scanner.extension.md5
import qr.barcode.scanner.view.AIActionButton

suspend fun AnyscanDetailActivity.runComponentAction(
    action: ComponentAction,
    component: DividerComponent
) {
    val name = "learn_more"
    (component.binding.aiAction as AIActionButton).setLoading(true)
    try {
        if (!DeepLearnCheck.isAllowed()) {
            VipLauncher.start(this, "deep_learn")
        } else {
            val text =
                "Entity is ${recognizeObject.entity}; Aspects are${action.aspects}"
                    .let { AnyscanRepository.learnMoreInfo(it) }
            // A null childIndex renders into the auto layout itself; otherwise the child at that
            // index must be a ViewGroup, or the cast throws and the catch below handles it.
            val root = action.childIndex?.let { getAutoLayout().getChildAt(it) as ViewGroup } ?: getAutoLayout()
            CollapsableMarkdownComponent(
                false,
                MarkdownData(text),
                action.position,
                (recognizeObject.entity + action.aspects).md5()
            ).render(root)
            component.setCollapsed(true)
            DeepLearnPrefs.putInt(
                AppContextProvider.getApp(),
                "deep_learn_cnt",
                DeepLearnPrefs.getInt(AppContextProvider.getApp(), "deep_learn_cnt", 0) + 1,
                true
            )
        }
        // This is logged after both branches, so it also fires when the VIP screen was opened
        // instead.
        AnalyticsLogger.logEvent(
            "result_page_ai_action_shown",
            bundleOf(
                "name" to name,
                "from" to from,
                "version" to (recognizeResultPro?.version ?: 0)
            )
        )
    } catch (e: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(e)
        AnalyticsLogger.logEvent(
            "result_page_ai_action_failed",
            bundleOf(
                "version" to (recognizeResultPro?.version ?: 0),
                "name" to name,
                "from" to from,
                "message" to e.message
            )
        )
        component.setCollapsed(false)
    }

    (component.binding.aiAction as AIActionButton).setLoading(false)
}
