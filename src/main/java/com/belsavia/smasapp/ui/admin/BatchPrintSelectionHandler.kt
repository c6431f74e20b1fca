/*
 * Handles a batch-print selection by switching batch-print mode on and publishing the quiz history
 * entries whose ids were picked.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.QuizItem

private class BatchPrintSelectionHandler(
    private val adminDashboardContract: AdminDashboardContract,
    private val isBatchPrint: MutableState<Boolean>,
    private val showPrintOptionsQuizzes: MutableState<List<QuizItem>>,
) : (List<Int>) -> Unit {
    override fun invoke(ids: List<Int>) {
        isBatchPrint.value = true
        val quizById = adminDashboardContract.quizHistory.associateBy { it.quizId }
        // Unknown ids are dropped, and the result keeps the order of the ids list.
        showPrintOptionsQuizzes.value = ids.mapNotNull { quizById[it] }
    }
}
