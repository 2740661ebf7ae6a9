package io

class LongStateRecord(startTime: Long, value: Long) : StateRecord(startTime) {
    var value: Long = value

    /**
     * Only a LongStateRecord may be assigned. Any other record throws ClassCastException.
     */
    override fun assign(value: StateRecord) {
        this.value = (value as LongStateRecord).value
    }

    /**
     * The new record for snapshotId starts with this record's current value.
     */
    override fun create(snapshotId: Long): StateRecord {
        return LongStateRecord(snapshotId, this.value)
    }
}
