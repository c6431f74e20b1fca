/*
 * Asks for a practice session in one class; question count is optional.
 */
package app.dto

data class StudentPracticeSessionCreateRequest(
    val class_id: String,
    val question_count: Int? = null,
)
