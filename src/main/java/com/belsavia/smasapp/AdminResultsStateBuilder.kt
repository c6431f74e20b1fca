/*
 * Builds the results section's state: the chosen student's quiz results, the open result detail,
 * and the actions that change a result. The detail loader defined here is shared by opening a
 * detail and by the per-question score update, and it falls back to the cached detail when the
 * request throws. A whole-score edit is sent directly, and if the request throws it is queued as a
 * mutation and the Synchronization counts reload. The remaining actions hand their MutableStates
 * to helpers, which can patch the student list, the per-quiz rows and the open detail together.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.belsavia.smasapp.data.model.AdminGradebookResultRow
import app.dto.AdminMobileSession
import app.dto.AdminStudentQuizResultItem
import app.dto.AdminStudentResultDetailResponse
import app.dto.AdminStudentResultScoreUpdateRequest
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.network.AdminApiClient
import com.belsavia.smasapp.ui.admin.ResultsState
import kotlinx.coroutines.launch

/**
 * The dashboard's resultsState, as the missing MainActivity held it: the selected student's quiz
 * results (AdminStudentResultsLoader, cached per student), the open result detail
 * (adminStudentResultDetailCoroutine over loadAdminStudentResultDetail, cached per result), and the
 * root-package result actions: remarks (UpdateResultRemarksTask), per-question score
 * (AdminQuestionScoreUpdate), delete (ResultDeleteCoroutine) and PDF (ResultPdfExportCoroutine).
 * The retake fields are filled in by the caller. A result saved offline is queued, and the
 * Synchronization counts reload (refreshAdminSyncSnapshot, the sync state's loader).
 *
 * Not joined yet: the per-quiz results (onSelectQuiz, onRefreshGradebook), the undo of a delete
 * and the activity logs.
 */
