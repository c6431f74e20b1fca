/*
 * Builds the per-quiz action menu as a fixed list of ten labeled actions handed to actionRow. Each
 * action pairs a click object with menuQuiz through onClick; menuQuiz is the shared state naming
 * the quiz whose menu is open. Most click objects carry an outer callback plus the quiz. The
 * settings, delete and batch-selection actions instead carry shared state: settingsQuiz,
 * deleteQuiz, or selectedQuizIds with isSelecting. Their effect is therefore a state change that
 * the caller holds.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.dto.QuizItem

/**
 * Every callback takes the quiz except onSelectSection, which takes a QuizSection. selectedQuizIds
 * is a mutable list passed in by reference, so any change made through it is visible to the
 * caller.
 */
private class QuizMenuContent(
    private val onEditQuiz: (QuizItem) -> Unit,
    private val quiz: QuizItem,
    private val onOpenQuizJsonEditor: (QuizItem) -> Unit,
    private val onSelectSection: (QuizSection) -> Unit,
    private val onExportQuizPdf: (QuizItem) -> Unit,
    private val onExportOfflineHtml: (QuizItem) -> Unit,
    private val onImportOfflineResults: (QuizItem) -> Unit,
    private val onOpenQuizDetail: (QuizItem) -> Unit,
    private val menuQuiz: MutableState<QuizItem?>,
    private val settingsQuiz: MutableState<QuizItem?>,
    private val selectedQuizIds: MutableList<Int>,
    private val isSelecting: MutableState<Boolean>,
    private val deleteQuiz: MutableState<QuizItem?>,
) : @Composable () -> Unit {
    /**
     * The order of the add calls below is the order actionRow receives. The whole list is rebuilt
     * on each recomposition.
     */
    @Composable
    override fun invoke() = actionRow(
        buildList {
            add(
                assessmentSheetAction(
                    "Edit",
                    onClick = onClick(
                        EditQuizClick(onEditQuiz, quiz),
                        menuQuiz
                    )
                )
            )
            add(
                assessmentSheetAction(
                    "JSON editor",
                    onClick = onClick(
                        OpenQuizJsonEditorClick(onOpenQuizJsonEditor, quiz),
                        menuQuiz
                    )
                )
            )
            // Results is the only action that does not pass the quiz; OpenResultsClick gets just
            // the section callback.
            add(
                assessmentSheetAction(
                    "Results",
                    onClick = onClick(OpenResultsClick(onSelectSection), menuQuiz)
                )
            )
            // Passes settingsQuiz instead of a callback, so this action works through shared
            // state.
            add(
                assessmentSheetAction(
                    "Duration & restriction…",
                    isDestructive = true,
                    onClick = onClick(
                        OpenQuizSettingsClick(quiz, settingsQuiz),
                        menuQuiz
                    )
                )
            )
            add(
                assessmentSheetAction("Print", onClick = onClick(ExportQuizPdfClick(onExportQuizPdf, quiz), menuQuiz))
            )
            add(
                assessmentSheetAction(
                    "Offline HTML exam",
                    onClick = onClick(
                        ExportOfflineHtmlClick(onExportOfflineHtml, quiz),
                        menuQuiz
                    )
                )
            )
            add(
                assessmentSheetAction(
                    "Import offline results",
                    onClick = onClick(
                        ImportOfflineResultsClick(onImportOfflineResults, quiz),
                        menuQuiz
                    )
                )
            )
            add(
                assessmentSheetAction(
                    "Inspect",
                    onClick = onClick(OpenQuizDetailClick(onOpenQuizDetail, quiz), menuQuiz)
                )
            )
            // Receives the shared id list and the isSelecting flag, so this action touches
            // selection state that outlives this menu.
            add(
                assessmentSheetAction(
                    "Select for batch print",
                    onClick = onClick(
                        SelectQuizForBatchClick(
                            selectedQuizIds,
                            quiz,
                            isSelecting
                        ), menuQuiz
                    )
                )
            )
            // Deletion goes through deleteQuiz state rather than a callback. It is the only action
            // marked isEmphasized.
            add(
                assessmentSheetAction(
                    "Delete",
                    isEmphasized = true,
                    onClick = onClick(
                        ConfirmDeleteQuizClick(quiz, deleteQuiz),
                        menuQuiz
                    )
                )
            )
        }
    )
}
