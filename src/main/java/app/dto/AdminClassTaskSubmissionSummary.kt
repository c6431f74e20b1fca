package app.dto

/**
 * All five counts default to zero, so a summary built without arguments reports no tasks at all.
 */
data class AdminClassTaskSubmissionSummary(
    val assigned: Int = 0,
    val submitted: Int = 0,
    val late: Int = 0,
    val graded: Int = 0,
    val missing: Int = 0
)
