/*
 * Builds the Save button for one student's grade entry. On each click it builds
 * SaveStudentGradeAction from the save callback, the student, the season key and the field state
 * holders, then runs it at once.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.dto.AdminSubjectGradebookStudentRow

fun GradeEntryFormContent(
    canSave: Boolean,
    onSave: (AdminSubjectGradebookStudentRow) -> Unit,
    student: AdminSubjectGradebookStudentRow,
    seasonKey: String,
    mode: MutableState<String>,
    scale: MutableState<String>,
    period: MutableState<String>,
    written: MutableState<String>,
    performance: MutableState<String>,
    exam: MutableState<String>,
    school: MutableState<String>,
    note: MutableState<String>,
    unlocked: MutableState<Boolean>
): @Composable () -> Unit {
    return {
        // enabled uses canSave as it was when this lambda was created, so the caller must rebuild
        // the lambda for the button to follow later changes.
        Button(
            onClick = {
                SaveStudentGradeAction(onSave, student, seasonKey, mode, scale, period, written, performance, exam, school, note, unlocked).invoke()
            },
            enabled = canSave
        ) { Text("Save") }
    }
}
