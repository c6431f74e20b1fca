/*
 * Holds admin dashboard counters, and any count the payload omits reads as zero.
 */
package app.dto

data class AdminMobileStats(
    val student_count: Int = 0,
    val online_count: Int = 0,
    val pending_retakes: Int = 0,
    val unread_notifications: Int = 0,
    val quiz_count: Int = 0
)
