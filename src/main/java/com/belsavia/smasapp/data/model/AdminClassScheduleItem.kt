/*
 * Holds one class meeting slot. Every field has a default, so it can be built with no arguments,
 * and a meeting defaults to an active lecture.
 */
package com.belsavia.smasapp.data.model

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
