/*
 * Builds a handler that removes the topic at a fixed index and clears the validation message. It
 * edits a copy, so the state gets a new list.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

internal fun RemoveTopicAction(
    topics: MutableState<List<TosImportChoice>>,
    index: Int,
    validationMessage: MutableState<String?>,
): () -> Unit = {
    topics.value = topics.value.toMutableList().apply { removeAt(index) }
    validationMessage.value = null
}
