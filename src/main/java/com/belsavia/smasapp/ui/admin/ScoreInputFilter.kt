/*
 * Builds an input handler that stores a student's filtered score text keyed by student_user_id and
 * clears the validation message on every edit.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.dto.AdminGradebookAssessmentScoreSheetStudentItem

internal fun ScoreInputFilter(
    rawScoreMap: SnapshotStateMap<Int, String>,
    student: AdminGradebookAssessmentScoreSheetStudentItem,
    validationMessage: MutableState<String?>
): (String) -> Unit = { next ->
    rawScoreMap.put(
        student.student_user_id,
        buildString {
            // Only digits and dots survive, so typing 9a.5 stores 9.5, and an all-letter input
            // stores an empty string.
            next.forEach { char ->
                if (char.isDigit() || char == '.') append(char)
            }
        }
    )
    validationMessage.value = null
}
