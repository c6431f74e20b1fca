/*
 * Adapts saving a batch of admin quiz upsert requests to a plain callback that takes the request
 * list. Each call launches SaveAdminQuizzesJob in the held scope and returns at once. It passes on
 * the request list, the refresh function, the saving flag, the activity, the session-expiry
 * logout, the failure-message builder and both message states.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class OnAdminQuizRequestsHandler(
    private val coroutineScope: CoroutineScope,
    private val refreshAdminQuizzes: suspend (Boolean) -> Unit,
    private val isSavingAdminQuiz: MutableState<Boolean>,
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (String?) -> Unit,
    private val adminFailureMessage: (String, Int, String?) -> String,
    private val adminQuizUpdateFailureMessage: MutableState<String?>,
    private val adminQuizUpdateSuccessMessage: MutableState<String?>,
) : (List<AdminQuizUpsertRequest>) -> Unit {
    override fun invoke(requests: List<AdminQuizUpsertRequest>) {
        // Calls are not serialized, so two quick invocations start two jobs that share one saving
        // flag and the same message states.
        coroutineScope.launch(
            block = SaveAdminQuizzesJob(
                requests,
                refreshAdminQuizzes,
                isSavingAdminQuiz,
                activity,
                forceAdminSessionExpiredLogout,
                adminFailureMessage,
                adminQuizUpdateFailureMessage,
                adminQuizUpdateSuccessMessage
            )
        )
    }
}
