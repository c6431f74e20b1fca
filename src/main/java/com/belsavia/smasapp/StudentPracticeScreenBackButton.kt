/*
 * Draws the practice screen's back arrow, and its action depends on the current view. On landing
 * it calls onBack to leave the screen. Elsewhere it calls returnToLanding with the shared state,
 * the review flag, the session id and the refresh token.
 */
package com.belsavia.smasapp

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.student.state.StudentSharedState

@Composable
internal fun StudentPracticeScreenBackButton(
    showBackAtRoot: Boolean,
    viewState: MutableState<StudentPracticeView>,
    onBack: () -> Unit,
    sessionIsCompletedReview: MutableState<Boolean>,
    activeSessionId: MutableState<Int?>,
    shared: StudentSharedState,
    landingRefreshToken: MutableIntState,
) {
    // The button appears on every non-landing view, and on landing only when showBackAtRoot is
    // true; for example, LANDING with showBackAtRoot false draws nothing.
    if (showBackAtRoot || viewState.value != StudentPracticeView.LANDING) {
        IconButton(
            onClick = {
                // On the landing view, back leaves the screen; elsewhere it returns to landing.
                if (viewState.value == StudentPracticeView.LANDING) {
                    onBack()
                } else {
                    returnToLanding(
                        shared,
                        viewState,
                        sessionIsCompletedReview,
                        activeSessionId,
                        landingRefreshToken,
                    )
                }
            },
        ) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
        }
    }
}
