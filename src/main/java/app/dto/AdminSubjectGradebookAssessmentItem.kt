/*
 * Describes one gradebook assessment column: its identity, scope, score limits, display settings
 * and release settings. Only key, subject code, title, season, kind and source have no defaults. A
 * new instance starts locked, counted in calculations, unreleased and not encoded, with display
 * order zero.
 */
package app.dto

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
    val released_to_students: Boolean = false,
    val released_at: String? = null,
    val description: String? = null,
    val created_at: String? = null,
    val updated_at: String? = null,
    val encoding_done: Boolean = false
)
