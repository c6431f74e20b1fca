/*
 * A batch-print callback: it sets the batch flag and turns the chosen quiz ids into the quiz items
 * offered in print options.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.AdminQuizListItem

internal class PrintSelectedQuizzes(
    private val contract: AdminDashboardContract,
    private val isBatchPrint: MutableState<Boolean>,
    private val showPrintOptionsQuizzes: MutableState<List<AdminQuizListItem>?>
) : Function1<List<Int>, Unit> {
  override fun invoke(ids: List<Int>) {
    isBatchPrint.value = true
    // Indexes contract.quizzes by quiz_id; if two quizzes share an id, the later one wins.
    val quizzesById = contract.quizzes.associateBy { it.quiz_id }
    // Unknown ids are skipped.
    showPrintOptionsQuizzes.value = ids.mapNotNull { id -> quizzesById.get(id) }
  }
}
