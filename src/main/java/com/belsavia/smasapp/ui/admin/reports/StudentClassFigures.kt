/*
 * Bundles one student's figures for one class: the grading config, gradebook row, nullable
 * per-term grades and average, optional attendance, assessment summary and standing.
 */
package com.belsavia.smasapp.ui.admin.reports

import app.dto.AdminSubjectGradebookStudentRow
import app.dto.ClassAttendanceTallyItem
import app.dto.GradingSystemConfig
import app.dto.StudentClassSummary

data class StudentClassFigures(
    val classItem: StudentClassSummary,
    val grading: GradingSystemConfig,
    val row: AdminSubjectGradebookStudentRow,
    val termGrades: List<Double?>,
    val average: Double?,
    val attendance: ClassAttendanceTallyItem?,
    val assessments: AssessmentSummary,
    val standing: ReportStatus
)
