/*
 * A compact record of one shared question, with a default for every field so any of them can be
 * omitted.
 */
package com.belsavia.smasapp.data.model

/**
 * Built with no arguments, id and report_count are 0, five strings are empty, language is "en",
 * and difficulty, source_type, created_by_username and created_at are null.
 */
data class SharedQuestionSummary(
    val id: Int = 0,
    val question_type: String = "",
    val question_text: String = "",
    val difficulty: String? = null,
    val language: String = "en",
    val scope: String = "",
    val status: String = "",
    val validation_status: String = "",
    val report_count: Int = 0,
    val source_type: String? = null,
    val created_by_username: String? = null,
    val created_at: String? = null
)
