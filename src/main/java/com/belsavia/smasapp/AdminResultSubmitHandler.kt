/*
 * Turns an admin's result submission into a fire-and-forget callback that takes the result item
 * and a percentage. Each call starts a coroutine in the given scope. That coroutine runs
 * submitResultBlock with those two values and every collaborator held here: UI feedback helpers,
 * session-expiry logout, the local cache store, the sync snapshot refresher and the Compose states
 * for the selected student, the selected result and the result list.
 */
package com.belsavia.smasapp

import app.dto.AdminStudent

import androidx.compose.runtime.MutableState
import app.dto.AdminStudentQuizResultItem
import com.belsavia.smasapp.data.local.LocalCacheStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AdminResultSubmitHandler(
    private val coroutineScope: CoroutineScope,
    private val refreshAdminStudentResults: (String, String, Boolean) -> Unit,
    private val showAdminSuccessToast: (String) -> Unit,
    private val adminSuccessMessage: (String, String) -> String,
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (String?) -> Unit,
    private val showAdminFailureDialog: (String, String) -> Unit,
    private val adminFailureMessage: (String?, String, String) -> String,
    private val localSyncRepository: LocalCacheStore,
    private val refreshAdminSyncSnapshot: (String?) -> Unit,
    private val adminSelectedResultsStudent: MutableState<AdminStudent?>,
    private val adminSelectedResultDetail: MutableState<AdminStudentQuizResultItem?>,
    private val adminStudentResults: MutableState<List<AdminStudentQuizResultItem>>,
) : (AdminStudentQuizResultItem, Double) -> Unit {
    override fun invoke(result: AdminStudentQuizResultItem, percentage: Double) {
        coroutineScope.launch {
            // Arguments go by position, so their order must match the parameter order of
            // submitResultBlock; invoke returns before the submission finishes.
            submitResultBlock(
                result,
                percentage,
                refreshAdminStudentResults,
                showAdminSuccessToast,
                adminSuccessMessage,
                activity,
                forceAdminSessionExpiredLogout,
                showAdminFailureDialog,
                adminFailureMessage,
                localSyncRepository,
                refreshAdminSyncSnapshot,
                adminSelectedResultsStudent,
                adminSelectedResultDetail,
                adminStudentResults
            )
        }
    }
}
