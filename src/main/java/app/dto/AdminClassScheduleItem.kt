package app.dto

/**
 * Every field has a default, so an item with missing keys still builds; meeting type falls back to
 * "Lecture" and status to "active".
 */
data class AdminClassScheduleItem(
    val schedule_id: String = "",
    val class_id: String? = null,
    val class_name: String? = null,
    val subject: String? = null,
    val day_of_week: String = "",
    val start_time: String = "",
    val end_time: String = "",
    val meeting_type: String = "Lecture",
    val room: String? = null,
    val status: String = "active",
    val label: String? = null
)
