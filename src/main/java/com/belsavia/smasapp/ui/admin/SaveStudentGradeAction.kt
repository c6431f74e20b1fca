/*
 * Builds a grade transfer request for one student and term from the form's states and hands it to
 * onSave. The grade method decides which grade fields carry values.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminSubjectGradebookStudentRow
import app.dto.GradebookTransferGradesRequest

internal class SaveStudentGradeAction(
    private val onSave: (GradebookTransferGradesRequest) -> Unit,
    private val student: AdminSubjectGradebookStudentRow,
    private val seasonKey: String,
    private val mode: MutableState<String>,
    private val scale: MutableState<String>,
    private val period: MutableState<String>,
    private val written: MutableState<String>,
    private val performance: MutableState<String>,
    private val exam: MutableState<String>,
    private val school: MutableState<String>,
    private val note: MutableState<String>,
    private val unlocked: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The request copies the state values at the moment of the call, so later edits to the
        // form don't change it.
        onSave(
            GradebookTransferGradesRequest(
                "",
                student_user_id   = student.student_user_id,
                termKey         = seasonKey,
                gradeMethod     = mode.value,
                gradeScale      = scale.value,
                period_grade     = if (mode.value == "period") parseNumber(period.value) else null,
                writtenGrade    = if (mode.value == "groups") parseNumber(written.value) else null,
                performanceGrade = if (mode.value == "groups") parseNumber(performance.value) else null,
                examGrade       = if (mode.value == "groups") parseNumber(exam.value) else null,
                schoolNote      = school.value.trim(),
                subjectNote     = note.value.trim(),
                isLocked        = unlocked.value,
            ),
        )
    }
}
