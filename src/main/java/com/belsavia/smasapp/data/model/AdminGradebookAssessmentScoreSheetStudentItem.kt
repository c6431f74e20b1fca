package com.belsavia.smasapp.data.model

/**
 * The score is null for a student with no recorded score for this assessment.
 */
data class AdminGradebookAssessmentScoreSheetStudentItem(
    val student_user_id: Int,
    val student_username: String,
    val full_name: String,
    val student_id: String? = null,
    val course: String? = null,
    val semester: String? = null,
    val school_year: String? = null,
    val score: AdminSubjectGradebookScoreItem? = null
)
