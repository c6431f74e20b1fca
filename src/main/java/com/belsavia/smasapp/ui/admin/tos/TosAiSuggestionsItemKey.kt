/*
 * Turns a key function of index and item into one that takes only the index, reading the item from
 * the captured list.
 */
package com.belsavia.smasapp.ui.admin.tos

import com.belsavia.smasapp.data.model.AdminQuizQuestionItem

internal class TosAiSuggestionsItemKey(
    private val key: (Int, AdminQuizQuestionItem) -> Any,
    private val items: List<AdminQuizQuestionItem>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
