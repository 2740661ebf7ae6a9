package io

import kotlinx.serialization.Serializable

/**
 * The remote setting conf_anyscan_native_ad, decoded as JSON (SerializerProvider kind 16); an
 * empty or unreadable value gives the default instance.
 */
@Serializable
class NativeAdConfig
