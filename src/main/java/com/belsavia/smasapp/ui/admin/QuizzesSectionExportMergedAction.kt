/*
 * Builds a click handler that hands the merged PDF export callback a fresh copy of the currently
 * selected quiz ids.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList

@Composable
internal fun QuizzesSectionExportMergedAction(
    onExportMergedQuizzesPdf: (List<Int>) -> Unit,
    selectedQuizIds: SnapshotStateList<Int>,
) = { ->
    onExportMergedQuizzesPdf(selectedQuizIds.toList())
}
