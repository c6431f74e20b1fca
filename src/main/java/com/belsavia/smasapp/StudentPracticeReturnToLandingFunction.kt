/*
 * Moves the practice flow back to its landing view using only the state holders the caller passes
 * in; it returns nothing, and the caller sees the result through those writes.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.student.state.StudentSharedState

/**
 * Back to the landing from a session, the history or the achievements: the practice caches are
 * marked stale and the landing token bumped so the landing reloads, and the session is cleared.
 * Written from its callers (StudentPracticeScreenBackButton, StudentPracticeReturnToLanding).
 */
internal fun returnToLanding(
    shared: StudentSharedState,
    view: MutableState<StudentPracticeView>,
    sessionIsCompletedReview: MutableState<Boolean>,
    activeSessionId: MutableState<Int?>,
    landingRefreshToken: MutableIntState,
) {
    shared.invalidatePractice()
    activeSessionId.value = null
    sessionIsCompletedReview.value = false
    view.value = StudentPracticeView.LANDING
    // The token is incremented rather than set, so every return gives a new value even when the
    // view was already LANDING. Anything that compares the token therefore sees each return.
    landingRefreshToken.intValue++
}
