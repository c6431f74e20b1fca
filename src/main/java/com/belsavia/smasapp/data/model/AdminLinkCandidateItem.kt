/*
 * Holds one account an admin can link as a student; all fields but username and full_name default
 * to empty.
 */
package com.belsavia.smasapp.data.model

data class AdminLinkCandidateItem(
    val username: String,
    val full_name: String,
    val student_id: String = "",
    val course: String = "",
    val semester: String = "",
    val school_year: String = "",
    val class_schedules: List<String> = emptyList()
)
