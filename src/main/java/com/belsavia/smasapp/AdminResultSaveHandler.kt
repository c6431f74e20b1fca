package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminStudentQuizResultItem
import com.belsavia.smasapp.data.local.LocalCacheStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Saves the remarks of an admin result by launching an [UpdateResultRemarksTask]
 * in the given scope.
 */
internal class AdminResultSaveHandler(
    private val coroutineScope: CoroutineScope,
    private val refreshAdminStudentResults: Any?,
    private val showAdminSuccessToast: Any?,
    private val adminSuccessMessage: Any?,
    private val mainActivity: MainActivity,
    private val forceAdminSessionExpiredLogout: Any?,
    private val showAdminFailureDialog: Any?,
    private val adminFailureMessage: Any?,
    private val localSyncRepository: LocalCacheStore,
    private val refreshAdminSyncSnapshot: Any?,
    private val adminSelectedResultsStudent: MutableState<Any?>,
    private val adminGradebookRows: MutableState<Any?>,
    private val adminStudentResults: MutableState<Any?>,
    private val adminSelectedResultDetail: MutableState<Any?>,
) : (AdminStudentQuizResultItem, String) -> Unit {
    /**
     * Returns straight away; the save runs later in the launched coroutine, so any outcome is seen
     * only through the captured callbacks and state.
     */
    override fun invoke(result: AdminStudentQuizResultItem, remarks: String) {
        // The same scope is passed on to the task as well, so work it starts is tied to this
        // scope's lifetime.
        coroutineScope.launch {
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
            ).invoke()
        }
    }
}
