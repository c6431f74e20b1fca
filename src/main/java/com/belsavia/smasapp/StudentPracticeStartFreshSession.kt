/*
 * Starts a new session when invoked: it stores the id, clears the completed-review flag so the
 * session is not treated as a review, and switches to the session view.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class StudentPracticeStartFreshSession(
    private val activeSessionId: MutableState<Int?>,
    private val sessionIsCompletedReview: MutableState<Boolean>,
    private val view: MutableState<StudentPracticeView>,
) : (Int) -> Unit {
    override fun invoke(sessionId: Int) {
        activeSessionId.value = sessionId
        sessionIsCompletedReview.value = false
        view.value = StudentPracticeView.SESSION
    }
}
