/*
 * Names accounts to link by username; the other fields are nullable and default to null, unlike
 * the empty defaults in the candidate item.
 */
package com.belsavia.smasapp.data.model

data class AdminLinkExistingStudentRequest(
    val usernames: List<String>,
    val course: String? = null,
    val semester: String? = null,
    val school_year: String? = null,
    val class_schedules: List<String>? = null
)
