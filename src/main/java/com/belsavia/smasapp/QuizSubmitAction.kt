/*
 * Builds a quiz submit callback as an extension on MainActivity, which passes the activity itself
 * as one of the arguments. Nothing runs until the returned lambda is invoked; it then forwards
 * every argument unchanged to savePracticeDraftAndSync. timeRemainingSeconds is an Int captured
 * when the callback is built, so a later value needs a rebuilt callback.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.dto.QuizData
import kotlinx.coroutines.CoroutineScope

/**
 * Arguments are passed by position, so their order must match savePracticeDraftAndSync's parameter
 * list. Swapping two of the several MutableState<String?> arguments would still compile.
 */
fun MainActivity.quizSubmitAction(
    answers: Map<Int, Any>,
    timeRemainingSeconds: Int,
    onComplete: (Any?) -> Unit,
    coroutineScope: CoroutineScope,
    data: QuizData,
    forceSessionExpiredLogout: (String?) -> Unit,
    refreshDashboard: (String?, Boolean) -> Unit,
    isLoadingQuiz: MutableState<Boolean>,
    loadingQuizMessage: MutableState<String?>,
    quizLoadError: MutableState<String?>,
    quizErrorRetryAction: MutableState<(() -> Unit)?>,
    quizErrorTitle: MutableState<String?>,
    loggedInStudent: MutableState<String?>,
    quizActionAdminUsername: MutableState<String?>,
    activeInstructorUsername: MutableState<String?>,
    selectedReviewExportPayload: MutableState<String?>,
    selectedReviewState: MutableState<Any?>,
    pendingBackgroundSubmission: MutableState<Any?>,
    studentClassAssessmentsRefreshSignal: MutableIntState,
    currentScreen: MutableState<Screen>,
): () -> Unit = {
    savePracticeDraftAndSync(
        answers,
        timeRemainingSeconds,
        forceSessionExpiredLogout,
        coroutineScope,
        this@quizSubmitAction,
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
