/*
 * Immutable per-student gradebook row holding the student, their term scores, midterm and final
 * component scores and grades, final percentage, rating and remarks. Every number is nullable so a
 * missing value can be carried, but remarks is not.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminSubjectGradebookStudentRow
import dto.TermScores

internal data class GradebookSummaryRow(
    val student: AdminSubjectGradebookStudentRow,
    val terms: List<TermScores>,
    val midtermWritten: Double?,
    val midtermPerformance: Double?,
    val midtermExam: Double?,
    val midtermGrade: Double?,
    val finalWritten: Double?,
    val finalPerformance: Double?,
    val finalExam: Double?,
    val finalGrade: Double?,
    val finalPercentage: Double?,
    val rating: Double?,
    val remarks: String,
)
