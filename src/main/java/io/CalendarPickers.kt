package io

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.CompoundButton
import android.widget.TimePicker
import java.util.Calendar
import kotlin.jvm.internal.Ref
import qr.barcode.scanner.activity.CreateActivity

/*
 * Date and time picking of the calendar panel (CalendarEventForm): a tap on the start (which 0)
 * or end (which 1) date opens a date picker, then a time picker unless the event lasts all day
 * (DateSetListener); the chosen value lands in the form's calendar and its text.
 */

/** The calendar being edited and what to do once a pick ends (button 0 set, 1 cancelled). */
class ListenerHolder(private val form: CalendarEventForm, private val which: Int) {
    fun calendar(): Calendar = (if (which == 0) form.startDate else form.endDate)!!

    @JvmField
    val listener = DialogInterface.OnClickListener { _, button ->
        if (button == 0) {
            val text = if (which == 0) form.startDateText else form.endDateText
            text?.text = form.formatDate(calendar())
        }
    }
}

class DateTextClickListener(
    private val activity: CreateActivity,
    private val form: CalendarEventForm,
    private val which: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val holder = ListenerHolder(form, which)
        val calendar = holder.calendar()
        val ref = Ref.ObjectRef<DatePickerDialog>()
        ref.element = DatePickerDialog(
            activity,
            DateSetListener(holder, !form.allDay, ref, activity),
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
        )
        ref.element.show()
        ref.element.setOnCancelListener(CancelDispatcher(holder, ref, 0))
    }
}

class TimeSetListener(
    private val callback: ListenerHolder,
    private val dialogRef: Ref.ObjectRef<TimePickerDialog>,
) : TimePickerDialog.OnTimeSetListener {
    /** The hour comes in 24-hour form (HOUR_OF_DAY); the listener gets the dialog held in the ref, with button index 0. */
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        callback.calendar().set(Calendar.HOUR_OF_DAY, hourOfDay)
        callback.calendar().set(Calendar.MINUTE, minute)
        callback.listener.onClick(dialogRef.element, 0)
    }
}

/** The all-day switch: dates are shown without time while it is on. */
class AllDayChangeListener(private val form: CalendarEventForm) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        form.allDay = isChecked
        form.startDate?.let { form.startDateText?.text = form.formatDate(it) }
        form.endDate?.let { form.endDateText?.text = form.formatDate(it) }
    }
}
