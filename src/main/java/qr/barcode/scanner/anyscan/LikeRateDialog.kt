/*
 * Shows an optional "liked" toast, then shows a rate dialog after a short delay, at most once a
 * day, unless the rate popup count has reached 2 or the category is "error".
 */
package qr.barcode.scanner.anyscan

import all.qrcodescanner.barcode.qrcode.scanner.R
import android.content.Context
import com.blankj.utilcode.util.ToastUtils
import io.AppContextProvider
import io.DeepLearnPrefs
import io.RateDialog
import java.util.Locale
import kotlinx.coroutines.delay

suspend fun AnyscanDetailActivity.showLikeRateDialog(toast: Boolean) {
    if (toast) {
        ToastUtils.showShort(R.string.liked)
    }

    if (DeepLearnPrefs.getRatePopCount() >= 2) {
        return
    }

    if (recognizeObject.category.lowercase(Locale.ROOT) == "error") {
        return
    }

    val lastPop =
        AppContextProvider.getApp().getSharedPreferences("pref_scanner", Context.MODE_PRIVATE)
            .getLong("last_rate_dialog_pop", 0)

    // 24 * 60 * 60 * 1000 is 86,400,000 ms; a missing timestamp reads as 0, so the first call
    // passes.
    if (System.currentTimeMillis() - lastPop > 24 * 60 * 60 * 1000) {
        delay(300L)
        RateDialog().apply {
            source = "like"
        }.show(supportFragmentManager, null)
    }
}
