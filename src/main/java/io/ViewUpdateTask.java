/*
 * Relays disable and refresh calls by kind. Kind 0 acts on the X1 and U1 fields of a datepicker.m
 * target. Any other kind casts the target to SelectionListenerHost and repeats the same call on
 * each ViewUpdateTask in its selectionListeners, in iteration order. The target must be of the
 * cast type for its kind, or the call throws ClassCastException.
 */
package io;

import java.util.Iterator;

public final class ViewUpdateTask {
    public final androidx.fragment.app.b target;
    public final int kind;

    public ViewUpdateTask(int kindArg, androidx.fragment.app.b targetArg) {
        this.kind = kindArg;
        this.target = targetArg;
    }

    public final void disable() {
        switch (this.kind) {
            case 0: {
                com.google.android.material.datepicker.m picker = (com.google.android.material.datepicker.m) this.target;
                // Only X1 is disabled; a later kind 0 refresh sets it again from Y().F().
                picker.X1.setEnabled(false);
                return;
            }
            default: {
                SelectionListenerHost sheetExtension = (SelectionListenerHost) this.target;
                Iterator iterator = sheetExtension.selectionListeners.iterator();
                while (iterator.hasNext()) {
                    ViewUpdateTask task = (ViewUpdateTask) iterator.next();
                    task.disable();
                }
                return;
            }
        }
    }

    public final void refresh(Object context) {
        switch (this.kind) {
            case 0: {
                com.google.android.material.datepicker.m picker = (com.google.android.material.datepicker.m) this.target;
                // The text comes from Y().w of j() and the description from Y().p of O(); the
                // description is set before the text.
                String calendarText = picker.Y().w(picker.j());
                String fullDescription = picker.Y().p(picker.O());
                picker.U1.setContentDescription(fullDescription);
                picker.U1.setText(calendarText);
                boolean futureEnabled = picker.Y().F();
                picker.X1.setEnabled(futureEnabled);
                return;
            }
            default: {
                SelectionListenerHost sheetExtension = (SelectionListenerHost) this.target;
                Iterator iterator = sheetExtension.selectionListeners.iterator();
                while (iterator.hasNext()) {
                    ViewUpdateTask task = (ViewUpdateTask) iterator.next();
                    // The same context is passed to each listener, and kind 0 listeners ignore it.
                    task.refresh(context);
                }
                return;
            }
        }
    }
}
