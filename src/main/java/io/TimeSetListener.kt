package io

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.widget.TimePicker

import kotlin.jvm.internal.Ref

class TimeSetListener(val dialog: DateTimePicker, val dialogRef: Ref.ObjectRef<*>) :
        TimePickerDialog.OnTimeSetListener {

    /**
     * Calendar fields 11 and 12 are HOUR_OF_DAY and MINUTE, so the hour is in 24-hour form.
     */
    override fun onTimeSet(view: TimePicker?, hour: Int, minute: Int) {
        dialog.calendar().set(11, hour)
        dialog.calendar().set(12, minute)
        val listener = dialog.listener
        // The listener gets the dialog held in the ref, with button index 0; the ref must hold a
        // DialogInterface by now.
        listener.onClick(dialogRef.element as DialogInterface, 0)
    }
}
