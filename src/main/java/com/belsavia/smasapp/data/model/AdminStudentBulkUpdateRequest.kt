/*
 * Names target usernames; course, semester, school_year and class_schedules are optional and
 * default to null.
 */
package com.belsavia.smasapp.data.model

data class AdminStudentBulkUpdateRequest(
    val usernames: List<String>,
    val course: String? = null,
    val semester: String? = null,
    val school_year: String? = null,
    val class_schedules: List<String>? = null
)
