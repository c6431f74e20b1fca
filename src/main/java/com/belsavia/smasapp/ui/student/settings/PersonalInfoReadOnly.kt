/*
 * An immutable value grouping course, semester, school year and schedule strings.
 */
package com.belsavia.smasapp.ui.student.settings

data class PersonalInfoReadOnly(
    val course: String,
    val semester: String,
    val schoolYear: String,
    val classSchedules: List<String>,
)
