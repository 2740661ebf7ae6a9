/*
 * Runs one image recognition per call and reports its progress as events on a buffered channel,
 * which the UI collects as a flow. The image is loaded from a bitmap or a URI, timed, and handed
 * to processRecognition, which uploads it in the form chosen by remote config and parses the
 * reply. processRecognition also starts an ad preload, stores the result and image in the
 * background, and bumps the scan counters. Any failure inside the timed block is caught, mapped to
 * an error event, logged to analytics and reported to Crashlytics along with network and device
 * context.
 */
package qr.barcode.scanner.camerax.anyscan

import android.graphics.Bitmap
import android.net.ConnectivityManager
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.AnalyticsLogger
import io.AppInitializer
import io.AppContextProvider
import io.ContentCodec
import io.BitmapRecognizeData
import io.CameraManagerRef
import io.ConnectError
import io.DeepLearnCheck
import io.DeepLearnPrefs
import io.EntrySource
import com.blankj.utilcode.util.NetworkUtils
import io.RecognizeData
import io.RecognizeEvent
import io.RecognizeImage
import io.RecognizeObjectParser
import io.RecognizeResultPro
import io.RecognizeStart
import io.RemoteConfigReader
import io.NativeAdLoader
import io.RewardAdLoader
import io.ResultError
import io.ResultSuccess
import io.ScanConstants
import io.ScanResultEntity2
import io.ServerError
import io.UnknownError
import io.UriRecognizeData
import io.durationToInt
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.SerializationException
import pixie.ai.network.api.response.ServerException
import qr.barcode.scanner.anyscan.FeedbackSubmitter
import qr.barcode.scanner.anyscan.LoggingClient
import qr.barcode.scanner.extension.imageFile
import qr.barcode.scanner.extension.save
import qr.barcode.scanner.extension.toBase64
import qr.barcode.scanner.extension.readWithRotation
import qr.barcode.scanner.extension.toUrl
import java.net.ConnectException
import kotlin.time.TimeSource
import kotlin.time.measureTimedValue

class RecognitionViewModel : ViewModel() {

    val loggingClient = LoggingClient()

    /**
     * trySend never suspends: once the buffer is full, further events are dropped. receiveAsFlow
     * hands each event to only one collector.
     */
    val resultChannel = Channel<RecognizeEvent>(Channel.BUFFERED)
    val resultFlow = resultChannel.receiveAsFlow()

    fun recognize(
        data: RecognizeData,
        cameraManager: CameraManagerRef,
    ) {
        // The coroutine belongs to viewModelScope, so clearing the view model cancels an
        // unfinished recognition.
        viewModelScope.launch {
            resultChannel.trySend(RecognizeStart)
            val start = System.currentTimeMillis()
            val type = RemoteConfigReader.getString("upload_image_method")
            // runCatching catches every Throwable, including the timeout's cancellation exception,
            // so a timeout takes the error path below. A null exception means success, and the
            // launch returns early.
            val failure = runCatching {

                // The remote-config limit, in milliseconds, covers loading, upload and parsing
                // together.
                withTimeout(RemoteConfigReader.getLong("conf_recognize_timeout")) {
                    // Times the load. For a bitmap this is near zero; for a URI it includes
                    // decoding and rotation.
                    val loaded = measureTimedValue {
                        when (data) {
                            is BitmapRecognizeData -> data.bitmap
                            is UriRecognizeData -> data.uri.readWithRotation()
                        }
                    }
                    // The loaded image is emitted before the upload, so the UI can show it while
                    // waiting.
                    resultChannel.trySend(RecognizeImage(loaded.value))

                    val mark = TimeSource.Monotonic.markNow()
                    val resultV2 = processRecognition(
                        type,
                        loaded.value
                    )
                    // Measures the upload and parsing only. The "duration" key below adds the load
                    // time, e.g. a 300 ms load plus a 1.2 s recognition logs 1.5 s.
                    val recognitionDuration = mark.elapsedNow()

                    AnalyticsLogger.logEvent(
                        "anyscan_recognition_end_ok",
                        bundleOf(
                            "duration" to durationToInt(1, recognitionDuration + loaded.duration),
                            "recognition_duration" to durationToInt(1, recognitionDuration),
                            "version" to resultV2.version,
                            "category" to resultV2.recognizeObject.category,
                            "from" to EntrySource.current?.name,
                            "upload_method" to type
                        )
                    )

                    // Version 1 results get an extra event on top of the general success event.
                    if (resultV2.version == 1) {
                        AnalyticsLogger.logEvent(
                            "anyscan_recognition_end_v1",
                            bundleOf(
                                "category" to resultV2.recognizeObject.category,
                                "duration" to durationToInt(1, recognitionDuration),
                            )
                        )

                    }

                    resultChannel.trySend(ResultSuccess(resultV2))
                }

            }.exceptionOrNull() ?: return@launch

            // Classify by the underlying cause, but report the original failure
            val e = failure.cause ?: failure
            // A ConnectException wrapped in another exception still maps to ConnectError, because
            // e is the unwrapped cause. A timeout with no cause falls through to UnknownError.
            val ae = when {
                e is ConnectException -> ConnectError
                e is ServerException -> ServerError(e)
                e is SerializationException -> ServerError(e)
                else -> UnknownError(e as? Exception ?: Exception(e))
            }

            // Only the Unauthorized server case submits feedback; the event is still sent
            // afterwards.
            if (e is ServerException.Unauthorized) {
                FeedbackSubmitter.submit()
            }

            resultChannel.trySend(ResultError(ae))
            val cause = e.javaClass.name
            // SerializationException produces a ServerError event above, but its analytics type
            // here is "unknown", because it is not a ServerException.
            val errorType = when {
                e is ConnectException -> "network"
                e is ServerException -> if (e.isServiceError) "service: ${e.code}" else "gateway: ${e.code}"
                else -> "unknown"
            }

            AnalyticsLogger.logEvent(
                "anyscan_recognition_end_fail",
                bundleOf("cause" to cause, "type" to errorType),
            )

            val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
            val networkType = NetworkUtils.getNetworkType()
            // If the connectivity manager or the active network is missing, connected is false.
            val connectivityManager =
                io.AppContextProvider.getApp().getSystemService("connectivity") as ConnectivityManager?
            val connected = connectivityManager?.activeNetworkInfo?.isConnected == true
            crashlytics.log(
                """
                    Network: $networkType
                    Connected: $connected
                    Duration: ${System.currentTimeMillis() - start}ms
                    PreviewSize: ${cameraManager.frameSize.width} x ${cameraManager.frameSize.height}
                    AnyTimes: ${DeepLearnPrefs.getAnyScanCount()}
                    ScanTimes: ${DeepLearnPrefs.getScanCount()}
                    UploadMethod: $type
                    """.trimIndent()
            )

            FirebaseCrashlytics.getInstance().log("PID: ${android.os.Process.myPid()}")
            // Records the original failure rather than the unwrapped cause, so the stack keeps any
            // wrapper.
            FirebaseCrashlytics.getInstance().recordException(failure)
        }
    }

