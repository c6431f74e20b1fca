/*
 * When clicked, it builds a ResultsReport from the chosen quiz, the rows already filtered, and the
 * course-filter state itself rather than its current value. It then passes the report, titled
 * "Results report", to PendingReportHolder.setPending.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import androidx.compose.runtime.MutableState
import app.dto.AdminGradebookResultRow
import app.dto.AdminQuizListItem
import com.belsavia.smasapp.ui.admin.reports.PendingReportHolder

class OpenResultsReportAction(private val context: Context, private val selectedQuiz: AdminQuizListItem, private val filteredRows: List<AdminGradebookResultRow>, private val selectedCourseFilter: MutableState<String?>) : () -> Unit {
    override fun invoke() {
        PendingReportHolder.setPending(Pair<String, ResultsReport>("Results report", ResultsReport(context, selectedQuiz, filteredRows, selectedCourseFilter)))
    }
}
