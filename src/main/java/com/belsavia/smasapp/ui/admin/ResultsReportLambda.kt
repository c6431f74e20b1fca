/*
 * When invoked, stores a pending pair in PendingReportHolder. The pair holds the title "Results
 * report" and an ExportReportAction built from the context, the selected quiz, the filtered
 * gradebook rows and the course filter held by this object. The export itself is not run here.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminGradebookResultRow
import app.dto.QuizItem

class ResultsReportLambda(
    private val context: android.content.Context,
    private val selectedQuiz: QuizItem,
    private val filteredRows: List<AdminGradebookResultRow>,
    private val selectedCourseFilter: R.Z_2
) : Function0<Unit> {
    override fun invoke() {
        com.belsavia.smasapp.ui.admin.reports.PendingReportHolder.setPending(
            kotlin.Pair("Results report", com.belsavia.smasapp.ui.admin.ExportReportAction(
                context,
                selectedQuiz,
                filteredRows,
                selectedCourseFilter
            ))
        )
    }
}
