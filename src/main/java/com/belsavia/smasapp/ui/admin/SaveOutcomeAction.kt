/*
 * Saves the edited course outcome into one draft question and closes the outcome editor.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class SaveOutcomeAction(private val draftQuestions: MutableList<QuizDraftQuestion>, private val outcomeIndex: Int, private val outcome: MutableState<String>, private val validationError: MutableState<String?>, private val courseOutcomeEditIndex: MutableState<Int?>) : () -> Unit {
    override fun invoke() {
        // getOrNull skips the write when the index is out of range, but the editor still closes.
        val hc = draftQuestions.getOrNull(outcomeIndex)
        if (hc != null) {
            draftQuestions[outcomeIndex] = hc.copy(courseOutcome = outcome.value)
        }
        validationError.value = null
        courseOutcomeEditIndex.value = null
    }
}
