/*
 * Builds a no-argument callback that passes the answers, time remaining, quiz data and many
 * caller-owned UI state holders to launchDraftSync. The builder does no work of its own. The
 * arguments are reordered to fit launchDraftSync's parameter list: forceSessionExpiredLogout moves
 * ahead of coroutineScope, and onComplete moves after data.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.dto.QuizData
import kotlinx.coroutines.CoroutineScope

/**
 * The answers map and timeRemainingSeconds are captured when the action is built. To submit later
 * values, a new action has to be built.
 */
private fun SubmitQuizAction(
    answers: Map<Int, Any>,
    timeRemainingSeconds: Int,
    onComplete: (QuizResults) -> Unit,
    coroutineScope: CoroutineScope,
    activity: MainActivity,
    data: QuizData,
    forceSessionExpiredLogout: (String?) -> Unit,
    refreshDashboard: (Boolean, Boolean) -> Unit,
    isLoadingQuiz: MutableState<Boolean>,
    loadingQuizMessage: MutableState<String?>,
    quizLoadError: MutableState<String?>,
    quizErrorRetryAction: MutableState<(() -> Unit)?>,
    quizErrorTitle: MutableState<String?>,
    loggedInStudent: MutableState<StudentUser?>,
    quizActionAdminUsername: MutableState<String?>,
    activeInstructorUsername: MutableState<String?>,
    selectedReviewExportPayload: MutableState<String?>,
    selectedReviewState: MutableState<StudentDashboardState.SelectedReviewState?>,
    pendingBackgroundSubmission: MutableState<MainActivity.PendingBackgroundSubmission?>,
    studentClassAssessmentsRefreshSignal: MutableIntState,
    currentScreen: MutableState<Screen?>,
): () -> Unit = {
    launchDraftSync(
        answers,
        timeRemainingSeconds,
        forceSessionExpiredLogout,
        coroutineScope,
        activity,
        data,
        onComplete,
        refreshDashboard,
        isLoadingQuiz,
        loadingQuizMessage,
        quizLoadError,
        quizErrorRetryAction,
        quizErrorTitle,
        loggedInStudent,
        quizActionAdminUsername,
        activeInstructorUsername,
        selectedReviewExportPayload,
        selectedReviewState,
        pendingBackgroundSubmission,
        studentClassAssessmentsRefreshSignal,
        currentScreen,
    )
}
