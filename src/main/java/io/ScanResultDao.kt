package io

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow

/**
 * DAO of the scan history (`results` table of ScanResultDatabase); rows are keyed by their time.
 * ScanResultDatabase_Impl fills the fields before it hands the DAO out.
 */
class ScanResultDao {
    lateinit var database: RoomDatabase
    /** Inserts a row (INSERT OR REPLACE). */
    lateinit var messageBinder: MessageBinder
    /** Deletes a row by its time. */
    lateinit var resultMapper: ResultEntityMapper
    /** Rewrites a row by its time. */
    lateinit var entityMapper: ResultEntityMapper

    suspend fun insertResult(entity: ScanResultEntity2) {
        performSuspending(database, false, true) { connection -> messageBinder.insert(connection, entity) }
    }

    /** The row stored at the given time; emits again whenever the table changes. */
    @Suppress("UNCHECKED_CAST")
    fun findByTimestamp(time: Long): Flow<ScanResultEntity2> =
        createFlow(database, false, arrayOf("results"), RoomQueryTask(3, time)) as Flow<ScanResultEntity2>

    /** Returns the number of rows changed (0 when no row has the entity's time). */
    suspend fun update(entity: ScanResultEntity2): Int =
        performSuspending(database, false, true) { connection -> entityMapper.handle(connection, entity) }
}
