package com.belsavia.smasapp.ui.admin.reports

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.admin.AdminColors
import app.dto.AdminGradebookResultRow
import app.dto.AdminQuizListItem

/**
 * Prints [quiz]'s [finalRows] in whichever mode is set. Called straight away, or held for
 * confirmation when the rows come from the copy saved on the device.
 *
 * @param context context for printing and the feedback toast
 * @param finalTitle report title
 * @param quiz quiz the results belong to (for the subject code)
 * @param finalRows per-student result rows to print
 * @param printingQuizId id of the quiz being printed, cleared once handed off
 */
class PrintQuizAction2(
    private val context: Context,
    private val finalTitle: String,
    private val quiz: AdminQuizListItem,
    private val finalRows: List<AdminGradebookResultRow>,
    private val printingQuizId: MutableState<Int?>,
) : () -> Unit {
    override fun invoke() {
        // The mode is read again when the toast is built, so the message matches the mode used for
        // this print.
        AdminColors.printQuizResults(
            context = context,
            quizTitle = finalTitle,
            subjectCode = quiz.subject_code,
            classLabel = "ALL",
            rows = finalRows,
            mode = PrintModeState.current,
        )
        Toast.makeText(
            context,
            if (PrintModeState.current == ReportExportAction.SavePdf) {
                "Saving the PDF…"
            } else {
                "Sent to print."
            },
            Toast.LENGTH_LONG,
        ).show()
        // Clearing the id ends the in-progress state for this quiz; the confirmation path has
        // already cleared it, so this write repeats it harmlessly.
        printingQuizId.value = null
    }
}
