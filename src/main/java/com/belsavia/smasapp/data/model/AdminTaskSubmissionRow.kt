/*
 * Pairs a student with an optional submission; status defaults to Assigned.
 */
package com.belsavia.smasapp.data.model

data class AdminTaskSubmissionRow(
    val student: AdminTaskSubmissionStudent = AdminTaskSubmissionStudent(),
    val submission: AdminTaskSubmissionItem? = null,
    val status: String = "Assigned"
)
