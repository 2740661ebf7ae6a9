package io

/** Values of the recognition chain that the history and the loyalty flag use. */
object ScanConstants {
    /** The history type of an AI recognition row. */
    @JvmField
    val recognizeResultType: Int = ParsedResultConstants.ANYSCAN

    /** Recognitions after which a user counts as loyal (remote loyal_entry_anyscan_cnt). */
    @JvmField
    val loyalUserThreshold: Lazy<Int> = lazy { RemoteConfigReader.getLong("loyal_entry_anyscan_cnt").toInt() }
}
