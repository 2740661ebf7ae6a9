package io

import all.qrcodescanner.barcode.qrcode.scanner.R

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View

import com.blankj.utilcode.util.ToastUtils

import qr.barcode.scanner.activity.ResultActivity
import qr.barcode.scanner.anyscan.AnyscanDetailOldActivity
import qr.barcode.scanner.anyscan.data.RecognizeResult

/**
 * Fields are untyped; the type code decides how each is cast, and a mismatched pairing fails with
 * a cast exception.
 */
class ResultClickListener(
    val owner: Any?,
    val target: Any?,
    val item: Any?,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // One listener class serves several click sites; the type picks which one.
        when (this.type) {
            /* Left out: Firebase In-App Messaging's action routing (not served; its stand-in has no
               campaigns, so no message snackbar is shown and nothing makes this kind).
            0 -> {
                val pushData = this.owner as InAppPushData
                PushActionRouter.instance.handle(pushData.action, this.target as Activity, pushData, true)
                (this.item as ActionCallback).onAction(3)
            }
            */

            else -> {
                val adapter = this.owner as HistoryAdapter

                // In selection mode a tap toggles the row instead of opening the record.
                if (adapter.selectionMode) {
                    val holder = this.target as ViewHolderBinding

                    val pos = holder.bindingAdapterPosition

                    // The new checked state is the inverse of the current selection at this
                    // position.
                    val checked = !adapter.selected[holder.bindingAdapterPosition]

                    adapter.listener.onSelectionChanged(pos, checked)
                } else {
                    val from = if (adapter.isHistory) "from_history" else "from_favorite"

                    val record = this.item as HistoryItem

                    val context: Context = adapter.context

                    if (record is AnyscanRecord) {
                        // Records with a positive version open the newer detail screen; others
                        // rebuild a recognize result from raw data.
                        if (record.version > 0) {
                            AnyscanDetailLauncher.start(context, record.toDetail(), from)
                        } else {
                            val result = RecognizeResult.withTimestamp(JsonHolder.json.decodeFromString(RecognizeResultSerializer.INSTANCE, record.rawResult()), record.time)

                            // Any exception from the blur check or starting the activity is
                            // swallowed, so the tap does nothing.
                            runCatching {
                                // Blurry codes are not opened; the user gets a hint instead.
                                if (result.matchesKeywords()) {
                                    ToastUtils.showShort(R.string.qrcode_blurry_hint)
                                    AnalyticsLogger.logEvent("anyscan_blur_qr_code")
                                } else {
                                    val intent = Intent(context.applicationContext, AnyscanDetailOldActivity::class.java)
                                    intent.putExtra("recognize_result", result)
                                    intent.putExtra("all.qrcodescanner.barcode.qrcode.scanner.extra_from", from)
                                    context.startActivity(intent)
                                }
                            }
                        }
                    } else {
                        // Requires the adapter context to be an Activity, otherwise the cast
                        // throws.
                        ResultActivity.start(context as Activity, from, record)
                    }
                }
            }
        }
    }

}
