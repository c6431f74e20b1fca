package com.belsavia.smasapp.ui.admin.tos

import com.belsavia.smasapp.data.model.AdminQuizQuestionItem

internal class TosAiSuggestionsItemContentType(
    private val items: List<AdminQuizQuestionItem>,
) : (Int) -> Any? {
    // Touches the item for the index but gives every row the same (null) content type.
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
