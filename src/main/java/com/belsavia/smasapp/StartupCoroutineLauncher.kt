/*
 * Starts the student loading flow. Each invoke launches one coroutine on coroutineScope that calls
 * loadStudentFlow with the activity and the shared states for the notification service, logged-in
 * student, pending background submission, instructor username and contexts, saved live session,
 * displayed profile, dashboard, review selection, export payload and current screen. invoke
 * returns before the flow completes.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.network.NotificationService

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StartupCoroutineLauncher(
    private val coroutineScope: CoroutineScope,
    private val activity: MainActivity,
    private val notificationServiceRef: MutableState<NotificationService?>,
    private val loggedInStudent: MutableState<StudentProfileResponse?>,
    private val pendingBackgroundSubmission: MutableState<BackgroundSubmissionState?>,
    private val activeInstructorUsername: MutableState<String?>,
    private val availableInstructorContexts: MutableState<List<InstructorLoginOption>>,
    private val savedLiveSessionSnapshot: MutableState<LiveSessionSnapshot?>,
    private val displayedStudentProfile: MutableState<StudentProfileResponse?>,
    private val dashboardData: MutableState<StudentDashboardResponse?>,
    private val selectedReviewState: MutableState<SelectedReviewUiState>,
    private val selectedReviewExportPayload: MutableState<SelectedReviewExportPayload?>,
    private val currentScreen: MutableState<AppScreen>,
) : Function0<Unit> {
    override fun invoke() {
        // No job is kept, so two calls start two independent runs writing to the same states, and
        // a run stops only when the scope is cancelled.
        coroutineScope.launch {
            loadStudentFlow(
                activity = activity,
                notificationServiceRef = notificationServiceRef,
                loggedInStudent = loggedInStudent,
                pendingBackgroundSubmission = pendingBackgroundSubmission,
                activeInstructorUsername = activeInstructorUsername,
                availableInstructorContexts = availableInstructorContexts,
                savedLiveSessionSnapshot = savedLiveSessionSnapshot,
                displayedStudentProfile = displayedStudentProfile,
                dashboardData = dashboardData,
                selectedReviewState = selectedReviewState,
                selectedReviewExportPayload = selectedReviewExportPayload,
                currentScreen = currentScreen,
            )
        }
    }
}
