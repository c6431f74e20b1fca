/*
 * A two-argument callback that exports the selected quizzes' results as one merged PDF, optionally
 * with item analysis. It launches AdminExportMergedQuizzesPdfCoroutine in the given scope and
 * hands it the activity, the toast, logout and failure-dialog callbacks and the
 * adminIsExportingResultPdf flag, so progress and outcome come through those rather than a return
 * value.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ExportAdminQuizResultsHandler(
    private val coroutineScope: CoroutineScope,
    private val activity: MainActivity,
    private val showAdminSuccessToast: (String) -> Unit,
    private val forceAdminSessionExpiredLogout: (String) -> Unit,
    private val showAdminFailureDialog: (String, String) -> Unit,
    private val adminFailureMessage: (Throwable, String, String) -> String,
    private val adminIsExportingResultPdf: MutableState<Boolean>
) : Function2<List<String>, Boolean, Unit> {
    /**
     * quizIds goes on as given; this class does not check it for emptiness or duplicates.
     */
    override fun invoke(quizIds: List<String>, includeItemAnalysis: Boolean) {
        coroutineScope.launch {
            AdminExportMergedQuizzesPdfCoroutine(
                activity = activity,
                quizIds = quizIds,
                includeItemAnalysis = includeItemAnalysis,
                showAdminSuccessToast = showAdminSuccessToast,
                forceAdminSessionExpiredLogout = forceAdminSessionExpiredLogout,
                showAdminFailureDialog = showAdminFailureDialog,
                adminFailureMessage = adminFailureMessage,
                adminIsExportingResultPdf = adminIsExportingResultPdf
            )()
        }
    }
}
