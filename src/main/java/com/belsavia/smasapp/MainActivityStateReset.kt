/*
 * No-argument action that passes the activity and eleven captured state holders, from the polling
 * service reference to the current screen, to resetSession in one call.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class MainActivityStateReset(
    private val activity: MainActivity,
    private val notificationServiceRef: MutableState<PollingService?>,
    private val loggedInStudent: MutableState<UserDto?>,
    private val pendingBackgroundSubmission: MutableState<PendingSubmission?>,
    private val activeInstructorUsername: MutableState<String?>,
    private val availableInstructorContexts: MutableState<List<AppsScriptClient.InstructorContextDto>>,
    private val savedLiveSessionSnapshot: MutableState<GuidePracticeSessionStartDto?>,
    private val displayedStudentProfile: MutableState<StudentProfileDto?>,
    private val dashboardData: MutableState<StudentDashboardDto?>,
    private val selectedReviewState: MutableState<SelectedReviewRequest?>,
    private val selectedReviewExportPayload: MutableState<Map<String, Any?>?>,
    private val currentScreen: MutableState<String>
) : () -> Unit {
    /**
     * Takes no input: all data comes from the captured fields, so each run of the same instance
     * resets the same holders.
     */
    override fun invoke() {
        // The holders themselves are passed, not their values, so resetSession can write to them
        // and composables reading those states see the change.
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
            currentScreen
        )
    }
}
