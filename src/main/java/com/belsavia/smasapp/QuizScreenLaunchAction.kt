package com.belsavia.smasapp

import app.dto.Student

import androidx.compose.runtime.MutableState
import app.dto.AdminQuizListItem
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the state needed to start a quiz so it can be passed as a plain no-argument callback.
 */
internal class QuizScreenLaunchAction(
    private val quiz: Quiz,
    private val coroutineScope: CoroutineScope,
    private val pendingBackgroundSubmission: MutableState<BackgroundSubmission?>,
    private val quizErrorTitle: MutableState<String>,
    private val quizLoadError: MutableState<String?>,
    private val quizErrorRetryAction: MutableState<(suspend () -> Unit)?>,
    private val activity: MainActivity,
    private val forceSessionExpiredLogout: (Any?) -> Unit,
    private val refreshDashboard: suspend (Boolean) -> Unit,
    private val isLoadingQuiz: MutableState<Boolean>,
    private val loadingQuizMessage: MutableState<String>,
    private val loggedInStudent: MutableState<Student?>,
    private val quizActionAdminUsername: MutableState<String?>,
    private val activeInstructorUsername: MutableState<String>,
    private val selectedQuizData: MutableState<AdminQuizListItem?>,
    private val selectedReviewState: MutableState<app.dto.AdminQuizStudentReviewItem?>,
    private val selectedReviewExportPayload: MutableState<app.dto.AdminQuizExportPayload?>,
    private val currentScreen: MutableState<String>
) : Function0<Unit> {

    /**
     * Forwards every held value unchanged to launchQuiz; the argument order must match its
     * parameter list, and several neighbours share a type, so a swap would still compile.
     */
    override fun invoke() {

        launchQuiz(
            quiz,
            coroutineScope,
            pendingBackgroundSubmission,
            quizErrorTitle,
            quizLoadError,
            quizErrorRetryAction,
            activity,
            forceSessionExpiredLogout,
            refreshDashboard,
            isLoadingQuiz,
            loadingQuizMessage,
            loggedInStudent,
            quizActionAdminUsername,
            activeInstructorUsername,
            selectedQuizData,
            selectedReviewState,
            selectedReviewExportPayload,
            currentScreen
        )
    }
}
