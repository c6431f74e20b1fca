/*
 * Puts zero into every empty score box for the students currently listed, then clears any
 * validation message.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.belsavia.smasapp.data.model.AdminGradebookAssessmentScoreSheetStudentItem

private class FillMissingScoresWithZeroAction(
    private val filteredStudents: List<AdminGradebookAssessmentScoreSheetStudentItem>,
    private val rawScoreMap: SnapshotStateMap<Int, String>,
    private val validationMessage: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        filteredStudents.forEach { student ->
            val existing = rawScoreMap[student.student_user_id]
            // Only null or blank entries become "0", so for ids 5 with "" and 7 with "12", only 5
            // changes; students outside the filtered list are untouched.
            if (existing.isNullOrBlank()) rawScoreMap[student.student_user_id] = "0"
        }
        validationMessage.value = null
    }
}
