/*
 * Ends a signed-in session. It stops the notification socket, empties the cookie store and clears
 * the persisted student. It also resets the shared Compose states for profile, dashboard, quiz,
 * review and realtime tracking, then routes to the login screen with a long toast. A caller
 * message is shown only when it is non-blank; null or blank falls back to a fixed session-expired
 * text. The realtime baseline flags go back to false together with their known-ID sets and retake
 * notices, so each flag and its set stay consistent for the next sign-in.
 */
package com.belsavia.smasapp

import app.dto.DashboardResponse

import android.widget.Toast
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.dto.StudentData
import com.belsavia.smasapp.network.InMemoryCookieJar
import com.belsavia.smasapp.network.NotificationSocketClient

class SessionExpiredResetLambda(
    private val activity: MainActivity,
    private val notificationServiceRef: MutableState<NotificationSocketClient?>,
    private val loggedInStudent: MutableState<StudentData?>,
    private val showStudentEmailSetupPrompt: MutableState<Boolean>,
    private val studentEmailSetupPromptUsername: MutableState<String?>,
    private val studentEmailPromptLastDismissedAt: MutableLongState,
    private val activeInstructorUsername: MutableState<String?>,
    private val availableInstructorContexts: MutableState<List<InstructorSubjectContext>>,
    private val savedLiveSessionSnapshot: MutableState<LiveSession?>,
    private val displayedStudentProfile: MutableState<StudentData?>,
    private val dashboardData: MutableState<DashboardResponse?>,
    private val selectedQuizData: MutableState<QuizDetailResponse?>,
    private val selectedReviewState: MutableState<ReviewQuizResponse?>,
    private val selectedReviewExportPayload: MutableState<ContinuousReviewerPayload?>,
    private val hasQuizRealtimeBaseline: MutableState<Boolean>,
    private val knownQuizRealtimeState: MutableState<Map<Int, QuizResultStatusItem>>,
    private val notifiedRetakeApprovals: MutableState<Set<Int>>,
    private val hasAnnouncementBaseline: MutableState<Boolean>,
    private val knownAnnouncementIds: MutableState<Set<Int>>,
    private val currentScreen: MutableState<Screen>,
) : (String?) -> Unit {
    override fun invoke(message: String?) {
        // Stop the socket before dropping the reference; clearing the reference first would lose
        // the only handle able to stop it.
        notificationServiceRef.value?.stop()
        notificationServiceRef.value = null
        InMemoryCookieJar.clearStore()
        loggedInStudent.value = null
        showStudentEmailSetupPrompt.value = false
        studentEmailSetupPromptUsername.value = null
        // Zero clears the last-dismissed time along with the prompt flag and username above.
        studentEmailPromptLastDismissedAt.longValue = 0L
        activeInstructorUsername.value = null
        availableInstructorContexts.value = emptyList()
        savedLiveSessionSnapshot.value = null
        displayedStudentProfile.value = null
        // Clears the activity's persisted student as well as the in-memory one, so both copies
        // agree.
        activity.saveLoggedInStudent(null)
        dashboardData.value = null
        selectedQuizData.value = null
        selectedReviewState.value = null
        selectedReviewExportPayload.value = null
        hasQuizRealtimeBaseline.value = false
        knownQuizRealtimeState.value = emptyMap()
        notifiedRetakeApprovals.value = emptySet()
        hasAnnouncementBaseline.value = false
        knownAnnouncementIds.value = emptySet()
        // The screen changes only after all state is reset, so the login screen composes with no
        // leftover user data.
        currentScreen.value = Screen.Login
        Toast.makeText(
            activity,
            message?.takeUnless { it.isBlank() } ?: "Your session expired. Please log in again.",
            Toast.LENGTH_LONG,
        ).show()
    }
}
