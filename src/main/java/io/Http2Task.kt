/*
 * Runs one of three HTTP/2 connection jobs on a task queue, chosen by kind: report peer settings
 * to the listener, announce a new stream, or merge incoming peer settings. The merge job builds
 * the new settings under the connection's locks and stores them. It then queues a kind 0 task on
 * the settings listener queue and acknowledges the settings through the writer. Last, it shifts
 * every open stream's write window by the change in initial window size.
 */
package io

import java.io.IOException
import kotlin.jvm.internal.Ref
import okhttp3.internal.http2.ErrorCode

internal class Http2Task : NamedTask {
    private val kind: Int
    private val owner: Any
    private val argument: Any?
    constructor(kind: Int, owner: Any, argument: Any?, name:String) : super(name, true){
        this.kind = kind
        this.owner = owner
        this.argument = argument
    }
    override fun execute(): Long {
        when(kind){
            0->{
                // The argument is the ref filled by the merge branch, so the listener gets the
                // merged settings stored there.
                val ref = argument as Ref.ObjectRef<Settings>
                (owner as Http2Connection).listener.onSettings(owner, ref.element)
            }
            1->{
                try {
                    (owner as Http2Connection).listener.onStream(argument as Http2Stream)
                } catch (e: IOException) {
                    // A listener that throws IOException is logged and its stream is closed with
                    // PROTOCOL_ERROR; a second IOException while closing is ignored.
                    Platform.Companion.get()!!.log(
                        Platform.Companion.INFO,
                        "Http2Connection.Listener failure for " + (owner as Http2Connection).connectionName, e
                    )
                    try {
                        (argument as Http2Stream).close(
                            ErrorCode.PROTOCOL_ERROR,
                            e
                        )
                    } catch (ignored: IOException) {
                    }
                }
            }
            else->{
                val settingsAction = (owner as SettingsAction)
                val settings = argument as Settings
                val newPeerSettings = Ref.ObjectRef<Settings>()
                var byteCount = 0L
                var streamsToNotify: Array<Http2Stream>? = null
                val connection = settingsAction.owner as Http2Connection
                // The writer lock is taken before the connection lock; code that holds both in the
                // opposite order could deadlock with this.
                synchronized(connection.writer) {
                    synchronized(connection) {
                        val previous = connection.peerSettings
                        // Copy previous settings, then merge incoming ones.
                        val peerSettings = Settings()
                        peerSettings.merge(previous)
                        peerSettings.merge(settings)
                        newPeerSettings.element = peerSettings
                        // Example: a previous initial window of 65535 and a new one of 131072 give
                        // 65537 bytes to add; a smaller new window gives a negative count.
                        byteCount = peerSettings.initialWindowSize - previous.initialWindowSize.toLong()
                        // Streams are copied under the lock only when the window changed and
                        // streams exist, so the loop below can run after both locks are released.
                        if (byteCount != 0L && !connection.streams.isEmpty()) {
                            streamsToNotify = connection.streams.values.toTypedArray()
                        }
                        connection.peerSettings = newPeerSettings.element
                        // Tell the listener about the new settings on its own queue.
                        connection.settingsListenerQueue.schedule(
                            Http2Task(
                                0,
                                connection,
                                newPeerSettings,
                                connection.connectionName + " onSettings"
                            ), 0
                        )
                    }
                    try {
                        connection.writer.applyAndAckSettings(newPeerSettings.element)
                    } catch (e: IOException) {
                        connection.failConnection(e)
                    }
                }
                if (streamsToNotify != null) {
                    // Apply the change of the initial window size to every open stream.
                    for (http2Stream in streamsToNotify!!) {
                        // Each stream's window is changed under that stream's own lock.
                        synchronized(http2Stream) {
                            http2Stream.addBytesToWriteWindow(byteCount)
                        }
                    }
                }
            }
        }
        return -1L
    }

}
