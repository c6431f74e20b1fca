/*
 * A no-argument callback that starts printClassJob in the given coroutine scope, using the
 * captured class, gradebook, settings and print handler. It returns at once, and the job itself
 * sets and clears the shared printing class id.
 */
package com.belsavia.smasapp.ui.admin.reports

import android.content.Context
import androidx.compose.runtime.MutableState
import app.dto.AdminSettingsInfo
import app.dto.AdminSubjectGradebookResponse
import app.dto.StudentClassSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchPrintAction(
    private val coroutineScope: CoroutineScope,
    private val classItem: StudentClassSummary,
    private val onPrint: suspend (Context, StudentClassSummary, AdminSubjectGradebookResponse, AdminSettingsInfo?) -> Unit,
    private val context: Context,
    private val finalGradebook: AdminSubjectGradebookResponse,
    private val settingsInfo: AdminSettingsInfo?,
    private val printingClassId: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        // The job is tied to this scope, so cancelling the scope stops the print.
        coroutineScope.launch {
            printClassJob(classItem, onPrint, context, finalGradebook, settingsInfo, printingClassId)
        }
    }
}
