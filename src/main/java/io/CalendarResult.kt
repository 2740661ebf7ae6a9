/*
 * Holds one scanned calendar event and, when its action runs, opens the calendar app's new-event
 * screen prefilled with the event's title, location, description and, where known, its start and
 * end times.
 */
package io

import all.qrcodescanner.barcode.qrcode.scanner.R
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.provider.CalendarContract
import android.widget.Toast
import java.util.Date

/**
 * A VEVENT with the fields ResultParser reads from it.
 */
class CalendarResult(code: String, type: Int, id: Int) : HistoryItem(code, type, id) {
    @JvmField var title: String? = null
    @JvmField var location: String? = null
    @JvmField var description: String? = null
    @JvmField var startDate: Date? = null
    @JvmField var endDate: Date? = null

    /** The "Event" action (code 11): the calendar's new-event screen, filled with this event. */
    override fun doNothing(activity: Activity) {
        val intent = Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.Events.TITLE, title)
            .putExtra(CalendarContract.Events.EVENT_LOCATION, location)
            .putExtra(CalendarContract.Events.DESCRIPTION, description)
        // Begin and end times are optional: each extra is added only when its date is set, as
        // epoch milliseconds from Date.time.
        startDate?.let { intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, it.time) }
        endDate?.let { intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, it.time) }
        // With no app able to handle the insert intent, startActivity throws
        // ActivityNotFoundException; it is caught here and a short toast is shown.
        try {
            activity.startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(activity, R.string.app_not_installed, Toast.LENGTH_SHORT).show()
        }
    }
}
