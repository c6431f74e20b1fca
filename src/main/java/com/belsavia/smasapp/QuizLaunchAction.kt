/*
 * Starts opening a quiz when invoked. It first clears the pending quiz action, then launches
 * loadAndOpenQuiz in the given scope with the quiz and every shared state holder it captured.
 * Loading flags, error title and message, the logged-in student, usernames, review state, selected
 * quiz data and the current screen are all passed as holders. This lets the loader read and write
 * the same state the UI observes.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The holders are kept as references, not copied values, so the load sees what they contain when
 * it runs, not when this action was built.
 */
class QuizLaunchAction(private val quiz: AssessmentHeaderResponse, private val selectedQuizAction: MutableState<AssessmentHeaderResponse?>,
    private val coroutineScope: CoroutineScope,
    private val activity: MainActivity,
    private val forceSessionExpiredLogout: (String) -> Unit,
    private val isLoadingQuiz: MutableState<Boolean>,
    private val loadingQuizMessage: MutableState<String?>,
    private val quizLoadError: MutableState<String?>,
    private val quizErrorTitle: MutableState<String?>,
    private val loggedInStudent: MutableState<StudentResponse?>,
    private val quizActionAdminUsername: MutableState<String?>,
    private val activeInstructorUsername: MutableState<String?>,
    private val selectedReviewState: MutableState<SelectedReviewState?>,
    private val selectedReviewExportPayload: MutableState<ViewModified?>,
    private val currentScreen: MutableState<Screen>,
    private val selectedQuizData: MutableState<AssessmentDefinition?>) : () -> Unit {
    override fun invoke() {
        // The selection is cleared synchronously before the coroutine starts. It therefore stays
        // cleared even if loading later fails or the scope is cancelled.
        selectedQuizAction.value = null
                                    // invoke returns without waiting for the load. Cancelling the
                                    // scope cancels the launched load along with it.
                                    coroutineScope.launch {
                                        loadAndOpenQuiz(
                                            activity = activity,
                                            quiz = quiz,
                                            forceSessionExpiredLogout = forceSessionExpiredLogout,
                                            isLoadingQuiz = isLoadingQuiz,
                                            loadingQuizMessage = loadingQuizMessage,
                                            quizLoadError = quizLoadError,
                                            quizErrorTitle = quizErrorTitle,
                                            loggedInStudent = loggedInStudent,
                                            quizActionAdminUsername = quizActionAdminUsername,
                                            activeInstructorUsername = activeInstructorUsername,
                                            selectedReviewState = selectedReviewState,
                                            selectedReviewExportPayload = selectedReviewExportPayload,
                                            currentScreen = currentScreen,
                                            selectedQuizData = selectedQuizData,
                                        )
                                    }
    }
}
