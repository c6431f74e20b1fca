package com.belsavia.smasapp.data.model

/**
 * Property names use snake_case so they match the wire keys directly; renaming one breaks mapping
 * unless a serializer annotation is added. Optional fields default so absent keys still decode,
 * and column_locked defaults to true when omitted.
 */
data class AdminSubjectGradebookAssessmentItem(
    val assessment_key: String,
    val assessment_id: Int? = null,
    val subject_code: String,
    val class_id: String? = null,
    val course_scope: String? = null,
    val title: String,
    val season: String,
    val assessment_kind: String,
    val assessment_group: String? = null,
    val source: String,
    val linked_quiz_id: Int? = null,
    val max_score: Double? = null,
    val group_max_score_override: Double? = null,
    val include_in_calculations: Boolean = true,
    val display_order: Int = 0,
    val assessment_date: String? = null,
    val column_locked: Boolean = true,
    val column_color: String? = null,
    val description: String? = null,
    val created_at: String? = null,
    val updated_at: String? = null
)
