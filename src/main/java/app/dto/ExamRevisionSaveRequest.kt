package app.dto

import N5.r_2

/**
 * Questions are sent together with the draft_fingerprint they were edited against.
 */
data class ExamRevisionSaveRequest(
    val questions: List<r_2>,
    val draft_fingerprint: String,
    val notes: String? = null
)
