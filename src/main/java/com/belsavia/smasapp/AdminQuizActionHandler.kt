/*
 * Works as a two-argument callback for a quiz row: each call launches a coroutine that builds a
 * QuizDeleteAction from the quiz, its id and the stored collaborators, then runs it. The handler
 * itself keeps no state of its own. The cache, refresh, recycle-bin, logout and failure-dialog
 * callbacks and the selected-detail state are passed through unchanged, so QuizDeleteAction
 * decides how they are used.
 */
package com.belsavia.smasapp

import app.dto.AdminQuizDetailResponse
import app.dto.ApiResponse

import app.dto.AdminQuizListItem
import com.belsavia.smasapp.data.local.LocalCacheStore
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class AdminQuizActionHandler(
    private val coroutineScope: CoroutineScope,
    private val localSyncRepository: LocalCacheStore,
    private val refreshAdminQuizzes: suspend (Boolean) -> Unit,
    private val showAdminMovedToRecycleBin: (ApiResponse?, suspend () -> Unit) -> Unit,
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (Any?) -> Unit,
    private val showAdminFailureDialog: (String, String) -> Unit,
    private val adminFailureMessage: (String?, String?, String) -> String,
    private val adminSelectedQuizDetail: MutableState<AdminQuizDetailResponse?>
) : (AdminQuizListItem, Int) -> Unit {
    /**
     * The quiz id comes in as its own argument and is not read from the quiz, so callers choose
     * which id is sent.
     */
    override fun invoke(quiz: AdminQuizListItem, quizId: Int) {
        coroutineScope.launch {
            // A fresh action is built for each call, so two quick calls run as two independent
            // coroutines.
            QuizDeleteAction(
                quiz = quiz,
                quizId = quizId,
                localSyncRepository = localSyncRepository,
                refreshAdminQuizzes = refreshAdminQuizzes,
                showAdminMovedToRecycleBin = showAdminMovedToRecycleBin,
                activity = activity,
                forceAdminSessionExpiredLogout = forceAdminSessionExpiredLogout,
                showAdminFailureDialog = showAdminFailureDialog,
                adminFailureMessage = adminFailureMessage,
                adminSelectedQuizDetail = adminSelectedQuizDetail
            ).invoke()
        }
    }
}
