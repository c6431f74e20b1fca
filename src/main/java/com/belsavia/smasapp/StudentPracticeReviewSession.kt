/*
 * Opens a session for review: it stores the given id, sets the completed-review flag to true and
 * switches to the session view, the same steps as StudentPracticeResumeSession.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

private class StudentPracticeReviewSession(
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
