package com.belsavia.smasapp.data.model

/**
 * Snake_case property names match the wire field names; a null quiz_id leaves it absent from the
 * request.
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
    val questions: List<Map<String, Any?>>
)
