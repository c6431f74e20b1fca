/*
 * Wraps a student list result, with an empty list and null message by default.
 */
package com.belsavia.smasapp.data.model

data class AdminMobileStudentsResponse(
    val success: Boolean,
    val students: List<AdminStudentItem> = emptyList(),
    val message: String? = null,
)
