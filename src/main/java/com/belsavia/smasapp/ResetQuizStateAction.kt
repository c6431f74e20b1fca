/*
 * Action bound to one quiz that clears the selected-quiz state and then hands the quiz, scope,
 * loading, error, user, review and screen states to checkSubmissionInProgress. The class only
 * carries these references; what happens to pending submissions, errors and navigation is decided
 * inside checkSubmissionInProgress, which works on the same MutableState holders the UI reads.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import app.dto.StudentData
import com.belsavia.smasapp.data.model.QuizData
import com.belsavia.smasapp.ui.review.QuizReviewExportPayload
import com.belsavia.smasapp.ui.review.QuizReviewState

internal class ResetQuizStateAction(
    private val quiz: Quiz,
    private val selectedQuizAction: MutableState<Quiz?>,
    private val coroutineScope: CoroutineScope,
    private val pendingBackgroundSubmission: MutableState<PendingQuizSubmission?>,
    private val quizErrorTitle: MutableState<String>,
    private val quizLoadError: MutableState<String?>,
    private val quizErrorRetryAction: MutableState<(() -> Unit)?>,
    private val activity: MainActivity,
    private val forceSessionExpiredLogout: (String?) -> Unit,
    private val refreshDashboard: suspend (Boolean) -> Unit,
    private val isLoadingQuiz: MutableState<Boolean>,
    private val loadingQuizMessage: MutableState<String?>,
    private val loggedInStudent: MutableState<StudentData?>,
    private val quizActionAdminUsername: MutableState<String?>,
    private val activeInstructorUsername: MutableState<String?>,
    private val selectedQuizData: MutableState<QuizData?>,
    private val selectedReviewState: MutableState<QuizReviewState?>,
    private val selectedReviewExportPayload: MutableState<QuizReviewExportPayload?>,
    private val currentScreen: MutableState<Screen>
) : () -> Unit {
    override fun invoke(): Unit {
        // Cleared before the check runs, so the quiz action selection is already null whatever
        // checkSubmissionInProgress then does.
        selectedQuizAction.value = null
        // Arguments are positional, so their order must match checkSubmissionInProgress's
        // parameter list.
        checkSubmissionInProgress(quiz, coroutineScope, pendingBackgroundSubmission, quizErrorTitle, quizLoadError, quizErrorRetryAction, activity, forceSessionExpiredLogout, refreshDashboard, isLoadingQuiz, loadingQuizMessage, loggedInStudent, quizActionAdminUsername, activeInstructorUsername, selectedQuizData, selectedReviewState, selectedReviewExportPayload, currentScreen)
    }
}
