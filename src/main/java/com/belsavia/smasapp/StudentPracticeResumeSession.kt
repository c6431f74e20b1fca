/*
 * Opens an existing session when invoked: it stores the session id, marks the session as a
 * completed review and then switches to the session view.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

private class StudentPracticeResumeSession(
    private val activeSessionId: MutableState<Int?>,
    private val sessionIsCompletedReview: MutableState<Boolean>,
    private val view: MutableState<StudentPracticeView>,
) : (Int) -> Unit {
    override fun invoke(sessionId: Int) {
        activeSessionId.value = sessionId
        sessionIsCompletedReview.value = true
        view.value = StudentPracticeView.SESSION
    }
}
