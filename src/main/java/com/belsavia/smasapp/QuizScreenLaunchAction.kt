/*
 * Captures everything needed to start a quiz and hands it all to checkSubmissionInProgress when
 * invoked. The captured values run from the quiz itself through loading, error, user and review
 * state to the current screen. Holding them in a class lets a UI callback be a no-argument action.
 * The MutableState references passed in are the same objects the screen holds, so any changes made
 * through them show up in that state.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.StudentData
import com.belsavia.smasapp.data.model.QuizData
import com.belsavia.smasapp.ui.review.QuizReviewExportPayload
import com.belsavia.smasapp.ui.review.QuizReviewState
import kotlinx.coroutines.CoroutineScope

/**
 * Every field is stored only to be forwarded; none is read or changed here. Because quiz is fixed
 * at construction, each quiz needs its own instance.
 */
internal class QuizScreenLaunchAction(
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
    private val currentScreen: MutableState<Screen>
) : Function0<Unit> {

    /**
     * Forwards every held value unchanged to checkSubmissionInProgress; the argument order must match its
     * parameter list, and several neighbours share a type, so a swap would still compile.
     */
    override fun invoke() {

        checkSubmissionInProgress(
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
