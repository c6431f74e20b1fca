/*
 * Carries one subject's gradebook: assessment items, per-course groups, a student count, optional
 * point scale, grading system and finalization details.
 */
package app.dto

/**
 * Only success lacks a default; the lists start empty, student_count starts at zero, and the
 * remaining fields start null.
 */
data class AdminSubjectGradebookResponse(
    val success: Boolean,
    val subject_code: String? = null,
    val course_filter: String? = null,
    val assessments: List<AdminSubjectGradebookAssessmentItem> = emptyList(),
    val courses: List<AdminSubjectGradebookCourseGroup> = emptyList(),
    val student_count: Int = 0,
    val message: String? = null,
    val transfer_point_scale: List<GradebookPointScaleRow>? = null,
    val grading_system: GradingSystemConfig? = null,
    val grades_finalized_at: String? = null,
    val grades_finalized_by: String? = null,
)
