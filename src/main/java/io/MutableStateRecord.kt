package io

import androidx.compose.runtime.snapshots.c

/**
 * Snapshot record holding one value; assign copies the value from another record of this type.
 */
class MutableStateRecord(
    snapshotId: Long,
    var value: Any?
) : SnapshotRecord(snapshotId) {

    // The new record takes the current snapshot's id, not the passed one.
    override fun create(snapshotId: Long) = MutableStateRecord(
        snapshotId = c.k().g(),
        value = value
    )

    override fun assign(value: SnapshotRecord) {
        this.value = (value as MutableStateRecord).value
    }
}
