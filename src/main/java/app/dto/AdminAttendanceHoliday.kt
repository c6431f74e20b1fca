/*
 * Holiday record whose four fields are all nullable and default to null.
 */
package app.dto

data class AdminAttendanceHoliday(
    val holiday_id: Int? = null,
    val label: String? = null,
    val scope_type: String? = null,
    val time_unknown: Boolean? = null
)
