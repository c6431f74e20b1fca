/*
 * Carries a success flag, an optional message and a list of class summaries, empty by default.
 */
package com.belsavia.smasapp.data.model

data class StudentClassesResponse(
    val success: Boolean,
    val message: String? = null,
    val classes: List<StudentClassSummary> = emptyList()
)
