/*
 * Holds a success flag, date keys that default to empty, and an optional message.
 */
package app.dto

data class AdminAttendanceDatesResponse(
    val success: Boolean,
    val date_keys: List<String> = emptyList(),
    val message: String? = null
)
