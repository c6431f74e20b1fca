/*
 * Holds one user's name, current and maximum streak counts and last absent date, all defaulting to
 * null or zero.
 */
package app.dto

data class AdminAttendanceRiskItem(
    val username: String? = null,
    val full_name: String? = null,
    val current_streak: Int = 0,
    val max_streak: Int = 0,
    val last_absent_date: String? = null
)
