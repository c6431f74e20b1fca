/*
 * Renders the home screen by passing every argument unchanged to PracticeScreen. It adds no state
 * or logic of its own, so the session, review, history and achievements callbacks behave just as
 * PracticeScreen wires them.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import com.belsavia.smasapp.ui.student.state.StudentState

@Composable
private fun HomeScreenContent(
    visuals: AppPalette,
    sharedState: StudentState,
    refreshToken: Int,
    onOpenSession: (String) -> Unit,
    onReviewSession: (AttemptReviewPayload) -> Unit,
    onOpenHistory: () -> Unit,
    onOpenAchievements: () -> Unit,
    showEditorialHeader: Boolean
) {
    PracticeScreen(
        visuals = visuals,
        sharedState = sharedState,
        refreshToken = refreshToken,
        onOpenSession = onOpenSession,
        onReviewSession = onReviewSession,
        onOpenHistory = onOpenHistory,
        onOpenAchievements = onOpenAchievements,
        showEditorialHeader = showEditorialHeader
    )
}
