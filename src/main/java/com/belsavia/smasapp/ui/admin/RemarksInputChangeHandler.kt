/*
 * Stores one student's edited remarks under student_user_id and clears the validation message, so
 * an old error goes away as soon as the user types.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class RemarksInputChangeHandler(
    private val remarksMap: androidx.compose.runtime.snapshots.SnapshotStateMap<Int, String>,
    private val student: com.belsavia.smasapp.data.model.AdminGradebookAssessmentScoreSheetStudentItem,
    private val validationMessage: MutableState<String?>
) : Function1<String, Unit> {
    override fun invoke(newVal: String) {
        remarksMap[student.student_user_id] = newVal
        validationMessage.value = null
    }
}
