/*
 * Holds one student's name, id and course for phone-side results.
 */
package com.belsavia.smasapp.ui.admin.reports

data class PhoneResultStudent(
    val fullName: String,
    val studentId: String,
    val course: String,
)
