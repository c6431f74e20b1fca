/*
 * Wraps a quiz-duration update as a plain callback taking a quiz item and a duration string, so
 * callers can start it without a coroutine. Each call launches a new coroutine in the supplied
 * scope that builds a QuizDurationUpdateCoroutine from the held dependencies and runs it.
 */
package com.belsavia.smasapp

import app.dto.AdminQuizListItem

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.Response

class AdminQuizUpdateLambda(
    private val coroutineScope: CoroutineScope,
    private val refreshAdminQuizzes: suspend (Boolean) -> Unit,
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (String?) -> Unit,
    private val adminFailureMessage: (String?, String?, String) -> String,
    private val adminQuizUpdateSuccessMessage: MutableState<String?>,
    private val adminQuizUpdateFailureMessage: MutableState<String?>
) : (AdminQuizListItem, String) -> Unit {
    override fun invoke(
        quiz: AdminQuizListItem,
        duration: String
    ) {
        // invoke returns before the update finishes, and overlapping calls each run their own
        // coroutine; the duration text is passed on as typed.
        coroutineScope.launch {
            QuizDurationUpdateCoroutine(
                quiz = quiz,
                durationInput = duration,
                refreshAdminQuizzes = refreshAdminQuizzes,
                activity = activity,
                forceAdminSessionExpiredLogout = forceAdminSessionExpiredLogout,
                adminFailureMessage = adminFailureMessage,
                adminQuizUpdateSuccessMessage = adminQuizUpdateSuccessMessage,
                adminQuizUpdateFailureMessage = adminQuizUpdateFailureMessage
            )()
        }
    }
}
