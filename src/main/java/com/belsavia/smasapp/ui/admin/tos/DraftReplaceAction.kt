/*
 * Replaces the topic at a fixed index with an edited draft, then closes the editor and clears any
 * validation message.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

class DraftReplaceAction(private val topics: MutableState<List<TosTopicDraft>>, private val index: Int, private val editingIndex: MutableState<Int?>, private val validationMessage: MutableState<String?>) : (TosTopicDraft) -> Unit {
    override fun invoke(draft: TosTopicDraft) {
        // The index must lie inside the current list, or the assignment below throws.
        val list = topics.value.toMutableList()
        // The edited draft keeps the local key of the topic it replaces.
        list[index] = draft.copy(localKey = topics.value[index].localKey)
        // A new list is assigned because changing the old one in place would not notify observers
        // of the state.
        topics.value = list
        editingIndex.value = null
        validationMessage.value = null
    }
}
