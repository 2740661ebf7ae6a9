package io

import android.graphics.Bitmap
import android.net.Uri

/**
 * What the scan tab hands to recognition (RecognitionHandler.recognize / RecognitionViewModel):
 * a captured or prepared bitmap, or a picked image's uri.
 */
sealed class RecognizeData

class BitmapRecognizeData(val bitmap: Bitmap) : RecognizeData()

class UriRecognizeData(val uri: Uri) : RecognizeData()
