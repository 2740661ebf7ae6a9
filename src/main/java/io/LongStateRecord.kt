/*
 * A Compose snapshot record holding one Long: assign copies another record's value, and create
 * clones this value under the given or current snapshot id.
 */
package io

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.StateRecord

class LongStateRecord(startTime: Long, value: Long) : StateRecord(startTime) {
    var value: Long = value

    override fun assign(value: StateRecord) {
        this.value = (value as LongStateRecord).value
    }

    override fun create(): StateRecord = create(Snapshot.current.snapshotId)

    override fun create(snapshotId: Long): StateRecord {
        return LongStateRecord(snapshotId, this.value)
    }
}
