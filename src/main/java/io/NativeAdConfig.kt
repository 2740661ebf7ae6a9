package io

import kotlinx.serialization.Serializable

/**
 * The remote setting conf_anyscan_native_ad, decoded as JSON (SerializerProvider kind 16); an
 * empty or unreadable value gives the default instance.
 */
@Serializable
class NativeAdConfig(
    // AI scans before the result's native ad is loaded, and the last component index the middle
    // ad slot may follow (anyscan: NativeAdLoader.config); unset, neither limits anything.
    val threshold: Int = 0,
    val maxMiddleIndex: Int = Int.MAX_VALUE,
)
