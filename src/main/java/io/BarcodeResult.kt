package io

/**
 * A code read with a "qrcode:" or "barcode:" prefix; content keeps the prefix, the display text
 * drops it. Such results are never opened automatically.
 */
class BarcodeResult(code: String, type: Int, id: Int) : HistoryItem(code, type, id)
