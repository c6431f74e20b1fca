/*
 * Turns the quiz PDF export into a three-argument callback that launches exportQuizPdf in the
 * given scope with the stored activity, toast, logout, failure dialog, message builder and
 * exporting flag.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminQuizListItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class QuizResultPdfExportHandler(
    private val coroutineScope: CoroutineScope,
    private val activity: MainActivity,
    private val showAdminSuccessToast: (String) -> Unit,
    private val forceAdminSessionExpiredLogout: (String?) -> Unit,
    private val showAdminFailureDialog: (String?, String?) -> Unit,
    private val adminFailureMessage: (String?, String, String?) -> String,
    private val adminIsExportingResultPdf: MutableState<Boolean>
) : (AdminQuizListItem, Boolean, Boolean) -> Unit {
    override fun invoke(quiz: AdminQuizListItem, manualIncorrect: Boolean, nonmanualIncorrect: Boolean) {
        // The flags are passed as nonmanualIncorrect then manualIncorrect, reversing the order
        // this callback receives them in.
        coroutineScope.launch { exportQuizPdf(quiz, nonmanualIncorrect, manualIncorrect, activity, showAdminSuccessToast, forceAdminSessionExpiredLogout, showAdminFailureDialog, adminFailureMessage, adminIsExportingResultPdf) }
    }
}
