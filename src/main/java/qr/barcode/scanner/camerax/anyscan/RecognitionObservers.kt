/*
 * Turns each recognition state from the view model's result flow into changes to the fragment's
 * UI. A start marks the controller busy and starts the loading animation. An image fills the
 * preview. A success waits until the preview finishes loading before running its action. An error
 * clears the busy state, hides the preview and shows a toast.
 */
package qr.barcode.scanner.camerax.anyscan

import all.qrcodescanner.barcode.qrcode.scanner.R
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import io.ConnectError
import io.HideAction
import io.RecognizeImage
import io.RecognizeStart
import io.ResultError
import io.ResultSuccess
import io.ServerError
import io.UiActionRunner
import kotlinx.coroutines.flow.collectLatest
import pixie.ai.network.api.response.ServerException

internal suspend fun RecognitionHandler.observeRecognitionResults() {
    (viewModel.value as RecognitionViewModel).resultFlow.collectLatest { state ->
                when (state) {
                    RecognizeStart -> {
                        fragment.getController().setBusy(true)
                        fragment.startLoadingAnimation()
                    }
                    is RecognizeImage -> {
                        // Each branch reaches the binding through !!, which throws if the binding
                        // is null at that moment.
                        fragment.binding!!.previewLayout.setupPreview(state.bitmap)
                    }
                    is ResultSuccess -> {
                        val result = UiActionRunner(2, fragment, state.result)
                        // The success action runs only when the preview's finishing step calls
                        // back.
                        fragment.binding!!.previewLayout.finishLoading { UiActionRunner(1, result, fragment).invoke() }
                    }
                    is ResultError -> {
                        fragment.getController().setBusy(false)
                        fragment.binding!!.previewLayout.apply {
                            visibility = View.GONE
                            post(HideAction(this, 1))
                        }
                        fragment.setPreviewVisible(false)
                        // A server InvalidRequest is shown as "no object detected"; every other
                        // error, from the server or not, gets the generic failure text.
                        val messageRes = when (state.error) {
                            ConnectError -> R.string.network_no_connection
                            is ServerError -> if (state.error.exception is ServerException.InvalidRequest) {
                                R.string.toast_no_object_detected
                            } else {
                                R.string.recognize_failed
                            }
                            else -> R.string.recognize_failed
                        }
                        ToastUtils.showShort(messageRes)
                    }
        }
    }
}
