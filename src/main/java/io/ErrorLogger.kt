package io

import android.util.Log

/** Writes an error (a message or a throwable) to the log. */
object ErrorLogger {
    @JvmStatic
    fun log(error: Any?) {
        if (error is Throwable) Log.e("ErrorLogger", error.message, error) else Log.e("ErrorLogger", error.toString())
    }
}
