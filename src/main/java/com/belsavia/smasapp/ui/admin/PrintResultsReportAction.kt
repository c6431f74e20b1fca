/*
 * No-argument action that prints the admin results report for the already filtered rows, titled by
 * the selected quiz; the course filter is read from its state only when invoked.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.AdminGradebookResultRow
import com.belsavia.smasapp.data.model.AdminQuizListItem

internal class PrintResultsReportAction(
    private val context: Context,
    private val selectedQuiz: AdminQuizListItem?,
    private val filteredRows: List<AdminGradebookResultRow>,
    private val courseFilterState: MutableState<String>
) : () -> Unit {
    override operator fun invoke() {
        // With no quiz selected, the title falls back to "Results Report" and the subject code
        // passed is null.
        val title = selectedQuiz?.title ?: "Results Report"
        // A course filter of "ALL" is printed as "All Courses"; any other value is passed as it
        // is.
        printAdminResultsReport(
            context,
            title,
            selectedQuiz?.subject_code,
            if (resultsSectionCourseFilter(courseFilterState) == "ALL") "All Courses" else resultsSectionCourseFilter(courseFilterState),
            filteredRows
        )
    }
}
