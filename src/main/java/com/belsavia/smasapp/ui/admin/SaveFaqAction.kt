/*
 * Save handler for the FAQ editor that first checks the trimmed question and answer. It then
 * replaces or appends the entry in the shared FAQ list and saves the FAQ and guide lists together.
 * Finally, it resets the editor fields and hides the creator.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.dto.AdminHelpFaqItem

private class SaveFaqAction(
    private val currentFaqItems: MutableList<AdminHelpFaqItem>,
    private val faqQuestion: MutableState<String>,
    private val faqAnswer: MutableState<String>,
    private val faqEditIndex: MutableIntState,
    private val onSave: (MutableList<AdminHelpFaqItem>) -> Unit,
    private val currentGuideItems: MutableList<AdminHelpFaqItem>,
    private val showFaqCreator: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        val question = faqQuestion.value.trim()
        val answer = faqAnswer.value.trim()
        // A blank question or answer returns before any change, so the list stays as it was and
        // the creator stays open with its text.
        if (question.isBlank()) {
            return
        } else if (answer.isBlank()) {
            return
        }
        val updatedItem =
            AdminHelpFaqItem(
                id = currentFaqItems.getOrNull(faqEditIndex.intValue)?.id.orEmpty(),
                question = question,
                answer = answer,
            )
        val index = faqEditIndex.intValue
        // Example: with three items, index 1 replaces the second item, while index 3 appends a
        // fourth.
        if (index in currentFaqItems.indices) {
            currentFaqItems[faqEditIndex.intValue] = updatedItem
        } else {
            currentFaqItems.add(updatedItem)
        }
        // Saving runs after the list change, so the saved list already includes the new or edited
        // item.
        saveHelpItems(onSave, currentFaqItems, currentGuideItems)
        resetFaqEditor(faqQuestion, faqAnswer, faqEditIndex)
        showFaqCreator.value = false
    }
}
