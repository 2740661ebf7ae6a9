/*
 * Opens the explore screen for every result the view model emits, passing the recognized object,
 * the chosen character and the event's information card.
 */
package qr.barcode.scanner.anyscan.autolayout.compose

import android.content.Context
import io.RecognizeResultPro
import io.VipViewModel
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import qr.barcode.scanner.anyscan.autolayout.compose.explore.ExploreActivity
import qr.barcode.scanner.anyscan.autolayout.compose.explore.data.Character

suspend fun collectCharacterResult(
    viewModel: VipViewModel, context: Context, resultPro: RecognizeResultPro, character: Character
) {
    // A null event or card name makes the key end in "null", since string templates print null
    // that way.
    viewModel.results.collectLatest { event ->
        ExploreActivity.open(
            context,
            resultPro.recognizeObject,
            character,
            "chatbot_component_v1_${
                event?.informationCard?.name?.lowercase(Locale.ROOT)
            }",
            event?.informationCard
        )
    }
}
