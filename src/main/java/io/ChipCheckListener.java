/*
 * Forwards a chip's checked-state change to its group's selection state when the chip has a group
 * listener, then to the chip's own listener held in field i.
 */
package io;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class ChipCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckListener(Chip chip) {
        this.chip = chip;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Chip chip = this.chip;
        CheckedStateListener listener = chip.v;
        if (listener != null) {
            // The casts assume the listener is a GroupCheckListener holding a ChipGroupState; any
            // other type throws ClassCastException.
            ChipGroupState group = (ChipGroupState) ((GroupCheckListener) listener).group;
            // onCheckedStateChanged runs only when check or uncheck returns true; unchecking also
            // passes the group's selectionRequired flag.
            if (isChecked ? group.check(chip) : group.uncheck(chip, group.selectionRequired)) {
                group.onCheckedStateChanged();
            }
        }
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.i;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
        }
    }
}
