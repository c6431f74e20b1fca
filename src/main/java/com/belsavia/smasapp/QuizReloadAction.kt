/*
 * Bundles everything a quiz reload needs and, when invoked with no arguments, forwards it all to
 * checkSubmissionInProgress, so it fits the same shape that quizErrorRetryAction holds. The state
 * holders are shared with the screen: loading flag and message, error title and text, the selected
 * quiz, review state, export payload and current screen. The quiz is fixed at construction, so
 * every invocation targets that same quiz.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import app.dto.StudentData
import com.belsavia.smasapp.data.model.QuizData
import com.belsavia.smasapp.ui.review.QuizReviewExportPayload
import com.belsavia.smasapp.ui.review.QuizReviewState

/**
 * The constructor parameters mirror the named arguments of checkSubmissionInProgress, so adding
 * one there means adding it here and in the call below.
 */
class QuizReloadAction(
    private val quiz: Quiz,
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
    private val currentScreen: MutableState<Screen>,
) : () -> Unit {
    override fun invoke() {
        // Every argument is passed by name and one to one, so the callee's parameter order doesn't
        // need to match this constructor.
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
