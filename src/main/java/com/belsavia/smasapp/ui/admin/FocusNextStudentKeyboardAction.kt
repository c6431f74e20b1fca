/*
 * Handles the Next key on a student's score field. It asks
 * ManualAssessmentScoreEntryDialogFocusStudentField to focus the following student, passing along
 * the shared scope, list state and requester map.
 */
package com.belsavia.smasapp.ui.admin

internal class FocusNextStudentKeyboardAction(
    private val studentIndex: Int,
    private val filteredStudents: List<com.belsavia.smasapp.data.model.AdminGradebookAssessmentScoreSheetStudentItem>,
    private val focusManager: androidx.compose.ui.focus.FocusManager,
    private val focusScope: kotlinx.coroutines.CoroutineScope,
    private val scoreListState: androidx.compose.foundation.lazy.LazyListState,
    private val focusRequesters: Map<Int, androidx.compose.ui.focus.FocusRequester>
) : Function1<androidx.compose.foundation.text.KeyboardActionScope, Unit> {
    override fun invoke(p1: androidx.compose.foundation.text.KeyboardActionScope) {
        // Move to the next student's score field, or drop focus after the last one.
        if (studentIndex + 1 < filteredStudents.size) {
            // studentIndex is a position in filteredStudents, not a user id: index 2 in a list of
            // 5 passes 3.
            ManualAssessmentScoreEntryDialogFocusStudentField(focusScope, filteredStudents, scoreListState, focusRequesters, studentIndex + 1)
        } else {
            focusManager.clearFocus()
        }
    }
}
