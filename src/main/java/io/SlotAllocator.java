/*
 * Claims and releases one collector slot in a SharedFlowImpl. allocate records the flow's replay
 * index as this slot's position, and free resets the slot and hands its old position back to the
 * flow.
 */
package io;

public final class SlotAllocator extends AbstractAllocator {
    public long slot;
    public ResumableContinuation cont;

    @Override
    public final boolean allocate(SlotState slotState) {
        long j;
        kotlinx.coroutines.flow.SharedFlowImpl flow = (kotlinx.coroutines.flow.SharedFlowImpl) slotState;
        // A value of 0 or more means the slot is taken, so allocate fails; -1 marks a free slot.
        if (this.slot >= 0) {
            return false;
        }
        j = flow.replayIndex;
        // Keeps minCollectorIndex at or below the new slot. For example, replay index 7 and
        // minimum 9 lower the minimum to 7.
        if (j < flow.minCollectorIndex) {
            flow.minCollectorIndex = j;
        }
        this.slot = j;
        return true;
    }

    @Override
    public final Continuation[] free(SlotState slotState) {
        kotlinx.coroutines.flow.SharedFlowImpl flow = (kotlinx.coroutines.flow.SharedFlowImpl) slotState;
        long j = this.slot;
        // The slot is marked free and its continuation dropped before the flow is given the old
        // index j.
        this.slot = -1L;
        this.cont = null;
        return flow.updateCollectorIndexLocked(j);
    }
}
