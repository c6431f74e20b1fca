/*
 * Fills a dropdown menu's column with quiz actions in a fixed top-to-bottom order: edit, JSON
 * editor, results, PDF export, offline HTML export, offline import, detail and delete. Each click
 * handler is built inside remember so that recomposition reuses it. Every handler receives the
 * shared actionMenuExpanded state. The delete item gets no delete callback, only the two states,
 * so deletion goes through the caller's showDeleteConfirm flag.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.dto.QuizItem

@Composable
private fun ColumnScope.ActionMenuItems(
    quiz: QuizItem,
    onEditQuiz: (QuizItem) -> Unit,
    onOpenQuizJsonEditor: (QuizItem) -> Unit,
    onNavigateToResults: () -> Unit,
    onExportQuizPdf: (QuizItem) -> Unit,
    onExportOfflineHtml: (QuizItem) -> Unit,
    onImportOfflineResults: (QuizItem) -> Unit,
    onOpenQuizDetail: (QuizItem) -> Unit,
    actionMenuExpanded: MutableState<Boolean>,
    showDeleteConfirm: MutableState<Boolean>
) {
    // The MutableState is not a remember key, so if the caller passes a different state object,
    // the cached action keeps the one it was built with.
    val editQuiz = remember(onEditQuiz, quiz) { EditQuizMenuAction(onEditQuiz, quiz, actionMenuExpanded) }
    DropdownMenuItem(
        text = { Text("✏️  Edit") },
        onClick = editQuiz
    )
    val openQuizJsonEditor = remember(onOpenQuizJsonEditor, quiz) { OpenQuizJsonEditorAction2(onOpenQuizJsonEditor, quiz, actionMenuExpanded) }
    DropdownMenuItem(
        text = { Text("JSON Editor") },
        onClick = openQuizJsonEditor
    )
    // Keyed only on the callback because this action takes no quiz, so a change of quiz reuses the
    // same object.
    val openResults = remember(onNavigateToResults) {
        ActionMenuNavigateToResults(onNavigateToResults, actionMenuExpanded)
    }
    DropdownMenuItem(
        text = { Text("📊  Results") },
        onClick = openResults
    )
    val exportQuizPdf = remember(onExportQuizPdf, quiz) { ExportQuizPdfAction(onExportQuizPdf, quiz, actionMenuExpanded) }
    DropdownMenuItem(
        text = { Text("📄  Export Quiz PDF") },
        onClick = exportQuizPdf
    )
    val exportOfflineHtml = remember(onExportOfflineHtml, quiz) { ExportOfflineHtmlAction3(onExportOfflineHtml, quiz, actionMenuExpanded) }
    DropdownMenuItem(
        text = { Text("💾  Export Offline HTML") },
        onClick = exportOfflineHtml
    )
    val importOfflineResults = remember(onImportOfflineResults, quiz) { ImportOfflineMenuClick(onImportOfflineResults, quiz, actionMenuExpanded) }
    DropdownMenuItem(
        text = { Text("📥  Import Offline") },
        onClick = importOfflineResults
    )
    // Closes the menu first, then opens the detail view for this quiz.
    val onOpenQuizDetailAction: () -> Unit = remember(onOpenQuizDetail, quiz) { { actionMenuExpanded.value = false; onOpenQuizDetail(quiz) } }
    DropdownMenuItem(
        text = { Text("🔍  Detail") },
        onClick = onOpenQuizDetailAction
    )
    // With no keys, this action is built once per composition and keeps the first two state
    // objects it was given.
    val onRequestDelete = remember { ActionMenuDeleteAction(actionMenuExpanded, showDeleteConfirm) }
    DropdownMenuItem(
        text = { Text("🗑️  Delete", color = QuizGreenColors.Error) },
        onClick = onRequestDelete
    )
}
