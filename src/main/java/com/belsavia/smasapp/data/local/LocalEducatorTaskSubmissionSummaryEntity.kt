/*
 * Holds submission tallies for one task in one class and owner, with every count required.
 */
package com.belsavia.smasapp.data.local

data class LocalEducatorTaskSubmissionSummaryEntity(
    val id: Long = 0,
    val ownerAdminUsername: String,
    val classId: String,
    val taskId: String,
    val assigned: Int,
    val submitted: Int,
    val late: Int,
    val graded: Int,
    val missing: Int
)
