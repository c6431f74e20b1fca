/*
 * Holds one schedule choice for the admin calendar; schedule_id defaults to empty text and is
 * never null, while every other field may be null.
 */
package app.dto

/**
 * The nullable Booleans times_valid and time_unknown each have three states: true, false or unset.
 */
data class AdminCalendarScheduleOption(
    val schedule_id: String = "",
    val class_id: String? = null,
    val class_name: String? = null,
    val subject: String? = null,
    val meeting_type: String? = null,
    val day_of_week: String? = null,
    val start_time: String? = null,
    val end_time: String? = null,
    val room: String? = null,
    val status: String? = null,
    val label: String? = null,
    val times_valid: Boolean? = null,
    val time_unknown: Boolean? = null
)
