/*
 * Requires expected_version; question_text, opts, ans and academic_competency_id are optional and
 * default to null.
 */
package com.belsavia.smasapp.data.model

data class SharedQuestionEditRequest(
    val expected_version: Int,
    val question_text: String? = null,
    val opts: List<String>? = null,
    val ans: Int? = null,
    val academic_competency_id: Int? = null
)
