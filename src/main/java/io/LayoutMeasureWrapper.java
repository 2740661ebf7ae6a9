/*
 * Wraps a MeasuredLayout so that applying it first writes value into the scope object and then
 * runs the mapper's own applyChanges. Mode 0 stores the value in e_2, then drops every slot-map
 * entry whose key is absent from y or sits at an index of e_2 or more, disposing that entry's
 * handle. Any other mode stores the value in d_2 and passes it to a. In both modes, size,
 * alignment lines and state are read straight from inner.
 */
package io;

import java.util.Map;

public final class LayoutMeasureWrapper implements MeasuredLayout {
    public final int mode;
    public final MeasuredLayout inner;
    public final androidx.compose.ui.layout.f scope;
    public final int value;
    public final MeasuredLayout mapper;

    public LayoutMeasureWrapper(MeasuredLayout inner, androidx.compose.ui.layout.f scope, int value, MeasuredLayout mapper, int mode) {
        this.mode = mode;
        this.inner = inner;
        this.scope = scope;
        this.value = value;
        this.mapper = mapper;
    }

    @Override
    public final void applyChanges() {
        switch (this.mode) {
            case 0:
                androidx.compose.ui.layout.f state = this.scope;
                // e_2 must be set before the scan because it is the cut-off that each key's
                // position is checked against.
                state.e_2 = this.value;
                this.mapper.applyChanges();
                ScatterSlotMap slots = state.x;
                long[] metadata = slots.metadata;
                // Metadata is scanned one long at a time, with eight one-byte slot markers per
                // long. With fewer than two longs there is nothing to scan.
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        // each metadata byte below 0x80 marks an occupied slot in this group
                        if (((((~word) << 7) & word) & -9187201950435737472L) != -9187201950435737472L) {
                            // Full groups scan 8 slots. For the last group, group - lastGroup is
                            // 0, so its complement has the sign bit set and only 7 slots are
                            // scanned.
                            int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((255L & word) < 128L) {
                                    int index = (group << 3) + slot;
                                    Object key = slots.keys[index];
                                    SlotHandle handle = (SlotHandle) slots.values[index];
                                    // A key missing from y (position -1) or lying at or past e_2
                                    // is dropped: its handle is disposed and its slot removed.
                                    int position = state.y.indexOf(key);
                                    if (position < 0 || position >= state.e_2) {
                                        handle.dispose();
                                        slots.removeValueAt(index);
                                    }
                                }
                                word >>= 8;
                            }
                            // A short count happens only on the last group, so the scan ends
                            // there.
                            if (slotCount != 8) {
                                return;
                            }
                        }
                        if (group != lastGroup) {
                            group++;
                        } else {
                            return;
                        }
                    }
                } else {
                    return;
                }
            default:
                androidx.compose.ui.layout.f target = this.scope;
                target.d_2 = this.value;
                this.mapper.applyChanges();
                // d_2 is passed to a only after mapper has applied its changes.
                target.a(target.d_2);
                return;
        }
    }

    @Override
    public final Map getAlignmentLines() {
        switch (this.mode) {
            case 0:
                return this.inner.getAlignmentLines();
            default:
                return this.inner.getAlignmentLines();
        }
    }

    @Override
    public final ClickCallback getState() {
        switch (this.mode) {
            case 0:
                return this.inner.getState();
            default:
                return this.inner.getState();
        }
    }

    @Override
    public final int getMeasuredHeight() {
        switch (this.mode) {
            case 0:
                return this.inner.getMeasuredHeight();
            default:
                return this.inner.getMeasuredHeight();
        }
    }

    @Override
    public final int getWidth() {
        switch (this.mode) {
            case 0:
                return this.inner.getWidth();
            default:
                return this.inner.getWidth();
        }
    }
}
