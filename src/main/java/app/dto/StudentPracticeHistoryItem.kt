/*
 * Describes one practice session by its required session_id. Every other field is nullable and
 * defaults to null, so a record can omit any of them.
 */
package app.dto

data class StudentPracticeHistoryItem(
    val session_id: Int,
    val class_id: String? = null,
    val domain: String? = null,
    val topic: String? = null,
    val question_count: Int? = null,
    val correct_count: Int? = null,
    val accuracy: Double? = null,
    val status: String? = null,
    val started_at: String? = null,
    val completed_at: String? = null
)
