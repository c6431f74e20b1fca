package com.belsavia.smasapp.data.model

/**
 * Field names use snake_case so they match the payload keys directly. Only username, full_name,
 * result_id, quiz_id and quiz_name lack defaults; every other field falls back to null, zero or
 * one when absent.
 */
data class AdminGradebookResultRow(
    val username: String,
    val full_name: String,
    val student_id: String? = null,
    val course: String? = null,
    val semester: String? = null,
    val school_year: String? = null,
    val avatar_url: String? = null,
    val result_id: Int,
    val quiz_id: Int,
    val quiz_name: String,
    val subject_code: String? = null,
    val score: Double = 0.0,
    val total: Double = 0.0,
    val duration: String? = null,
    val time_spent_seconds: Int = 0,
    val time_spent_label: String? = null,
    val percentage: String? = null,
    val percentage_final: String? = null,
    val date_taken: String? = null,
    val remarks: String? = null,
    val retake_label: String? = null,
    val attempt_number: Int = 1,
    val total_attempts: Int = 1
)
