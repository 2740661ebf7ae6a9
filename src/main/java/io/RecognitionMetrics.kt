package io

import kotlin.math.roundToInt
import kotlin.time.Duration

/**
 * A duration as an analytics number: seconds with [decimals] decimal places, as an integer (with
 * 1, 2.34 s becomes 23).
 */
fun durationToInt(decimals: Int, duration: Duration): Int {
    var scale = 1.0
    repeat(decimals) { scale *= 10 }
    return (duration.inWholeMilliseconds / 1000.0 * scale).roundToInt()
}

/** Where the picture being recognised came from (logged with the result), when known. */
enum class EntrySource {
    capture,
    gallery;

    companion object {
        @JvmField
        var current: EntrySource? = null
    }
}
