package io

/** Fixed thresholds of the app. */
object ConstConfig {
    /** AI recognitions from which a user counts as a heavy user (in-app message trigger). */
    @JvmField
    val highUsageThreshold: Lazy<Int> = lazy { 10 }
}
