package io

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import qr.barcode.scanner.anyscan.data.AnyscanResultEntity

/**
 * DAO of anyscan_result_db's `scanner_result` table: the detail JSON cached per recognition time.
 */
class MessageDao(@JvmField val db: RoomDatabase) {
    @JvmField
    val insertAdapter = MessageBinder(0)

    /** The cached row for the given recognition time, or null. */
    suspend fun findById(time: Long): AnyscanResultEntity? =
        performSuspending(db, true, false, RoomQueryTask(0, time)) as AnyscanResultEntity?

    /** INSERT OR ABORT: a row already cached under the same time makes this throw. */
    suspend fun insert(entity: AnyscanResultEntity) {
        performSuspending(db, false, true) { connection -> insertAdapter.insert(connection, entity) }
    }
}
