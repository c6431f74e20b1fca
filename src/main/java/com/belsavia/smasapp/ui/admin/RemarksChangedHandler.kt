/*
 * Remarks field handler that stores the new text under the student's ID in the shared map and
 * clears any validation message.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminGradebookAssessmentScoreSheetStudentItem

private class RemarksChangedHandler(
    private val remarksMap: MutableMap<String, String>,
    private val student: AdminGradebookAssessmentScoreSheetStudentItem,
    private val validationMessage: MutableState<String?>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        // Because the map is keyed by studentId, a later edit replaces the earlier remark for the
        // same student.
        remarksMap[student.studentId] = it
        validationMessage.value = null
    }
}
