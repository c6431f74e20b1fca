/*
 * Represents one student's score entry in an admin subject gradebook.
 */
package app.dto

/**
 * Only the student ID and username are required, so a row can stand for a student who has no score
 * recorded.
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
    val status: String? = null
)
