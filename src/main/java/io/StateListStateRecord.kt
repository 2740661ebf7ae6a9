/*
 * Snapshot record: a copies c, d and e from another record of this type while holding
 * SnapshotLock.lock; b returns a record for the given snapshot id that shares c, with d and e
 * starting at 0.
 */
package io

class StateListStateRecord(
    snapshotId: Long,
    var c: androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.a
) : SnapshotRecord(snapshotId) {

    var d = 0
    var e = 0

    override fun a(oh: SnapshotRecord) {
        synchronized(SnapshotLock.lock) {
            // The cast throws if the record passed in is of another type.
            val listStateRecord = oh as StateListStateRecord
            c = listStateRecord.c
            d = listStateRecord.d
            e = listStateRecord.e
        }
    }

    override fun b(snapshotId: Long): SnapshotRecord = StateListStateRecord(snapshotId, c)
}
