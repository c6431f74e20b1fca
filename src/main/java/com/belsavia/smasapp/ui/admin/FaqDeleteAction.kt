/*
 * Callback that removes one FAQ entry, reports the FAQ and guide lists to onSave, then keeps the
 * FAQ editor's index in step with the shortened list.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * Lambda for FAQ delete action
 */
internal class FaqDeleteAction(
    private val currentFaqItems: MutableList<HelpSectionContent>,
    private val index: Int,
    private val onSave: (Any?) -> Unit,
    private val currentGuideItems: MutableList<HelpGuideCategory>,
    private val faqEditIndex: MutableIntState,
    private val faqQuestion: MutableState<String?>,
    private val faqAnswer: MutableState<String?>,
    private val showFaqCreator: MutableState<Boolean?>,
) : () -> Unit {
    override fun invoke() {
        // index must be within currentFaqItems, or removeAt throws IndexOutOfBoundsException
        // before anything is saved.
        currentFaqItems.removeAt(index)
        notifySave(onSave, currentFaqItems, currentGuideItems)
        // When the entry being edited is the one removed, the editor is reset and hidden instead
        // of being shifted.
        if (faqEditIndex.intValue == index) {
            resetFaqEditor(
                faqQuestion = faqQuestion,
                faqAnswer = faqAnswer,
                faqEditIndex = faqEditIndex,
            )
            setShowFaqCreator(
                value = false,
                showFaqCreator = showFaqCreator,
            )
        } else if (faqEditIndex.intValue > index) {
            // Entries after the removed one move down by one, so editing index 5 after deleting
            // index 2 becomes 4.
            faqEditIndex.intValue -= 1
        }
    }
}
