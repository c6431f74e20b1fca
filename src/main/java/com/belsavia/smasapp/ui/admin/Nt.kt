package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlin.jvm.internal.Lambda
import app.dto.AdminGradebookAssessmentScoreSheetStudentItem

internal class Nt(
    private val filteredStudents: List<AdminGradebookAssessmentScoreSheetStudentItem>,
    private val rawScoreMap: SnapshotStateMap<Int, String>,
    private val validationMessage: MutableState<String?>,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Fills only missing or blank raw scores with "0", so scores already typed for a filtered
        // student are kept; students outside the filtered list are untouched.
        filteredStudents.forEach { student ->
            if (rawScoreMap[student.student_user_id].isNullOrBlank()) {
                rawScoreMap.put(student.student_user_id, "0")
            }
        }
        // Clears the message after filling, since no filtered student is left without a score.
        validationMessage.value = null
    }
}
