/*
 * Makes a shared question the selected review item by writing its id into the shared selection
 * state.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.SharedQuestionSummary
import androidx.compose.runtime.MutableState

class SelectReviewQuestionAction(private val item: SharedQuestionSummary, private val selectedReviewQuestionId: MutableState<Int?>) : () -> Unit {

    override fun invoke() {
        var stringValue = item.id
        selectedReviewQuestionId.value = stringValue
    }
}
