/*
 * Launches a coroutine in the given scope that runs UpdateQuizRestrictionAction. It passes the
 * quiz, the new restriction value, and the callbacks and state holders the action uses to refresh
 * quizzes, log out an expired session and report success or failure. The call returns at once.
 */
package com.belsavia.smasapp

import app.dto.AdminQuizListItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState

internal fun updateAdminQuizRestriction(
    quiz: AdminQuizListItem,
    restriction: String,
    coroutineScope: CoroutineScope,
    refreshAdminQuizzes: suspend (Boolean) -> Unit,
    activity: MainActivity,
    forceAdminSessionExpiredLogout: (String?) -> Unit,
    adminFailureMessage: (String?, String?, String) -> String,
    adminQuizUpdateSuccessMessage: MutableState<String?>,
    adminQuizUpdateFailureMessage: MutableState<String?>
) {
    coroutineScope.launch {
        UpdateQuizRestrictionAction(quiz, restriction, refreshAdminQuizzes, activity,
            forceAdminSessionExpiredLogout, adminFailureMessage,
            adminQuizUpdateSuccessMessage, adminQuizUpdateFailureMessage)
    }
}
