/*
 * Starts an injected suspend print function in a coroutine, then shows a toast and clears the
 * shared printing-class id. Because the work is launched, invoke returns before printing finishes.
 */
package com.belsavia.smasapp.ui.admin.reports

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.AdminSettingsInfo
import com.belsavia.smasapp.data.model.AdminSubjectGradebookResponse
import com.belsavia.smasapp.data.model.StudentClassSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class ClassGradebookPrint(
    private val coroutineScope: CoroutineScope,
    private val onPrint: suspend (
        Context,
        StudentClassSummary,
        AdminSubjectGradebookResponse,
        AdminSettingsInfo
    ) -> Unit,
    private val context: android.content.Context,
    private val classItem: StudentClassSummary,
    private val finalGradebook: AdminSubjectGradebookResponse,
    private val settingsInfo: AdminSettingsInfo,
    private val printingClassId: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        // launch returns at once. The toast and reset wait until onPrint completes, and they are
        // skipped if onPrint throws or the scope is cancelled first. They run on the scope's own
        // dispatcher.
        coroutineScope.launch {
            onPrint(context, classItem, finalGradebook, settingsInfo)
            Toast.makeText(context, "Sent to print.", Toast.LENGTH_LONG).show()
            setClassGradebookPrintingClassId(printingClassId, null)
        }
    }
}

internal fun setClassGradebookPrintingClassId(state: MutableState<String?>, value: String?) {
    state.value = value
}
