/*
 * Carries one submission detail reply; only success has no default.
 */
package com.belsavia.smasapp.data.model

/**
 * student is never null.
 */
data class AdminTaskSubmissionDetailResponse(
    val success: Boolean,
    val task: AdminClassTaskItem? = null,
    val student: AdminTaskSubmissionStudent = AdminTaskSubmissionStudent(),
    val submission: AdminTaskSubmissionItem? = null,
    val message: String? = null
)
