/*
 * Sorts quiz list items by quiz_id, highest first, by passing b before a to compareValues; for ids
 * 3 and 7 it orders 7 then 3.
 */
package com.belsavia.smasapp.data.local

import com.belsavia.smasapp.data.model.AdminQuizListItem
import java.util.Comparator
import kotlin.comparisons.compareValues

private class QuizIdDescendingComparator<T> : Comparator<T> {
    /**
     * Both arguments must be AdminQuizListItem, or the cast throws ClassCastException.
     */
    override fun compare(a: T, b: T): Int = compareValues(
        (b as AdminQuizListItem).quiz_id,
        (a as AdminQuizListItem).quiz_id,
    )
}
