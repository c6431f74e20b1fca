/*
 * Forwards a report export request to `exportResultsReport`, filling in the quiz title, subject
 * code, course filter label and rows. The quiz and rows are fixed when the handler is built. The
 * course filter is read from shared state at the moment of the call.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.admin.reports.ReportExportAction
import app.dto.AdminGradebookResultRow
import app.dto.QuizItem

class ReportExportHandler(
    private val context: Context,
    private val selectedQuiz: QuizItem?,
    private val filteredRows: List<AdminGradebookResultRow>,
    private val selectedCourseFilter: MutableState<String>,
) : (ReportExportAction) -> Unit {
    override fun invoke(output: ReportExportAction) {
        // Without a selected quiz, the title defaults to "Results Report" and the subject code is
        // null. The "ALL" filter value is shown as "All Courses".
        exportResultsReport(
            context = context,
            quizTitle = selectedQuiz?.title ?: "Results Report",
            subjectCode = selectedQuiz?.subjectCode,
            courseFilter = if (selectedCourseFilter.value == "ALL") "All Courses" else selectedCourseFilter.value,
            rows = filteredRows,
            action = output,
        )
    }
}
