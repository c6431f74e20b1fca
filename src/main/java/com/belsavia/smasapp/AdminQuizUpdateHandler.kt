/*
 * Turns the admin quiz visibility toggle into a plain (quiz, enabled) callback. Each call launches
 * adminQuizVisibilityCoroutine in the supplied scope with the held state and callbacks. The
 * refresh it passes on always uses forceRefresh false and forwards only the loading flag.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminQuizListItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Launches the admin quiz update for the given quiz and flag. */
class AdminQuizUpdateHandler(
    private val coroutineScope: CoroutineScope,
    private val refreshAdminQuizzes: suspend (showLoadingState: Boolean, forceRefresh: Boolean) -> Unit,
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (String?) -> Unit,
    private val adminFailureMessage: (String?, String?, String) -> String,
    private val adminQuizUpdateFailureMessage: MutableState<String?>,
    private val adminQuizUpdateSuccessMessage: MutableState<String?>,
    ) : (AdminQuizListItem, Boolean) -> Unit {
    override fun invoke(quiz: AdminQuizListItem, enabled: Boolean) {
        // invoke returns at once; the update runs later in the scope and reports through the two
        // message states.
        coroutineScope.launch {
            adminQuizVisibilityCoroutine(quiz, enabled, { refreshAdminQuizzes(it, false) }, activity, forceAdminSessionExpiredLogout, adminFailureMessage, adminQuizUpdateFailureMessage, adminQuizUpdateSuccessMessage)
        }
    }
}
