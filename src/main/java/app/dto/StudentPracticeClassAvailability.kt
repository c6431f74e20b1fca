/*
 * Describes practice availability for one class; only class_id lacks a default, and
 * practice_enabled defaults to false.
 */
package app.dto

data class StudentPracticeClassAvailability(
    val class_id: String,
    val class_name: String? = null,
    val subject: String? = null,
    val topic: String? = null,
    val practice_enabled: Boolean = false,
    val active_session_id: Int? = null,
    val recommended_question_count: Int? = null,
    val status: String = ""
)
