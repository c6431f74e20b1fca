/*
 * Acts as the save callback for an admin result's remarks: each call takes one quiz result and its
 * edited remarks, then runs an UpdateResultRemarksTask in a coroutine on the held scope. The
 * constructor only gathers what that task needs (refresh and snapshot suspend functions, toast and
 * dialog callbacks, message builders, the session-expiry logout, the local cache store and four
 * admin MutableState holders) and passes them on unchanged, so the task works on the same screen
 * state.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminStudentQuizResultItem
import app.dto.AdminStudentResultDetailResponse
import com.belsavia.smasapp.data.model.AdminGradebookResultRow
import com.belsavia.smasapp.data.local.LocalCacheStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Saves the remarks of an admin result by launching an [UpdateResultRemarksTask]
 * in the given scope.
 */
internal class AdminResultSaveHandler(
    private val coroutineScope: CoroutineScope,
    private val refreshAdminStudentResults: suspend (username: String, academicRefreshed: Boolean) -> Unit,
    private val showAdminSuccessToast: (String) -> Unit,
    private val adminSuccessMessage: (primary: String?, fallback: String) -> String,
    private val mainActivity: MainActivity,
    private val forceAdminSessionExpiredLogout: (String?) -> Unit,
    private val showAdminFailureDialog: (message: String, title: String) -> Unit,
    private val adminFailureMessage: (primary: String?, secondary: String?, fallback: String) -> String,
    private val localSyncRepository: LocalCacheStore,
    private val refreshAdminSyncSnapshot: suspend () -> Unit,
    private val adminSelectedResultsStudent: MutableState<String?>,
    private val adminGradebookRows: MutableState<List<AdminGradebookResultRow>>,
    private val adminStudentResults: MutableState<List<AdminStudentQuizResultItem>>,
    private val adminSelectedResultDetail: MutableState<AdminStudentResultDetailResponse?>,
) : (AdminStudentQuizResultItem, String) -> Unit {
    /**
     * Returns right after launching, so the save finishes later and no result or error reaches the
     * caller through this call.
     */
    override fun invoke(result: AdminStudentQuizResultItem, remarks: String) {
        // Each call launches its own coroutine, so two quick saves become two separate tasks.
        coroutineScope.launch {
            // The scope is both used here and passed on, and the arguments are positional, so
            // their order must match UpdateResultRemarksTask's constructor.
            UpdateResultRemarksTask(
                result,
                remarks,
                coroutineScope,
                refreshAdminStudentResults,
                showAdminSuccessToast,
                adminSuccessMessage,
                mainActivity,
                forceAdminSessionExpiredLogout,
                showAdminFailureDialog,
                adminFailureMessage,
                localSyncRepository,
                refreshAdminSyncSnapshot,
                adminSelectedResultsStudent,
                adminGradebookRows,
                adminStudentResults,
                adminSelectedResultDetail
            ).run()
        }
    }
}
