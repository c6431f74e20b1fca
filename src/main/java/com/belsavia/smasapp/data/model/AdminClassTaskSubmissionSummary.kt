/*
 * Counts of task submissions by status, each defaulting to zero.
 */
package com.belsavia.smasapp.data.model

data class AdminClassTaskSubmissionSummary(
    val assigned: Int = 0,
    val submitted: Int = 0,
    val late: Int = 0,
    val graded: Int = 0,
    val missing: Int = 0
)
