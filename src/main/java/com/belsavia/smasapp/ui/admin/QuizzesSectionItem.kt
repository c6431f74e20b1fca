/*
 * Shows the admin dashboard's quiz section as one lazy list item by passing quiz data, loading
 * state and action callbacks on to QuizzesSection. Most values come straight from the shared
 * AdminDashboardContract. The two PDF export handlers and section selection come from the caller
 * instead.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.belsavia.smasapp.data.model.AdminQuizListItem

/**
 * Holds the contract plus the callbacks the contract does not supply; all are immutable vals, so
 * changing a handler means building a new instance.
 */
private class QuizzesSectionItem(
    private val contract: AdminDashboardContract,
    private val onExportQuizPdf: (AdminQuizListItem) -> Unit,
    private val onExportMergedQuizzesPdf: (List<Int>) -> Unit,
    private val onSelectSection: (AdminSection) -> Unit,
) {
    @Composable
    fun LazyItemScope.Content() {
        // onSelectSection and onSelectSectionAction both reach the caller's selection callback,
        // but the action variant is fixed to AdminSection.Overview, so it always leads back to the
        // overview.
        QuizzesSection(
            modifier = Modifier.fillMaxWidth(),
            quizzes = contract.quizzes,
            loadingQuizzes = contract.isLoadingQuizzes,
            onRefreshQuizzes = contract.onRefreshQuizzes,
            onCreateQuiz = contract.onCreateQuiz,
            onOpenQuizDetail = contract.onOpenQuizDetail,
            onEditQuiz = contract.onEditQuiz,
            onOpenQuizJsonEditor = contract.onOpenQuizJsonEditor,
            onBulkImportQuizzes = contract.onBulkImportQuizzes,
            onToggleQuizVisibility = contract.onToggleQuizVisibility,
            onToggleQuizRandom = contract.onToggleQuizRandom,
            onToggleQuizResultsRelease = contract.onToggleQuizResultsRelease,
            onUpdateQuizDuration = contract.onUpdateQuizDuration,
            onRandomizeQuizAnswers = contract.onRandomizeQuizAnswers,
            onUpdateQuizRestriction = contract.onUpdateQuizRestriction,
            onExportQuizPdf = onExportQuizPdf,
            onExportMergedQuizzesPdf = onExportMergedQuizzesPdf,
            onDeleteQuiz = contract.onDeleteQuiz,
            onSelectSection = onSelectSection,
            onSelectSectionAction = { onSelectSection(AdminSection.Overview) },
        )
    }
}
