/*
 * Draws the practice top bar only while the editorial landing is hidden, and otherwise renders
 * nothing. The bar title follows the current view. The navigation slot passes the view, the
 * completed-review flag, the resume session id, the shared student state and the landing refresh
 * token to RootNavigationContent, so it works on the same mutable state that the caller holds.
 */
package com.belsavia.smasapp

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.student.state.StudentState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun StudentEditorialLandingContent(
    showEditorialLanding: Boolean,
    visuals: AppPalette,
    view: MutableState<DestinationKind>,
    showBackAtRoot: Boolean,
    onBack: () -> Unit,
    sessionIsCompletedReview: MutableState<Boolean>,
    activeSessionId: MutableState<String?>,
    shared: StudentState,
    landingRefreshToken: MutableIntState
) {
    if (!showEditorialLanding) {
        TopAppBar(
            title = { PracticeTitle(view.value) },
            navigationIcon = {
                RootNavigationContent(
                    view = view, currentSession = sessionIsCompletedReview, shared = shared, showBackAtRoot = showBackAtRoot, onBack = onBack,
                    resumeSessionId = activeSessionId,
                    landingRefreshToken = landingRefreshToken
                )
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = visuals.surface,
                navigationIconContentColor = visuals.onSurface,
                titleContentColor = visuals.onSurface
            )
        )
    }
}
