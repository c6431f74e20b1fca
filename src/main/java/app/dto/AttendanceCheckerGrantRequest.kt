/*
 * Request granting a student checker rights over listed schedules; ends_on is optional.
 */
package app.dto

data class AttendanceCheckerGrantRequest(
    val student_username: String,
    val schedule_ids: List<String>,
    val ends_on: String? = null,
)
