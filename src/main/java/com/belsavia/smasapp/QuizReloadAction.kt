package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Packages the quiz reload as a no-argument callback so it can be passed where a plain () -> Unit
 * is expected, holding every state holder the check needs.
 */
class QuizReloadAction(
    private val quiz: QuizAttempt,
    private val coroutineScope: CoroutineScope,
    private val pendingBackgroundSubmission: MutableState<Any?>,
    private val quizErrorTitle: MutableState<Any?>,
    private val quizLoadError: MutableState<Any?>,
    private val quizErrorRetryAction: MutableState<Any?>,
    private val activity: MainActivity,
    private val forceSessionExpiredLogout: (Any?) -> Unit,
    private val refreshDashboard: (Any?, Any?) -> Unit,
    private val isLoadingQuiz: MutableState<Any?>,
    private val loadingQuizMessage: MutableState<Any?>,
    private val loggedInStudent: MutableState<Any?>,
    private val quizActionAdminUsername: MutableState<Any?>,
    private val activeInstructorUsername: MutableState<Any?>,
    private val selectedQuizData: MutableState<Any?>,
    private val selectedReviewState: MutableState<Any?>,
    private val selectedReviewExportPayload: MutableState<Any?>,
    private val currentScreen: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        // All work is delegated; this class only forwards its captured state, so any new parameter
        // of checkSubmissionInProgress must be added here and at construction.
        checkSubmissionInProgress(
            quiz = quiz,
            coroutineScope = coroutineScope,
            pendingBackgroundSubmission = pendingBackgroundSubmission,
            quizErrorTitle = quizErrorTitle,
            quizLoadError = quizLoadError,
            quizErrorRetryAction = quizErrorRetryAction,
            activity = activity,
            forceSessionExpiredLogout = forceSessionExpiredLogout,
            refreshDashboard = refreshDashboard,
            isLoadingQuiz = isLoadingQuiz,
            loadingQuizMessage = loadingQuizMessage,
            loggedInStudent = loggedInStudent,
            quizActionAdminUsername = quizActionAdminUsername,
            activeInstructorUsername = activeInstructorUsername,
            selectedQuizData = selectedQuizData,
            selectedReviewState = selectedReviewState,
            selectedReviewExportPayload = selectedReviewExportPayload,
            currentScreen = currentScreen,
        )
    }
}
