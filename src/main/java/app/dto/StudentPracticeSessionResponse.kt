/*
 * Holds the server's reply about a student practice session: a success flag, optional status,
 * count and score fields, and the list of questions.
 */
package app.dto

/**
 * Only success is required; every other field defaults to null, except questions, which defaults
 * to an empty list, so callers can loop over it without a null check.
 */
data class StudentPracticeSessionResponse(
    val success: Boolean,
    val message: String? = null,
    val state: String? = null,
    val resumed: Boolean? = null,
    val inventory_shortage: Int? = null,
    val requested_question_count: Int? = null,
    val session_id: Int? = null,
    val status: String? = null,
    val class_id: String? = null,
    val domain: String? = null,
    val topic: String? = null,
    val competency: String? = null,
    val actual_question_count: Int? = null,
    val started_at: String? = null,
    val completed_at: String? = null,
    val correct_count: Int? = null,
    val incorrect_count: Int? = null,
    val unanswered_count: Int? = null,
    val accuracy: Double? = null,
    val language: String? = null,
    val recommended_practice_message: String? = null,
    val questions: List<StudentPracticeQuestion> = emptyList()
)