@Composable
internal fun adminResultsState(
    activity: MainActivity,
    adminSession: MutableState<AdminMobileSession?>,
    localSyncRepository: LocalCacheStore,
    adminDashboardError: MutableState<String?>,
    showAdminSuccessToast: (String) -> Unit,
    adminSuccessMessage: (String?, String) -> String,
    forceAdminSessionExpiredLogout: (String?) -> Unit,
    showAdminFailureDialog: (String?, String?) -> Unit,
    adminFailureMessage: (String?, String?, String) -> String,
    refreshAdminSyncSnapshot: suspend () -> Unit,
): ResultsState {
    // Tied to this composition, so launched loads and saves are cancelled when the dashboard
    // leaves it.
    val coroutineScope = rememberCoroutineScope()
    // Blank without a session. It keys the states below, so one educator's selection, results and
    // detail are dropped when another signs in.
    val owner = adminSession.value?.adminUsername?.trim().orEmpty()
    val adminSelectedResultsStudent = remember(owner) { mutableStateOf<String?>(null) }
    val adminStudentResults = remember(owner) { mutableStateOf<List<AdminStudentQuizResultItem>>(emptyList()) }
    val adminSelectedResultDetail = remember(owner) { mutableStateOf<AdminStudentResultDetailResponse?>(null) }
    // Remembered without a key, unlike the data states, so a load or export in flight keeps its
    // flag across a session change.
    val isLoadingAdminResults = remember { mutableStateOf(false) }
    val adminIsExportingResultPdf = remember { mutableStateOf(false) }
    // The per-quiz rows the result actions also patch; the per-quiz view is not joined yet.
    val adminGradebookRows = remember(owner) { mutableStateOf<List<AdminGradebookResultRow>>(emptyList()) }
    // Passed with the rows to AdminQuestionScoreUpdate and shown as selectedQuizId.
    val adminSelectedGradebookQuizId = remember(owner) { mutableStateOf<Int?>(null) }
    // Adapts the dashboard's nullable dialog to the non-null signature the result helpers take.
    val failureDialog: (String, String) -> Unit = { message, title -> showAdminFailureDialog(message, title) }

    // Wraps AdminStudentResultsLoader for one username. The selection callbacks pass forceRefresh
    // true, and a successful score save passes false.
    val refreshAdminStudentResults: suspend (String, Boolean) -> Unit = { username, forceRefresh ->
        AdminStudentResultsLoader(
            activity, localSyncRepository, forceAdminSessionExpiredLogout, adminSelectedResultsStudent, adminStudentResults,
            isLoadingAdminResults, adminDashboardError, username, forceRefresh,
        )
    }
    // The username comes from the result, or from the selected student when the result's is blank.
    // A success shows the detail and caches it under that username. An unauthorized status logs
    // out. Any other answer opens "Load Failed" with the server's message or, for example, "Result
    // detail failed (500)".
    val loadAdminStudentResultDetail: suspend (AdminStudentQuizResultItem) -> Unit = { result ->
        val username = result.username?.takeIf { it.isNotBlank() } ?: adminSelectedResultsStudent.value.orEmpty()
        try {
            val response = AdminApiClient.adminApiService.getAdminStudentResultDetail(username, result.quiz_id, result.result_id)
            val body = response.body()
            if (response.isSuccessful && body?.success == true) {
                adminSelectedResultDetail.value = body
                localSyncRepository.upsertCachedResultDetail(username, body)
            } else if (activity.isUnauthorizedStatus(response.code())) {
                forceAdminSessionExpiredLogout(null)
            } else {
                failureDialog(
                    adminFailureMessage(body?.message, response.errorBody()?.string(), "Result detail failed (${response.code()})"),
                    "Load Failed",
                )
            }
        } catch (e: Exception) {
            // Offline: the cached detail, if this result was opened before.
            val cached = localSyncRepository.getCachedResultDetail(result.result_id)
            // The cached copy is looked up by result_id alone. With none, the exception's message,
            // or a fixed text when it has none, goes to the dialog.
            if (cached != null) adminSelectedResultDetail.value = cached
            else failureDialog(e.localizedMessage ?: "Unable to load result detail.", "Load Failed")
        }
    }
    // Not suspending, so it launches the refresh itself. The toast shows before the refresh
    // finishes, using the server's message or the Recycle Bin fallback.
    val showAdminMovedToRecycleBin: (app.dto.ApiResponse?, suspend () -> Unit) -> Unit = { response, refresh ->
        showAdminSuccessToast(adminSuccessMessage(response?.message, "Moved to the Recycle Bin."))
        coroutineScope.launch { refresh() }
    }

    // Rebuilt on every recomposition from the current values. The callbacks hold the
    // MutableStates, so they act on the latest selection.
    return ResultsState(
        selectedQuizId = adminSelectedGradebookQuizId.value,
        selectedStudent = adminSelectedResultsStudent.value,
        studentResults = adminStudentResults.value,
        selectedDetail = adminSelectedResultDetail.value,
        isLoading = isLoadingAdminResults.value,
        isExportingPdf = adminIsExportingResultPdf.value,
        onSelectQuiz = { },
        onRefreshGradebook = { },
        onSelectStudent = { username ->
            if (username == null) {
                // Clearing the student also empties the results, so no earlier student's rows stay
                // on screen without a selection.
                adminSelectedResultsStudent.value = null
                adminStudentResults.value = emptyList()
            } else {
                // Choosing a student always forces a reload rather than reusing a cached list.
                coroutineScope.launch { refreshAdminStudentResults(username, true) }
            }
        },
        onRefreshResults = { username -> coroutineScope.launch { refreshAdminStudentResults(username, true) } },
        onOpenDetail = { result -> coroutineScope.launch { activity.adminStudentResultDetailCoroutine(loadAdminStudentResultDetail, result) } },
        onDismissDetail = { adminSelectedResultDetail.value = null },
        onExportPdf = { result ->
            coroutineScope.launch {
                // Receives adminIsExportingResultPdf, which the section reads as isExportingPdf,
                // and the selected student.
                ResultPdfExportCoroutine(
                    result, activity, showAdminSuccessToast, forceAdminSessionExpiredLogout, failureDialog, adminFailureMessage,
                    adminIsExportingResultPdf, adminSelectedResultsStudent,
                )
            }
        },
        onSaveScore = { result, score ->
            coroutineScope.launch {
                // The same username fallback as the detail loader, so a result listed without a
                // username is saved under the selected student.
                val username = result.username?.takeIf { it.isNotBlank() } ?: adminSelectedResultsStudent.value.orEmpty()
                // Any exception inside this try reaches the catch, which queues the edit instead
                // of showing an error. For result_id 42 the entry is entity "result", key
                // "result-42", operation "update", carrying the username, quiz id, result id and
                // score.
                try {
                    val response = AdminApiClient.adminApiService.updateAdminStudentResultScore(
                        username, result.quiz_id, AdminStudentResultScoreUpdateRequest(score = score, result_id = result.result_id),
                    )
                    val body = response.body()
                    if (response.isSuccessful && body?.success == true) {
                        // Reloads without forcing before the toast, then shows the server's
                        // message or "Score updated successfully."
                        refreshAdminStudentResults(username, false)
                        showAdminSuccessToast(adminSuccessMessage(body.message, "Score updated successfully."))
                    } else if (activity.isUnauthorizedStatus(response.code())) {
                        forceAdminSessionExpiredLogout(null)
                    } else {
                        failureDialog(
                            adminFailureMessage(body?.message, response.errorBody()?.string(), "Score update failed (${response.code()})"),
                            "Update Failed",
                        )
                    }
                } catch (_: Exception) {
                    // Offline: queued for the sync replay (ResultSyncSuspendLambda's admin_result_score_update).
                    localSyncRepository.enqueueMutation(
                        "result", "result-${result.result_id}", "update",
                        mapOf(
                            "kind" to "admin_result_score_update", "username" to username, "quiz_id" to result.quiz_id,
                            "result_id" to result.result_id, "score" to score,
                        ),
                    )
                    // Reloads the Synchronization counts so the newly queued entry is counted,
                    // then tells the educator the edit waits for sync.
                    refreshAdminSyncSnapshot()
                    showAdminSuccessToast("Score update queued for sync.")
                }
            }
        },
        onSaveRemarks = { result, remarks ->
            coroutineScope.launch {
                // Besides the result and remarks, it gets the scope, the reload and every list or
                // detail state it may patch. run executes it inside this launched coroutine.
                UpdateResultRemarksTask(
                    result, remarks, coroutineScope, refreshAdminStudentResults, showAdminSuccessToast, adminSuccessMessage,
                    activity, forceAdminSessionExpiredLogout, failureDialog, adminFailureMessage, localSyncRepository,
                    refreshAdminSyncSnapshot, adminSelectedResultsStudent, adminGradebookRows, adminStudentResults,
                    adminSelectedResultDetail,
                ).run()
            }
        },
        onSaveQuestionScore = { result, questionIndex, earned ->
            coroutineScope.launch {
                // Built and invoked at once. It gets the detail loader, so the open detail can be
                // reloaded after a question's score changes, along with the per-quiz rows and quiz
                // id.
                AdminQuestionScoreUpdate(
                    result, questionIndex, earned, localSyncRepository, refreshAdminStudentResults, loadAdminStudentResultDetail,
                    showAdminSuccessToast, adminSuccessMessage, activity, forceAdminSessionExpiredLogout, failureDialog,
                    adminFailureMessage, refreshAdminSyncSnapshot, adminSelectedResultsStudent, adminSelectedResultDetail,
                    adminStudentResults, adminGradebookRows, adminSelectedGradebookQuizId,
                )()
            }
        },
        onDeleteResult = { resultId, onComplete ->
            coroutineScope.launch {
                // Gets the section's onComplete and the Recycle Bin toast, whose refresh argument
                // reloads the results.
                ResultDeleteCoroutine(
                    resultId, showAdminMovedToRecycleBin, activity, forceAdminSessionExpiredLogout, failureDialog,
                    adminFailureMessage, onComplete, adminStudentResults, adminSelectedResultsStudent, refreshAdminStudentResults,
                )()
            }
        },
        retakeRequests = emptyList(),
        onApproveRetake = { },
        onRejectRetake = { },
        onApproveAllRetakes = { },
        onRejectAllRetakes = { },
        activityLogs = emptyList(),
        isLoadingActivityLogs = false,
        onRefreshActivityLogs = { },
        onClearStudentActivity = { _, _ -> },
        onClearActivityLogs = { _, _ -> },
    )
}
