/*
 * Starts a quiz attempt on the server and reports the outcome only by writing caller-owned state
 * holders. It either fills in the quiz data and switches to the quiz screen, forces a logout,
 * refreshes the dashboard, or stores an error message with an optional retry action. The start
 * response is tried first. A second request for quiz data is made only when the start response
 * cannot be mapped, and the fetched data is then merged with the deadline, clock and attempt-token
 * fields from the start response.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.StudentData
import com.belsavia.smasapp.data.model.QuizData
import com.belsavia.smasapp.data.model.toQuizData
import com.belsavia.smasapp.data.model.toQuizDataOrNull
import com.belsavia.smasapp.ui.review.QuizReviewExportPayload
import com.belsavia.smasapp.ui.review.QuizReviewState
import com.belsavia.smasapp.network.ApiClient
import kotlinx.coroutines.CoroutineScope

/**
 * Starts the quiz on the server and opens the quiz screen.
 * - Shows "Loading Quiz..." while the requests run
 * - If the start response cannot be mapped to quiz data, the full quiz data is fetched
 * - On 403, 404 or 409 the dashboard is refreshed, other errors get a retry action
 */
suspend fun LoadQuizCoroutine2(quiz: Quiz, activity: MainActivity, forceSessionExpiredLogout: (String?) -> Unit, refreshDashboard: suspend (Boolean) -> Unit, isLoadingQuiz: MutableState<Boolean>, loadingQuizMessage: MutableState<String?>, quizLoadError: MutableState<String?>, quizErrorRetryAction: MutableState<(() -> Unit)?>, quizErrorTitle: MutableState<String>, loggedInStudent: MutableState<StudentData?>, quizActionAdminUsername: MutableState<String?>, activeInstructorUsername: MutableState<String?>, coroutineScope: CoroutineScope, selectedQuizData: MutableState<QuizData?>, selectedReviewState: MutableState<QuizReviewState?>, selectedReviewExportPayload: MutableState<QuizReviewExportPayload?>, currentScreen: MutableState<Screen>, pendingBackgroundSubmission: MutableState<PendingQuizSubmission?>) {
    // Returns null when the body is null, when extraction yields null, or when the message is
    // blank, so callers can fall back with ?: to a status-code message.
    fun extractErrorSafe(body: String?): String? =
        body?.let { extractErrorMessage(it) }?.takeIf { it.isNotBlank() }

    // Error state is reset before any request so a message or retry action from an earlier attempt
    // is not shown during this load.
    isLoadingQuiz.value = true
    loadingQuizMessage.value = "Loading Quiz..."
    quizLoadError.value = null
    quizErrorRetryAction.value = null
    quizErrorTitle.value = "Failed to Load Quiz"

    try {
        // Prefers a non-blank username, then student_id, then an empty string; for example,
        // username "" and student_id "S12" give "S12". Only the fallback getQuizData request uses
        // it.
        val studentId = loggedInStudent.value?.username?.takeIf { it.isNotBlank() } ?: loggedInStudent.value?.student_id ?: ""
        // The quiz action's admin name wins over the active instructor; it is null when both are.
        val startAdminUsername = quizActionAdminUsername.value ?: activeInstructorUsername.value

        val startQuizResponse = ApiClient.getService().startQuiz(quiz.id, startAdminUsername)
        // Checked before the body is read; the early return still runs finally, so the loading
        // flag is cleared.
        if (MainActivity.isUnauthorizedStatus(activity, startQuizResponse.code())) {
            forceSessionExpiredLogout(null)
            return
        }
        val startData = startQuizResponse.body()
        // success must be exactly true; null or false falls through to the start-error branch.
        if (startQuizResponse.isSuccessful && startData != null && startData.success == true) {
            val quizResponseNow = startData.toQuizDataOrNull(quiz.id)
            if (quizResponseNow != null) {
                // Quiz data and cleared review state are written before the screen switch, so the
                // quiz screen reads the new values.
                selectedQuizData.value = quizResponseNow
                selectedReviewState.value = null
                selectedReviewExportPayload.value = null
                currentScreen.value = Screen.Quiz
            } else {
                val quizResponse = ApiClient.getService().getQuizData(quiz.id, studentId, startAdminUsername)
                if (MainActivity.isUnauthorizedStatus(activity, quizResponse.code())) {
                    forceSessionExpiredLogout(null)
                    return
                }
                val quizData = quizResponse.body()
                if (quizResponse.isSuccessful && quizData != null) {
                    val quizForUi = quizData.toQuizData(quiz.id)
                    // Deadline and server time always come from the start response. The token
                    // comes from the start response if non-blank, otherwise from quizData,
                    // otherwise it is empty.
                    selectedQuizData.value = quizForUi.copy(
                        deadlineMs = startData.deadline_ms,
                        serverNowMs = startData.server_now_ms,
                        attemptToken = startData.attempt_token?.takeIf { it.isNotBlank() } ?: quizData.attempt_token.orEmpty()
                    )
                    selectedReviewState.value = null
                    selectedReviewExportPayload.value = null
                    currentScreen.value = Screen.Quiz
                } else {
                    // Reading the error body can throw; runCatching turns that into null so the
                    // status-code message is used instead.
                    val errMsg = extractErrorSafe(runCatching { quizResponse.errorBody()?.string() }.getOrNull())
                    quizLoadError.value = errMsg ?: "Could not load quiz (${quizResponse.code()})"
                    // These three codes get a dashboard refresh and no retry action; other
                    // failures get a retry from QuizScreenLaunchAction built with the same state
                    // holders.
                    if (quizResponse.code() in listOf(403, 404, 409)) {
                        refreshDashboard(true)
                    } else {
                        quizErrorRetryAction.value = QuizScreenLaunchAction(
                            quiz, coroutineScope, pendingBackgroundSubmission,
                            quizErrorTitle, quizLoadError, quizErrorRetryAction,
                            activity, forceSessionExpiredLogout, refreshDashboard,
                            isLoadingQuiz, loadingQuizMessage, loggedInStudent,
                            quizActionAdminUsername, activeInstructorUsername,
                            selectedQuizData, selectedReviewState,
                            selectedReviewExportPayload, currentScreen
                        )
                    }
                }
            }
        } else {
            // Also reached on HTTP success when the body is null or success is not true. In that
            // case there is usually no error body, so the message becomes "Could not start quiz
            // (200)".
            val errMsg = extractErrorSafe(runCatching { startQuizResponse.errorBody()?.string() }.getOrNull())
            quizLoadError.value = errMsg ?: "Could not start quiz (${startQuizResponse.code()})"
            if (startQuizResponse.code() in listOf(403, 404, 409)) {
                refreshDashboard(true)
            } else {
                quizErrorRetryAction.value = QuizReloadAction(
                    quiz, coroutineScope, pendingBackgroundSubmission,
                    quizErrorTitle, quizLoadError, quizErrorRetryAction,
                    activity, forceSessionExpiredLogout, refreshDashboard,
                    isLoadingQuiz, loadingQuizMessage, loggedInStudent,
                    quizActionAdminUsername, activeInstructorUsername,
                    selectedQuizData, selectedReviewState,
                    selectedReviewExportPayload, currentScreen
                )
            }
        }
    } catch (error: Exception) {
        // Catches exceptions from either request or from the mapping. This path always sets a
        // retry action and never refreshes the dashboard.
        quizLoadError.value = "Network error: ${error.localizedMessage}"
        quizErrorRetryAction.value = QuizReloadAction(
            quiz, coroutineScope, pendingBackgroundSubmission,
            quizErrorTitle, quizLoadError, quizErrorRetryAction,
            activity, forceSessionExpiredLogout, refreshDashboard,
            isLoadingQuiz, loadingQuizMessage, loggedInStudent,
            quizActionAdminUsername, activeInstructorUsername,
            selectedQuizData, selectedReviewState,
            selectedReviewExportPayload, currentScreen
        )
    } finally {
        // Runs on every exit, including both early returns after forceSessionExpiredLogout.
        isLoadingQuiz.value = false
    }
}
