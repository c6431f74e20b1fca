/*
 * Formats one matching-question answer pair as "left -> right", looking both sides up in the
 * question's item lists.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.data.model.AdminQuizQuestionItem

import kotlin.collections.getOrNull

internal class MatchingAnswerText(
    private val question: AdminQuizQuestionItem
) : (List<Int>) -> CharSequence {
    // pair holds a left-item index and a right-item index
    override fun invoke(pair: List<Int>): CharSequence {
        // Anything other than exactly two indices yields empty text.
        if (pair.size != 2) return ""
        // An out-of-range index shows "?" instead of failing, so [0, 5] with three right items
        // gives "<left0> -> ?".
        val left = question.left_items.getOrNull(pair[0]) ?: "?"
        val right = question.right_items.getOrNull(pair[1]) ?: "?"
        return "$left -> $right"
    }
}
