/*
 * Holds one record tying a grant id, a class schedule slot and a student together. Every field has
 * a default, so an empty instance can be built.
 */
package app.dto

/**
 * The three timestamps default to null, while active defaults to true.
 */
data class AttendanceCheckerItem(
    val grant_id: Int = 0,
    val class_id: String = "",
    val schedule_id: String = "",
    val schedule_label: String = "",
    val day_of_week: String = "",
    val start_time: String = "",
    val end_time: String = "",
    val student_username: String = "",
    val student_name: String = "",
    val created_at: String? = null,
    val ends_on: String? = null,
    val revoked_at: String? = null,
    val active: Boolean = true
)
