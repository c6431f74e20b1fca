/*
 * Turns a one-argument result callback into a coroutine launch: each call starts a new job in the
 * held scope that passes the chosen quiz result, the activity, the toast, logout and failure
 * callbacks and both shared states to ResultPdfExportCoroutine.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminStudentQuizResultItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AdminResultPdfExportCallback(private val coroutineScope: CoroutineScope, private val activity: MainActivity, private val showAdminSuccessToast: (String) -> Unit, private val forceAdminSessionExpiredLogout: (String?) -> Unit, private val showAdminFailureDialog: (String, String) -> Unit, private val adminFailureMessage: (String?, String?, String) -> String, private val adminIsExportingResultPdf: MutableState<Boolean>, private val adminSelectedResultsStudent: MutableState<String?>) : (AdminStudentQuizResultItem) -> Unit {
    override fun invoke(result: AdminStudentQuizResultItem) {
        // Returns at once, so the caller never waits, and several calls each launch their own job.
        coroutineScope.launch {
            ResultPdfExportCoroutine(result, activity, showAdminSuccessToast, forceAdminSessionExpiredLogout, showAdminFailureDialog, adminFailureMessage, adminIsExportingResultPdf, adminSelectedResultsStudent)
        }
    }
}
