package qr.barcode.scanner.anyscan.autolayout.compose

import android.content.Context
import io.AppHelper
import io.ResultHolder
import io.VipViewModel
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import qr.barcode.scanner.anyscan.autolayout.compose.explore.data.Character

suspend fun collectCharacterResult(
    viewModel: VipViewModel, context: Context, resultPro: ResultHolder, character: Character
) {
    // collectLatest cancels handling of an earlier event when a new one arrives, so only the
    // latest result opens the explore screen.
    viewModel.results.collectLatest { event ->
        AppHelper.openExploreActivity(
            context,
            resultPro.result,
            character,
            "chatbot_component_v1_${
                event?.card?.name?.lowercase(Locale.ROOT)
            }",
            event?.card
        )
    }
}
