/*
 * Handles a failed quiz load for one quiz by clearing that quiz and its attempt token from
 * QuizStore. It also drops the selected quiz, sets the error title and message, and switches to
 * the dashboard screen. A dashboard refresh through RefreshDashboardEffect is launched last in the
 * given scope, so the handler returns before the refresh completes.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.QuizData
import com.belsavia.smasapp.data.QuizStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class QuizLoadFailureHandler(
    private val activity: MainActivity,
    private val data: QuizData,
    private val coroutineScope: CoroutineScope,
    private val selectedQuizData: MutableState<QuizData?>,
    private val quizErrorTitle: MutableState<String?>,
    private val quizLoadError: MutableState<String?>,
    private val currentScreen: MutableState<Screen>,
    private val refreshDashboard: suspend (Boolean) -> Unit
) : Function1<String, Unit> {
    override fun invoke(message: String) {
        QuizStore(activity).clearQuiz(data.id, data.attemptToken)
        selectedQuizData.value = null
        quizErrorTitle.value = "Quiz No Longer Available"
        quizLoadError.value = message
        currentScreen.value = Screen.Dashboard
        coroutineScope.launch(
            block = { RefreshDashboardEffect(refreshDashboard)() }
        )
    }

}
