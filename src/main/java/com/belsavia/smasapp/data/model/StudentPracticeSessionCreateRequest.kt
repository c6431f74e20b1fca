/*
 * Carries a class id and an optional question count that is null when not given.
 */
package com.belsavia.smasapp.data.model

data class StudentPracticeSessionCreateRequest(
    val class_id: String,
    val question_count: Int? = null
)
