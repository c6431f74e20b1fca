package com.belsavia.smasapp.data.model

/**
 * Property names use snake_case so they match the request's JSON keys. Only subject, title,
 * season, kind and max score must be supplied.
 */
data class AdminGradebookAssessmentCreateRequest(
    val subject_code: String,
    val class_id: String? = null,
    val course_scope: String? = null,
    val title: String,
    val season: String,
    val assessment_kind: String,
    val assessment_group: String? = null,
    val max_score: Double,
    val group_max_score_override: Double? = null,
    val display_order: Int = 0,
    val assessment_date: String? = null,
    val column_locked: Boolean = true,
    val column_color: String? = null,
    val description: String? = null,
    val include_in_calculations: Boolean = true
)
