package io

import com.google.mlkit.vision.barcode.common.Barcode

/** Whether a scanner answer holds a usable code: at least one barcode with a raw value. */
object ScanResultChecker {
    @JvmStatic
    fun hasResults(results: List<*>?): Boolean =
        results != null && results.any { it is Barcode && !it.rawValue.isNullOrEmpty() }
}
