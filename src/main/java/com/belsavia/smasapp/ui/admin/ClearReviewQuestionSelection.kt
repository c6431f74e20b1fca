package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

/** Action lambda that clears the selected pending question id. */
class ClearReviewQuestionSelection(
    private val selectedReviewQuestionId: MutableState<Int?>
) : () -> Unit {
    /** Clears the current pending-question selection. */
    override fun invoke() {
        // Setting the id to null means no pending question is selected.
        selectedReviewQuestionId.value = null
    }
}
