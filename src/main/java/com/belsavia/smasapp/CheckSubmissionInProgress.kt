/*
 * Decides, for each quiz tap, whether to block with a message or to start a load. The blocked path
 * only writes the three error holders and returns. The open path hands everything to
 * LoadQuizCoroutine2, which gets the same state holders, including pendingBackgroundSubmission and
 * the scope, so the screen watching them reacts to whichever path ran.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.StudentData
import com.belsavia.smasapp.data.model.QuizData
import com.belsavia.smasapp.ui.review.QuizReviewExportPayload
import com.belsavia.smasapp.ui.review.QuizReviewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The quiz actions' common step (ResetQuizStateAction, QuizReloadAction, QuizScreenLaunchAction):
 * a quiz whose answers are still being submitted in the background is not opened again; any other
 * quiz is started and opened by LoadQuizCoroutine2 on the given scope.
 */
fun checkSubmissionInProgress(
    quiz: Quiz,
    coroutineScope: CoroutineScope,
    pendingBackgroundSubmission: MutableState<PendingQuizSubmission?>,
    quizErrorTitle: MutableState<String>,
    quizLoadError: MutableState<String?>,
    quizErrorRetryAction: MutableState<(() -> Unit)?>,
    activity: MainActivity,
    forceSessionExpiredLogout: (String?) -> Unit,
    refreshDashboard: suspend (Boolean) -> Unit,
    isLoadingQuiz: MutableState<Boolean>,
    loadingQuizMessage: MutableState<String?>,
    loggedInStudent: MutableState<StudentData?>,
    quizActionAdminUsername: MutableState<String?>,
    activeInstructorUsername: MutableState<String?>,
    selectedQuizData: MutableState<QuizData?>,
    selectedReviewState: MutableState<QuizReviewState?>,
    selectedReviewExportPayload: MutableState<QuizReviewExportPayload?>,
    currentScreen: MutableState<Screen>,
) {
    // Only a pending submission for this same quiz blocks; one for another quiz lets loading go
    // ahead.
    if (pendingBackgroundSubmission.value?.quizId == quiz.id) {
        quizErrorTitle.value = "Submission in progress"
        quizLoadError.value = "We're still submitting your quiz. We'll let you know once it's confirmed."
        // No retry is offered here, so the error cannot be used to reopen the quiz while its
        // answers are still being sent.
        quizErrorRetryAction.value = null
        return
    }
    // The load runs asynchronously, so this function returns before the quiz is open, and on the
    // blocked path nothing touches isLoadingQuiz.
    coroutineScope.launch {
        LoadQuizCoroutine2(
            quiz, activity, forceSessionExpiredLogout, refreshDashboard, isLoadingQuiz, loadingQuizMessage,
            quizLoadError, quizErrorRetryAction, quizErrorTitle, loggedInStudent, quizActionAdminUsername,
            activeInstructorUsername, coroutineScope, selectedQuizData, selectedReviewState,
            selectedReviewExportPayload, currentScreen, pendingBackgroundSubmission,
        )
    }
}
