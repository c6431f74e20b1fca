/*
 * Wraps returnToLanding in a no-argument callback. It holds the shared state, the view, the review
 * flag, the session id and the refresh token that returnToLanding needs, so a caller can pass it
 * as a plain click handler.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.student.state.StudentSharedState

private class StudentPracticeReturnToLanding(
    private val shared: StudentSharedState,
    private val view: MutableState<StudentPracticeView>,
    private val sessionIsCompletedReview: MutableState<Boolean>,
    private val activeSessionId: MutableState<Int?>,
    private val landingRefreshToken: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        returnToLanding(
            shared,
            view,
            sessionIsCompletedReview,
            activeSessionId,
            landingRefreshToken,
        )
    }
}
