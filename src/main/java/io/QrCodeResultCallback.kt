package io

import android.app.Activity

/**
 * Where a QrCodeBitmapTask delivers its bitmap: the result screen that started it.
 */
class QrCodeResultCallback(@JvmField val kind: Int, @JvmField val activity: Activity)
