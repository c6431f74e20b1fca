/*
 * Ends the current session from the app side. When invoked, it reads the recovery token from the
 * session snapshot and sends it to the logout endpoint. It then hands every state holder from its
 * constructor to resetSession, so the login, dashboard, profile and review state are all reset in
 * one call. The reset happens only after the logout attempt has finished.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.network.NotificationService

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.ApiClient
import com.belsavia.smasapp.network.SessionManager

private class SessionRefreshContinuation(
    private val activity: MainActivity,
    private val notificationServiceRef: MutableState<NotificationService?>,
    private val loggedInStudent: MutableState<StudentAccount?>,
    private val pendingBackgroundSubmission: MutableState<Assignment?>,
    private val activeInstructorUsername: MutableState<String?>,
    private val availableInstructorContexts: MutableState<List<SessionInstructorContextOption>>,
    private val savedLiveSessionSnapshot: MutableState<SessionSnapshotCache.SavedSessionSnapshot?>,
    private val displayedStudentProfile: MutableState<StudentProfile?>,
    private val dashboardData: MutableState<DashboardData>,
    private val selectedReviewState: MutableState<ReviewState?>,
    private val selectedReviewExportPayload: MutableState<SessionPreviewItem?>,
    private val currentScreen: MutableState<Screen>,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // The token is null when there is no snapshot or no recovery token, and logout then gets a
        // null header instead of "Bearer null".
        val token = SessionManager.sessionSnapshot()?.recoveryToken
        try {
            ApiClient.getService().logout(token?.let { "Bearer $it" })
        } catch (_: Exception) {
            // A failed logout call is ignored; the local session is reset regardless.
        }
        resetSession(
            activity,
            notificationServiceRef,
            loggedInStudent,
            pendingBackgroundSubmission,
            activeInstructorUsername,
            availableInstructorContexts,
            savedLiveSessionSnapshot,
            displayedStudentProfile,
            dashboardData,
            selectedReviewState,
            selectedReviewExportPayload,
            currentScreen,
        )
    }
}