    /**
     * Uploads the bitmap and returns the parsed result. The database write and image save run in
     * separate coroutines and may finish after this returns. Counters are updated only when the
     * call and the parse succeed.
     */
    private suspend fun processRecognition(uploadType: String, bitmap: Bitmap?): RecognizeResultPro {
        AnalyticsLogger.logEvent("anyscan_recognition_request")

        // Runs in its own coroutine so it does not delay the upload. It applies only to
        // non-premium users whose any-scan count has reached the native-ad threshold.
        viewModelScope.launch {
            if (!DeepLearnCheck.isPremium() && DeepLearnPrefs.getAnyScanCount() >= NativeAdLoader.config.threshold) {
                RewardAdLoader.forSlot(io.AppContextProvider.getApp(), "slot_anyscan_result_native")
                    .load(io.AppContextProvider.getApp())
            }
        }

        // Only the exact value "image_base64_content" sends base64 content; any other configured
        // value sends a URL.
        val isImageBase64 = uploadType == "image_base64_content"
        val image = bitmap.let {
            if (!isImageBase64) {
                bitmap.toUrl()
            } else {
                it.toBase64()
            }
        }

        val start = TimeSource.Monotonic.markNow()
        val ret = loggingClient.callRecognize(uploadType, image)
        start.elapsedNow()

        // A parse failure is thrown from here, so nothing is stored and no counters move.
        val resultV2 = RecognizeObjectParser.parse(ret.data)
        val recognizeTime = resultV2.recognizeObject.timestamp
        // The recognition timestamp links the stored row to the saved image file name.
        viewModelScope.launch {
            AppContextProvider.getScanResultDatabase().getResultsDao().insertResult(
                ScanResultEntity2(
                    recognizeTime,
                    ScanConstants.recognizeResultType,
                    ContentCodec.encode(resultV2.toString()),
                    0,
                )
            )

            // A null bitmap skips the file save, but the database row is still inserted.
            bitmap?.save(recognizeTime.imageFile())

        }

        // Each counter is incremented by one per successful recognition.
        val scannedTimes = DeepLearnPrefs.getScanCount() + 1
        DeepLearnPrefs.putInt(io.AppContextProvider.getApp(), "scanned_times", scannedTimes, false)
        val anyScannedTimes = DeepLearnPrefs.getAnyScanCount() + 1
        DeepLearnPrefs.putInt(io.AppContextProvider.getApp(), "any_scanned_times", anyScannedTimes, false)
        // Compares the already incremented count with the threshold, and reads the loyal flag
        // straight from the "pref_scanner" preferences. With a threshold of 5, the scan that moves
        // the count from 4 to 5 sets the flag and logs the event. Later scans see the flag and
        // skip both.
        if (DeepLearnPrefs.getAnyScanCount() >= ScanConstants.loyalUserThreshold.value.toLong() &&
            !io.AppContextProvider.getApp().getSharedPreferences("pref_scanner", 0).getBoolean("is_loyal_user", false)
        ) {
            DeepLearnPrefs.putBoolean(io.AppContextProvider.getApp(), "is_loyal_user", true)
            AnalyticsLogger.logEvent("action_loyal_user")
        }
        return resultV2
    }

}
