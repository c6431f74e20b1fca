/*
 * Holds the score for one assessment: only assessment_id is required, the descriptive fields are
 * nullable, and both scores default to 0.0.
 */
package app.dto

data class StudentGradebookScore(
    val assessment_id: Int,
    val title: String = "",
    val assessment_kind: String? = null,
    val assessment_group: String? = null,
    val season: String? = null,
    val subject_code: String? = null,
    val class_id: String? = null,
    val semester: String? = null,
    val school_year: String? = null,
    val linked_quiz_id: Int? = null,
    val assessment_date: String? = null,
    val max_score: Double = 0.0,
    val raw_score: Double = 0.0,
    val percentage: Double? = null,
    val educator_username: String? = null,
    val released_at: String? = null,
)
