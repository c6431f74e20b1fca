/*
 * Callback that passes the FAQ question, answer and edit-index states to resetFaqForm, then sets
 * showFaqCreator to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

private class ResetFaqFormAction2(
    private val faqQuestion: MutableState<String>,
    private val faqAnswer: MutableState<String>,
    private val faqEditIndex: MutableIntState,
    private val showFaqCreator: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        resetFaqForm(faqQuestion, faqAnswer, faqEditIndex)
        showFaqCreator.value = false
    }
}
