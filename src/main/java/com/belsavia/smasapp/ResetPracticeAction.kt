/*
 * Wraps the practice reset as a callback with no arguments. It holds the shared student state, the
 * current destination, the completed-review flag, the active session id and a landing refresh
 * counter, and passes all of them to resetPracticeNavigation on each call.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.student.state.StudentState

class ResetPracticeAction(
    private val shared: StudentState,
    private val view: MutableState<DestinationKind>,
    private val sessionIsCompletedReview: MutableState<Boolean>,
    private val activeSessionId: MutableState<String?>,
    private val landingRefreshToken: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        com.belsavia.smasapp.resetPracticeNavigation(
            shared = shared,
            view = view,
            sessionIsCompletedReview = sessionIsCompletedReview,
            activeSessionId = activeSessionId,
            landingRefreshToken = landingRefreshToken,
        )
    }
}
