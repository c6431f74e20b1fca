/*
 * Handles the choice of one quiz for printing. It first turns batch mode off, then puts only that
 * quiz, as a one-item list, into the print options state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminQuizListItem

internal class QuizBatchPrintSelector(
    private val isBatchPrint: MutableState<Boolean?>,
    private val showPrintOptionsQuizzes: MutableState<List<AdminQuizListItem?>?>
) : (AdminQuizListItem) -> Unit {
    override fun invoke(quiz: AdminQuizListItem) {
        isBatchPrint.value = false
        showPrintOptionsQuizzes.value = listOf(quiz)
    }
}
