/*
 * Bundles a quiz, a coroutine scope, the activity, two callbacks and many shared Compose states
 * into a no-argument function, so the whole set can be handed on as one callback value. Invoking
 * it forwards all of them unchanged to checkSubmissionInProgress, and this class adds no logic of
 * its own.
 */
package com.belsavia.smasapp

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

class GenerationErrorsContent(
    private val quiz: Quiz,
    private val coroutineScope: CoroutineScope,
    private val pendingBackgroundSubmission: MutableState<PendingBackgroundSubmission?>,
    private val quizErrorTitle: MutableState<String?>,
    private val quizLoadError: MutableState<String?>,
    private val quizErrorRetryAction: MutableState<(() -> Unit)?>,
    private val activity: MainActivity,
    private val forceSessionExpiredLogout: Function1<*, *>,
    private val refreshDashboard: Function2<*, *, *>,
    private val isLoadingQuiz: MutableState<Boolean>,
    private val loadingQuizMessage: MutableState<String?>,
    private val loggedInStudent: MutableState<String?>,
    private val quizActionAdminUsername: MutableState<String?>,
    private val activeInstructorUsername: MutableState<String?>,
    private val selectedQuizData: MutableState<Quiz?>,
    private val selectedReviewState: MutableState<ReviewState?>,
    private val selectedReviewExportPayload: MutableState<QuizResultsExportRequest?>,
    private val currentScreen: MutableState<AppScreen>
) : Function0<Unit> {
    override fun invoke() {
        // Arguments are passed by position in the constructor's order, so adding or reordering a
        // field means updating this call to match the function's parameter list.
        checkSubmissionInProgress(quiz, coroutineScope, pendingBackgroundSubmission, quizErrorTitle, quizLoadError, quizErrorRetryAction, activity, forceSessionExpiredLogout, refreshDashboard, isLoadingQuiz, loadingQuizMessage, loggedInStudent, quizActionAdminUsername, activeInstructorUsername, selectedQuizData, selectedReviewState, selectedReviewExportPayload, currentScreen)
    }
}
