/*
 * Holds one untyped value for a Compose snapshot state object. create copies the value into a new
 * record for the given snapshot id, or for the current snapshot's id. assign copies the value from
 * another record, which must be a MutableStateRecord.
 */
package io

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.StateRecord

class MutableStateRecord(
    snapshotId: Long,
    var value: Any?
) : StateRecord(snapshotId) {

    // The new record takes the passed snapshot id.
    override fun create(snapshotId: Long) = MutableStateRecord(
        snapshotId = snapshotId,
        value = value
    )

    override fun create(): StateRecord = create(Snapshot.current.snapshotId)

    override fun assign(value: StateRecord) {
        this.value = (value as MutableStateRecord).value
    }
}
