/*
 * Holds the main-thread Handler and makes asynchronous Handlers, whose messages are not held back
 * by synchronization barriers. On API 28 and above, createAsync is called by reflection. Older
 * versions try the hidden (Looper, Callback, Boolean) constructor with async set to true, and fall
 * back to a plain Handler. Loading the object also builds a coroutine dispatcher over the main
 * looper and ignores any failure.
 */
package io

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainThreadHandler {
    @JvmField
    val mainHandler: Handler = Handler(Looper.getMainLooper())

    @JvmField
    val initFlags: Int = 0

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Failures while wrapping the main looper are ignored
        runCatching { createHandler(Looper.getMainLooper()).asCoroutineDispatcher() }.getOrNull()
    }

    @JvmStatic
    fun createHandler(looper: Looper): Handler =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(
                null,
                looper
            ) as Handler
        } else {
            try {
                // Passing true as the last argument asks for an asynchronous handler. If the
                // constructor is missing, a normal handler is used.
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                ).newInstance(looper, null, true)
            } catch (e: NoSuchMethodException) {
                Handler(looper)
            }
        }
}
