/*
 * Moves a quiz and its results to the recycle bin through the admin API, sending a DELETE
 * confirmation and the expected result count. On success it drops the cached copy, clears the
 * selected detail if it shows this quiz, refreshes the list and shows the recycle-bin notice.
 * Otherwise it either logs out or refreshes and shows a failure dialog. Exceptions produce an
 * offline message.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminQuizDetailResponse
import app.dto.AdminQuizListItem
import app.dto.ApiResponse
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.network.AdminApiClient

internal class QuizDeleteAction(
    private val quiz: AdminQuizListItem,
    private val resultCount: Int,
    private val localSyncRepository: LocalCacheStore,
    private val refreshAdminQuizzes: suspend (Boolean) -> Unit,
    private val showAdminMovedToRecycleBin: (ApiResponse?, suspend () -> Unit) -> Unit,
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (Any?) -> Unit,
    private val showAdminFailureDialog: (String, String) -> Unit,
    private val adminFailureMessage: (String?, String?, String) -> String,
    private val adminSelectedQuizDetail: MutableState<AdminQuizDetailResponse?>,
) {
    suspend operator fun invoke() {
        try {

            val response = AdminApiClient.getAdminApiService().deleteQuizWithResults(quiz.quiz_id, mapOf(
                "confirm" to "DELETE",
                "result_count" to resultCount,
            ))
            if (response.a.d()) {
                val responseBody: ApiResponse? = response.b
                // A null body or success false falls through to the failure path, even when the
                // earlier check passed.
                if (responseBody != null && responseBody.success) {
                    localSyncRepository.deleteById(quiz.quiz_id)
                    if (adminSelectedQuizDetail.value?.quiz?.quiz_id == quiz.quiz_id) {
                        adminSelectedQuizDetail.value = null
                    }
                    refreshAdminQuizzes(false)
                    // Called after the first refresh, and handed a second refresh lambda of its
                    // own.
                    showAdminMovedToRecycleBin(response.b) { refreshAdminQuizzes(false) }
                    return
                }
            }
            // Checked before the generic failure, so an unauthorized result ends the session
            // without refreshing or showing a dialog.
            if (isUnauthorizedStatus(activity, response.a.z)) {
                forceAdminSessionExpiredLogout(null)
                return
            }
            // Reload the list so it reflects the server state before reporting the failure
            refreshAdminQuizzes(false)
            showAdminFailureDialog(adminFailureMessage(response.b?.message, response.c?.t(), "Exam deletion failed (" + response.a.z + ")"), "Delete Failed")
        } catch (error: Exception) {
            showAdminFailureDialog("Moving an exam with its results to the Recycle Bin needs an internet connection. Nothing was deleted.", "Delete Failed")
        }
    }
}
