package com.belsavia.smasapp.data.model

/**
 * Gradebook row for one student. Scores are keyed by string, and the row defaults to no scores and
 * an empty computed item.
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
)
