/*
 * Runs RandomizeQuizAnswersCoroutine for a clicked quiz list item inside a new coroutine, passing
 * along every dependency the handler was built with unchanged. Because the class implements
 * (AdminQuizListItem) -> Unit, it can be given directly wherever such a click callback is
 * expected.
 */
package com.belsavia.smasapp

import app.dto.AdminQuizDetailResponse
import app.dto.AdminQuizListItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AdminQuizClickHandler(
    private val coroutineScope: CoroutineScope,
    private val refreshAdminQuizzes: suspend (Boolean) -> Unit,
    private val showAdminSuccessToast: (String) -> Unit,
    private val loadAdminQuizDetail: suspend (AdminQuizListItem) -> Unit,
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (String?) -> Unit,
    private val showAdminFailureDialog: (String, String) -> Unit,
    private val adminFailureMessage: (String?, String?, String) -> String,
    private val adminSelectedQuizDetail: androidx.compose.runtime.MutableState<AdminQuizDetailResponse?>
) : (AdminQuizListItem) -> Unit {
    override fun invoke(quiz: AdminQuizListItem) {
        // Each click launches its own coroutine in the given scope, and none started by an earlier
        // click is cancelled or awaited here.
        coroutineScope.launch {
            RandomizeQuizAnswersCoroutine(
                quiz = quiz,
                refreshAdminQuizzes = refreshAdminQuizzes,
                showAdminSuccessToast = showAdminSuccessToast,
                loadAdminQuizDetail = loadAdminQuizDetail,
                activity = activity,
                forceAdminSessionExpiredLogout = forceAdminSessionExpiredLogout,
                showAdminFailureDialog = showAdminFailureDialog,
                adminFailureMessage = adminFailureMessage,
                adminSelectedQuizDetail = adminSelectedQuizDetail
            )
        }
    }
}
