package com.belsavia.smasapp.ui.admin.tos

/**
 * PascalCase operator alias — ``TosItemRangeFormatter()(pageRange)`` is
 * equivalent to the inline ternary that renders ``"3-5"`` or ``"3"`` depending
 * on whether the range collapses to a single item.
 */
class TosItemRangeFormatter {
    operator fun invoke(pageRange: Pair<Int, Int>): CharSequence {
        val (first, last) = pageRange
        // (3, 5) gives "3-5" and (3, 3) gives "3"; the order of the values is not checked.
        return if (first == last) "$first" else "$first-$last"
    }
}
