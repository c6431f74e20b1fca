package com.belsavia.smasapp.data.model

/**
 * One student's score for one assessment; the id fields and raw_score stay null when no score has
 * been recorded.
 */
data class AdminSubjectGradebookScoreItem(
    val score_id: Int? = null,
    val assessment_id: Int? = null,
    val student_user_id: Int,
    val student_username: String,
    val raw_score: Double? = null,
    val percentage_score: Double? = null,
    val remarks: String? = null,
    val encoded_by_admin_username: String? = null,
    val encoded_at: String? = null,
    val updated_at: String? = null,
)
