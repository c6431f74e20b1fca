/*
 * One student's row in a subject gradebook, holding keyed scores, computed results, excused keys,
 * transfer details, term results and enrollment or drop status.
 */
package app.dto

/**
 * Only the identity fields are required; the optional lists and maps default to null rather than
 * empty, unlike scores, which defaults to an empty map, and final, which defaults to false.
 */
data class AdminSubjectGradebookStudentRow(
    val student_user_id: Int,
    val student_username: String,
    val full_name: String,
    val student_id: String? = null,
    val course: String? = null,
    val semester: String? = null,
    val school_year: String? = null,
    val scores: Map<String, AdminSubjectGradebookScoreItem> = emptyMap(),
    val computed: AdminSubjectGradebookComputedItem = AdminSubjectGradebookComputedItem(),
    val excused_keys: List<String>? = null,
    val transfer: GradebookTransferInfo? = null,
    val transfer_grades: Map<String, GradebookTransferGrade>? = null,
    val transferred_seasons: List<String>? = null,
    val terms: List<GradebookTermResult>? = null,
    val enrollment_status: String? = null,
    val dropped_at: String? = null,
    val drop_reason: String? = null,
    val final: Boolean = false
)
