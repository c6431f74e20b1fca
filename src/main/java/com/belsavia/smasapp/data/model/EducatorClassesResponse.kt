/*
 * Reply listing class summaries with a success flag and optional message.
 */
package com.belsavia.smasapp.data.model

/**
 * classes defaults to an empty list rather than null.
 */
data class EducatorClassesResponse(
    val success: Boolean,
    val message: String? = null,
    val classes: List<StudentClassSummary> = emptyList()
)
