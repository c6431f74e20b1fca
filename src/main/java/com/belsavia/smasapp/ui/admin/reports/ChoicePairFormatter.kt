package com.belsavia.smasapp.ui.admin.reports

import app.dto.AdminQuizQuestionItem

/**
 * @param q question whose leftItems/rightItems supply the text for each choice index
 */
class ChoicePairFormatter(
    private val q: AdminQuizQuestionItem,
) : (List<Number>) -> String {
    /**
     * An index outside the item list shows "?" in place of that side, e.g. [0, 5] with three right
     * items gives "A → ?". A pair with fewer than two entries throws.
     */
    override fun invoke(pair: List<Number>): String =
        "${q.left_items.getOrNull(pair[0].toInt()) ?: "?"} → ${q.right_items.getOrNull(pair[1].toInt()) ?: "?"}"
}
