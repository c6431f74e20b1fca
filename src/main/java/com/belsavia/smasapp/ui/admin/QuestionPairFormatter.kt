/*
 * Formats an index pair as text in the form left item -> right item.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminQuizQuestionItem

private fun QuestionPairFormatter(
    question: AdminQuizQuestionItem
): (List<Int>) -> String = { pair: List<Int> ->
    if (pair.size != 2) {
        ""
    } else {
        // Out-of-range indices print ? instead, so [0, 5] with three right items gives the first
        // left item -> ?. A pair whose size is not two yields an empty string.
        val left = question.left_items.getOrNull(pair[0]) ?: "?"
        val right = question.right_items.getOrNull(pair[1]) ?: "?"
        "$left -> $right"
    }
}
