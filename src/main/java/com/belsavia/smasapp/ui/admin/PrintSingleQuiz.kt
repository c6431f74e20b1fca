/*
 * A single-quiz print callback: it clears the batch flag and offers a one-item list holding only
 * the given quiz to print options.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.AdminQuizListItem

internal class PrintSingleQuiz(
    private val isBatchPrint: MutableState<Boolean>,
    private val showPrintOptionsQuizzes: MutableState<List<AdminQuizListItem>>
) : Function1<AdminQuizListItem, Unit> {
  override fun invoke(quiz: AdminQuizListItem) {
    isBatchPrint.value = false
    showPrintOptionsQuizzes.value = listOf(quiz)
  }
}
