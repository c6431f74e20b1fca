/*
 * Draws the student session area inside the caller's scaffold padding and picks one screen per
 * section from the shared view state. The landing, history and session screens get handler objects
 * built from view, activeSessionId and sessionIsCompletedReview. SESSION needs activeSessionId set
 * and otherwise falls back to LANDING. landingRefreshToken is read by the landing screen and
 * handed to the session screen's back action.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.belsavia.smasapp.ui.student.state.StudentState

/**
 * The caller owns every state holder. This class only reads them and passes them on, apart from
 * the SESSION fallback write to view.
 */
class SessionScreenContent(
    private val showEditorialLanding: Boolean,
    private val visuals: AppPalette,
    private val shared: StudentState,
    private val activeSessionId: MutableState<Int?>,
    private val sessionIsCompletedReview: MutableState<Boolean>,
    private val view: MutableState<ScreenSection>,
    private val landingRefreshToken: MutableIntState
) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // Background is applied before padding, so it fills the whole area including the inset.
        // Editorial landing uses the student theme background colour; otherwise it uses the
        // palette brush.
        Box(
            modifier = Modifier.fillMaxSize().then(if (showEditorialLanding) Modifier.background(com.belsavia.smasapp.ui.student.theme.LocalStudentTokens.current.colors.background) else Modifier.background(
                visuals.backgroundBrush
            )).padding(innerPadding)
        ) {
            when (view.value) {
                ScreenSection.LANDING -> {
                    // Reading intValue here makes a change to landingRefreshToken recompose this
                    // branch with the new token.
                    StudentSessionMainScreen(
                        visuals = visuals,
                        shared = shared,
                        landingRefreshToken = landingRefreshToken.intValue,
                        onLaunchSession = remember(activeSessionId, sessionIsCompletedReview, view) {
                            SessionSelectedHandler(
                                activeSessionId,
                                sessionIsCompletedReview,
                                view
                            )
                        },
                        onJoinSession = remember(activeSessionId, sessionIsCompletedReview, view) {
                            SessionSelectionHandler(
                                activeSessionId,
                                sessionIsCompletedReview,
                                view
                            )
                        },
                        onOpenHistory = remember(view) { SetHistoryViewAction(view) },
                        onOpenReports = remember(view) { ShowAchievementsClick(view) },
                        editorialLanding = showEditorialLanding
                    )
                }

                ScreenSection.SESSION -> {
                    // Copied to a local so the null check smart-casts it to Int.
                    val sessionId = activeSessionId.value
                    if (sessionId == null) {
                        // With no active session, view is written during composition. This pass
                        // draws nothing, and the change recomposes to the landing screen.
                        view.value = ScreenSection.LANDING
                    } else {
                        // Back goes through ResetLandingStateAction, which gets all five holders
                        // and is rebuilt if any holder object changes.
                        StudentSessionStatusScreen(
                            visuals = visuals,
                            sessionId = sessionId,
                            onBack = remember(
                                view,
                                sessionIsCompletedReview,
                                activeSessionId,
                                shared,
                                landingRefreshToken
                            ) {
                                ResetLandingStateAction(
                                    shared,
                                    view,
                                    sessionIsCompletedReview,
                                    activeSessionId,
                                    landingRefreshToken
                                )
                            }
                        )
                    }
                }

                ScreenSection.HISTORY -> {
                    // The history back handler is keyed and built like the landing handlers, from
                    // the same three holders.
                    StudentSessionHistoryScreen(
                        visuals = visuals,
                        onBack = remember(activeSessionId, sessionIsCompletedReview, view) {
                            SessionSelectedHandler2(
                                activeSessionId,
                                sessionIsCompletedReview,
                                view
                            )
                        }
                    )
                }

                ScreenSection.ACHIEVEMENTS -> {
                    // Reports receive only engagementStatus from the shared state and no back
                    // handler.
                    StudentSessionReportsScreen(
                        visuals = visuals,
                        engagementStatus = shared.engagementStatus
                    )
                }
            }
        }
    }
}
