package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Click handler for a quiz action: clears the selected action, then hands every piece of quiz,
 * loading, error and navigation state to checkSubmissionInProgress.
 */
internal class ResetQuizStateAction(
    private val quiz: Quiz,
    private val selectedQuizAction: MutableState<Any?>,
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
    private val currentScreen: MutableState<Any?>
) : () -> Unit {
    override fun invoke(): Unit {
        // Cleared before the check runs, so the action is dismissed whatever the check decides.
        selectedQuizAction.value = null
        checkSubmissionInProgress(quiz, coroutineScope, pendingBackgroundSubmission, quizErrorTitle, quizLoadError, quizErrorRetryAction, activity, forceSessionExpiredLogout, refreshDashboard, isLoadingQuiz, loadingQuizMessage, loggedInStudent, quizActionAdminUsername, activeInstructorUsername, selectedQuizData, selectedReviewState, selectedReviewExportPayload, currentScreen)
    }
}
