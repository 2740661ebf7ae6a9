package io

/**
 * The category chosen for the scan tab (from Discovery); current is what the scan tab shows until
 * another one is chosen.
 */
data class ScanSelection(val label: String, val type: String) {
    companion object {
        @JvmField
        var current: ScanSelection? = null
    }
}
