/*
 * Wraps a ScoreGrid call for one student, with every argument fixed at construction. Each
 * invocation passes the same student, exams, settings and callbacks, so showing different data
 * needs a new instance.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color
import app.dto.AdminSubjectGradebookAssessmentItem
import app.dto.AdminSubjectGradebookStudentRow

internal class StudentScoreRowContent(
    private val student: AdminSubjectGradebookStudentRow,
    private val exams: List<AdminSubjectGradebookAssessmentItem>,
    private val headerMaxScoreValue: String,
    private val groupWeight: Double,
    private val isSavingScores: Boolean,
    private val students: List<AdminSubjectGradebookStudentRow>,
    private val columnLocks: Map<String, Boolean>,
    private val columnColors: Map<String, Color>,
    private val onOpenScoreModal: (StudentScoreModalTarget) -> Unit,
    private val onLockedTap: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {

    /**
     * The Int argument is unused; the stored changed value, with its lowest bit set and passed
     * through updateChangedFlags, goes to ScoreGrid instead.
     */
    override fun invoke(first: Composer, second: Int) {
        ScoreGrid(
            student = student,
            exams = exams,
            headerMaxScoreValue = headerMaxScoreValue,
            groupWeight = groupWeight,
            isSavingScores = isSavingScores,
            students = students,
            columnLocks = columnLocks,
            columnColors = columnColors,
            onOpenScoreModal = onOpenScoreModal,
            onLockedTap = onLockedTap,
            composer = first,
            changed = updateChangedFlags(changed or 1)
        )
    }
}
