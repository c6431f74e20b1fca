/*
 * Opens the exam file screen only when a share request is pending and a student is logged in. It
 * clears the shared request flag first so the same request is not acted on again.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.student.examfile.ShareIntentState
import app.dto.StudentData

class ExamFileRequestCoroutine(
    private val examFileRequested: Boolean,
    private val loggedInStudent: MutableState<StudentData?>,
    private val currentScreen: MutableState<Screen>
) {
    suspend operator fun invoke() {
        if (!examFileRequested || loggedInStudent.value == null) {
            return
        }
        ShareIntentState.setRequested(false)
        currentScreen.value = Screen.ExamFile
    }
}
