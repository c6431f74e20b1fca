/*
 * Passes every argument, unchanged and by name, to QuizResultsScreen and adds no state, defaults
 * or logic of its own. The selected quiz, search text, course filter, sort column and direction,
 * loading flag and rows are all supplied by the caller, and this wrapper keeps none of them. User
 * changes go back to the caller only through the on* callbacks.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminGradebookResultRow
import app.dto.QuizItem
import androidx.compose.runtime.Composable

@Composable
private fun QuizResultsContent(
    quizzes: List<QuizItem>,
    selectedQuiz: QuizItem?,
    onSelectQuiz: (QuizItem) -> Unit,
    summaryParts: List<String>,
    studentSearch: String,
    onStudentSearchChange: (String) -> Unit,
    availableCourses: List<String>,
    selectedCourse: String,
    onSelectCourse: (String) -> Unit,
    sortColumn: ResultsSortColumn,
    sortDescending: Boolean,
    onSort: (ResultsSortColumn) -> Unit,
    rows: List<AdminGradebookResultRow>,
    isLoading: Boolean,
    onPrint: () -> Unit,
    onOpenResultDetail: (AdminGradebookResultRow) -> Unit,
    onExportResultPdf: (AdminGradebookResultRow) -> Unit,
    onSaveRemarks: (AdminGradebookResultRow, String) -> Unit
) {
    // Because the arguments are named, reordering QuizResultsScreen's parameters does not break
    // this call.
    QuizResultsScreen(
        quizzes = quizzes,
        selectedQuiz = selectedQuiz,
        onSelectQuiz = onSelectQuiz,
        summaryParts = summaryParts,
        studentSearch = studentSearch,
        onStudentSearchChange = onStudentSearchChange,
        availableCourses = availableCourses,
        selectedCourse = selectedCourse,
        onSelectCourse = onSelectCourse,
        sortColumn = sortColumn,
        sortDescending = sortDescending,
        onSort = onSort,
        rows = rows,
        isLoading = isLoading,
        onPrint = onPrint,
        onOpenResultDetail = onOpenResultDetail,
        onExportResultPdf = onExportResultPdf,
        onSaveRemarks = onSaveRemarks
    )
}
