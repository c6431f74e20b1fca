/*
 * Records one question summary as the selected review question by writing its id into the shared
 * selection state when invoked.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.SharedQuestionSummary

internal class AdminDailyPracticeSelectReviewQuestion(
    private val item: SharedQuestionSummary,
    private val selectedReviewQuestionIdState: MutableState<Int?>,
) : () -> Unit {
    override fun invoke() {
        selectedReviewQuestionIdState.value = item.id
    }
}
