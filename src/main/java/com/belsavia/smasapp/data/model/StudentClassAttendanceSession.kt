/*
 * One scheduled meeting's attendance entry, where every field is text and only room may be null.
 */
package com.belsavia.smasapp.data.model

data class StudentClassAttendanceSession(
    val schedule_id: String = "",
    val attendance_date: String = "",
    val meeting_type: String = "",
    val start_time: String = "",
    val end_time: String = "",
    val room: String? = null,
    val status: String = ""
)
