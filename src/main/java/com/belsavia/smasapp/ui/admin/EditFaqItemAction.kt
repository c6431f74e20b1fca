/*
 * Loads the FAQ entry at a fixed index into the shared question, answer and edit-index state, then
 * opens the FAQ creator.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.dto.AdminHelpFaqItem

internal class EditFaqItemAction(
    private val index: Int,
    private val currentFaqItems: SnapshotStateList<AdminHelpFaqItem>,
    private val faqQuestion: MutableState<String>,
    private val faqAnswer: MutableState<String>,
    private val faqEditIndex: MutableIntState,
    private val showFaqCreator: MutableState<Boolean>,
) {
    operator fun invoke() {
        // The entry is looked up when the action runs, not when it is built. If the list has
        // shrunk so that index is no longer valid, the lookup throws and none of the states
        // change.
        currentFaqItems[index].let { item ->
            faqQuestion.value = item.question
            faqAnswer.value = item.answer
            faqEditIndex.intValue = index
            showFaqCreator.value = true
        }
    }
}
