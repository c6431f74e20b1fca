/*
 * Runs the print handler for one class, marks that class as busy in shared state, and reports the
 * outcome in a toast. The success message depends on whether the current print mode saves a PDF.
 */
package com.belsavia.smasapp.ui.admin.reports

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.dto.AdminSettingsInfo
import app.dto.AdminSubjectGradebookResponse
import app.dto.StudentClassSummary

internal suspend fun printClassJob(
    classItem: StudentClassSummary,
    onPrint: suspend (Context, StudentClassSummary, AdminSubjectGradebookResponse, AdminSettingsInfo?) -> Unit,
    context: Context,
    finalGradebook: AdminSubjectGradebookResponse,
    settingsInfo: AdminSettingsInfo?,
    printingClassId: MutableState<String?>
) {
    // Set before the call so the UI can show progress while onPrint suspends.
    printingClassId.value = classItem.class_id
    try {
        onPrint(context, classItem, finalGradebook, settingsInfo)
        // Read after onPrint returns, so it reflects the mode at that moment.
        val msg = if (PrintModeState.current == ReportExportAction.SavePdf)
            "Saving the PDF…" else "Sent to print."
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
    } catch (e: Exception) {
        Toast.makeText(context, e.message?.takeIf { it.isNotBlank() } ?: "Unable to print.", Toast.LENGTH_LONG).show()
    } finally {
        // Cleared on every exit path, including errors.
        printingClassId.value = null
    }
}
