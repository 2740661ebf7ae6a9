package qr.barcode.scanner.anyscan

import android.view.ViewGroup
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.AnalyticsLogger
import io.AppContextProvider
import io.BundleFactory
import io.ComponentAction
import io.DeepLearnCheck
import io.DeepLearnPrefs
import io.MarkdownModel
import io.SettingsLogger
import qr.barcode.scanner.anyscan.autolayout.component.CollapsableMarkdownComponent
import qr.barcode.scanner.anyscan.autolayout.component.DividerComponent
import qr.barcode.scanner.extension.md5
import qr.barcode.scanner.view.AIActionButton

suspend fun AnyscanDetailActivity.runComponentAction(
    action: ComponentAction,
    component: DividerComponent
) {
    val name = "learn_more"
    (component.binding.actionButton as AIActionButton).setLoading(true)
    // The loading state is cleared after the try, so it is reset on both success and failure.
    try {
        if (!DeepLearnCheck.isAllowed()) {
            SettingsLogger.log(this, "deep_learn")
        } else {
            // Touches the lazily created service before the request
            aiService
            val text =
                "Entity is ${recognizeObject.entity}; Aspects are${action.aspects}"
                    .let { ResultRepository.describe(it) }
            // Renders into the indexed child of autoLayout when childIndex is set, otherwise into
            // autoLayout itself.
            val root = action.childIndex?.let { autoLayout.getChildAt(it) as ViewGroup } ?: autoLayout
            CollapsableMarkdownComponent(
                false,
                MarkdownModel(text),
                action.position,
                (recognizeObject.entity + action.aspects).md5()
            ).render(root)
            component.setCollapsed(true)
            // Counts successful deep-learn actions; the counter is only bumped after rendering
            // succeeds.
            DeepLearnPrefs.putInt(
                AppContextProvider.context(),
                "deep_learn_cnt",
                DeepLearnPrefs.getInt(AppContextProvider.context(), "deep_learn_cnt", 0) + 1,
                true
            )
        }
        // Logged as shown even when deep learning is not allowed and only the settings log ran.
        AnalyticsLogger.log(
            "result_page_ai_action_shown",
            BundleFactory.create(
                "name" to name,
                "from" to fromSource,
                "version" to (recognizeResultPro?.version ?: 0)
            )
        )
    } catch (e: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(e)
        AnalyticsLogger.log(
            "result_page_ai_action_failed",
            BundleFactory.create(
                "version" to (recognizeResultPro?.version ?: 0),
                "name" to name,
                "from" to fromSource,
                "message" to e.message
            )
        )
        // On failure the divider is expanded again so the action can be retried.
        component.setCollapsed(false)
    }

    (component.binding.actionButton as AIActionButton).setLoading(false)
}
