package io

/** The user signed in to the AI server: ScannerApp sets the id once the user info has loaded. */
object UserSession {
    @JvmStatic
    var userId: String? = null
}
