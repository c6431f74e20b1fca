/*
 * Response carrying official grades for one class, subject, semester and school year.
 */
package app.dto

/**
 * Identifier strings default to empty and grades to an empty map when not given.
 */
data class StudentOfficialGradesResponse(
    val success: Boolean,
    val message: String? = null,
    val class_id: String = "",
    val subject_code: String = "",
    val semester: String = "",
    val school_year: String = "",
    val grades: Map<String, StudentOfficialGradePeriod> = emptyMap(),
    val transfer: GradebookTransferInfo? = null,
    val terms: List<StudentOfficialTermGrade>? = null,
    val grades_finalized_at: String? = null
)
