/*
 * Holds everything the quiz list screen needs and forwards it to QuizListScreen when invoked: the
 * quiz list, the loading flag and callbacks for creating, editing, toggling, exporting, importing
 * and deleting quizzes. Most callbacks take the AdminSection to act in, and the per-quiz ones also
 * take the QuizItem affected. Nothing is transformed along the way, so the behaviour comes from
 * QuizListScreen and the supplied callbacks.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.Modifier
import app.dto.QuizItem

/**
 * Every field is a val fixed at construction, so a changed quiz list or loading flag needs a new
 * instance before it reaches the screen.
 */
class QuizListScreenContent(
    private val modifier: Modifier,
    private val quizzes: List<QuizItem>,
    private val isLoadingQuizzes: Boolean,
    private val onRefreshQuizzes: () -> Unit,
    private val onCreateQuiz: (AdminSection) -> Unit,
    private val onOpenQuizDetail: (AdminSection) -> Unit,
    private val onEditQuiz: (AdminSection) -> Unit,
    private val onOpenQuizJsonEditor: (AdminSection) -> Unit,
    private val onBulkImportQuizzes: (AdminSection) -> Unit,
    private val onToggleQuizVisibility: (AdminSection, QuizItem) -> Unit,
    private val onToggleQuizRandom: (AdminSection, QuizItem) -> Unit,
    private val onToggleQuizResultsRelease: (AdminSection, QuizItem) -> Unit,
    private val onUpdateQuizDuration: (AdminSection, QuizItem) -> Unit,
    private val onRandomizeQuizAnswers: (AdminSection) -> Unit,
    private val onUpdateQuizRestriction: (AdminSection, QuizItem) -> Unit,
    private val onExportQuizPdf: (AdminSection) -> Unit,
    private val onExportOfflineHtml: (AdminSection) -> Unit,
    private val onImportOfflineResults: (AdminSection) -> Unit,
    private val onDeleteQuizWithResults: (AdminSection, QuizItem) -> Unit,
    private val onExportMergedQuizzesPdf: (AdminSection) -> Unit,
    private val onDeleteQuiz: (AdminSection) -> Unit,
    private val onSelectSection: (AdminSection) -> Unit,
    private val onBack: () -> Unit
) : kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Int, kotlin.Unit> {
  /**
   * Takes a Composer and an Int change mask, but reads neither; the call below uses only the
   * stored fields.
   */
  override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
    // Arguments are matched to QuizListScreen's parameters by name, so renaming a parameter there
    // means renaming it here too.
    QuizListScreen(
        modifier = modifier,
        quizzes = quizzes,
        isLoadingQuizzes = isLoadingQuizzes,
        onRefreshQuizzes = onRefreshQuizzes,
        onCreateQuiz = onCreateQuiz,
        onOpenQuizDetail = onOpenQuizDetail,
        onEditQuiz = onEditQuiz,
        onOpenQuizJsonEditor = onOpenQuizJsonEditor,
        onBulkImportQuizzes = onBulkImportQuizzes,
        onToggleQuizVisibility = onToggleQuizVisibility,
        onToggleQuizRandom = onToggleQuizRandom,
        onToggleQuizResultsRelease = onToggleQuizResultsRelease,
        onUpdateQuizDuration = onUpdateQuizDuration,
        onRandomizeQuizAnswers = onRandomizeQuizAnswers,
        onUpdateQuizRestriction = onUpdateQuizRestriction,
        onExportQuizPdf = onExportQuizPdf,
        onExportOfflineHtml = onExportOfflineHtml,
        onImportOfflineResults = onImportOfflineResults,
        onDeleteQuizWithResults = onDeleteQuizWithResults,
        onExportMergedQuizzesPdf = onExportMergedQuizzesPdf,
        onDeleteQuiz = onDeleteQuiz,
        onSelectSection = onSelectSection,
        onBack = onBack)
  }
}
