/*
 * Holds a quiz's settings and questions for saving; title, duration, quiz_type and questions have
 * no defaults, so callers must always supply them.
 */
package app.dto

/**
 * Each question is an untyped map, so its keys and value types are not checked at this level.
 */
data class AdminQuizSaveRequest(
    val quiz_id: Int? = null,
    val title: String,
    val duration: String,
    val quiz_type: String,
    val subject_code: String? = null,
    val class_id: String? = null,
    val quiz_instruction: String? = null,
    val is_random: Boolean = false,
    val is_visible: Boolean = true,
    val course_restriction: String = "All",
    val grading_period: String? = null,
    val calculator_enabled: Boolean? = null,
    val gradebook_group: String? = null,
    val questions: List<Map<String, Any?>>
)
