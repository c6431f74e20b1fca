/*
 * Cleans typed score text, stores it under the student's user id and clears the validation message
 * on every edit.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class ScoreInputChangeHandler(
    private val rawScoreMap: androidx.compose.runtime.snapshots.SnapshotStateMap<Int, String>,
    private val student: com.belsavia.smasapp.data.model.AdminGradebookAssessmentScoreSheetStudentItem,
    private val validationMessage: MutableState<String?>
) : Function1<String, Unit> {
    override fun invoke(newVal: String) {
        // Only digits and dots are kept, so "8a.5" becomes "8.5". Text such as "1..2" also passes
        // through, because nothing here checks that the result is a valid number.
        val clean = newVal.filter { it.isDigit() || it == '.' }
        rawScoreMap[student.student_user_id] = clean
        validationMessage.value = null
    }
}
