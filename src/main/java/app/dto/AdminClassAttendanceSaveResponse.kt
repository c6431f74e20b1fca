/*
 * Save result that defaults to unsuccessful, with an optional message, code and holiday details
 * that stay null unless provided.
 */
package app.dto

data class AdminClassAttendanceSaveResponse(
    val success: Boolean = false,
    val message: String? = null,
    val code: String? = null,
    val holiday_excluded: Boolean? = null,
    val holiday: AdminAttendanceHoliday? = null
)
