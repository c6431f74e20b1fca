/*
 * Describes one student row in an assessment score sheet, pairing identity and enrolment fields
 * with an optional score.
 */
package app.dto

data class AdminGradebookAssessmentScoreSheetStudentItem(
    val student_user_id: Int,
    val student_username: String,
    val full_name: String,
    val student_id: String? = null,
    val course: String? = null,
    val semester: String? = null,
    val school_year: String? = null,
    val score: AdminSubjectGradebookScoreItem? = null
) {
    /**
     * Returns a copy with only score replaced and leaves this row unchanged; passing null clears
     * the score.
     */
    fun withScore(score: AdminSubjectGradebookScoreItem?): AdminGradebookAssessmentScoreSheetStudentItem {
        return copy(score = score)
    }
}
