/*
 * Stores the date chosen in a date dialog in the holder's calendar. When showTime is off, it
 * signals the holder's click listener at once. Otherwise it opens a 12-hour time picker that
 * starts at the calendar's current hour and minute.
 */
package io

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.widget.DatePicker
import java.util.Calendar
import kotlin.jvm.internal.Ref
import qr.barcode.scanner.activity.CreateActivity

class DateSetListener(
    val callback: ListenerHolder,
    val showTime: Boolean,
    val listener: Ref.ObjectRef<*>,
    val activity: CreateActivity
) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(
        view: DatePicker?,
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int
    ) {
        callback.calendar().set(Calendar.YEAR, year)
        callback.calendar().set(Calendar.MONTH, monthOfYear)
        callback.calendar().set(Calendar.DAY_OF_MONTH, dayOfMonth)
        if (!showTime) {
            callback.listener.onClick(listener.element as DialogInterface, 0)
            return
        }

        // The Ref starts empty so TimeSetListener and the cancel dispatcher can be built before
        // the dialog exists, and both reach the dialog later through element.
        val ref = Ref.ObjectRef<TimePickerDialog>()
        val timePickerListener = TimeSetListener(callback, ref)
        val hour = callback.calendar().get(Calendar.HOUR_OF_DAY)
        val minute = callback.calendar().get(Calendar.MINUTE)
        ref.element = TimePickerDialog(
            activity,
            timePickerListener,
            hour,
            minute,
            false
        )
        (ref.element as TimePickerDialog).show()

        (ref.element).setOnCancelListener(CancelDispatcher(callback, ref, 1))
    }
}
