/*
 * Launches a score change for one student quiz result. Each call starts a coroutine in
 * coroutineScope that builds AdminQuestionScoreUpdate and then runs it. The update gets the result
 * item, the new score and percentage, the local cache, and the refresh, toast, dialog and logout
 * callbacks. The MutableState holders for the selected student, result detail, results list,
 * gradebook rows and chosen gradebook quiz are handed over as they are, so whatever that update
 * writes lands in the states the admin screens observe.
 */
package com.belsavia.smasapp

import app.dto.AdminStudentResultsResponse

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.LocalCacheStore
import app.dto.AdminStudentQuizResultItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Implements (AdminStudentQuizResultItem, Int, Double) -> Unit, so a screen can call it like a
 * lambda with the result, the score and the percentage.
 */
class AdminStudentResultSaveHandler(
    private val coroutineScope: CoroutineScope,
    private val localSyncRepository: LocalCacheStore,
    private val refreshAdminStudentResults: suspend (String, Boolean) -> Unit,
    private val loadAdminStudentResultDetail: suspend (AdminStudentQuizResultItem) -> Unit,
    private val showAdminSuccessToast: (String) -> Unit,
    private val adminSuccessMessage: (String?, String) -> String,
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (String?) -> Unit,
    private val showAdminFailureDialog: (String, String) -> Unit,
    private val adminFailureMessage: (String?, String?, String) -> String,
    private val refreshAdminSyncSnapshot: suspend () -> Unit,
    private val adminSelectedResultsStudent: MutableState<AdminStudentSummary?>,
    private val adminSelectedResultDetail: MutableState<AdminStudentResultsResponse?>,
    private val adminStudentResults: MutableState<AdminStudentResultsResponse?>,
    private val adminGradebookRows: MutableState<List<AdminGradebookRow>>,
    private val adminSelectedGradebookQuizId: MutableState<String?>
) : (AdminStudentQuizResultItem, Int, Double) -> Unit {
    /**
     * Returns immediately because the update runs later in the launched coroutine; the caller
     * therefore sees no error directly.
     */
    override fun invoke(result: AdminStudentQuizResultItem, score: Int, percentage: Double) {
        coroutineScope.launch {
            AdminQuestionScoreUpdate(
                result = result,
                score = score,
                percentage = percentage,
                localSyncRepository = localSyncRepository,
                refreshAdminStudentResults = refreshAdminStudentResults,
                loadAdminStudentResultDetail = loadAdminStudentResultDetail,
                showAdminSuccessToast = showAdminSuccessToast,
                adminSuccessMessage = adminSuccessMessage,
                activity = activity,
                forceAdminSessionExpiredLogout = forceAdminSessionExpiredLogout,
                showAdminFailureDialog = showAdminFailureDialog,
                adminFailureMessage = adminFailureMessage,
                refreshAdminSyncSnapshot = refreshAdminSyncSnapshot,
                adminSelectedResultsStudent = adminSelectedResultsStudent,
                adminSelectedResultDetail = adminSelectedResultDetail,
                adminStudentResults = adminStudentResults,
                adminGradebookRows = adminGradebookRows,
                adminSelectedGradebookQuizId = adminSelectedGradebookQuizId
            ).invoke()
        }
    }
}
