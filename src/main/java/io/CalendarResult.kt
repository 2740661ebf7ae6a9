package io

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
}
