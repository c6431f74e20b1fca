/*
 * Prints a results report for one quiz, shows a toast, then clears the shared printing-quiz id.
 * The class is a function object for any () -> Unit callback.
 */
package com.belsavia.smasapp.ui.admin.reports

import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.AdminGradebookResultRow
import com.belsavia.smasapp.data.model.AdminQuizListItem
import com.belsavia.smasapp.ui.admin.printAdminResultsReport

private class AdminResultsQuizPrint(
    private val context: android.content.Context,
    private val title: String,
    private val quiz: AdminQuizListItem,
    private val rows: List<AdminGradebookResultRow>,
    private val printingQuizId: MutableState<Int?>
) : () -> Unit {
    override fun invoke() {
        printAdminResultsReport(
            context,
            title,
            quiz.subject_code,
            "ALL",
            rows
        )
        Toast.makeText(context, "Sent to print.", Toast.LENGTH_LONG).show()
        // The id is cleared only after the print call returns, so if that call throws, the toast
        // and the reset are both skipped.
        setAdminResultsPrintingQuizId(printingQuizId, null)
    }
}

internal fun setAdminResultsPrintingQuizId(state: MutableState<Int?>, value: Int?) {
    state.value = value
}
