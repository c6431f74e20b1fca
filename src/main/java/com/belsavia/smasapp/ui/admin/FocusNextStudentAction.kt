/*
 * Keyboard action for a student's score field that moves focus to the next student in the filtered
 * list. If the current student is the last one, it clears focus instead. The move runs as a
 * coroutine in focusScope, which hands the next index, the list state and the focus requesters to
 * FocusStudentCoroutine.
 */
package com.belsavia.smasapp.ui.admin

import kotlinx.coroutines.launch

internal class FocusNextStudentAction internal constructor(
    private val studentIndex: Int,
    private val filteredStudents: List<app.dto.AdminGradebookAssessmentScoreSheetStudentItem>,
    private val focusManager: androidx.compose.ui.focus.FocusManager,
    private val focusScope: kotlinx.coroutines.CoroutineScope,
    private val scoreListState: androidx.compose.foundation.lazy.LazyListState,
    private val focusRequesters: Map<Int, androidx.compose.ui.focus.FocusRequester>,
) : (androidx.compose.foundation.text.KeyboardActionScope) -> Unit {
    override operator fun invoke(it: androidx.compose.foundation.text.KeyboardActionScope) {
        // With 5 filtered students, index 3 moves on to index 4, while index 4 falls through to
        // clearing focus.
        if (studentIndex + 1 < filteredStudents.size) {
            val nextIndex = studentIndex + 1
            focusScope.launch(
                block = FocusStudentCoroutine(
                    filteredStudents = filteredStudents,
                    studentIndex = nextIndex,
                    scoreListState = scoreListState,
                    focusRequesters = focusRequesters,
                )
            )
        } else {
            focusManager.clearFocus()
        }
    }
}
