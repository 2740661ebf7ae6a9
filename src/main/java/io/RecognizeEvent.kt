package io

import android.graphics.Bitmap

/*
 * What RecognitionViewModel reports to the scan tab while it recognises a picture (Loading,
 * PreviewReady, ResultReady and Failed callers point at these).
 */

/** One step of a recognition, in the order the view model sends them. */
sealed class RecognizeEvent

/** A recognition started: the tab stops scanning and shows its preview. */
object RecognizeStart : RecognizeEvent()

/** The picture being recognised, for the preview. */
class RecognizeImage(val bitmap: Bitmap) : RecognizeEvent()

/** The server's answer. */
class ResultSuccess(val result: RecognizeResultPro) : RecognizeEvent()

/** The recognition failed; [error] tells how. */
class ResultError(val error: ErrorState) : RecognizeEvent()

/** How a recognition failed: ConnectError, ServerError or UnknownError. */
abstract class ErrorState

/** The server could not be reached (NoConnection callers point here). */
object ConnectError : ErrorState()

/** The server answered with an error, or with a reply that does not decode. */
class ServerError(val exception: Exception) : ErrorState()
