/*
 * Holds every input of the gradebook screen so it can be drawn later as a single composable call.
 * Invoking it forwards all eighteen values unchanged to GradebookScreen, which does the drawing.
 * Data comes in as plain values and lists, covering the quiz-based gradebook and the per-student
 * results, each with its own loading flag. Changes go back out through the callbacks: selecting a
 * quiz or a student, refreshing either view, opening or exporting a result, saving a score or
 * remarks, and going back. The values read are those passed at construction, so showing new data
 * needs a new instance.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dto.AdminGradebookResultRow
import app.dto.AdminStudentQuizResultItem
import app.dto.AdminStudentItem
import app.dto.QuizItem

class GradebookScreenContent2(
    private val modifier: Modifier,
    private val quizzes: List<QuizItem>,
    private val selectedGradebookQuizId: Int?,
    private val gradebookResults: List<AdminGradebookResultRow>,
    private val isLoadingGradebook: Boolean,
    private val onSelectGradebookQuiz: (Int) -> Unit,
    private val onRefreshGradebook: (Int) -> Unit,
    private val students: List<AdminStudentItem>,
    private val selectedResultsStudent: String,
    private val studentResults: List<AdminStudentQuizResultItem>,
    private val isLoadingResults: Boolean,
    private val onSelectResultsStudent: (String) -> Unit,
    private val onRefreshResults: (String) -> Unit,
    private val onOpenResultDetail: (AdminStudentQuizResultItem) -> Unit,
    private val onExportResultPdf: (AdminStudentQuizResultItem) -> Unit,
    private val onSaveResultScore: (AdminStudentQuizResultItem, String) -> Unit,
    private val onSaveResultRemarks: (AdminStudentQuizResultItem, String) -> Unit,
    private val onBack: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Every argument is passed by name, so the parameter order of GradebookScreen does not
        // matter here, but each name must match one of its parameters.
        GradebookScreen(
            modifier = modifier,
            quizzes = quizzes,
            selectedGradebookQuizId = selectedGradebookQuizId,
            gradebookResults = gradebookResults,
            isLoadingGradebook = isLoadingGradebook,
            onSelectGradebookQuiz = onSelectGradebookQuiz,
            onRefreshGradebook = onRefreshGradebook,
            students = students,
            selectedResultsStudent = selectedResultsStudent,
            studentResults = studentResults,
            isLoadingResults = isLoadingResults,
            onSelectResultsStudent = onSelectResultsStudent,
            onRefreshResults = onRefreshResults,
            onOpenResultDetail = onOpenResultDetail,
            onExportResultPdf = onExportResultPdf,
            onSaveResultScore = onSaveResultScore,
            onSaveResultRemarks = onSaveResultRemarks,
            onBack = onBack
        )
    }
}
