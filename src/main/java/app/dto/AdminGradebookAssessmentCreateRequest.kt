/*
 * Holds the values for creating a gradebook assessment column: subject code, title, season, kind
 * and maximum score must be given, and every other field has a default.
 */
package app.dto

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
