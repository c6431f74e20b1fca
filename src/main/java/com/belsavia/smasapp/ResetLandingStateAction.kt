/*
 * Returns solo practice to its landing state when invoked by calling resetPracticeNavigation. It
 * passes the shared student state and the holders for the view, completed-review flag, active
 * session id and landing refresh token.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.student.state.StudentState

class ResetLandingStateAction(
    private val shared: StudentState,
    private val view: MutableState<PracticeSoloView>,
    private val sessionIsCompletedReview: MutableState<Boolean>,
    private val activeSessionId: MutableState<Long?>,
    private val landingRefreshToken: MutableIntState
) : Function0<Unit> {
    override fun invoke() {
        // Holders are passed instead of values so the reset can write straight into the state the
        // screen reads.
        resetPracticeNavigation(
            state = shared,
            view = view,
            sessionIsCompletedReview = sessionIsCompletedReview,
            activeSessionId = activeSessionId,
            landingRefreshToken = landingRefreshToken
        )
    }
}
