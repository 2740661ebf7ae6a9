/*
 * Starts a component action in a coroutine on the activity's lifecycle scope, which cancels the
 * work when the activity is destroyed.
 */
package qr.barcode.scanner.anyscan

import androidx.lifecycle.lifecycleScope
import io.ComponentAction
import kotlinx.coroutines.launch
import qr.barcode.scanner.anyscan.autolayout.component.DividerComponent

internal fun AnyscanDetailActivity.handleComponentAction(action: ComponentAction, horizontalLine: DividerComponent) {
    lifecycleScope.launch {
        this@handleComponentAction.runComponentAction(action, horizontalLine)
    }
}
