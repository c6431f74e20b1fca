package com.belsavia.smasapp.ui.admin.reports

/**
 * Print data of a student profile.
 *
 * @property fullName student's full name
 * @property studentId student's ID number
 * @property course enrolled course
 * @property photoDataUri photo as a data URI, or null when none
 * @property classes per-class result records
 * @property documentNo document number, or null when none
 */
data class StudentProfilePrint(
    val fullName: String,
    val studentId: String,
    val course: String,
    val photoDataUri: String?,
    val classes: List<ClassRecord>,
    val documentNo: String? = null,
)
