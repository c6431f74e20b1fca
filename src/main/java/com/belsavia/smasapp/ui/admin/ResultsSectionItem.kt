/*
 * Copies each value and callback from the dashboard contract onto the results screen by name and
 * holds no state, so every recomposition shows whatever the contract currently holds at that
 * moment.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The [ResultsSection] body rendered as an item of [AdminDashboardBody]'s
 * [androidx.compose.foundation.lazy.LazyColumn], reading its state and callbacks from [contract].
 */
@Composable
internal fun LazyItemScope.ResultsSectionItem(
    contract: AdminDashboardContract,
    onSelectSection: (AdminSection) -> Unit,
) {
    // Gradebook results (chosen by quiz id) and per-student results (chosen by student) are
    // separate flows, each with its own loading flag and refresh callback; the overview link only
    // asks the caller to switch sections.
    ResultsSection(
        modifier = Modifier.fillMaxWidth(), quizzes = contract.quizzes, selectedGradebookQuizId = contract.selectedGradebookQuizId, gradebookResults = contract.gradebookResults, isLoadingGradebook = contract.isLoadingGradebook, onSelectGradebookQuiz = contract.onSelectGradebookQuiz, onRefreshGradebook = contract.onRefreshGradebook, students = contract.students, selectedResultsStudent = contract.selectedResultsStudent, studentResults = contract.studentResults, isLoadingResults = contract.isLoadingResults, onSelectResultsStudent = contract.onSelectResultsStudent, onRefreshResults = contract.onRefreshResults, onOpenResultDetail = contract.onOpenResultDetail, onExportResultPdf = contract.onExportResultPdf, onSaveResultScore = contract.onSaveResultScore, onSaveResultRemarks = contract.onSaveResultRemarks, onOpenOverview = { onSelectSection(AdminSection.Overview) }
    )
}
