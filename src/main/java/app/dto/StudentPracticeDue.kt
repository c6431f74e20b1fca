package app.dto

/** The practice-due block of the engagement response, as ProgressSummary reads it. */
data class StudentPracticeDue(val totalDue: Int = 0)
