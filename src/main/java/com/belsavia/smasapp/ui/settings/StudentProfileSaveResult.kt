/*
 * Carries the saved student profile fields and schedule list as one immutable value with
 * data-class equality.
 */
package com.belsavia.smasapp.ui.settings

internal data class StudentProfileSaveResult(
    val username: String,
    val fullName: String,
    val email: String,
    val studentId: String,
    val course: String,
    val semester: String,
    val schoolYear: String,
    val schedules: List<String>,
)
