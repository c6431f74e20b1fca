/*
 * Builds the click handler for exporting the chosen assessments to PDF; it passes the selected
 * ids, the export and answer flags and the quiz list to ExportQuizPdfEffect.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.runtime.snapshots.SnapshotStateList
import android.content.Context
import androidx.compose.runtime.MutableState
import app.dto.AdminQuizListItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun ExportSelectedQuizzesAction(
    selectedQuizIds: SnapshotStateList<Int>,
    coroutineScope: CoroutineScope,
    context: Context,
    isExporting: MutableState<Boolean>,
    includeAnswers: MutableState<Boolean>,
    quizzes: MutableState<List<AdminQuizListItem>>
): Function0<Unit> = {
    if (selectedQuizIds.isNotEmpty()) {
        // With an empty selection the handler does nothing; otherwise each click launches a
        // separate coroutine on the given scope.
        coroutineScope.launch {
            ExportQuizPdfEffect(
                selectedQuizIds = selectedQuizIds,
                context = context,
                isExporting = isExporting,
                includeAnswers = includeAnswers,
                quizzes = quizzes
            )
        }
    }
}
