/*
 * Packages everything a quiz submission needs into a no-argument callable, so the caller can
 * trigger it later without access to the surrounding state. Invoking it hands all captured values
 * to launchDraftSync, including the answers, the time left, the callbacks, the coroutine scope and
 * the shared UI state.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.dto.ClassEntity
import app.dto.QuizData
import kotlinx.coroutines.CoroutineScope

class QuizSubmitAction2(
    private val answers: Map<Int, Any>,
    private val timeRemainingSeconds: Int,
    private val onComplete: (String) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val activity: MainActivity,
    private val data: QuizData,
    private val forceSessionExpiredLogout: (Nothing?) -> Unit,
    private val refreshDashboard: suspend (force: Boolean) -> Unit,
    private val isLoadingQuiz: MutableState<Boolean>,
    private val loadingQuizMessage: MutableState<String?>,
    private val quizLoadError: MutableState<String?>,
    private val quizErrorRetryAction: MutableState<(() -> Unit)?>,
    private val quizErrorTitle: MutableState<String?>,
    private val loggedInStudent: MutableState<ClassEntity?>,
    private val quizActionAdminUsername: MutableState<String?>,
    private val activeInstructorUsername: MutableState<String?>,
    private val selectedReviewExportPayload: MutableState<String?>,
    private val selectedReviewState: MutableState<String?>,
    private val pendingBackgroundSubmission: MutableState<String?>,
    private val studentClassAssessmentsRefreshSignal: MutableIntState,
    private val currentScreen: MutableState<String?>
) : () -> Unit {
    /**
     * Each call forwards the same captured answers and remaining time, so repeated calls resubmit
     * identical data.
     */
    override operator fun invoke() {
        // Arguments are positional and not in constructor order: forceSessionExpiredLogout comes
        // third, ahead of coroutineScope. Reordering either list without the other would silently
        // swap values.
        launchDraftSync(answers, timeRemainingSeconds, forceSessionExpiredLogout, coroutineScope, activity, data, onComplete, refreshDashboard, isLoadingQuiz, loadingQuizMessage, quizLoadError, quizErrorRetryAction, quizErrorTitle, loggedInStudent, quizActionAdminUsername, activeInstructorUsername, selectedReviewExportPayload, selectedReviewState, pendingBackgroundSubmission, studentClassAssessmentsRefreshSignal, currentScreen)
    }
}
