package qr.barcode.scanner.camerax.anyscan

import all.qrcodescanner.barcode.qrcode.scanner.R
import android.view.View
import io.HideAction
import io.NoConnection
import io.ResultAction
import io.ResultReady
import io.ServerError
import io.ToastUtils
import io.UnknownError
import io.Loading
import io.PreviewReady
import io.Failed
import kotlinx.coroutines.flow.collectLatest
import pixie.ai.network.api.response.ServerException

internal suspend fun RecognitionHandler.observeRecognitionResults() {
    // collectLatest cancels handling of the previous state when a new one arrives, so only the
    // newest state drives the UI.
    viewModel.value.resultFlow.collectLatest { state ->
                when (state) {
                    Loading -> {
                        callback.controller.setBusy(true)
                        callback.showPreview()
                    }
                    is PreviewReady -> {
                        // binding!! throws if the view binding has been cleared while states still
                        // arrive.
                        callback.binding!!.previewLayout.setupPreview(state.bitmap)
                    }
                    is ResultReady -> {
                        val result = ResultAction(2, callback, state.result)
                        callback.binding!!.previewLayout.showResult(ResultAction(1, result, callback))
                    }
                    is Failed -> {
                        // The busy flag is cleared first so the controller is usable again even if
                        // hiding the preview fails.
                        callback.controller.setBusy(false)
                        callback.binding!!.previewLayout.apply {
                            visibility = View.GONE
                            // HideAction is posted to the view's queue, so it runs after the
                            // current layout pass rather than immediately.
                            post(HideAction(this, 1))
                        }
                        callback.setPreviewVisible(false)
                        val messageRes = when (state.error) {
                            NoConnection -> R.string.network_no_connection
                            is ServerError -> if (state.error.exception is ServerException.InvalidRequest) {
                                R.string.toast_no_object_detected
                            } else {
                                R.string.recognize_failed
                            }
                            is UnknownError -> R.string.recognize_failed
                        }
                        ToastUtils.showToast(messageRes)
                    }
        }
    }
}
