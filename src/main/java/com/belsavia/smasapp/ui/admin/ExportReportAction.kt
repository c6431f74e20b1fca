/*
 * Callback that takes a ReportOutput and calls exportReport with a title and subtitle from the
 * selected quiz, a course filter label, and the rows.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import androidx.compose.runtime.State
import app.dto.AdminGradebookResultRow
import app.dto.QuizItem
import com.belsavia.smasapp.ui.admin.reports.ReportOutput

class ExportReportAction(
    private val context: Context,
    private val selectedQuiz: QuizItem?,
    private val filteredRows: List<AdminGradebookResultRow>,
    private val selectedCourseFilter: State<String>
) : (ReportOutput) -> Unit {
    override fun invoke(output: ReportOutput) {
        // Without a selected quiz, the title falls back to "Results Report" and the subtitle is
        // null.
        val reportTitle = selectedQuiz?.title ?: "Results Report"
        val quizCode = selectedQuiz?.subjectCode
        // The filter is a State read at each call, while quiz and rows are fixed at construction;
        // "ALL" becomes "All Courses".
        val filterLabel = if (selectedCourseFilter.value == "ALL") "All Courses" else selectedCourseFilter.value
        exportReport(
            context = context,
            title = reportTitle,
            subtitle = quizCode,
            filterLabel = filterLabel,
            rows = filteredRows,
            output = output
        )
    }
}
