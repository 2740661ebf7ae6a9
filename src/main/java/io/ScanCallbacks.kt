/*
 * Dispatches a one-argument callback by an integer kind, casting the argument, owner and value to
 * the types that kind expects. Kinds 0 to 2 write to a SQLiteConnection, 3 and 5 hand results on
 * to UI handlers, 4 copies a layout's window position into two IntRef holders, 7 unlocks a Mutex,
 * and all other kinds open a web search. The creator must pair each kind with matching owner and
 * value types, since a mismatch throws ClassCastException when the callback runs.
 */
package io

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.sqlite.SQLiteConnection
import kotlin.jvm.internal.Ref
import qr.barcode.scanner.anyscan.data.AnyscanResultEntity
import qr.barcode.scanner.anyscan.autolayout.compose.explore.data.MessageType

class ScanCallbacks(val kind: Int, val owner: Any?, val value: Any?) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val conn = p1 as SQLiteConnection
                val insertAdapter = (owner as MessageDao).insertAdapter
                val entity = value as AnyscanResultEntity
                // INSERT OR ABORT throws on a constraint conflict; use closes the statement either
                // way.
                conn.prepare("INSERT OR ABORT INTO `scanner_result` (`time`,`imageInfo`,`isAutoLayout`) VALUES (?,?,?)").use { stmt ->
                    insertAdapter.bind(stmt, entity)
                    stmt.step()
                }
                return Unit
            }
            1 -> {
                val bindings = value as List<MessageType>
                val conn = p1 as SQLiteConnection

                // Here owner is the SQL text itself and value the list to bind.
                val stmt = conn.prepare(owner as String)
                try {
                    // SQLite bind positions start at 1, so the first item fills the first
                    // placeholder.
                    var index = 1
                    for (role in bindings) {
                        // Each item's name is bound as text, or as NULL when the name is null; the
                        // statement then runs once.
                        val _tmpEnumName: String? = role.name
                        if (_tmpEnumName == null) {
                            stmt.bindNull(index)
                        } else {
                            stmt.bindText(index, _tmpEnumName)
                        }
                        index++
                    }
                    stmt.step()
                } finally {
                    stmt.close()
                }
                return Unit
            }
            2 -> {
                val out = p1 as SQLiteConnection
                val insertAdapter = (owner as ChatDao).insertAdapter
                // A null list returns without preparing a statement.
                val entities = value as List<*>?
                if (entities == null) return Unit

                // nullif turns a bound id of 0 into NULL; existing rows with the same key are
                // replaced.
                out.prepare("INSERT OR REPLACE INTO `chat_message` (`id`,`sessionId`,`time`,`role`,`content`,`attachData`,`planId`,`type`,`isLocked`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)").use { stmt ->
                    for (entity in entities) {
                        // Null items are skipped and do not stop the batch.
                        if (entity == null) continue
                        insertAdapter.bind(
                            stmt,
                            entity
                        )
                        stmt.step()
                        // Resetting after each step lets the one prepared statement run again with
                        // the next item's bindings.
                        stmt.reset()
                    }
                }
                return Unit
            }
            3 -> {
                val dto = p1 as ItemSelection
                val vm = owner as ExploreViewModel
                // The listener receives value, the ItemSelection fixed when the callback was
                // built, not the argument passed in.
                vm.listener.invoke(value as ItemSelection)
                return Unit
            }
            4 -> {
                val coordinates = p1 as LayoutCoordinates
                // The packed Offset holds x in its upper 32 bits and y in its lower 32 bits, each
                // as float bits.
                val data = coordinates.localToWindow(Offset.Zero).packedValue
                // toInt truncates toward zero, so a window position of (12.7, 30.2) stores 12 into
                // owner's ref and 30 into value's ref.
                val w = Float.fromBits((data shr 32).toInt()).toInt()
                val xRef = owner as Ref.IntRef
                xRef.element = w
                val h = Float.fromBits((data and 0xffffffffL).toInt()).toInt()
                val yRef = value as Ref.IntRef
                yRef.element = h
                return Unit
            }
            5 -> {
                val scanResult = p1 as List<*>
                // With results present, they go to a ResultDispatcher queued through the preview
                // layout's finishLoading; otherwise the handler's perform runs instead.
                if (ScanResultChecker.hasResults(scanResult)) {
                    AnalyticsLogger.logEvent("scan_code_from_capture")
                    val fragment = (value as BitmapResultHandler).fragment
                    val resultTask =
                        ResultDispatcher(fragment, scanResult, false)
                    // Throws if the fragment's binding is null at the time results arrive.
                    val binding = fragment.binding!!
                    binding.previewLayout.finishLoading(
                        ResultPost(
                            1,
                            resultTask,
                            fragment
                        )
                    )
                } else {
                    (value as BitmapResultHandler).perform()
                }
                return Unit
            }
            /* Left out: kotlinx-coroutines-android internals (HandlerContext.handler) are not reachable here, and no app code uses this kind.
            6 -> {
                val exception = p1 as Throwable
                val weak = owner as HandlerDispatcher
                // The thrown value is ignored; the pending resume task is just removed from the
                // handler.
                weak.handler.removeCallbacks(value as ResumeTask)
                return Unit
            }
            */
            7 -> {
                // The throwable is ignored; the mutex is unlocked with no owner.
                val exception = p1 as Throwable
                val mutex = owner as kotlinx.coroutines.sync.Mutex
                mutex.unlock(null)
                return Unit
            }
            else -> {
                // Every kind not matched above arrives here, so owner must be a Context and value
                // a State holding a String; a Context that is not an Activity is passed as null.
                val query = (value as State<*>).value as String
                val context = owner as Context
                SearchResultCard.openWebSearch(query, context as? Activity)
                return Unit
            }
        }
    }

    /**
     * Builds a kind-1 callback; chatDao is not stored, so only sql and bindings are used.
     */
    constructor(chatDao: ChatDao, sql: String, bindings: List<*>) : this(
        1,
        sql,
        bindings
    )
}
