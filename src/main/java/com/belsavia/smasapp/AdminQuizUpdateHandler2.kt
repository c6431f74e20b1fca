/*
 * Turns a quiz randomization change into a fire-and-forget call. Each invoke launches a coroutine
 * in the given scope, which builds a QuizRandomizationUpdateCoroutine from the quiz, the new flag
 * and the handler's callbacks and message states.
 */
package com.belsavia.smasapp

import app.dto.AdminQuizListItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState

fun interface AdminQuizUpdateHandler {
operator fun invoke(quiz: AdminQuizListItem, randomized: Boolean) }
class LambdaAdminQuizUpdateHandler(
    private val coroutineScope: CoroutineScope,
    private val refreshAdminQuizzes: (String, String?) -> kotlin.Unit,
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (String?) -> kotlin.Unit,
    private val adminFailureMessage: (String, Int, String?) -> String,
    private val adminQuizUpdateSuccessMessage: MutableState<String?>,
    private val adminQuizUpdateFailureMessage: MutableState<String?>,
) : AdminQuizUpdateHandler {
override operator fun invoke(quiz: AdminQuizListItem, randomized: Boolean) {
    coroutineScope.launch {
        // The trailing call runs the built object; arguments are positional and must follow its
        // constructor order.
        QuizRandomizationUpdateCoroutine(
            quiz,
            randomized,
            refreshAdminQuizzes,
            activity,
            forceAdminSessionExpiredLogout,
            adminFailureMessage,
            adminQuizUpdateSuccessMessage,
            adminQuizUpdateFailureMessage,
        )()
    }
} }
